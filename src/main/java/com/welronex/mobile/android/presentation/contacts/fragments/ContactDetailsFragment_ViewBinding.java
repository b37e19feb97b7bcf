/*
 * Connects sixteen click targets in the contact details layout to methods on
 * ContactDetailsFragment, adding to the bindings that CallerFragment_ViewBinding makes. The
 * constructor looks up each view in the source view, stores it in its own field and attaches a
 * DebouncingOnClickListener that forwards the click to a fragment method. unbind removes every
 * listener, drops each stored view and the target, then runs the superclass cleanup. The
 * constructor must run before unbind, and unbind may succeed only once per binding.
 */
package com.welronex.mobile.android.presentation.contacts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class ContactDetailsFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * The fragment that receives the clicks; set in the constructor and nulled in unbind, where a
   * null value marks the binding as already cleared.
   */
  private ContactDetailsFragment target;

  /**
   * Each View field below holds one bound view so that unbind can remove its listener; the
   * constructor fills them in the same order that unbind clears them.
   */
  private View view2131296638;

  private View view2131296615;

  private View view2131296635;

  private View view2131296604;

  private View view2131296656;

  private View view2131296611;

  private View view2131296608;

  private View view2131296588;

  private View view2131296583;

  private View view2131296658;

  private View view2131296593;

  private View view2131296523;

  private View view2131296639;

  private View view2131296659;

  private View view2131296594;

  private View view2131296591;

  @UiThread
  public ContactDetailsFragment_ViewBinding(final ContactDetailsFragment target, View source) {
    // Binds the views handled by CallerFragment_ViewBinding before the ones declared here.
    super(target, source);

    // Kept only so unbind can detect a repeated call; the listeners reach the fragment through the
    // final constructor parameter, which shadows this field.
    this.target = target;

    // One reused local holds each looked-up view until it is copied into its own field.
    View view;
    // findRequiredView treats a missing id as an error and uses the description string to name the
    // method, so a layout lacking any of these ids stops binding at that view.
    view = Utils.findRequiredView(source, R.id.contact_detail_salesforce_view, "method 'goOnSalesforcePage'");
    view2131296638 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOnSalesforcePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_log_activity, "method 'logAnActivityFromLead'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logAnActivityFromLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_reminder_follow, "method 'quickReminderFromLead'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quickReminderFromLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_event, "method 'detailEventFromLead'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailEventFromLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_twitter, "method 'goToTwitterPage'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTwitterPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_linkedin, "method 'goToLinkedin'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLinkedin();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_google, "method 'goToGooglePlus'");
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToGooglePlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_crunchbase, "method 'goToCrunchbase'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCrunchbase();
      }
    });
    // Mobile and work numbers have separate buttons, each wired to its own call method; the SMS
    // buttons further down are split the same way.
    view = Utils.findRequiredView(source, R.id.contact_detail_call_button, "method 'mobilePhoneCall'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobilePhoneCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_work_call_button, "method 'workPhoneCall'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workPhoneCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_email_button, "method 'goToSendEmailFragment'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSendEmailFragment();
      }
    });
    // This tracked-email button calls the same goToSendEmailFragment as the email button above, so
    // both start the same flow.
    view = Utils.findRequiredView(source, R.id.btnEmailTrackingTracked, "method 'goToSendEmailFragment'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSendEmailFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_sms_button, "method 'sendSmsFragmentStarts'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsFragmentStarts();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_work_sms_button, "method 'sendWorkSmsFragmentStarts'");
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendWorkSmsFragmentStarts();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_email_content, "method 'openEmailFromContact'");
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmailFromContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_detail_email_all_view, "method 'seeAllContactEmails'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeAllContactEmails();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here before touching any view field, because those fields were nulled
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous listener, which holds a reference to the
    // fragment, before the view reference itself is dropped.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;

    // Superclass cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
