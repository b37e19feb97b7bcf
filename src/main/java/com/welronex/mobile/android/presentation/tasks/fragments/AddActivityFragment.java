/*
 * Screen for creating or editing a task, or for logging an email as an activity, optionally linked
 * to a lead, contact, opportunity and account. Callers set the models through setModels,
 * setLeadModel or setEmailModel before the view is built, because initViews reads them to set up
 * the presenter (skipped in email mode) and then fills the fields and link blocks. Link and change
 * buttons open a list picker whose result returns through onActivityResult and is passed to the
 * presenter's change methods. The AddActivityView overrides redraw blocks from whatever model they
 * receive. Save reads subject, type and content, then asks the presenter to post an email, add a
 * task or edit one.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.AutoCompleteTextViewBuilder;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.IntentUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.email.EmailTaskModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountDetailsFragment;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactDetailsFragment;
import com.welronex.mobile.android.presentation.email.view.DetailEmailView;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;
import com.welronex.mobile.android.presentation.tasks.holder.AddActivityViewHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.AddActivityPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddActivityView;

import java.util.ArrayList;

/**
 * Being a CallerFragment lets the call icon hand a CallerItem to the presenter's clickCall.
 */
public class AddActivityFragment extends CallerFragment<MainActivity, AddActivityPresenter, AddActivityViewHolder> implements AddActivityView {

    /**
     * Returned as the caller tag and passed to the SMS screen and the email template request, so
     * those screens know where they were opened from.
     */
    public static final String TAG = "AddActivityFragment";
    /**
     * The six models below decide what this screen links to. Each non-null one fills a block in
     * setupLinks, and in email mode each missing one is sent as id 0.
     */
    private TaskModel taskModel;
    private DetailLeadModel leadModel;
    private AccountInfoModel accountInfoModel;
    private OpportunityDetailsModel opportunityModel;
    private ContactsDetailsModel contactsDetailsModel;
    private EmailDetailModel emailDetailModel;

    /**
     * The arguments bundle stays empty. All state arrives through the setters, which must run
     * before the view is created.
     */
    public static AddActivityFragment newInstance() {
        Bundle args = new Bundle();
        AddActivityFragment fragment = new AddActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.toolbar_add_activity_arrow)
    void toolbarBack() {
        if (getContext() != null) getContext().onBackPressed();
    }

    @OnClick(R.id.toolbarAddActivitySave)
    void toolbarSave() {
        addActivity();
    }

    /**
     * A contact wins over a lead. With neither set, the click does nothing.
     */
    @OnClick(R.id.add_activity_call_icon)
    void makeCall() {
        if (contactsDetailsModel != null) {
            presenter.clickCall(new CallerItem(contactsDetailsModel));
        } else if (leadModel != null) {
            presenter.clickCall(new CallerItem(new LeadModel(leadModel, false)));
        }
    }

    /**
     * Builds a fresh local TaskModel, not the field of the same name, typed as SMS. A contact and
     * a lead can both be attached to it.
     */
    @OnClick(R.id.add_activity_chat_icon)
    void sendMassage() {
        TaskModel taskModel = new TaskModel();
        taskModel.setType(Const.SMS_TEXT);
        if (contactsDetailsModel != null) taskModel.setContactModel(contactsDetailsModel);
        if (leadModel != null) taskModel.setDetailLeadModel(leadModel);
        addFragmentWithBackStack(R.id.mainActivityContainer,
                SendSmsFragment.newInstance(taskModel, false, TAG), "SendSmsFragment");
    }

