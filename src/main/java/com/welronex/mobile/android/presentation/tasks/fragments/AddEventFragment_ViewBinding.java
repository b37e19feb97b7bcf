/*
 * Connects fourteen clickable views of the add-event layout to methods of an AddEventFragment, on
 * top of the bindings that CallerFragment_ViewBinding makes. The constructor first lets the
 * superclass bind, then for each id looks the view up in source, keeps it in a field and gives it
 * a DebouncingOnClickListener that forwards the click to one target method. unbind undoes this: it
 * clears target, detaches each listener, drops each view reference and then lets the superclass
 * unbind. A second unbind call throws.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class AddEventFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value is how unbind tells that the bindings
   * were already cleared.
   */
  private AddEventFragment target;

  /**
   * Each view field exists only so unbind can later remove that view's listener and drop the
   * reference.
   */
  private View toolbarAddEventArrow;
  private View toolbarAddEventSave;
  private View addEventStartTime;
  private View addEventOpportunityChange;
  private View addEventCallIcon;
  private View addEventChatIcon;
  private View addEventMassageIcon;
  private View addEventSubjectCancel;
  private View addEventLinkContact;
  private View addEventLinkLead;
  private View addEventLinkOpportunity;
  private View addEventLinkAccount;
  private View addEventLeadChange;
  private View addEventEndTime;

  /**
   * Runs on the main thread because it looks up views and sets listeners on them.
   */
  @UiThread
  public AddEventFragment_ViewBinding(final AddEventFragment target, View source) {
    // The superclass binds its own views from the same source first, so the caller-screen part of
    // the fragment is wired before these handlers are added.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the description string if the layout has
    // no view with this id, so every one of the fourteen ids must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.toolbarAddEventArrow, "method 'toolbarBack'");
    toolbarAddEventArrow = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap on the arrow calls toolbarBack once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toolbarBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarAddEventSave, "method 'toolbarSave'");
    toolbarAddEventSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toolbarSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_start_time, "method 'startTime'");
    addEventStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_opportunity_change, "method 'changeOpportunity'");
    addEventOpportunityChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeOpportunity();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_call_icon, "method 'makeCall'");
    addEventCallIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.makeCall();
      }
    });
    // Handlers are chosen by id: the chat icon calls sendMassage and the massage icon below calls
    // sendEmail.
    view = Utils.findRequiredView(source, R.id.add_event_chat_icon, "method 'sendMassage'");
    addEventChatIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendMassage();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_massage_icon, "method 'sendEmail'");
    addEventMassageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_subject_cancel, "method 'cleanSubject'");
    addEventSubjectCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cleanSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_link_contact, "method 'addContact'");
    addEventLinkContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_link_lead, "method 'addLead'");
    addEventLinkLead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_link_opportunity, "method 'addOpportunity'");
    addEventLinkOpportunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addOpportunity();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_link_account, "method 'addAccount'");
    addEventLinkAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_event_lead_change, "method 'changeLead'");
    addEventLeadChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeLead();
      }
    });
    // The end-time view is wired last; its position in this sequence has no effect on behaviour,
    // since each lookup and listener is independent.
    view = Utils.findRequiredView(source, R.id.add_event_end_time, "method 'endTime'");
    addEventEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.endTime();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that the guard trips on any later call.
    target = null;

    // The anonymous listeners captured the constructor's target parameter, not this field, so only
    // removing them stops the views from keeping the fragment reachable and calling into it after
    // unbinding.
    toolbarAddEventArrow.setOnClickListener(null);
    toolbarAddEventArrow = null;
    toolbarAddEventSave.setOnClickListener(null);
    toolbarAddEventSave = null;
    addEventStartTime.setOnClickListener(null);
    addEventStartTime = null;
    addEventOpportunityChange.setOnClickListener(null);
    addEventOpportunityChange = null;
    addEventCallIcon.setOnClickListener(null);
    addEventCallIcon = null;
    addEventChatIcon.setOnClickListener(null);
    addEventChatIcon = null;
    addEventMassageIcon.setOnClickListener(null);
    addEventMassageIcon = null;
    addEventSubjectCancel.setOnClickListener(null);
    addEventSubjectCancel = null;
    addEventLinkContact.setOnClickListener(null);
    addEventLinkContact = null;
    addEventLinkLead.setOnClickListener(null);
    addEventLinkLead = null;
    addEventLinkOpportunity.setOnClickListener(null);
    addEventLinkOpportunity = null;
    addEventLinkAccount.setOnClickListener(null);
    addEventLinkAccount = null;
    addEventLeadChange.setOnClickListener(null);
    addEventLeadChange = null;
    addEventEndTime.setOnClickListener(null);
    addEventEndTime = null;

    // The superclass is unbound last, the reverse of the constructor, so its views are released
    // after this class's own bindings.
    super.unbind();
  }
}
