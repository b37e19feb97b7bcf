/*
 * Wires LogFragment's click handling for Butter Knife. The superclass constructor runs first. This
 * constructor then finds each of fifteen views in the inflated layout, stores it in a field and
 * attaches a DebouncingOnClickListener that forwards to target.onViewClicked, where the view id
 * selects the action. unbind may run only once. It removes every listener and nulls every field so
 * the views stop reaching the fragment, then lets the superclass release its own bindings.
 */
package com.welronex.mobile.android.presentation.meetings.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class LogFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private LogFragment target;

  /**
   * Each View field keeps one bound view only so unbind can detach its listener later.
   */
  private View view2131296904;

  private View view2131297871;

  private View view2131296930;

  private View view2131296938;

  private View view2131296913;

  private View view2131297772;

  private View view2131297773;

  private View view2131297019;

  private View view2131297051;

  private View view2131297013;

  private View view2131297038;

  private View view2131297018;

  /**
   * Same role as the other fields, for the lead layout.
   */
  private View viewLayoutLead;

  private View view2131297012;

  private View view2131297774;

  @UiThread
  public LogFragment_ViewBinding(final LogFragment target, View source) {
    // The base binding runs before this class binds its own click targets.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string describes the
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view2131296904 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous
    // debounced click has been reset, which blocks rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the final constructor parameter rather than the field, but unbind removes this
        // listener before the field is nulled matters.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSave, "method 'onViewClicked'");
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPhone, "method 'onViewClicked'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSms, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEmail, "method 'onViewClicked'");
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChangeAccount, "method 'onViewClicked'");
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChangeContact, "method 'onViewClicked'");
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContactLinks, "method 'onViewClicked'");
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOpportunityLinks, "method 'onViewClicked'");
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAccountLinks, "method 'onViewClicked'");
    view2131297013 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLeadLinks, "method 'onViewClicked'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContact, "method 'onViewClicked'");
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAccount, "method 'onViewClicked'");
    view2131297012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound in a different order from the @OnClick list; order has no effect because every
    // listener calls the same method.
    view = Utils.findRequiredView(source, R.id.layoutLead, "method 'onViewClicked'");
    viewLayoutLead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChangeLead, "method 'onViewClicked'");
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view bound in the constructor is detached here; the order does not need to match the
    // binding order.
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297013.setOnClickListener(null);
    view2131297013 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131297012.setOnClickListener(null);
    view2131297012 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    viewLayoutLead.setOnClickListener(null);
    viewLayoutLead = null;

    // The superclass unbinds last, after this class has released its own views.
    super.unbind();
  }
}