    /**
     * The contact request sends id 0 and no lead. The lead request sends the lead's id and model.
     * If both are set, two template requests are made in turn.
     */
    @OnClick(R.id.add_activity_massage_icon)
    void sendEmail() {
        if (getContext() == null) return;
        if (contactsDetailsModel != null)
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(),
                    contactsDetailsModel.getEmail(), "", 0, contactsDetailsModel.getRealName(), null, null, null, TAG);
        if (leadModel != null)
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(),
                    leadModel.getEmail(), "", leadModel.getId(), leadModel.getRealName(), null, leadModel, null, TAG);

    }

    /**
     * Change and link buttons for the same record type open the same picker. Only the type passed
     * differs between these handlers.
     */
    @OnClick(R.id.add_activity_opportunity_change)
    void oppChange() {
        startListActivity(Types.OPPORTUNITY);
    }

    @OnClick(R.id.add_activity_lead_change)
    void leadChange() {
        startListActivity(Types.LEAD);
    }

    @OnClick(R.id.add_activity_link_lead)
    void addLead() {
        startListActivity(Types.LEAD);
    }

    @OnClick(R.id.add_activity_link_opportunity)
    void addOpportunity() {
        startListActivity(Types.OPPORTUNITY);
    }

    @OnClick(R.id.add_activity_link_account)
    void addAccount() {
        startListActivity(Types.ACCOUNT);
    }

    @OnClick(R.id.add_activity_link_contact)
    void addContact() {
        startListActivity(Types.CONTACT);
    }

    @OnClick(R.id.add_activity_subject_cancel)
    void cleanSubject() {
        viewHolder.addActivitySubject.setText("");
    }

    /**
     * Routing depends only on the extras. The id falls back to 0 when absent, a missing type ends
     * the method, and resultCode is not consulted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            long id = data.getLongExtra(Const.RESULT, 0);
            Types type = (Types) data.getSerializableExtra(Const.RESULT_TYPE);
            if (type == null) return;
            switch (type) {
                case ACCOUNT:
                    presenter.changeAccount(id);
                    break;
                case CONTACT:
                    presenter.changeContact(id);
                    break;
                case LEAD:
                    presenter.changeLead(id);
                    break;
                case OPPORTUNITY:
                    presenter.changeOpportunity(id);
                    break;
            }
        }
    }

    @Override
    protected AddActivityViewHolder getViewHolder() {
        return new AddActivityViewHolder(rootView);
    }

    @Override
    protected AddActivityPresenter createPresenter() {
        return new AddActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_activity;
    }

    /**
     * In email mode the presenter receives no models. setupView still runs, so the link blocks and
     * the email text are drawn either way.
     */
    @Override
    protected void initViews(View view) {
        if (emailDetailModel == null)
            presenter.initPresenter(opportunityModel, leadModel, accountInfoModel, contactsDetailsModel);
        setupView();
    }

    /**
     * Overwrites all five models, nulls included, and returns this so it can be chained after
     * newInstance.
     */
    public AddActivityFragment setModels(OpportunityDetailsModel opportunityModel,
                                         DetailLeadModel leadModel,
                                         AccountInfoModel accountInfoModel,
                                         ContactsDetailsModel contactsDetailsModel,
                                         TaskModel taskModel) {
        this.opportunityModel = opportunityModel;
        this.leadModel = leadModel;
        this.accountInfoModel = accountInfoModel;
        this.contactsDetailsModel = contactsDetailsModel;
        this.taskModel = taskModel;
        return this;
    }

    /**
     * Replaces only the lead and task. Other models keep earlier values.
     */
    public AddActivityFragment setLeadModel(DetailLeadModel leadModel, TaskModel taskModel) {
        this.leadModel = leadModel;
        this.taskModel = taskModel;
        return this;
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }

    /**
     * A non-null email switches the screen to email logging: presenter setup is skipped, the title
     * and text come from the email, and save posts the email instead of a task.
     */
    public void setEmailModel(EmailDetailModel emailDetailModel) {
        this.emailDetailModel = emailDetailModel;
    }

    /**
     * Both blocks are hidden first, so only models that are present make them visible again
     * through the fill methods. A task with an id is shown from its local copy at once, and the
     * full details are fetched while the HUD runs; setupTask(TaskModel) stops it.
     */
    private void setupView() {
        viewHolder.addActivityOpportunity.setVisibility(View.GONE);
        viewHolder.addActivityLead.setVisibility(View.GONE);
        if (taskModel != null) {
            setupTask();
            if (taskModel.getId() != null) {
                presenter.getTaskDetails(taskModel.getId());
                startHud();
            }
        }
        setupLinks();
        // The subject and type suggestion lists come from the shared preferences.
        ArrayList<String> titles = WelronexSharedPreference.getInstance().getTaskSubjects();
        setupTypeEdit(WelronexSharedPreference.getInstance().getTaskTypes());
        setupSubjectEdit(titles);
    }

    /**
     * Order matters because blocks share views. The account overwrites the opportunity block, and
     * the contact overwrites the lead block. With both an opportunity and an account, the account
     * is what shows. Email goes last so its subject and content replace any task text.
     */
    private void setupLinks() {
        if (opportunityModel != null) setupOpportunity(opportunityModel);
        if (leadModel != null) setupLead(leadModel);
        if (accountInfoModel != null) setupAccount(accountInfoModel);
        if (contactsDetailsModel != null) setupContact(contactsDetailsModel);
        if (emailDetailModel != null) setUpEmail();
    }

    /**
     * Always joins with a newline. With an empty field and "hi", the result is "\nhi".
     */
    @Override
    protected void insertTextFromSpeech(String text) {
        if (text != null) {
            String txt = viewHolder.addActivityContent.getText().toString() + "\n" + text;
            viewHolder.addActivityContent.setText(txt);
        }
    }

    /**
     * Takes all link models from the loaded task and redraws only the links; the subject, type and
     * content fields are not refilled here. A summary LeadModel is wrapped in a DetailLeadModel
     * when no detail model came with the task.
     */
    @Override
    public void setupTask(TaskModel taskModel) {
        stopHud();
        this.taskModel = taskModel;
        this.opportunityModel = taskModel.getOpportunityDetailsModel();
        if (taskModel.getDetailLeadModel() == null && taskModel.getLeadModel() != null) {
            leadModel = new DetailLeadModel(taskModel.getLeadModel());
        } else {
            leadModel = taskModel.getDetailLeadModel();
        }
        this.accountInfoModel = taskModel.getAccountModel();
        this.contactsDetailsModel = taskModel.getContactModel();
        setupLinks();
    }

    /**
     * Pushes the updated email to the screen registered as "DetailEmailFragment", if it is in the
     * activity's fragment manager, before going back.
     */
    @Override
    public void updateEmail(EmailDetailModel emailDetailModel) {
        stopHud();
        if (getActivity() != null) {
            DetailEmailView detailEmailFragment = (DetailEmailView) getActivity().getSupportFragmentManager().findFragmentByTag("DetailEmailFragment");
            if (detailEmailFragment != null) {
                detailEmailFragment.updateData(emailDetailModel);
            }
        }
        toolbarBack();
    }

    private void setUpEmail() {
        viewHolder.addActivitySubject.setText(emailDetailModel.getSubject());
        viewHolder.toolbarTitle.setText(R.string.log_email_to_salesforce);
        setContent(StringUtil.checkString(emailDetailModel.getContent()));
    }

    /**
     * The plain field is filled first. setContent then decides whether the rich editor replaces
     * it.
     */
    private void setupTask() {
        viewHolder.addActivitySubject.setText(StringUtil.checkString(taskModel.getSubject()));
        viewHolder.addActivityType.setText(StringUtil.checkString(taskModel.getType()));
        viewHolder.addActivityContent.setText(StringUtil.checkString(taskModel.getDesc()));
        setContent(StringUtil.checkString(taskModel.getDesc()));
    }

    /**
     * HTML content shows the rich editor and renders the image-adjusted markup. If that throws
     * IndexOutOfBoundsException, the editor is cleared and the raw markup is rendered. Any other
     * failure there is only printed. Plain content shows the text field, which in email mode is
     * set to the email's content as it stands, without checkString.
     */
    private void setContent(String desc) {
        if (StringUtil.hasHtml(desc)) {
            viewHolder.addActivityContent.setVisibility(View.GONE);
            viewHolder.editorHtml.setVisibility(View.VISIBLE);
            viewHolder.editorHtml.setEditorImageLayout(R.layout.item_image);
            String desk = StringUtil.checkHtmlForImage(desc);
            try {
                viewHolder.editorHtml.render(desk);
            } catch (IndexOutOfBoundsException exception) {
                try {
                    viewHolder.editorHtml.clearAllContents();
                    viewHolder.editorHtml.render(desc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (emailDetailModel != null)
                viewHolder.addActivityContent.setText(emailDetailModel.getContent());
            viewHolder.addActivityContent.setVisibility(View.VISIBLE);
            viewHolder.editorHtml.setVisibility(View.GONE);
        }
    }

    /**
     * Hides link buttons that already have a block. A lead hides the opportunity container and the
     * lead and contact links. An opportunity or account hides the lead, account and opportunity
     * links. A contact hides the lead and contact links. With only a contact, for example, the
     * account and opportunity links stay visible.
     */
    private void hideLinks() {
        if (leadModel != null) {
            viewHolder.addActivityOpportunityContainer.setVisibility(View.GONE);
            viewHolder.addActivityLinkLead.setVisibility(View.GONE);
            viewHolder.addActivityLinkContact.setVisibility(View.GONE);
        }
        if (opportunityModel != null || accountInfoModel != null) {
            viewHolder.addActivityLinkLead.setVisibility(View.GONE);
            viewHolder.addActivityLinkAccount.setVisibility(View.GONE);
            viewHolder.addActivityLinkOpportunity.setVisibility(View.GONE);
        }
        if (contactsDetailsModel != null) {
            viewHolder.addActivityLinkLead.setVisibility(View.GONE);
            viewHolder.addActivityLinkContact.setVisibility(View.GONE);
        }
    }

    /**
     * A blank subject only shows a toast. Otherwise the description is resolved, and one of three
     * paths runs. Email mode posts only when the email has an id. A null taskModel adds a new
     * task, and an existing taskModel is edited with the new values.
     */
    private void addActivity() {
        if (!StringUtil.hasText(viewHolder.addActivitySubject.getText().toString())) {
            Toast.makeText(getContext(), getString(R.string.subject_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            String desc = "";
            // The plain field is read first when it is shown. The rich editor's HTML is used only
            // when that text is empty.
            if (viewHolder.addActivityContent.getVisibility() == View.VISIBLE && viewHolder.addActivityContent.getText() != null)
                desc = viewHolder.addActivityContent.getText().toString();
            if (desc.isEmpty()) desc = viewHolder.editorHtml.getContentAsHTML();
            if (emailDetailModel != null) {
                if (emailDetailModel.getId() != null) {
                    EmailTaskModel emailTaskModel = new EmailTaskModel();
                    // For an email linked only to a contact, the account, lead and opportunity ids
                    // are 0, and the contact id is the contact's.
                    emailTaskModel.setAccountId(accountInfoModel == null ? 0 : accountInfoModel.getId());
                    emailTaskModel.setLeadId(leadModel == null ? 0 : leadModel.getId());
                    emailTaskModel.setOppoId(opportunityModel == null ? 0 : opportunityModel.getId());
                    emailTaskModel.setContactId(contactsDetailsModel == null ? 0 : contactsDetailsModel.getId());
                    // The activity date is the current time in milliseconds since the epoch.
                    emailTaskModel.setActivityDate(System.currentTimeMillis());
                    emailTaskModel.setSubject(viewHolder.addActivitySubject.getText().toString());
                    emailTaskModel.setDesc(desc);
                    presenter.postEmail(emailDetailModel.getId(), emailTaskModel);
                }
            } else if (taskModel == null) {
                presenter.addActivity(viewHolder.addActivitySubject.getText().toString(),
                        viewHolder.addActivityType.getText().toString(),
                        desc);
            } else {
                presenter.editActivity(taskModel,
                        viewHolder.addActivitySubject.getText().toString(),
                        viewHolder.addActivityType.getText().toString(),
                        desc);
            }
            // Matches the branches above: the HUD starts only when a request was sent, so an email
            // without an id starts none.
            if (emailDetailModel == null || emailDetailModel.getId() != null) startHud();
        }
    }

    @Override
    public void closeFragment() {
        stopHud();
        toolbarBack();
    }

    /**
     * The click listener reads this.leadModel when tapped, so a later replacement is used. Call,
     * chat and message icons are hidden for leads. The lead block shows the company as description
     * and the phone in the status slot.
     */
    @Override
    public void setupLead(DetailLeadModel leadModel) {
        this.leadModel = leadModel;
        viewHolder.addActivityLead.setOnClickListener(view ->
                addFragmentWithBackStack(R.id.mainActivityContainer,
                        LeadsDetailFragment.newInstance().setId(this.leadModel.getId()),
                        LeadsDetailFragment.TAG));

        viewHolder.addActivityCallIcon.setVisibility(View.GONE);
        viewHolder.addActivityChatIcon.setVisibility(View.GONE);
        viewHolder.addActivityMessageIcon.setVisibility(View.GONE);
        fillLeadBlock(leadModel.getPhotoUrl(),
                leadModel.getName(),
                leadModel.getTitle(),
                leadModel.getCompany(),
                leadModel.getPhone()
        );
        hideLinks();
    }

    /**
     * Reuses the lead block's views. Here the listener captures the parameter itself. Icons are
     * only made visible when a phone or email is present and are never hidden here. The
     * description slot gets the email, the status slot the phone.
     */
    @Override
    public void setupContact(ContactsDetailsModel contactsDetailsModel) {
        this.contactsDetailsModel = contactsDetailsModel;
        viewHolder.addActivityLead.setOnClickListener(view ->
                addFragmentWithBackStack(R.id.mainActivityContainer,
                        ContactDetailsFragment.newInstance(contactsDetailsModel.getId(), false), "ContactDetailsFragment"));
        viewHolder.addActivityLeadChange.setOnClickListener(view ->
                startListActivity(Types.CONTACT));
        if (StringUtil.hasText(contactsDetailsModel.getPhone())){
            viewHolder.addActivityCallIcon.setVisibility(View.VISIBLE);
            viewHolder.addActivityChatIcon.setVisibility(View.VISIBLE);
        }
        if (StringUtil.hasText(contactsDetailsModel.getEmail())){
            viewHolder.addActivityMessageIcon.setVisibility(View.VISIBLE);
        }
        fillLeadBlock(contactsDetailsModel.getPhotoUrl(),
                contactsDetailsModel.getName(),
                contactsDetailsModel.getTitle(),
                contactsDetailsModel.getEmail(),
                contactsDetailsModel.getPhone()
        );
        hideLinks();
    }

    /**
     * The amount is converted with Float.valueOf and then formatted by CurrencyUtils for the money
     * line.
     */
    @Override
    public void setupOpportunity(OpportunityDetailsModel opportunityModel) {
        this.opportunityModel = opportunityModel;
        fillOpportunityBlock(opportunityModel.getName(),
                CurrencyUtils.convertFloatToString(Float.valueOf(opportunityModel.getAmount())));
        viewHolder.addActivityOpportunity.setOnClickListener(view -> addFragmentWithBackStack(R.id.mainActivityContainer,
                OpportunitiesDetailsFragment.newInstance().setId(opportunityModel.getId()),
                "OpportunitiesDetailsFra"));
        viewHolder.addActivityOpportunityChange.setOnClickListener(view -> startListActivity(Types.OPPORTUNITY));
        hideLinks();
    }

    /**
     * The account's type is appended on a new line in brackets when present. Name "North" with
     * type "Partner" gives "North\n(Partner)". The description line is hidden and the revenue
     * label shown. The logo loads only when a URL is present; otherwise the view keeps its current
     * image.
     */
    @Override
    public void setupAccount(AccountInfoModel accountInfoModel) {
        this.accountInfoModel = accountInfoModel;
        String title;
        String name = accountInfoModel.getName();
        if (accountInfoModel.getType() == null || accountInfoModel.getType().isEmpty()) {
            title = name;
        } else {
            title = name + "\n(" + accountInfoModel.getType() + ")";
        }
        fillOpportunityBlock(title, CurrencyUtils.currencyToString(accountInfoModel.getAnnualRevenue()));
        viewHolder.addActivityOpportunityDescription.setVisibility(View.GONE);
        viewHolder.txtRevenue.setVisibility(View.VISIBLE);
        if (StringUtil.hasText(accountInfoModel.getLogoUrl())) {
            Picasso.with(getContext()).load(accountInfoModel.getLogoUrl()).into(viewHolder.addActivityOpportunityLogo);
        }
        viewHolder.addActivityOpportunity.setOnClickListener(view -> addFragmentWithBackStack(R.id.mainActivityContainer,
                AccountDetailsFragment.newInstance(accountInfoModel), AccountDetailsFragment.TAG));
        viewHolder.addActivityOpportunityChange.setOnClickListener(view -> startListActivity(Types.ACCOUNT));
        hideLinks();
    }

    /**
     * Shared by opportunity and account. The header is always the same string resource, whichever
     * caller fills it.
     */
    private void fillOpportunityBlock(String name, String price) {
        viewHolder.addActivityOpportunity.setVisibility(View.VISIBLE);
        viewHolder.addActivityOpportunityChange.setVisibility(View.VISIBLE);
        viewHolder.addActivityOpportunityHeader.setText(R.string.account_opportunity);
        viewHolder.addActivityOpportunityName.setText(name);
        viewHolder.addActivityOpportunityMoney.setText(price);
    }

    /**
     * Shared by lead and contact. Without a photo URL a placeholder drawable is loaded. Every text
     * passes through checkString. Both callers pass the phone as status.
     */
    private void fillLeadBlock(String photoUrl, String name, String title, String description, String status) {
        viewHolder.addActivityLead.setVisibility(View.VISIBLE);
        if (StringUtil.hasText(photoUrl)) {
            Picasso.with(getContext()).load(photoUrl).into(viewHolder.addActivityLeadIcon);
        } else {
            Picasso.with(getContext()).load(R.drawable.ic_contact).into(viewHolder.addActivityLeadIcon);
        }
        viewHolder.addActivityLeadChange.setVisibility(View.VISIBLE);
        viewHolder.addActivityLeadHeader.setText(R.string.lead_contact);
        viewHolder.addActivityLeadName.setText(StringUtil.checkString(name));
        viewHolder.txtContactTitle.setText(StringUtil.checkString(title));
        viewHolder.addActivityLeadDescription.setText(StringUtil.checkString(description));
        viewHolder.addActivityLeadStatus.setText(StringUtil.checkString(status));
    }

    /**
     * Attaches suggestions to the subject field from the given list.
     */
    private void setupSubjectEdit(ArrayList<String> titles) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.addActivitySubject, titles);
    }

    /**
     * Needs an attached activity. This fragment is passed along so the picker's result arrives in
     * onActivityResult above.
     */
    private void startListActivity(Types type) {
        if (getActivity() != null) IntentUtils.startListActivity(getContext(), type, this);
    }

    /**
     * Attaches suggestions to the type field from the given list.
     */
    private void setupTypeEdit(ArrayList<String> types) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.addActivityType, types);
    }
}
