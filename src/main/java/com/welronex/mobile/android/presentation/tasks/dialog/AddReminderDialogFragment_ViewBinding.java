/*
 * Binds the reminder dialog's nine clickable views to onViewClicked, on top of the bindings made
 * by BaseAddDialogFragment_ViewBinding. The constructor runs the base binding first. It then looks
 * up each id in source, failing if any is missing, and gives each view its own debouncing listener
 * so quick repeat taps produce one call. unbind releases these views and then the base bindings.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddReminderDialogFragment_ViewBinding extends BaseAddDialogFragment_ViewBinding {
  /**
   * This class keeps its own reference to the dialog; unbind clears it to mark these bindings as
   * released.
   */
  private AddReminderDialogFragment target;

  private View imgCloseView;

  private View txtSaveView;

  private View txtSubjectClearView;

  private View addRemainderTodayButtonView;

  private View addRemainderTomorrowButtonView;

  private View addRemainderOneWeekButtonView;

  private View addRemainderTwoWeeksButtonView;

  private View addRemainderMonthButtonView;

  private View addRemainderDueDateView;

  @UiThread
  public AddReminderDialogFragment_ViewBinding(final AddReminderDialogFragment target, View source) {
    // Base views are bound first, before this class adds its own listeners.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup below follows the same steps: find the required view, keep it for unbind, and
    // route its clicks to onViewClicked, where the view id selects the action.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onViewClicked'");
    txtSaveView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
    // post has run, which guards Save against a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubjectClear, "method 'onViewClicked'");
    txtSubjectClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_today_button, "method 'onViewClicked'");
    addRemainderTodayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_tomorrow_button, "method 'onViewClicked'");
    addRemainderTomorrowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_one_week_button, "method 'onViewClicked'");
    addRemainderOneWeekButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_two_weeks_button, "method 'onViewClicked'");
    addRemainderTwoWeeksButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_month_button, "method 'onViewClicked'");
    addRemainderMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The due-date field is clickable too; onViewClicked opens the date and time pickers for it.
    view = Utils.findRequiredView(source, R.id.add_remainder_due_date, "method 'onViewClicked'");
    addRemainderDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtSubjectClearView.setOnClickListener(null);
    txtSubjectClearView = null;
    addRemainderTodayButtonView.setOnClickListener(null);
    addRemainderTodayButtonView = null;
    addRemainderTomorrowButtonView.setOnClickListener(null);
    addRemainderTomorrowButtonView = null;
    addRemainderOneWeekButtonView.setOnClickListener(null);
    addRemainderOneWeekButtonView = null;
    addRemainderTwoWeeksButtonView.setOnClickListener(null);
    addRemainderTwoWeeksButtonView = null;
    addRemainderMonthButtonView.setOnClickListener(null);
    addRemainderMonthButtonView = null;
    addRemainderDueDateView.setOnClickListener(null);
    addRemainderDueDateView = null;

    // Base bindings are released last, in the reverse order of the constructor.
    super.unbind();
  }
}
