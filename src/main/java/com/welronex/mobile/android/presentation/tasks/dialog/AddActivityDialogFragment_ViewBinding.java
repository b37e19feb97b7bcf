/*
 * Butterknife binding that looks up the four clickable views by id and gives each a debouncing
 * click listener that forwards to onViewClicked. The views are kept in fields so that unbind can
 * detach their listeners. unbind clears the target first, so a second call throws, and then
 * removes each listener and view reference before the parent unbinds.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddActivityDialogFragment_ViewBinding extends BaseAddDialogFragment_ViewBinding {
  private AddActivityDialogFragment target;

  private View viewImgClose;

  private View viewTxtSave;

  private View viewTxtSubjectClear;

  private View viewTxtAddReminder;

  @UiThread
  public AddActivityDialogFragment_ViewBinding(final AddActivityDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    viewImgClose = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on Save sends only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onViewClicked'");
    viewTxtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubjectClear, "method 'onViewClicked'");
    viewTxtSubjectClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddReminder, "method 'onViewClicked'");
    viewTxtAddReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewTxtSave.setOnClickListener(null);
    viewTxtSave = null;
    viewTxtSubjectClear.setOnClickListener(null);
    viewTxtSubjectClear = null;
    viewTxtAddReminder.setOnClickListener(null);
    viewTxtAddReminder = null;

    // The parent unbinds after this class, so its bindings stay in place until this class's
    // listeners are gone.
    super.unbind();
  }
}
