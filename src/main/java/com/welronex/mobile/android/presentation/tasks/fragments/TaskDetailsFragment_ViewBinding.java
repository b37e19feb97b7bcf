/*
 * Wires five tappable views of the task details layout to TaskDetailsFragment: the call icon to
 * makeCall, the toolbar arrow to clickBack, the chat icon to sendMassage, the
 * task_details_massage_icon view to sendEmail and the toolbar edit view to edit. The constructor
 * lets CallerFragment_ViewBinding bind its views first. It then looks up each view in source and
 * keeps it in a field. unbind later uses those fields to detach each listener and drop the
 * reference before calling the parent's unbind.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class TaskDetailsFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it as the sign that the bindings are still
   * live.
   */
  private TaskDetailsFragment target;

  private View view2131297553;

  private View view2131297711;

  private View view2131297554;

  private View view2131297567;

  private View view2131297712;

  @UiThread
  public TaskDetailsFragment_ViewBinding(final TaskDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted method if the layout lacks this id.
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls makeCall once.
    view = Utils.findRequiredView(source, R.id.task_details_call_icon, "method 'makeCall'");
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_task_details_arrow, "method 'clickBack'");
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_details_chat_icon, "method 'sendMassage'");
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMassage();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_details_massage_icon, "method 'sendEmail'");
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_task_details_edit, "method 'edit'");
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of detaching listeners that are already gone.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops the view from keeping the fragment reachable after unbind.
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;

    super.unbind();
  }
}
