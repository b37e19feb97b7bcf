/*
 * Collects the widgets and resources of an add-reminder form for the code that drives it. These
 * are the toolbar controls, two auto-complete inputs, five buttons, a content field, three icons,
 * and two linked-record panels with their own header, name and change views. The constructor binds
 * everything at once through ButterKnife, so each field is ready as soon as the holder exists. Two
 * colors and two drawables are bound next to the views, so callers can restyle widgets without
 * going back to resources.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Add reminder holder
 * Connects .xml views and resources (colors, drawables)
 */
public class AddRemainderViewHolder extends BaseViewHolder
{
    /**
     * Resolved during binding to packed color ints, not resource ids, so they can be passed
     * straight to setters such as setTextColor.
     */
    public @BindColor(R.color.color_white) int colorWhite;
    public @BindColor(R.color.color_blue) int colorBlue;

    /**
     * Each is loaded once when the constructor binds, so every use of the field refers to the same
     * Drawable instance.
     */
    public @BindDrawable(R.drawable.add_remainder_button) Drawable addRemainderButtonDrawable;
    public @BindDrawable(R.drawable.add_remainder_left_button_selected) Drawable getAddRemainderLeftButtonDrawableSelected;

    public @BindView(R.id.toolbar_edit_task_arrow) ImageView toolbarEditTaskArrow;
    public @BindView(R.id.toolbar_edit_task_save) TextView toolbarEditTaskSave;

    public @BindView(R.id.add_remainder_subject) AutoCompleteTextView addRemainderSubject;       // Auto complete widget
    public @BindView(R.id.add_remainder_type) AutoCompleteTextView addRemainderType;             // Auto complete widget

    /**
     * Bound as Button, so each layout element must be a Button or a subclass such as
     * AppCompatButton.
     */
    public @BindView(R.id.add_remainder_today_button) Button addRemainderTodayButton;
    public @BindView(R.id.add_remainder_tomorrow_button) Button addRemainderTomorrowButton;
    public @BindView(R.id.add_remainder_one_week_button) Button addRemainderOneWeekButton;
    public @BindView(R.id.add_remainder_two_weeks_button) Button addRemainderTwoWeeksButton;
    public @BindView(R.id.add_remainder_month_button) Button addRemainderMonthButton;

    /**
     * Declared as MultiAutoCompleteTextView, so the layout element must be that class or a
     * subclass.
     */
    public @BindView(R.id.add_remainder_content) MultiAutoCompleteTextView addRemainderContent;
    public @BindView(R.id.add_remainder_call_icon) ImageView addRemainderCallIcon;
    public @BindView(R.id.add_remainder_chat_icon) ImageView addRemainderChatIcon;
    public @BindView(R.id.add_remainder_massage_icon) ImageView addRemainderMessageIcon;

    public @BindView(R.id.add_remainder_due_date) TextView addRemainderDueDate;

    public @BindView(R.id.add_remainder_link_account) RelativeLayout addRemainderLinkAccount;
    public @BindView(R.id.add_remainder_link_opportunity) RelativeLayout addRemainderLinkOpportunity;
    public @BindView(R.id.add_remainder_link_lead) RelativeLayout addRemainderLinkLead;

    public @BindView(R.id.add_remainder_opportunity_container) LinearLayout addRemainderOpportunityContainer;
    public @BindView(R.id.add_remainder_opportunity) RelativeLayout addRemainderOpportunity;
    public @BindView(R.id.add_remainder_opportunity_header) TextView addRemainderOpportunityHeader;
    public @BindView(R.id.add_remainder_opportunity_name) TextView addRemainderOpportunityName;
    public @BindView(R.id.add_remainder_opportunity_logo) ImageView addRemainderOpportunityLogo;
    public @BindView(R.id.add_remainder_opportunity_money) TextView addRemainderOpportunityMoney;
    public @BindView(R.id.add_remainder_opportunity_description) TextView addRemainderOpportunityDescription;
    public @BindView(R.id.add_remainder_opportunity_change) TextView addRemainderOpportunityChange;

    public @BindView(R.id.add_remainder_lead_container) LinearLayout addRemainderLeadContainer;
    public @BindView(R.id.add_remainder_lead) RelativeLayout addRemainderLead;
    /**
     * Typed as plain ImageView, which still accepts a CircleImageView or any other subclass in the
     * layout.
     */
    public @BindView(R.id.add_remainder_lead_icon) ImageView addRemainderLeadIcon;
    public @BindView(R.id.add_remainder_lead_header) TextView addRemainderLeadHeader;
    public @BindView(R.id.add_remainder_lead_name) TextView addRemainderLeadName;
    public @BindView(R.id.add_remainder_lead_status) TextView addRemainderLeadStatus;
    public @BindView(R.id.add_remainder_lead_description) TextView addRemainderLeadDescription;
    public @BindView(R.id.add_remainder_lead_change) TextView addRemainderLeadChange;
    public @BindView(R.id.add_remainder_lead_email) TextView addRemainderLeadEmail;
    public @BindView(R.id.add_remainder_link_contact) RelativeLayout addRemainderLinkContact;

    public AddRemainderViewHolder(View view)
    {
        super(view);
        // Binding fills every annotated field above from this view and its resources. The returned
        // Unbinder is not kept, so this class never clears these fields.
        ButterKnife.bind(this, view);
    }
}
