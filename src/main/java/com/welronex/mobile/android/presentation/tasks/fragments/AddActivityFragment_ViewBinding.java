/*
 * Wires twelve clickable views in an add-activity screen to methods of an AddActivityFragment
 * using ButterKnife. The constructor looks up each view by id in the source hierarchy, keeps it in
 * a field and attaches a listener that calls one fragment method. unbind later removes every
 * listener and clears the fields. The superclass binding runs first on construction and last on
 * unbind, so views it handles are bound before these and released after them.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

/**
 * Extends the caller fragment binding, so one instance handles both the inherited views and the
 * ones declared here.
 */
public class AddActivityFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects that it has
   * already run.
   */
  private AddActivityFragment target;

  /**
   * Each view field is kept only so unbind can detach its listener and drop the reference.
   */
  private View toolbarArrowView;

  private View toolbarSaveView;

  private View callIconView;

  private View chatIconView;

  private View massageIconView;

  private View opportunityChangeView;

  private View leadChangeView;

  private View linkLeadView;

  private View linkOpportunityView;

  private View linkAccountView;

  private View linkContactView;

  private View subjectCancelView;

  @UiThread
  public AddActivityFragment_ViewBinding(final AddActivityFragment target, View source) {
    // Must run first so the inherited bindings exist before this class adds its own listeners to
    // the same source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // bound method in that error, so a layout without this id fails at bind time rather than on a
    // later click.
    view = Utils.findRequiredView(source, R.id.toolbar_add_activity_arrow, "method 'toolbarBack'");
    toolbarArrowView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on back runs
    // toolbarBack only once; the same holds for every listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target here is the final constructor parameter, not the field, so the click still calls
        // the fragment after unbind nulls the field, as long as the listener is attached.
        target.toolbarBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarAddActivitySave, "method 'toolbarSave'");
    toolbarSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toolbarSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_call_icon, "method 'makeCall'");
    callIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_chat_icon, "method 'sendMassage'");
    chatIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendMassage();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_massage_icon, "method 'sendEmail'");
    massageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_opportunity_change, "method 'oppChange'");
    opportunityChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.oppChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_lead_change, "method 'leadChange'");
    leadChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.leadChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_link_lead, "method 'addLead'");
    linkLeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_link_opportunity, "method 'addOpportunity'");
    linkOpportunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addOpportunity();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_link_account, "method 'addAccount'");
    linkAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_link_contact, "method 'addContact'");
    linkContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_activity_subject_cancel, "method 'cleanSubject'");
    subjectCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cleanSubject();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails fast instead of dereferencing view fields that are already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops each view's reference to the fragment through the anonymous
    // class, so the fragment can be collected while the views live on.
    toolbarArrowView.setOnClickListener(null);
    toolbarArrowView = null;
    toolbarSaveView.setOnClickListener(null);
    toolbarSaveView = null;
    callIconView.setOnClickListener(null);
    callIconView = null;
    chatIconView.setOnClickListener(null);
    chatIconView = null;
    massageIconView.setOnClickListener(null);
    massageIconView = null;
    opportunityChangeView.setOnClickListener(null);
    opportunityChangeView = null;
    leadChangeView.setOnClickListener(null);
    leadChangeView = null;
    linkLeadView.setOnClickListener(null);
    linkLeadView = null;
    linkOpportunityView.setOnClickListener(null);
    linkOpportunityView = null;
    linkAccountView.setOnClickListener(null);
    linkAccountView = null;
    linkContactView.setOnClickListener(null);
    linkContactView = null;
    subjectCancelView.setOnClickListener(null);
    subjectCancelView = null;

    // Runs last so the parent releases its own bindings only after this class has released its
    // own.
    super.unbind();
  }
}
