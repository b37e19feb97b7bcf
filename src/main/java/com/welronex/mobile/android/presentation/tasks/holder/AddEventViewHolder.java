/*
 * Holds the widgets of an add-event screen: subject, type and status inputs, start and end times,
 * a description, opportunity and lead sections with their link rows, toolbar arrow and save
 * controls, call, chat and message icons, and a calendar switch. Each field is tied to a layout id
 * through @BindView. The constructor binds all of them straight away through ButterKnife.bind, so
 * the fields are filled as soon as the holder exists.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends BaseViewHolder and binds its fields itself in the constructor, unlike the dialog holders
 * that only pass the view up.
 */
public class AddEventViewHolder extends BaseViewHolder {

    @BindView(R.id.add_event_subject)
    public AutoCompleteTextView addEventSubject;
    @BindView(R.id.add_event_type)
    public AutoCompleteTextView addEventType;
    @BindView(R.id.add_event_status)
    public AutoCompleteTextView addEventStatus;
    @BindView(R.id.add_event_start_time)
    public TextView addEventStartTime;
    @BindView(R.id.add_event_end_time)
    public TextView addEventEndTime;
    @BindView(R.id.add_event_opportunity_container)
    public LinearLayout addEventOpportunityContainer;
    @BindView(R.id.add_event_lead_container)
    public LinearLayout addEventLeadContainer;
    @BindView(R.id.add_event_description)
    public EditText addEventDescription;
    @BindView(R.id.add_event_opportunity_header)
    public TextView addEventOpportunityHeader;
    @BindView(R.id.add_event_opportunity_logo)
    public ImageView addEventOpportunityLogo;
    @BindView(R.id.add_event_opportunity)
    public RelativeLayout addEventOpportunity;
    @BindView(R.id.add_event_opportunity_name)
    public TextView addEventOpportunityName;
    @BindView(R.id.add_event_opportunity_money)
    public TextView addEventOpportunityMoney;
    @BindView(R.id.add_event_link_opportunity)
    public RelativeLayout addEventLinkOpportunity;
    @BindView(R.id.add_event_link_account)
    public RelativeLayout addEventLinkAccount;
    @BindView(R.id.add_event_opportunity_change)
    public TextView addEventOpportunityChange;
    @BindView(R.id.add_event_lead_header)
    public TextView addEventLeadHeader;
    @BindView(R.id.add_event_lead_name)
    public TextView addEventLeadName;
    @BindView(R.id.add_event_lead_description)
    public TextView addEventLeadDescription;
    @BindView(R.id.add_event_lead_status)
    public TextView addEventLeadStatus;
    @BindView(R.id.add_event_link_contact)
    public RelativeLayout addEventLinkContact;
    @BindView(R.id.add_event_link_lead)
    public RelativeLayout addEventLinkLead;
    @BindView(R.id.add_event_lead_change)
    public TextView addEventLeadChange;
    /**
     * The field is named txtAdditionalEmail but bound to the id edtAdditionalEmail, the same id
     * the event dialog holder uses for its additional e-mail field.
     */
    @BindView(R.id.edtAdditionalEmail)
    public AppCompatEditText txtAdditionalEmail;
    @BindView(R.id.toolbarAddEventArrow)
    public ImageView toolbarAddEventArrow;
    @BindView(R.id.toolbarAddEventSave)
    public TextView toolbarAddEventSave;
    @BindView(R.id.add_event_call_icon)
    public ImageView addEventCallIcon;
    @BindView(R.id.add_event_chat_icon)
    public ImageView addEventChatIcon;
    @BindView(R.id.add_event_massage_icon)
    public ImageView addEventMessageIcon;
    /**
     * Must resolve to a CircleImageView, so the lead icon in the layout has to use that widget
     * class.
     */
    @BindView(R.id.add_event_lead_icon)
    public CircleImageView addEventLeadIcon;
    @BindView(R.id.add_event_lead)
    public RelativeLayout addEventLead;
    /**
     * The calendar switch is a platform Switch, not an AppCompat widget, and the layout tag must
     * match it.
     */
    @BindView(R.id.add_event_calendar_switch)
    public Switch addEventCalendarSwitch;

    public AddEventViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the binding class for AddEventViewHolder and fills every
        // @BindView field from itemView; a missing id or a wrong widget class throws here, during
        // construction.
        ButterKnife.bind(this, itemView);
    }
}
