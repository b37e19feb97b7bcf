/*
 * Screen for writing a meeting log. It shows the meeting's details and the contact, lead, account
 * or opportunity linked to it, and it forwards clicks to LogPresenter. The presenter answers
 * through the LogView methods here, which fill the views or open other screens. The meeting model
 * and a from-notification flag arrive as arguments built by newInstance and are read in initViews.
 * List screens opened to pick an association report the pick back through the
 * LogChangeItemsListener methods, which pass it to the presenter. On close, the note goes to
 * ChangeLogListener and back navigation runs.
 */
package com.welronex.mobile.android.presentation.meetings.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.meetings.MeetingDetailsModel;
import com.welronex.mobile.android.data.model.meetings.NoteModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountDetailsFragment;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountsListFragment;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactDetailsFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactsListFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsListFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.holder.LogViewHolder;
import com.welronex.mobile.android.presentation.meetings.listener.ChangeLogListener;
import com.welronex.mobile.android.presentation.meetings.listener.LogChangeItemsListener;
import com.welronex.mobile.android.presentation.meetings.presenter.LogPresenter;
import com.welronex.mobile.android.presentation.meetings.view.LogView;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rootView, viewHolder, presenter and activity fields used below are not declared here and
 * come from CallerFragment.
 */
public class LogFragment extends CallerFragment<MainActivity, LogPresenter, LogViewHolder>
        implements LogView, LogChangeItemsListener {
    /**
     * Also passed as the caller tag to the email and SMS flows and returned by getCallerTag.
     */
    public static final String TAG = "log fragment";

    public static final String MEETING_DETAILS = "MEETING_DETAILS";
    public static final String FROM_NOTIFF = "is from notiff";
    private ChangeLogListener changeLogListener;
    /**
     * Chooses which back navigation onBackButtonPressed performs; cleared in close.
     */
    private boolean isFromNotiff = false;

    /**
     * The model is stored with putParcelable and read back in initViews under the same key.
     */
    public static LogFragment newInstance(MeetingDetailsModel meetingDetailsModel, boolean isFromNotiff){
        LogFragment logFragment = new LogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(MEETING_DETAILS, meetingDetailsModel);
        bundle.putBoolean(FROM_NOTIFF, isFromNotiff);
        logFragment.setArguments(bundle);
        return logFragment;
    }

    @Override
    protected LogViewHolder getViewHolder() {
        return new LogViewHolder(rootView);
    }

    @Override
    protected LogPresenter createPresenter() {
        return new LogPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initViews(View rootView) {
        // Without arguments the presenter gets no meeting model and isFromNotiff stays false.
        if (getArguments() != null){
            presenter.setMeetingDetailsModel((MeetingDetailsModel) getArguments().getParcelable(MEETING_DETAILS));
            isFromNotiff = getArguments().getBoolean(LogFragment.FROM_NOTIFF);
        }
    }

    @Override
    public void setMeetingDetails(String subject, String type, String owner, String time, String location) {
        // The content field is prefilled from the log_desc template with owner, time, subject and
        // location, and is read back as the note body on save.
        viewHolder.actvSubject.setText(getString(R.string.notes, subject));
        // A null type leaves whatever text the field already holds.
        if (type != null)
            viewHolder.actvType.setText(type);
        viewHolder.matvContent.setText(getString(R.string.log_desc, owner, time, subject, location));
    }

    @Override
    public void setOppAcc(String name, String title, String price, boolean isAccount) {
        // Shows the account/opportunity block and hides the lead, account and opportunity link
        // rows; contact views are left as they are.
        viewHolder.layoutAccount.setVisibility(View.VISIBLE);
        viewHolder.layoutLeadLinks.setVisibility(View.GONE);
        viewHolder.layoutAccountLinks.setVisibility(View.GONE);
        viewHolder.layoutOpportunityLinks.setVisibility(View.GONE);
        viewHolder.txtAccOppTitle.setText(name);
        // An account shows the price as given under a current-revenue label. An opportunity shows
        // its title as subtitle and the price formatted through R.string.dollars.
        if (isAccount) {
            viewHolder.txtAccOpp.setText(R.string.account);
            viewHolder.txtOppSubtitle.setVisibility(View.GONE);
            viewHolder.txtAccSubtitle.setVisibility(View.VISIBLE);
            viewHolder.txtAccSubtitle.setText(R.string.current_revenue);
            viewHolder.txtPrice.setText(price);
        } else {
            viewHolder.txtAccOpp.setText(R.string.opportunity);
            viewHolder.txtAccSubtitle.setVisibility(View.GONE);
            viewHolder.txtOppSubtitle.setVisibility(View.VISIBLE);
            viewHolder.txtOppSubtitle.setText(title);
            viewHolder.txtPrice.setText(getString(R.string.dollars, price));
        }
    }

    @Override
    public void setContact(String srcPhoto, String name, String title, String phone, String email) {
        viewHolder.layoutContactLinks.setVisibility(View.GONE);
        viewHolder.layoutLeadLinks.setVisibility(View.GONE);
        viewHolder.layoutContact.setVisibility(View.VISIBLE);
        // With no photo URL the image view keeps its current image; setLead instead resets to a
        // placeholder.
        if (StringUtil.hasText(srcPhoto)) {
            Picasso.with(viewHolder.imgAccount.getContext())
                    .load(srcPhoto)
                    .into(viewHolder.imgAccount);
        }
        viewHolder.txtContactName.setText(name);
        viewHolder.txtContactTitle.setText(title);
        // The phone text, call icon and SMS icon are shown or hidden together, so the call and SMS
        // actions are only reachable when a number is present.
        if (phone != null && !phone.isEmpty()) {
            viewHolder.txtContactPhone.setVisibility(View.VISIBLE);
            viewHolder.imgPhone.setVisibility(View.VISIBLE);
            viewHolder.imgSms.setVisibility(View.VISIBLE);
            viewHolder.txtContactPhone.setText(phone);
        } else {
            viewHolder.txtContactPhone.setVisibility(View.GONE);
            viewHolder.imgPhone.setVisibility(View.GONE);
            viewHolder.imgSms.setVisibility(View.GONE);
        }
        if (email != null && !email.isEmpty()) {
            viewHolder.txtContactEmail.setText(email);
            viewHolder.txtContactEmail.setVisibility(View.VISIBLE);
            viewHolder.imgEmail.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtContactEmail.setVisibility(View.GONE);
            viewHolder.imgEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLead(String srcPhoto, String name, String title, String status, Long expectedClosedDate) {
        // A lead hides every other association block and link row, including the
        // account/opportunity label.
        viewHolder.layoutLead.setVisibility(View.VISIBLE);
        viewHolder.layoutContactLinks.setVisibility(View.GONE);
        viewHolder.layoutLeadLinks.setVisibility(View.GONE);
        viewHolder.layoutContact.setVisibility(View.GONE);
        viewHolder.layoutAccount.setVisibility(View.GONE);
        viewHolder.layoutAccountLinks.setVisibility(View.GONE);
        viewHolder.layoutOpportunityLinks.setVisibility(View.GONE);
        viewHolder.txtAccOpp.setVisibility(View.GONE);
        if (StringUtil.hasText(srcPhoto)) {
                Picasso.with(viewHolder.civLead.getContext())
                    .load(srcPhoto)
                    .into(viewHolder.civLead);
        } else {
            viewHolder.civLead.setImageResource(R.drawable.ic_account_circle);
        }
        viewHolder.txtLeadName.setText(name);
        viewHolder.txtLeadCompany.setText(title);
        viewHolder.txtLeadStatus.setText(status);
        viewHolder.txtLeadDate.setText(DateUtils.getDateStringFromQuarter(expectedClosedDate, "MM/dd/yyyy"));
    }

    @Override
    public void openEmail(String email) {
        // getContext is null once the fragment is detached; nothing is opened then.
        if (getContext() == null) {
            return;
        }

        final List<String> mailTo = new ArrayList<>();

        // The recipient list holds just this one address.
        mailTo.add(email);

        AlertDialogUtil.requestForEmailTemplates(activity, getContext(), mailTo, "", false, TAG);
    }

    @Override
    public void sendSms(ContactsDetailsModel contactModel) {
        // The SMS screen receives a new TaskModel of type "Sms" wrapping the contact, and TAG as
        // its caller tag.
        TaskModel taskModel = new TaskModel();
        taskModel.setContactModel(contactModel);
        taskModel.setType("Sms");
        addFragmentWithBackStack(R.id.mainActivityContainer, SendSmsFragment.newInstance(taskModel, false, TAG), "SendSmsFragment");
    }

    @Override
    public void close(NoteModel noteModel) {
        // changeLogListener must have been set through setChangeLogListener before this runs, or
        // this line throws NullPointerException.
        changeLogListener.addLog(noteModel);
        // Cleared first, so that after saving, back navigation pops only this screen instead of
        // unwinding to MeetingDetailFragment.
        isFromNotiff = false;
        onBackButtonPressed();
    }

    @Override
    public void openContacts() {
        addFragmentWithBackStack(R.id.mainActivityContainer, ContactsListFragment.newInstance(null, false, false, false), ContactsListFragment.TAG);
    }

    @Override
    public void openLeads() {
        LeadsListFragment leadsListFragment = LeadsListFragment.newInstance(false, false);
        // Lets the lead list call setLead(LeadModel) on this fragment with the chosen lead.
        leadsListFragment.setLogChangeItemsListener(this);
        addFragmentWithBackStack(R.id.mainActivityContainer, leadsListFragment, LeadsListFragment.TAG);
    }

    @Override
    public void openOpportunities() {
        final OpportunitiesListFragment opportunitiesListFragment = OpportunitiesListFragment.newInstance(false);
        // Lets the opportunity list call setOpportunity with the chosen opportunity.
        opportunitiesListFragment.setOpportunitiesLogListener(this);
        addFragmentWithBackStack(R.id.mainActivityContainer, opportunitiesListFragment, "OpportunitiesListFragment");
    }

    @Override
    public void openAccounts() {
        final AccountsListFragment accountsListFragment = AccountsListFragment.newInstance();
        // Lets the account list call setAccount with the chosen account.
        accountsListFragment.setLogChangeItemsListener(this);
        addFragmentWithBackStack(R.id.mainActivityContainer, accountsListFragment, AccountsListFragment.TAG);
    }

    @Override
    public void openContact(Long id) {
        addFragmentWithBackStack(R.id.mainActivityContainer, ContactDetailsFragment.newInstance(id, true), "ContactDetailsFragment");
    }

    @Override
    public void openLead(Long id) {
        LeadsDetailFragment leadsDetailFragment = LeadsDetailFragment.newInstance();
        leadsDetailFragment.setId(id);
        addFragmentWithBackStack(R.id.mainActivityContainer, leadsDetailFragment, LeadsDetailFragment.TAG);
    }

    @Override
    public void openAccount(Long id) {
        // Unlike the other detail screens, account details replace this fragment rather than being
        // added on top of it.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AccountDetailsFragment.newInstance(id), AccountDetailsFragment.TAG);
    }

    @Override
    public void openOpportunity(Long id) {
        final OpportunitiesDetailsFragment opportunitiesDetailsFragment = OpportunitiesDetailsFragment.newInstance();
        opportunitiesDetailsFragment.setId(id);
        addFragmentWithBackStack(R.id.mainActivityContainer, opportunitiesDetailsFragment, "OpportunitiesDetailsFra");
    }

    @Override
    public void showAssociationError() {
        Toast.makeText(getContext(), R.string.association_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setNewContact(ContactsDetailsModel contact) {
        // The contact list closes itself, as the lead and account lists do.
        presenter.setContact(contact);
    }

    @Override
    public void setLead(LeadModel lead) {
        presenter.setLead(lead);
    }

    @Override
    public void setOpportunity(OpportunityModel opportunity) {
        // Pops the opportunity list first, using super so the notification branch of this class's
        // onBackButtonPressed cannot unwind past this screen, then hands the pick to the
        // presenter.
        super.onBackButtonPressed();
        presenter.setOpportunity(opportunity);
    }

    @Override
    public void setAccount(AccountInfoModel accountInfoModel) {
        presenter.setAccount(accountInfoModel);
    }

    @Override
    protected void onBackButtonPressed() {
        // From a notification, pops back to and including the entry named
        // MeetingDetailFragment.TAG, removing it and every fragment above it, this one included.
        // Without an activity it falls back to a normal single pop.
        if (isFromNotiff && getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack(MeetingDetailFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            super.onBackButtonPressed();
        }
    }

    /**
     * LogFragment_ViewBinding attaches a click listener to each of these ids and routes it here,
     * so an id added here must also be bound there.
     */
    @OnClick({R.id.imgBack, R.id.txtSave, R.id.imgPhone, R.id.imgSms, R.id.imgEmail, R.id.txtChangeAccount, R.id.txtChangeContact,
    R.id.layoutContactLinks, R.id.layoutOpportunityLinks, R.id.layoutAccountLinks, R.id.layoutLeadLinks, R.id.layoutContact,
    R.id.layoutAccount, R.id.txtChangeLead, R.id.layoutLead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackButtonPressed();
                break;
            case R.id.txtSave:
                // The subject, type and content fields are read at click time, so any edits the
                // user made are included.
                presenter.clickSave(viewHolder.actvSubject.getText().toString(), viewHolder.actvType.getText().toString(),
                        viewHolder.matvContent.getText().toString(), viewHolder.actvType.getText().toString());
                break;
            case R.id.txtChangeAccount:
                presenter.changeOppAcc();
                break;
            // The change-contact text and the contact links row trigger the same action; the lead
            // pair below does the same.
            case R.id.txtChangeContact:
            case R.id.layoutContactLinks:
                presenter.changeContacts();
                break;
            case R.id.layoutOpportunityLinks:
                presenter.changeOpportunities();
                break;
            case R.id.layoutAccountLinks:
                presenter.changeAccounts();
                break;
            case R.id.txtChangeLead:
            case R.id.layoutLeadLinks:
                presenter.clickLead();
                break;
            case R.id.imgPhone:
                presenter.clickPhone();
                break;
            case R.id.imgSms:
                presenter.clickSms();
                break;
            case R.id.imgEmail:
                presenter.clickEmail();
                break;
            case R.id.layoutContact:
                presenter.openContact();
                break;
            case R.id.layoutAccount:
                presenter.openAccOpp();
                break;
            case R.id.layoutLead:
                presenter.openLead();
                break;
            default:
                break;
        }
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }

    /**
     * Must be called before close runs, since close calls addLog on this listener without a null
     * check.
     */
    public void setChangeLogListener(ChangeLogListener changeLogListener) {
        this.changeLogListener = changeLogListener;
    }
}
