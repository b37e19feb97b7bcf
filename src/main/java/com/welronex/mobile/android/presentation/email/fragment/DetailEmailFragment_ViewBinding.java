/*
 * Connects the five action views of DetailEmailFragment to logEmailToSalesforce, createEmailTask,
 * sendEmailForward, replayEmailToSender and replayEmailToAll. Each view is found with
 * findRequiredView and given a DebouncingOnClickListener that calls the matching method on target.
 * Each is kept in a field so unbind can detach it. unbind must follow the constructor, once only:
 * it throws if target is already null, then clears each listener and field before the base class
 * unbinds its own views.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class DetailEmailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DetailEmailFragment target;

  private View view2131296735;

  private View view2131296733;

  private View view2131296734;

  private View view2131296737;

  private View view2131296736;

  @UiThread
  public DetailEmailFragment_ViewBinding(final DetailEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup needs its id in the inflated layout; the text names the method that depends on
    // it.
    view = Utils.findRequiredView(source, R.id.email_action_log_to_saleforce, "method 'logEmailToSalesforce'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logEmailToSalesforce();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_action_create_a_task, "method 'createEmailTask'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createEmailTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_action_forward, "method 'sendEmailForward'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmailForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_action_reply_to_sender, "method 'replayEmailToSender'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replayEmailToSender();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_action_reply_to_all, "method 'replayEmailToAll'");
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replayEmailToAll();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the references are dropped, so a late click can no longer reach
    // the released fragment.
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;

    super.unbind();
  }
}
