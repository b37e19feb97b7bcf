/*
 * Builds a form for creating or editing an event and linking it to an opportunity, account,
 * contact or lead. Callers supply the records through setModels or setLeadModel; initViews passes
 * them to the presenter and then fills the form, either from an existing event (whose details the
 * presenter loads and returns through setupDetails) or with default times. Each link button opens
 * a list picker whose chosen id returns through onActivityResult to a matching presenter change
 * method. The start and end fields share one Calendar and the isStartTime flag, with a date picker
 * leading into a time picker. Save checks the subject and optional extra email, then hands the
 * field text to the presenter.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.AutoCompleteTextViewBuilder;
import com.welronex.mobile.android.common.builder.DateTimePickerBuilder;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.IntentUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.notifications.NotificationDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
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
import com.welronex.mobile.android.presentation.tasks.holder.AddEventViewHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.AddEventPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddEventView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Also acts as the date and time listener for its own pickers, so both dialogs report back into
 * the shared calendar held here.
 */
public class AddEventFragment extends CallerFragment<MainActivity, AddEventPresenter, AddEventViewHolder> implements AddEventView,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Used as this fragment's tag, as the origin tag for the SMS and email screens, and as the
     * caller tag.
     */
    public static String TAG = "AddEventFragment";
    private OpportunityDetailsModel opportunityDetailsModel;
    private DetailLeadModel leadModel;
    private EventsModel eventsModel;
    private ContactsDetailsModel contactsDetailsModel;
    private AccountInfoModel accountInfoModel;
    /**
     * Shared by the start and end pickers; each picker click first resets it from the field being
     * edited.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Chooses which field onTimeSet writes; set by the start and end click handlers just before
     * opening the picker.
     */
    private boolean isStartTime = true;

    /**
     * Arguments stay empty; all records come from setModels or setLeadModel, which must run before
     * initViews reads the fields.
     */
    public static AddEventFragment newInstance() {
        Bundle args = new Bundle();
        AddEventFragment fragment = new AddEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.toolbarAddEventArrow)
    void toolbarBack() {
        // Without a host there is nothing to go back from, so the click is ignored.
        if (getContext() == null) return;
        getContext().onBackPressed();
    }

    @OnClick(R.id.toolbarAddEventSave)
    void toolbarSave() {
        addEvent();
    }

    @OnClick(R.id.add_event_start_time)
    void startTime() {
        isStartTime = true;
        // The text is parsed with the same pattern the fields are written with, so the picker
        // opens on the currently shown start time.
        calendar.setTime(DateUtils.getDateFromString(viewHolder.addEventStartTime.getText().toString(), "MM/dd/yyyy hh:mm a"));
        DateTimePickerBuilder.callDatePicker(getContext(), calendar, this);
    }

    @OnClick(R.id.add_event_opportunity_change)
    void changeOpportunity() {
        if (getActivity() != null)
            IntentUtils.startListActivity(getContext(), Types.OPPORTUNITY, this);
    }

    @OnClick(R.id.add_event_call_icon)
    void makeCall() {
        // A contact wins over a lead when both are set; with neither set the click does nothing.
        if (contactsDetailsModel != null)
            presenter.clickCall(new CallerItem(contactsDetailsModel));
        else if (leadModel != null)
            presenter.clickCall(new CallerItem(new LeadModel(leadModel, false)));
    }

    @OnClick(R.id.add_event_chat_icon)
    void sendMassage() {
        // Both contact and lead are attached when both are set, unlike the call button, which
        // picks one.
        TaskModel taskModel = new TaskModel();
        taskModel.setType(Const.SMS_TEXT);
        if (contactsDetailsModel != null)
            taskModel.setContactModel(contactsDetailsModel);
        if (leadModel != null)
            taskModel.setDetailLeadModel(leadModel);
        addFragmentWithBackStack(R.id.mainActivityContainer, SendSmsFragment.newInstance(taskModel, false, TAG)
                , "SendSmsFragment");
    }

    @OnClick(R.id.add_event_massage_icon)
    void sendEmail() {
        if (getContext() == null) return;
        // These are separate ifs, so with both a contact and a lead set, two template requests are
        // made; the contact request passes 0 where the lead request passes its id.
        if (contactsDetailsModel != null)
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(), contactsDetailsModel.getEmail(), "",
                    0, contactsDetailsModel.getRealName(), null, null, null, TAG);

        if (leadModel != null)
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(), leadModel.getEmail(), "",
                    leadModel.getId(), leadModel.getRealName(), null, leadModel, null, TAG);
    }

    @OnClick(R.id.add_event_subject_cancel)
    void cleanSubject() {
        viewHolder.addEventSubject.setText("");
    }

    @OnClick(R.id.add_event_link_contact)
    void addContact() {
        // The chosen record comes back through onActivityResult under the same type.
        startListActivity(Types.CONTACT);
    }

    @OnClick(R.id.add_event_link_lead)
    void addLead() {
        startListActivity(Types.LEAD);
    }

    @OnClick(R.id.add_event_link_opportunity)
    void addOpportunity() {
        startListActivity(Types.OPPORTUNITY);
    }

    @OnClick(R.id.add_event_link_account)
    void addAccount() {
        startListActivity(Types.ACCOUNT);
    }

    @OnClick(R.id.add_event_lead_change)
    void changeLead() {
        if (getActivity() != null)
            IntentUtils.startListActivity(getContext(), Types.LEAD, this);
    }

    @OnClick(R.id.add_event_end_time)
    void endTime() {
        isStartTime = false;
        calendar.setTime(DateUtils.getDateFromString(viewHolder.addEventEndTime.getText().toString(), "MM/dd/yyyy hh:mm a"));
        DateTimePickerBuilder.callDatePicker(getContext(), calendar, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful list-picker result carrying data is handled; a missing id extra is
        // read as 0, and types outside the four cases are ignored.
        if (data != null)
            if (resultCode == Activity.RESULT_OK)
                if (requestCode == Const.REQUEST_LIST_ACTIVITY) {
                    long id = data.getLongExtra(Const.RESULT, 0);
                    Types type = (Types) data.getSerializableExtra(Const.RESULT_TYPE);
                    switch (type) {
                        case OPPORTUNITY:
                            presenter.changeOpportunity(id);
                            break;
                        case LEAD:
                            presenter.changeLead(id);
                            break;
                        case CONTACT:
                            presenter.changeContact(id);
                            break;
                        case ACCOUNT:
                            presenter.changeAccount(id);
                            break;
                    }
                }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_event;
    }

    @Override
    protected AddEventViewHolder getViewHolder() {
        return new AddEventViewHolder(rootView);
    }

    @Override
    protected AddEventPresenter createPresenter() {
        return new AddEventPresenter(this);
    }

    @Override
    protected void initViews(View v) {
        // The presenter receives the models before setupView, so both hold the same starting
        // records.
        presenter.initPresenter(opportunityDetailsModel, leadModel, contactsDetailsModel, accountInfoModel);
        setupView();
    }

    public AddEventFragment setModels(OpportunityDetailsModel opportunityDetailsModel, DetailLeadModel leadModel,
                                      AccountInfoModel accountInfoModel, ContactsDetailsModel contactsDetailsModel,
                                      EventsModel eventsModel) {
        this.opportunityDetailsModel = opportunityDetailsModel;
        this.leadModel = leadModel;
        this.accountInfoModel = accountInfoModel;
        this.contactsDetailsModel = contactsDetailsModel;
        this.eventsModel = eventsModel;
        return this;
    }

    public AddEventFragment setLeadModel(DetailLeadModel leadModel, EventsModel eventsModel) {
        this.leadModel = leadModel;
        this.eventsModel = eventsModel;
        return this;
    }

    private void setupView() {
        // Both link blocks start hidden; the fill methods make a block visible only when a
        // matching record is present.
        viewHolder.addEventOpportunity.setVisibility(View.GONE);
        viewHolder.addEventLead.setVisibility(View.GONE);

        // Editing an existing event: the progress indicator stays up until setupDetails stops it
        // after the presenter's detail load.
        if (eventsModel != null) {
            startHud();
            setupEvents();
            presenter.getEventDetails(eventsModel);
        } else {
            // A new event starts now and ends one hour later; Calendar.add rolls the date, so
            // 11:30 PM gives an end of 12:30 AM the next day.
            Calendar calendar = Calendar.getInstance();
            viewHolder.addEventStartTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
            calendar.add(Calendar.HOUR, 1);
            viewHolder.addEventEndTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
        }
        setupLinks();
        // Subject suggestions come from the task subjects list, while the event types list feeds
        // the type field.
        ArrayList<String> typesString = WelronexSharedPreference.getInstance().getTaskSubjects();
        ArrayList<String> statuses = WelronexSharedPreference.getInstance().getEventTypes();
        ArrayList<String> eventStatuses = WelronexSharedPreference.getInstance().getEventStatuses();
        setupTypeEdit(statuses);
        setupSubjectEdit(typesString);
        setupStatuses(eventStatuses);
        // Only a new event stops the indicator here, since an edit still waits for its details.
        if (eventsModel == null) stopHud();
    }

    private void setupStatuses(ArrayList<String> statuses) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.addEventStatus, statuses);
    }

    private void setupLinks() {
        // Opportunity and account share one block and contact and lead share another, so when both
        // of a pair are set the later call (account, then lead) is the one shown.
        if (opportunityDetailsModel != null)
            setupOpportunity(opportunityDetailsModel);
        if (accountInfoModel != null)
            setupAccount(accountInfoModel);
        if (contactsDetailsModel != null)
            setupContact(contactsDetailsModel);
        if (leadModel != null)
            setupLead(leadModel);
    }

    private void setupEvents() {
        viewHolder.addEventSubject.setText(StringUtil.checkString(eventsModel.getSummary()));
        viewHolder.addEventType.setText(StringUtil.checkString(eventsModel.getType()));
        viewHolder.addEventStatus.setText(StringUtil.checkString(eventsModel.getStatus()));
        // Times are rewritten with the same pattern the pickers parse, keeping edits and picker
        // clicks consistent.
        viewHolder.addEventStartTime.setText(DateUtils.getDateStringFromQuarter(eventsModel.getStartTime(), "MM/dd/yyyy hh:mm a"));
        viewHolder.addEventEndTime.setText(DateUtils.getDateStringFromQuarter(eventsModel.getEndTime(), "MM/dd/yyyy hh:mm a"));
        viewHolder.addEventDescription.setText(StringUtil.checkString(eventsModel.getDesc()));
        viewHolder.txtAdditionalEmail.setText(StringUtil.checkString(eventsModel.getAdditionalEmails()));
    }

    /**
     * Hides link buttons for kinds already attached; it only ever hides, so a button hidden once
     * stays hidden until the view is rebuilt.
     */
    private void hideLinks() {
        if (leadModel != null) {
            viewHolder.addEventOpportunityContainer.setVisibility(View.GONE);
            viewHolder.addEventLinkLead.setVisibility(View.GONE);
            viewHolder.addEventLinkContact.setVisibility(View.GONE);
        }
        if (opportunityDetailsModel != null || accountInfoModel != null) {
            viewHolder.addEventLinkLead.setVisibility(View.GONE);
            viewHolder.addEventLinkAccount.setVisibility(View.GONE);
            viewHolder.addEventLinkOpportunity.setVisibility(View.GONE);
        }
        if (contactsDetailsModel != null) {
            viewHolder.addEventLinkLead.setVisibility(View.GONE);
            viewHolder.addEventLinkContact.setVisibility(View.GONE);
        }
    }

    private void setupSubjectEdit(ArrayList<String> types) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.addEventSubject, types);
    }

    @Override
    public void closeFragment() {
        stopHud();
        toolbarBack();
    }

    @Override
    public void setupLead(DetailLeadModel leadModel) {
        // The field is updated so the call, SMS and email actions use the newly chosen lead.
        this.leadModel = leadModel;
        viewHolder.addEventLead.setOnClickListener(view -> {
            // Reads this.leadModel when clicked, so a later lead change opens the newer record.
            addFragmentWithBackStack(R.id.mainActivityContainer, LeadsDetailFragment.newInstance().setId(this.leadModel.getId()),
                    LeadsDetailFragment.TAG);
        });
        // Lead mode hides all three contact actions; if a contact was set up earlier, the icons it
        // showed are hidden again.
        viewHolder.addEventCallIcon.setVisibility(View.GONE);
        viewHolder.addEventChatIcon.setVisibility(View.GONE);
        viewHolder.addEventMessageIcon.setVisibility(View.GONE);
        // The lead's company and phone fill the description and status lines of the block.
        fillLeadBlock(leadModel.getPhotoUrl(), leadModel.getName(), leadModel.getCompany(), leadModel.getPhone());
        hideLinks();
    }

    @Override
    public void setupOpportunity(OpportunityDetailsModel opportunityDetailsModel) {
        this.opportunityDetailsModel = opportunityDetailsModel;
        // The amount is formatted from a float before being shown in the money line.
        fillOpportunityBlock(opportunityDetailsModel.getName(), CurrencyUtils.convertFloatToString(opportunityDetailsModel.getAmount()));
        viewHolder.addEventOpportunity.setOnClickListener(view -> {
            // Captures this call's model, so a later change installs a new listener instead of
            // reusing this one.
            addFragmentWithBackStack(R.id.mainActivityContainer, OpportunitiesDetailsFragment.newInstance()
                    .setId(opportunityDetailsModel.getId()), "OpportunitiesDetailsFra");
        });
        viewHolder.addEventOpportunityChange.setOnClickListener(view -> startListActivity(Types.OPPORTUNITY));
        hideLinks();

    }

    @Override
    public void setupAccount(AccountInfoModel accountInfoModel) {
        this.accountInfoModel = accountInfoModel;
        // Reuses the opportunity block, with annual revenue shown where an opportunity shows its
        // amount.
        fillOpportunityBlock(accountInfoModel.getName(), CurrencyUtils.currencyToString(accountInfoModel.getAnnualRevenue()));
        // The logo is loaded only when a URL has text; otherwise the image view keeps whatever it
        // showed before.
        if (StringUtil.hasText(accountInfoModel.getLogoUrl()))
            Picasso.with(getContext()).load(accountInfoModel.getLogoUrl()).into(viewHolder.addEventOpportunityLogo);
        viewHolder.addEventOpportunity.setOnClickListener(view -> {
            addFragmentWithBackStack(R.id.mainActivityContainer, AccountDetailsFragment.newInstance(accountInfoModel), AccountDetailsFragment.TAG);
        });
        viewHolder.addEventOpportunityChange.setOnClickListener(view -> startListActivity(Types.ACCOUNT));
        hideLinks();
    }

    @Override
    public void setupContact(ContactsDetailsModel contactsDetailsModel){
        this.contactsDetailsModel = contactsDetailsModel;
        viewHolder.addEventLead.setOnClickListener(view -> {
            addFragmentWithBackStack(R.id.mainActivityContainer,
                    ContactDetailsFragment.newInstance(contactsDetailsModel.getId(), false),
                    "ContactDetailsFragment");
        });
        viewHolder.addEventLeadChange.setOnClickListener(view -> startListActivity(Types.CONTACT));
        // For a contact the phone goes in the description line and the email in the status line of
        // the shared block.
        fillLeadBlock(contactsDetailsModel.getPhotoUrl(), contactsDetailsModel.getName(), contactsDetailsModel.getPhone(),
                contactsDetailsModel.getEmail());
        // Call and chat need a phone and the email action needs an email; icons are only switched
        // on here, never off.
        if (StringUtil.hasText(contactsDetailsModel.getPhone())) {
            viewHolder.addEventCallIcon.setVisibility(View.VISIBLE);
            viewHolder.addEventChatIcon.setVisibility(View.VISIBLE);
        }
        if (StringUtil.hasText(contactsDetailsModel.getEmail())) viewHolder.addEventMessageIcon.setVisibility(View.VISIBLE);

        hideLinks();
    }

    private void fillOpportunityBlock(String name, String amount) {
        viewHolder.addEventOpportunity.setVisibility(View.VISIBLE);
        viewHolder.addEventOpportunityChange.setVisibility(View.VISIBLE);
        // The header text is the same for opportunities and accounts.
        viewHolder.addEventOpportunityHeader.setText(R.string.account_opportunity);
        viewHolder.addEventOpportunityName.setText(name);
        viewHolder.addEventOpportunityMoney.setText(amount);
    }

    private void fillLeadBlock(String image, String leadName, String company, String status) {
        viewHolder.addEventLead.setVisibility(View.VISIBLE);
        // A blank photo URL falls back to the bundled contact icon, so a previous record's photo
        // is not left showing.
        if (StringUtil.hasText(image))
            Picasso.with(getContext()).load(image).into(viewHolder.addEventLeadIcon);
        else Picasso.with(getContext()).load(R.drawable.ic_contact).into(viewHolder.addEventLeadIcon);

        viewHolder.addEventLeadChange.setVisibility(View.VISIBLE);
        viewHolder.addEventLeadHeader.setText(R.string.lead_contact);
        viewHolder.addEventLeadName.setText(StringUtil.checkString(leadName));
        viewHolder.addEventLeadDescription.setText(StringUtil.checkString(company));
        viewHolder.addEventLeadStatus.setText(StringUtil.checkString(status));
    }

    private void startListActivity(Types types) {
        // Skips the launch when the fragment is not attached to an activity.
        if (getActivity() != null)
            IntentUtils.startListActivity(getContext(), types, this);
    }

    @Override
    public void setupDetails(NotificationDetailsModel details) {
        // Ends the loading state begun in setupView for an existing event.
        stopHud();
        // All four records are replaced, including with null; setupLinks then skips the null ones,
        // leaving their earlier views as they were.
        this.opportunityDetailsModel = details.getOppModel();
        this.contactsDetailsModel = details.getConModel();
        this.accountInfoModel = details.getAccModel();
        this.leadModel = details.getLeadModel();
        setupLinks();
        viewHolder.addEventDescription.setText(StringUtil.checkString(details.getDesc()));
    }


    private void setupTypeEdit(ArrayList<String> statuses) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.addEventType, statuses);
    }


    /**
     * Collects all field text at once; the presenter gets raw strings, with the calendar switch
     * sent as 1 or 0.
     */
    private void addEvent() {
        String subject = viewHolder.addEventSubject.getText().toString();
        String type = viewHolder.addEventType.getText().toString();
        String status = viewHolder.addEventStatus.getText().toString();
        String description = viewHolder.addEventDescription.getText().toString();
        String startTime = viewHolder.addEventStartTime.getText().toString();
        String endTime = viewHolder.addEventEndTime.getText().toString();
        int addToCalendar = viewHolder.addEventCalendarSwitch.isChecked() ? 1 : 0;
        // The subject is required; without it a message is shown and nothing is sent.
        if (!StringUtil.hasText(subject))
            Toast.makeText(getContext(), getString(R.string.subject_is_empty), Toast.LENGTH_SHORT).show();
        else if (viewHolder.txtAdditionalEmail.getText() == null || viewHolder.txtAdditionalEmail.getText().toString().isEmpty() ||
                Globals.isEmailValid(viewHolder.txtAdditionalEmail.getText().toString())) {
            presenter.addEvent(eventsModel, subject, type, status, description, startTime, endTime, addToCalendar,
                    StringUtil.checkString(viewHolder.txtAdditionalEmail.getText().toString()));
            // The indicator starts once the request is handed off; closeFragment stops it and goes
            // back.
            startHud();
        } else {
            Toast.makeText(getContext(), R.string.additional_email_is_not_valid, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, which matches Calendar.MONTH, so no offset is applied.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Choosing a date chains straight into the time picker using the same calendar, so date
        // and time end up in one value.
        DateTimePickerBuilder.callTimePicker(getContext(), calendar, this);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // HOUR_OF_DAY takes the 24-hour value from the picker; the field text is then rendered
        // with a 12-hour clock and AM/PM.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Picking a start also moves the end to one hour later, replacing any end chosen before: a
        // 2:15 PM start gives a 3:15 PM end. Picking an end changes only the end, with no check
        // that it falls after the start.
        if (isStartTime) {
            viewHolder.addEventStartTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
            calendar.add(Calendar.HOUR, 1);
            viewHolder.addEventEndTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
        } else viewHolder.addEventEndTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }
}
