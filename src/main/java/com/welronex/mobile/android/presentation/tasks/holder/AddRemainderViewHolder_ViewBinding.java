/*
 * Connects a remainder holder to its layout. For each required child view, it looks the view up by
 * resource id, casts it to the field's declared widget type and assigns it straight into the
 * holder's field. It then resolves two colors and two drawables from the view's context. The
 * constructor must run on the UI thread with a fully inflated view, because every lookup is
 * required and a missing or mistyped view stops binding. unbind() undoes this: it drops the held
 * reference first and then nulls each view field, so it can succeed once per binding object.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddRemainderViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields this binding fills. It is set in the constructor and set to null by
     * unbind(), and that null is the marker that the binding has already been released.
     */
    private AddRemainderViewHolder target;

    /**
     * Binds in the order written, with no rollback. If one lookup fails, the fields assigned
     * before it stay set and the rest stay untouched. The description string passed with each id,
     * such as "field 'addRemainderCallIcon'", only names the field in the exception raised when
     * the view is absent or of another type.
     */
    @UiThread
    public AddRemainderViewHolder_ViewBinding(AddRemainderViewHolder target, View view) {
        this.target = target;

        // Each call searches the subtree of the view passed in, so that view must be a root
        // containing every id below, not one of the children.
        target.addRemainderCallIcon = Utils.findRequiredViewAsType(view, R.id.add_remainder_call_icon, "field 'addRemainderCallIcon'", ImageView.class);
        target.addRemainderChatIcon = Utils.findRequiredViewAsType(view, R.id.add_remainder_chat_icon, "field 'addRemainderChatIcon'", ImageView.class);
        target.addRemainderMessageIcon = Utils.findRequiredViewAsType(view, R.id.add_remainder_massage_icon, "field 'addRemainderMessageIcon'", ImageView.class);
        // The cast type must match the real widget or be a supertype of it. Subject and type are
        // read as AutoCompleteTextView and content as MultiAutoCompleteTextView, so a layout that
        // swapped these widgets would fail at bind time rather than later.
        target.addRemainderSubject = Utils.findRequiredViewAsType(view, R.id.add_remainder_subject, "field 'addRemainderSubject'", AutoCompleteTextView.class);
        target.addRemainderType = Utils.findRequiredViewAsType(view, R.id.add_remainder_type, "field 'addRemainderType'", AutoCompleteTextView.class);
        target.addRemainderContent = Utils.findRequiredViewAsType(view, R.id.add_remainder_content, "field 'addRemainderContent'", MultiAutoCompleteTextView.class);
        target.addRemainderDueDate = Utils.findRequiredViewAsType(view, R.id.add_remainder_due_date, "field 'addRemainderDueDate'", TextView.class);
        // Buttons are looked up as the framework Button class, so AppCompatButton widgets in the
        // layout also match, since they extend it.
        target.addRemainderTodayButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_today_button, "field 'addRemainderTodayButton'", Button.class);
        target.addRemainderOpportunityLogo = Utils.findRequiredViewAsType(view, R.id.add_remainder_opportunity_logo, "field 'addRemainderOpportunityLogo'", ImageView.class);
        target.addRemainderTomorrowButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_tomorrow_button, "field 'addRemainderTomorrowButton'", Button.class);
        target.addRemainderOneWeekButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_one_week_button, "field 'addRemainderOneWeekButton'", Button.class);
        target.addRemainderTwoWeeksButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_two_weeks_button, "field 'addRemainderTwoWeeksButton'", Button.class);
        target.addRemainderMonthButton = Utils.findRequiredViewAsType(view, R.id.add_remainder_month_button, "field 'addRemainderMonthButton'", Button.class);
        // The toolbar arrow and save views are found in the same hierarchy as the form fields, so
        // the view given to this binding must include the toolbar as well.
        target.toolbarEditTaskArrow = Utils.findRequiredViewAsType(view, R.id.toolbar_edit_task_arrow, "field 'toolbarEditTaskArrow'", ImageView.class);
        target.toolbarEditTaskSave = Utils.findRequiredViewAsType(view, R.id.toolbar_edit_task_save, "field 'toolbarEditTaskSave'", TextView.class);
        target.addRemainderOpportunity = Utils.findRequiredViewAsType(view, R.id.add_remainder_opportunity, "field 'addRemainderOpportunity'", RelativeLayout.class);
        target.addRemainderOpportunityName = Utils.findRequiredViewAsType(view, R.id.add_remainder_opportunity_name, "field 'addRemainderOpportunityName'", TextView.class);
        target.addRemainderOpportunityContainer = Utils.findRequiredViewAsType(view, R.id.add_remainder_opportunity_container, "field 'addRemainderOpportunityContainer'", LinearLayout.class);
        target.addRemainderLeadContainer = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead_container, "field 'addRemainderLeadContainer'", LinearLayout.class);
        target.addRemainderOpportunityDescription = Utils.findRequiredViewAsType(view, R.id.add_remainder_opportunity_description, "field 'addRemainderOpportunityDescription'", TextView.class);
        target.addRemainderOpportunityMoney = Utils.findRequiredViewAsType(view, R.id.add_remainder_opportunity_money, "field 'addRemainderOpportunityMoney'", TextView.class);
        target.addRemainderLinkOpportunity = Utils.findRequiredViewAsType(view, R.id.add_remainder_link_opportunity, "field 'addRemainderLinkOpportunity'", RelativeLayout.class);
        target.addRemainderLinkAccount = Utils.findRequiredViewAsType(view, R.id.add_remainder_link_account, "field 'addRemainderLinkAccount'", RelativeLayout.class);
        target.addRemainderOpportunityChange = Utils.findRequiredViewAsType(view, R.id.add_remainder_opportunity_change, "field 'addRemainderOpportunityChange'", TextView.class);
        target.addRemainderLeadChange = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead_change, "field 'addRemainderLeadChange'", TextView.class);
        target.addRemainderLeadHeader = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead_header, "field 'addRemainderLeadHeader'", TextView.class);
        target.addRemainderLeadEmail = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead_email, "field 'addRemainderLeadEmail'", TextView.class);
        target.addRemainderLead = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead, "field 'addRemainderLead'", RelativeLayout.class);
        target.addRemainderLeadIcon = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead_icon, "field 'addRemainderLeadIcon'", ImageView.class);
        target.addRemainderLeadName = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead_name, "field 'addRemainderLeadName'", TextView.class);
        target.addRemainderLeadStatus = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead_status, "field 'addRemainderLeadStatus'", TextView.class);
        target.addRemainderLeadDescription = Utils.findRequiredViewAsType(view, R.id.add_remainder_lead_description, "field 'addRemainderLeadDescription'", TextView.class);
        target.addRemainderLinkContact = Utils.findRequiredViewAsType(view, R.id.add_remainder_link_contact, "field 'addRemainderLinkContact'", RelativeLayout.class);
        target.addRemainderLinkLead = Utils.findRequiredViewAsType(view, R.id.add_remainder_link_lead, "field 'addRemainderLinkLead'", RelativeLayout.class);
        target.addRemainderOpportunityHeader = Utils.findRequiredViewAsType(view, R.id.add_remainder_opportunity_header, "field 'addRemainderOpportunityHeader'", TextView.class);
        // Colors and drawables are resolved through the bound view's context, once per binding,
        // when the constructor runs.
        Context context = view.getContext();
        target.colorBlue = ContextCompat.getColor(context, R.color.color_blue);
        target.colorWhite = ContextCompat.getColor(context, R.color.color_white);
        target.addRemainderButtonDrawable = ContextCompat.getDrawable(context, R.drawable.add_remainder_button);
        target.getAddRemainderLeftButtonDrawableSelected = ContextCompat.getDrawable(context, R.drawable.add_remainder_left_button_selected);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddRemainderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding no longer reaches the
        // holder, and any repeat call stops at the check above.
        this.target = null;

        // Only view fields are nulled here. colorBlue and colorWhite are ints, and
        // addRemainderButtonDrawable and getAddRemainderLeftButtonDrawableSelected are not
        // touched, so all four keep their values after unbinding.
        target.addRemainderCallIcon = null;
        target.addRemainderChatIcon = null;
        target.addRemainderMessageIcon = null;
        target.addRemainderSubject = null;
        target.addRemainderType = null;
        target.addRemainderContent = null;
        target.addRemainderDueDate = null;
        target.addRemainderTodayButton = null;
        target.addRemainderOpportunityLogo = null;
        target.addRemainderTomorrowButton = null;
        target.addRemainderOneWeekButton = null;
        target.addRemainderTwoWeeksButton = null;
        target.addRemainderMonthButton = null;
        target.toolbarEditTaskArrow = null;
        target.toolbarEditTaskSave = null;
        target.addRemainderOpportunity = null;
        target.addRemainderOpportunityName = null;
        target.addRemainderOpportunityContainer = null;
        target.addRemainderLeadContainer = null;
        target.addRemainderOpportunityDescription = null;
        target.addRemainderOpportunityMoney = null;
        target.addRemainderLinkOpportunity = null;
        target.addRemainderLinkAccount = null;
        target.addRemainderOpportunityChange = null;
        target.addRemainderLeadChange = null;
        target.addRemainderLeadHeader = null;
        target.addRemainderLeadEmail = null;
        target.addRemainderLead = null;
        target.addRemainderLeadIcon = null;
        target.addRemainderLeadName = null;
        target.addRemainderLeadStatus = null;
        target.addRemainderLeadDescription = null;
        target.addRemainderLinkContact = null;
        target.addRemainderLinkLead = null;
        target.addRemainderOpportunityHeader = null;
    }
}
