/*
 * Connects the views of an add-event screen to the fields of an AddEventViewHolder and later
 * releases them, under the ButterKnife Unbinder contract. The constructor looks up each layout id
 * in the given source view, checks it against the declared widget class and stores it straight
 * into the holder's field. unbind then clears every one of those fields and drops the holder
 * reference. The calls must come in that order, each once: the binding keeps the target between
 * them, and a second unbind is rejected.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddEventViewHolder_ViewBinding implements Unbinder
{
    /**
     * Holder being filled. It is non-null from construction until the first unbind, and its null
     * value is how unbind detects that it already ran.
     */
    private AddEventViewHolder target;

    /**
     * Must run on the UI thread, as the annotation marks, since it touches views. Every lookup is
     * required: if an id is absent from source, or the view found is not of the requested class,
     * the ButterKnife helper throws IllegalStateException. Fields assigned before that point stay
     * set.
     */
    @UiThread
    public AddEventViewHolder_ViewBinding(AddEventViewHolder target, View source)
    {
        this.target = target;
        // The quoted string only names the field in the exception message. It plays no part in
        // which view is found.
        target.addEventCallIcon = Utils.findRequiredViewAsType(source, R.id.add_event_call_icon, "field 'addEventCallIcon'", ImageView.class);
        target.addEventChatIcon = Utils.findRequiredViewAsType(source, R.id.add_event_chat_icon, "field 'addEventChatIcon'", ImageView.class);
        // The lookup uses the id add_event_massage_icon and stores into addEventMessageIcon. Ids
        // and field names are paired only here, so renaming either side means editing this line.
        target.addEventMessageIcon = Utils.findRequiredViewAsType(source, R.id.add_event_massage_icon, "field 'addEventMessageIcon'", ImageView.class);
        target.addEventSubject = Utils.findRequiredViewAsType(source, R.id.add_event_subject, "field 'addEventSubject'", AutoCompleteTextView.class);
        target.addEventLeadContainer = Utils.findRequiredViewAsType(source, R.id.add_event_lead_container, "field 'addEventLeadContainer'", LinearLayout.class);
        target.addEventOpportunityContainer = Utils.findRequiredViewAsType(source, R.id.add_event_opportunity_container, "field 'addEventOpportunityContainer'", LinearLayout.class);
        target.addEventType = Utils.findRequiredViewAsType(source, R.id.add_event_type, "field 'addEventType'", AutoCompleteTextView.class);
        target.addEventOpportunityLogo = Utils.findRequiredViewAsType(source, R.id.add_event_opportunity_logo, "field 'addEventOpportunityLogo'", ImageView.class);
        target.addEventStatus = Utils.findRequiredViewAsType(source, R.id.add_event_status, "field 'addEventStatus'", AutoCompleteTextView.class);
        target.addEventStartTime = Utils.findRequiredViewAsType(source, R.id.add_event_start_time, "field 'addEventStartTime'", TextView.class);
        target.addEventEndTime = Utils.findRequiredViewAsType(source, R.id.add_event_end_time, "field 'addEventEndTime'", TextView.class);
        target.addEventDescription = Utils.findRequiredViewAsType(source, R.id.add_event_description, "field 'addEventDescription'", EditText.class);
        target.addEventCalendarSwitch = Utils.findRequiredViewAsType(source, R.id.add_event_calendar_switch, "field 'addEventCalendarSwitch'", Switch.class);
        target.addEventOpportunityHeader = Utils.findRequiredViewAsType(source, R.id.add_event_opportunity_header, "field 'addEventOpportunityHeader'", TextView.class);
        target.addEventOpportunityName = Utils.findRequiredViewAsType(source, R.id.add_event_opportunity_name, "field 'addEventOpportunityName'", TextView.class);
        target.addEventOpportunityMoney = Utils.findRequiredViewAsType(source, R.id.add_event_opportunity_money, "field 'addEventOpportunityMoney'", TextView.class);
        target.addEventOpportunityChange = Utils.findRequiredViewAsType(source, R.id.add_event_opportunity_change, "field 'addEventOpportunityChange'", TextView.class);
        target.addEventLeadChange = Utils.findRequiredViewAsType(source, R.id.add_event_lead_change, "field 'addEventLeadChange'", TextView.class);
        target.addEventOpportunity = Utils.findRequiredViewAsType(source, R.id.add_event_opportunity, "field 'addEventOpportunity'", RelativeLayout.class);
        target.addEventLinkAccount = Utils.findRequiredViewAsType(source, R.id.add_event_link_account, "field 'addEventLinkAccount'", RelativeLayout.class);
        target.addEventLinkOpportunity = Utils.findRequiredViewAsType(source, R.id.add_event_link_opportunity, "field 'addEventLinkOpportunity'", RelativeLayout.class);
        target.addEventLinkLead = Utils.findRequiredViewAsType(source, R.id.add_event_link_lead, "field 'addEventLinkLead'", RelativeLayout.class);
        target.addEventLead = Utils.findRequiredViewAsType(source, R.id.add_event_lead, "field 'addEventLead'", RelativeLayout.class);
        target.addEventLeadHeader = Utils.findRequiredViewAsType(source, R.id.add_event_lead_header, "field 'addEventLeadHeader'", TextView.class);
        target.addEventLinkContact = Utils.findRequiredViewAsType(source, R.id.add_event_link_contact, "field 'addEventLinkContact'", RelativeLayout.class);
        target.addEventLeadName = Utils.findRequiredViewAsType(source, R.id.add_event_lead_name, "field 'addEventLeadName'", TextView.class);
        target.addEventLeadStatus = Utils.findRequiredViewAsType(source, R.id.add_event_lead_status, "field 'addEventLeadStatus'", TextView.class);
        target.addEventLeadDescription = Utils.findRequiredViewAsType(source, R.id.add_event_lead_description, "field 'addEventLeadDescription'", TextView.class);
        // Requested as CircleImageView, so the element behind this id must be that class or a
        // subclass, or the class check fails.
        target.addEventLeadIcon = Utils.findRequiredViewAsType(source, R.id.add_event_lead_icon, "field 'addEventLeadIcon'", CircleImageView.class);
        target.toolbarAddEventArrow = Utils.findRequiredViewAsType(source, R.id.toolbarAddEventArrow, "field 'toolbarAddEventArrow'", ImageView.class);
        target.toolbarAddEventSave = Utils.findRequiredViewAsType(source, R.id.toolbarAddEventSave, "field 'toolbarAddEventSave'", TextView.class);
        // The layout id edtAdditionalEmail differs from the field name txtAdditionalEmail. Only
        // the id decides the lookup, and the view found must be an AppCompatEditText.
        target.txtAdditionalEmail = Utils.findRequiredViewAsType(source, R.id.edtAdditionalEmail, "field 'txtAdditionalEmail'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Read into a local so the field can be cleared before the holder's fields are nulled. A
        // null here means unbind already ran, so a second call fails fast with
        // IllegalStateException.
        AddEventViewHolder target = this.target;
        if( target == null )
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so this instance no longer reaches the holder even if it is kept.
        this.target = null;

        // After this the holder no longer keeps the views reachable, and it must not read these
        // fields again.
        target.addEventCallIcon = null;
        target.addEventChatIcon = null;
        target.addEventMessageIcon = null;
        target.addEventSubject = null;
        target.addEventLeadContainer = null;
        target.addEventOpportunityContainer = null;
        target.addEventType = null;
        target.addEventOpportunityLogo = null;
        target.addEventStatus = null;
        target.addEventStartTime = null;
        target.addEventEndTime = null;
        target.addEventDescription = null;
        target.addEventCalendarSwitch = null;
        target.addEventOpportunityHeader = null;
        target.addEventOpportunityName = null;
        target.addEventOpportunityMoney = null;
        target.addEventOpportunityChange = null;
        target.addEventLeadChange = null;
        target.addEventOpportunity = null;
        target.addEventLinkAccount = null;
        target.addEventLinkOpportunity = null;
        target.addEventLinkLead = null;
        target.addEventLead = null;
        target.addEventLeadHeader = null;
        target.addEventLinkContact = null;
        target.addEventLeadName = null;
        target.addEventLeadStatus = null;
        target.addEventLeadDescription = null;
        target.addEventLeadIcon = null;
        target.toolbarAddEventArrow = null;
        target.toolbarAddEventSave = null;
        target.txtAdditionalEmail = null;
    }
}
