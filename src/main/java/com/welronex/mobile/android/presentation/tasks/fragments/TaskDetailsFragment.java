/*
 * Shows one task, and the opportunity, lead, account and contact linked to it, and offers call,
 * SMS, email, edit and a completion slider. Either setId or setTaskModel must run before the view
 * is built, because initViews requests the task by the stored id and hides the content until the
 * presenter answers through setupView. setupView replaces the linked-model fields with the loaded
 * task's values, fills the blocks and sets up the slider. The click handlers for calling,
 * messaging and editing all read those shared fields, so what they do depends on what the last
 * setupView stored.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountDetailsFragment;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactDetailsFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;
import com.welronex.mobile.android.presentation.tasks.holder.TaskDetailsViewHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.TaskDetailsPresenter;
import com.welronex.mobile.android.presentation.tasks.view.TaskDetailsView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class TaskDetailsFragment extends CallerFragment<MainActivity, TaskDetailsPresenter,
        TaskDetailsViewHolder> implements TaskDetailsView {

    /**
     * Also passed as the caller tag to the SMS and email flows so they know which screen started
     * them.
     */
    public static final String TAG = "TaskDetailsFragment";

    /**
     * These linked models are first set by setTaskModel and then overwritten from the loaded task
     * in setupView; null means the task has no link of that kind.
     */
    private OpportunityDetailsModel opportunityDetailsModel;
    private DetailLeadModel leadModel;
    /**
     * Only setupView fills the contact; setTaskModel leaves it alone.
     */
    private ContactsDetailsModel contactModel;
    private AccountInfoModel accountInfoModel;
    private TaskModel taskModel;
    /**
     * Stays 0 if neither setter is called, and initViews then requests task 0.
     */
    private long id;


    public static TaskDetailsFragment newInstance() {
        // The bundle stays empty; id and models arrive through the setters, not through arguments.
        Bundle args = new Bundle();
        TaskDetailsFragment fragment = new TaskDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.task_details_call_icon)
    void makeCall() {
        // A contact is preferred over a lead; with neither, the tap does nothing.
        if (contactModel != null) {
            presenter.clickCall(new CallerItem(contactModel));
        } else if (leadModel != null){
            presenter.clickCall(new CallerItem(new LeadModel(leadModel, false)));
        }
    }

    @OnClick(R.id.toolbar_task_details_arrow)
    void clickBack() {
        onBackButtonPressed();
    }

    @OnClick(R.id.task_details_chat_icon)
    void sendMassage() {
        // A fresh TaskModel of SMS type carries the contact, the lead, or both to SendSmsFragment,
        // which is added on top with a back-stack entry.
        TaskModel model = new TaskModel();
        model.setType(Const.SMS_TEXT);
        if (contactModel != null) {
            model.setContactModel(contactModel);
        }
        if (leadModel != null) {
            model.setDetailLeadModel(leadModel);
        }
        addFragmentWithBackStack(R.id.mainActivityContainer,
                SendSmsFragment.newInstance(model, false, TAG), "SendSmsFragment");
    }

    @OnClick(R.id.task_details_massage_icon)
    void sendEmail() {
        // No email is offered while there is no context; if both a contact and a lead are set, one
        // template request is made for each.
        if (getContext() == null) return;
        if (contactModel != null) {
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(),
                    contactModel.getEmail(), "", 0L, contactModel.getRealName(), null,
                    null, null, TAG);
        }
        if (leadModel != null) {
            // The lead's id is unboxed, so a lead with a null id throws here.
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(),
                    leadModel.getEmail(), "", leadModel.getId().longValue(),
                    leadModel.getFirstName(), null, leadModel, null, TAG);
        }
    }

    @OnClick(R.id.toolbar_task_details_edit)
    void edit() {
        // taskModel must be non-null here, yet setupView stores whatever it receives, including
        // null. The comment text typed in the view is copied in so the editor starts with the
        // edited description.
        taskModel.setOpportunityDetailsModel(opportunityDetailsModel);
        taskModel.setDetailLeadModel(leadModel);
        taskModel.setAccountModel(accountInfoModel);
        taskModel.setContactModel(contactModel);
        taskModel.setDesc(viewHolder.edtComment.getText().toString());
        // Replaces this screen rather than adding on top of it.
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddRemainderFragment.newInstance(taskModel), "AddRemainderFragment");
    }

    @Override
    protected void onBackButtonPressed() {
        if (getContext() != null) {
            getContext().onBackPressed();
        }
    }

    @Override
    protected void initViews(View rootView) {
        // The progress indicator is stopped only in setupView when a task arrives, so a null task
        // leaves it running.
        startHud();
        presenter.getTaskDetails(id);
        // Content stays hidden until setupView makes it visible.
        viewHolder.taskDetailsContainer.setVisibility(View.GONE);
    }

    @Override
    protected TaskDetailsViewHolder getViewHolder() {
        return new TaskDetailsViewHolder(rootView);
    }

    @Override
    protected TaskDetailsPresenter createPresenter() {
        return new TaskDetailsPresenter(this);
    }

    public TaskDetailsFragment setTaskModel(OpportunityDetailsModel opportunityDetailsModel,
                                            DetailLeadModel leadModel, AccountInfoModel accountInfoModel,
                                            TaskModel taskModel) {
        // taskModel and its id must be non-null, since the id is unboxed from it; the setter
        // returns this so it can be chained onto newInstance.
        this.opportunityDetailsModel = opportunityDetailsModel;
        this.leadModel = leadModel;
        this.taskModel = taskModel;
        this.accountInfoModel = accountInfoModel;
        // getId() must not be null.
        this.id = taskModel.getId().longValue();
        return this;
    }

    @Override
    public void setupView(TaskModel taskModel) {
        this.taskModel = taskModel;
        // This first call runs on the values stored before the load; the fill methods call it
        // again after the fields are refreshed.
        hideLinks();
        if (taskModel != null) {
            // Overwrites every setter value, including with null when the loaded task lacks that
            // link.
            opportunityDetailsModel = taskModel.getOpportunityDetailsModel();
            leadModel = taskModel.getDetailLeadModel();
            contactModel = taskModel.getContactModel();
            accountInfoModel = taskModel.getAccountModel();

            setupSlider();
            stopHud();
            if (taskModel.getDesc() != null) {
                viewHolder.edtComment.setText(taskModel.getDesc());
            }
            viewHolder.taskDetailsContainer.setVisibility(View.VISIBLE);
            viewHolder.taskDetailsTitle.setText(StringUtil.checkString(taskModel.getSubject()));

            if (taskModel.getDueDate() != null) {
                // The due date is formatted as MM/dd/yyyy and placed into the task_past_due text.
                viewHolder.taskDetailsDate.setText(
                        getString(R.string.task_past_due, DateUtils.getDateStringFromQuarter(taskModel.getDueDate(),
                        "MM/dd/yyyy")));
            }

            if (StringUtil.hasText(taskModel.getAssignedTo())) {
                viewHolder.taskDetailsAssign.setText(getString(R.string.assign_to, taskModel.getAssignedTo()));
            }

            if (taskModel.getOpportunityDetailsModel() != null) {
                opportunityDetailsModel = taskModel.getOpportunityDetailsModel();
                // The listener reads the field when clicked, not when set.
                viewHolder.taskDetailsOpportunity.setOnClickListener(
                            v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                                OpportunitiesDetailsFragment.newInstance().setId(
                                        opportunityDetailsModel.getId()), "OpportunitiesDetailsFra"));
                // The amount goes through Float.valueOf before currency formatting.
                fillOpportunityBlock(opportunityDetailsModel.getName(),
                        CurrencyUtils.convertFloatToString(Float.valueOf(opportunityDetailsModel.getAmount())));
                viewHolder.task_details_opportunity_title.setText(opportunityDetailsModel.getStageName());
            }

            if (taskModel.getDetailLeadModel() != null) {
                leadModel = taskModel.getDetailLeadModel();
                // The lead, account and contact handlers are all set on taskDetailsLead, so the
                // last one present wins: contact over account over lead.
                viewHolder.taskDetailsLead.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                        LeadsDetailFragment.newInstance().setId(leadModel.getId()),
                        LeadsDetailFragment.TAG));
                // Icons are only ever made visible here; when there is no phone or email they keep
                // the visibility from the layout.
                if (StringUtil.hasText(leadModel.getPhone())) {
                    viewHolder.taskDetailsCallIcon.setVisibility(View.VISIBLE);
                    viewHolder.taskDetailsChatIcon.setVisibility(View.VISIBLE);
                }
                if(StringUtil.hasText(leadModel.getEmail())) {
                    viewHolder.taskDetailsMessageIcon.setVisibility(View.VISIBLE);
                }
                // For a lead, the title is empty and the company appears in the email text view.
                fillLeadBlock(leadModel.getPhotoUrl(), leadModel.getName(), "", leadModel.getCompany(),
                        leadModel.getPhone());
            }

            if (taskModel.getAccountModel() != null) {
                accountInfoModel = taskModel.getAccountModel();
                viewHolder.taskDetailsLead.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                        AccountDetailsFragment.newInstance(accountInfoModel),
                        AccountDetailsFragment.TAG));
                if (accountInfoModel.getType() != null) {
                    String typeText = "("+accountInfoModel.getType()+")";
                    viewHolder.task_details_opportunity_title.setText(typeText);
                }
                fillOpportunityBlock(accountInfoModel.getName(),
                        CurrencyUtils.currencyToString(accountInfoModel.getAnnualRevenue()));
            }

            if (taskModel.getContactModel() != null) {
                contactModel = taskModel.getContactModel();
                viewHolder.taskDetailsLead.setOnClickListener(v -> {
                    // Opening contact details is wrapped so a failure is logged instead of ending
                    // the click.
                    try {
                        if (contactModel != null) {
                            addFragmentWithBackStack(R.id.mainActivityContainer,
                                    ContactDetailsFragment.newInstance(taskModel.getContactModel().getId(), false),
                                    "ContactDetailsFragment");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Unable to open contact details", e);
                    }
                });
                // If a lead is also present, this overwrites the lead's text and photo in the same
                // block.
                fillLeadBlock(contactModel.getPhotoUrl(), contactModel.getName(), contactModel.getTitle(),
                        contactModel.getEmail(), contactModel.getPhone());
                if (StringUtil.hasText(contactModel.getPhone())) {
                    viewHolder.taskDetailsCallIcon.setVisibility(View.VISIBLE);
                    viewHolder.taskDetailsChatIcon.setVisibility(View.VISIBLE);
                }
                if (StringUtil.hasText(contactModel.getEmail())) {
                    viewHolder.taskDetailsMessageIcon.setVisibility(View.VISIBLE);
                }
                hideLinks();
            }
        }
    }

    /**
     * Used for both opportunities and accounts; the header is always account_opportunity.
     */
    private void fillOpportunityBlock(String name, String amount) {
        viewHolder.taskDetailsOpportunity.setVisibility(View.VISIBLE);
        viewHolder.taskDetailsOpportunityContainer.setVisibility(View.VISIBLE);
        viewHolder.taskDetailsOpportunityHeader.setText(R.string.account_opportunity);
        viewHolder.taskDetailsOpportunityName.setText(name);
        viewHolder.taskDetailsOpportunityMoney.setText(amount);
        // If a lead is linked, this hides the opportunity container that was just shown.
        hideLinks();
    }

    private void fillLeadBlock(String picURL, String name, String title, String email, String phone) {
        viewHolder.taskDetailsLead.setVisibility(View.VISIBLE);
        viewHolder.taskDetailsLeadContainer.setVisibility(View.VISIBLE);
        if (StringUtil.hasText(picURL)) {
            // Picasso loads the photo asynchronously into the icon; without a URL the bundled
            // contact drawable is used instead.
            Picasso.with(getContext()).load(picURL).into(viewHolder.taskDetailsLeadIcon);
        } else {
            Picasso.with(getContext()).load(R.drawable.ic_contact)
                    .into(viewHolder.taskDetailsLeadIcon);
        }
        viewHolder.taskDetailsLeadHeader.setText(R.string.lead_contact);
        viewHolder.txtName.setText(StringUtil.checkString(name));
        viewHolder.txtTitle.setText(StringUtil.checkString(title));
        viewHolder.txtEmail.setText(StringUtil.checkString(email));
        viewHolder.txtPhone.setText(StringUtil.checkString(phone));
        hideLinks();
    }

    public void setupSlider() {
        viewHolder.taskDetailsSlider.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
            }

            @Override
            public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {

                // Only a swipe toward the left that reaches the clamp toggles the task; it sends
                // the current taskModel to the presenter and resets the slider 500 ms later on the
                // main thread.
                if(!moveToRight) {
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                            viewHolder.taskDetailsSlider.reset(), 500);
                    presenter.updateTask(taskModel);
                }

            }

            @Override
            public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {
            }

            @Override
            public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {
            }
        });

        // The status must equal "Completed" exactly (case-sensitive) to show the reopen labels;
        // any other value, or null, shows the slide-to-complete labels.
        if (taskModel != null && taskModel.getStatus() != null &&
                taskModel.getStatus().equals("Completed")) {
            viewHolder.taskDetailsSliderRight.setText(R.string.open);
            viewHolder.taskDetailsSliderLeft.setText(R.string.completed);
            viewHolder.taskDetailsSliderLeft.setTextColor(getResources().getColor(R.color.color_black));
            viewHolder.taskDetailsSliderRight.setBackgroundColor(
                    getResources().getColor(R.color.slider_background_grey));
        } else {
            viewHolder.taskDetailsSliderRight.setText(R.string.completed);
            viewHolder.taskDetailsSliderLeft.setText(R.string.slide_to_complete_task);
            viewHolder.taskDetailsSliderLeft.setTextColor(getResources().getColor(R.color.slider_orange_color));
            viewHolder.taskDetailsSliderRight.setBackgroundColor(
                    getResources().getColor(R.color.slider_background_green));
        }

    }

    /**
     * Hides the link buttons for each kind of record already attached, based on the current
     * fields. It never shows anything again, so each call can only hide more. A lead also hides
     * the opportunity container, which is why fillOpportunityBlock's own call can undo its
     * visibility.
     */
    private void hideLinks() {
        if (leadModel != null) {
            viewHolder.taskDetailsOpportunityContainer.setVisibility(View.GONE);
            viewHolder.taskDetailsLinkLead.setVisibility(View.GONE);
            viewHolder.taskDetailsLinkContact.setVisibility(View.GONE);
        }
        if (opportunityDetailsModel != null || accountInfoModel != null) {
            viewHolder.taskDetailsLinkLead.setVisibility(View.GONE);
            viewHolder.taskDetailsLinkAccount.setVisibility(View.GONE);
            viewHolder.taskDetailsLinkOpportunity.setVisibility(View.GONE);
        }
        if (contactModel != null) {
            viewHolder.taskDetailsLinkLead.setVisibility(View.GONE);
            viewHolder.taskDetailsLinkContact.setVisibility(View.GONE);
        }
    }

    /**
     * Alternative to setTaskModel when only the id is known; returns this for chaining.
     */
    public TaskDetailsFragment setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_details;
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }
}
