/*
 * Connects sixteen views in the fragment's layout to the fragment's single onClick handler and
 * detaches them again on unbind. The constructor lets the parent bind its own views first, then
 * looks up each required view, keeps it in a field and installs a debouncing listener that
 * forwards the clicked view to target.onClick. Because every view reports to the same method, the
 * fragment must tell them apart by the view's id. unbind clears the target, then each listener and
 * field in turn, and finally hands over to the parent.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class AddRemainderFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private AddRemainderFragment target;

  /**
   * Each view field is kept only so unbind can remove that view's listener and drop the reference.
   */
  private View view7f090078;

  private View view7f090237;

  private View view7f09022f;

  private View view7f0901bb;

  private View view7f09022b;

  private View view7f0904f0;

  private View view7f090500;

  private View view7f090275;

  private View view7f09026a;

  private View view7f0900f3;

  private View view7f09029b;

  private View view7f090272;

  private View view7f090287;

  private View view7f090288;

  private View view7f090289;

  private View view7f090286;

  @UiThread
  public AddRemainderFragment_ViewBinding(AddRemainderFragment target, View source) {
    // The parent binding must run first so its own views and listeners exist before these are
    // added.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, using the description string
    // in its error message, so a layout without any of these ids fails here rather than on a later
    // click.
    view = Utils.findRequiredView(source, R.id.add_remainder_today_button, "method 'onClick'");
    view7f090078 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor parameter, not the field, so clearing the field in
        // unbind does not disconnect it; removing the listener is what does.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_tomorrow_button, "method 'onClick'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_one_week_button, "method 'onClick'");
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_two_weeks_button, "method 'onClick'");
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_month_button, "method 'onClick'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_edit_task_arrow, "method 'onClick'");
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_edit_task_save, "method 'onClick'");
    view7f090500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_due_date, "method 'onClick'");
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_call_icon, "method 'onClick'");
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_chat_icon, "method 'onClick'");
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_massage_icon, "method 'onClick'");
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_link_contact, "method 'onClick'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_subject_cancel, "method 'onClick'");
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_link_lead, "method 'onClick'");
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_link_opportunity, "method 'onClick'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_remainder_link_account, "method 'onClick'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of trying to clear listeners on fields that are already
    // null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a failure further down still leaves this binding marked as
    // cleared.
    this.target = null;

    // Removing each listener drops its reference to the fragment, so a view that outlives the
    // fragment does not keep it alive.
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;

    // The parent is unbound last, reversing the order used in the constructor.
    super.unbind();
  }
}
