/*
 * Binds the five clickable views of the event dialog (close, save, subject clear, start time and
 * end time) to the single AddEventDialogFragment.onViewClicked(View), which tells them apart by
 * view id. The super call builds the parent binding first. unbind clears these listeners and then
 * delegates to the parent's unbind. Every listener is a debouncing one and passes the clicked view
 * through as p0.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddEventDialogFragment_ViewBinding extends BaseAddDialogFragment_ViewBinding {
  private AddEventDialogFragment target;

  private View imgCloseView;

  private View txtSaveView;

  private View imgSubjectClearView;

  private View txtStartTimeView;

  private View txtEndTimeView;

  @UiThread
  public AddEventDialogFragment_ViewBinding(final AddEventDialogFragment target, View source) {
    // The parent binding is set up first, on the same target and source.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onViewClicked'");
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSubjectClear, "method 'onViewClicked'");
    imgSubjectClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtStartTime, "method 'onViewClicked'");
    txtStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEndTime, "method 'onViewClicked'");
    txtEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    imgSubjectClearView.setOnClickListener(null);
    imgSubjectClearView = null;
    txtStartTimeView.setOnClickListener(null);
    txtStartTimeView = null;
    txtEndTimeView.setOnClickListener(null);
    txtEndTimeView = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
