/*
 * Builds the screen for creating or editing a task reminder: subject, type, content and due date,
 * plus an optional link to a lead, contact, opportunity or account. The fragment is the view half
 * of a presenter pair. It passes user actions to AddRemainderPresenter, and the presenter calls
 * back through the setup and set methods to fill the screen. The due date is kept as text in
 * "MM/dd/yyyy hh:mm a" form. Preset buttons, the date and time pickers and an edited task all
 * write that text, and it is parsed back when the picker opens and sent as-is on save. Linked
 * records are chosen in a list activity whose result returns here.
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
import com.welronex.mobile.android.common.util.IntentUtils;
import com.welronex.mobile.android.common.util.SegmentedButtonUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountDetailsFragment;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactDetailsFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;
import com.welronex.mobile.android.presentation.tasks.holder.AddRemainderViewHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.AddRemainderPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddRemainderView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddRemainderFragment extends CallerFragment<MainActivity, AddRemainderPresenter, AddRemainderViewHolder>
        implements AddRemainderView, View.OnClickListener, DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    /**
     * Used both as the back-stack tag and as the caller tag handed to screens opened from here, so
     * they can identify this fragment.
     */
    public static final String TAG = "AddRemainderFragment";
    /**
     * Shared between onDateSet and onTimeSet: the date dialog stores year, month and day here, and
     * the time dialog then adds hour and minute before the whole value is written out.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * The preset due-date button currently highlighted, so the next selection can restyle it back;
     * null until the first preset click.
     */
    private View selectedButton;

    /**
     * A null task leaves the bundle without TASK_MODEL, so initViews hands the presenter a null
     * task, which marks a new reminder rather than an edit.
     */
    public static AddRemainderFragment newInstance(TaskModel taskModel) {
        AddRemainderFragment fragment = new AddRemainderFragment();
        Bundle bundle = new Bundle();
        if (taskModel != null) {
            bundle.putParcelable(Const.TASK_MODEL, taskModel);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_remainder;
    }

    @Override
    protected AddRemainderViewHolder getViewHolder() {
        // rootView is inherited from the base fragment and must already be inflated from
        // getLayoutId when the holder binds to it.
        return new AddRemainderViewHolder((rootView));
    }

    @Override
    protected AddRemainderPresenter createPresenter() {
        return new AddRemainderPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the list screen opened by startListActivity is handled;
        // cancelled or unrelated results fall through to the base class alone.
        if (requestCode == Const.REQUEST_LIST_ACTIVITY && resultCode == Activity.RESULT_OK) {
            // A missing id extra reads as 0; the presenter then receives 0 as the selected
            // record's id.
            long id = data.getLongExtra(Const.RESULT, 0);
            Types type = (Types) data.getSerializableExtra(Const.RESULT_TYPE);

            // A missing type extra, or a type without a case below, changes nothing.
            if (type != null) {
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

    }

    @Override
    protected void insertTextFromSpeech(String text) {
        if (text != null) {
            // Dictated text is appended on a new line after the current content rather than
            // replacing it. For example, "Call back" plus "ask about pricing" becomes "Call
            // back\nask about pricing".
            String s = viewHolder.addRemainderContent.getText().toString();
            viewHolder.addRemainderContent.setText(s + "\n" + text);
        }
    }

    @Override
    protected void initViews(View view) {

        if (getArguments() != null) {
            TaskModel taskModel = (TaskModel) getArguments().getParcelable(Const.TASK_MODEL);
            presenter.setTaskModel(taskModel);
            // An edited task keeps its due date; setupView has put tomorrow's in for a new one.
            if (taskModel != null && taskModel.getDueDate() != null) viewHolder.addRemainderDueDate.setText(
                    DateUtils.convertDateToString(new Date(taskModel.getDueDate()), "MM/dd/yyyy hh:mm a"));
        }
    }

    @Override
    public void closeFragment() {
        stopHud();
        onBackClick();
    }

    /**
     * A lead is shown in the same block as a contact, but its call, chat and message icons are
     * always hidden. Tapping the block opens the lead's details, and "change" reopens the lead
     * list.
     */
    @Override
    public void setupLead(DetailLeadModel model) {
        viewHolder.addRemainderLead.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                LeadsDetailFragment.newInstance().setId(model.getId()), LeadsDetailFragment.TAG));

        viewHolder.addRemainderLeadChange.setOnClickListener(v -> startListActivity(Types.LEAD));

        viewHolder.addRemainderCallIcon.setVisibility(View.GONE);
        viewHolder.addRemainderChatIcon.setVisibility(View.GONE);
        viewHolder.addRemainderMessageIcon.setVisibility(View.GONE);

        // Leads pass an empty email, so the email line shows nothing; the company fills the status
        // line and the lead's own phone fills the description.
        fillLeadBlock(model.getPhotoUrl(), model.getName(), model.getCompany(), "", model.getPhone());
    }

    @Override
    public void setupContact(ContactsDetailsModel detailsModel) {
        viewHolder.addRemainderLead.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                ContactDetailsFragment.newInstance(detailsModel.getId(), false), "ContactDetailsFragment"));

        viewHolder.addRemainderLeadChange.setOnClickListener(v -> startListActivity(Types.CONTACT));

        // The phone shown here comes from the presenter, not from detailsModel, while the icons
        // below are gated on the contact's own phone and email.
        fillLeadBlock(detailsModel.getPhotoUrl(), detailsModel.getName(), detailsModel.getTitle(), detailsModel.getEmail(), presenter.getPhone());

        // Icons are only ever switched on here, never off, so they stay visible if they were shown
        // before this call.
        if (StringUtil.hasText(detailsModel.getPhone())) {
            viewHolder.addRemainderCallIcon.setVisibility(View.VISIBLE);
            viewHolder.addRemainderChatIcon.setVisibility(View.VISIBLE);
        }
        if (StringUtil.hasText(detailsModel.getEmail())) {
            viewHolder.addRemainderMessageIcon.setVisibility(View.VISIBLE);
        }

        hideLinks();
    }

    @Override
    public void setupOpportunity(OpportunityDetailsModel opportunityModel) {
        // The amount is formatted as a currency string before it reaches the generic opportunity
        // block.
        fillOpportunityBlock(opportunityModel.getName(),
                CurrencyUtils.convertFloatToString(opportunityModel.getAmount()));
        viewHolder.addRemainderOpportunity.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                OpportunitiesDetailsFragment.newInstance().setId(opportunityModel.getId()), "OpportunitiesDetailsFra"));

        viewHolder.addRemainderOpportunityChange.setOnClickListener(v -> startListActivity(Types.OPPORTUNITY));

        hideLinks();
    }

    @Override
    public void setupAccount(AccountInfoModel accountInfoModel) {
        // An account reuses the opportunity block: its annual revenue goes in the money line, and
        // its logo replaces the block's image only when a URL is present.
        fillOpportunityBlock(accountInfoModel.getName(),CurrencyUtils.currencyToString(accountInfoModel.getAnnualRevenue()));

        if (StringUtil.hasText(accountInfoModel.getLogoUrl())){
            Picasso.with(getContext())
                    .load(accountInfoModel.getLogoUrl())
                    .into(viewHolder.addRemainderOpportunityLogo);
        }

        viewHolder.addRemainderOpportunity.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                AccountDetailsFragment.newInstance(accountInfoModel), AccountDetailsFragment.TAG));

        viewHolder.addRemainderOpportunityChange.setOnClickListener(v -> startListActivity(Types.ACCOUNT));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // The time picker opens only after a date is set, so a reminder date is always completed
        // with a time before the text changes.
        DateTimePickerBuilder.callTimePicker(getContext(), calendar, this);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Seconds and milliseconds are left as they were; the output format drops them anyway.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        viewHolder.addRemainderDueDate.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
    }


    @Override
    public String getCallerTag() {
        return TAG;
    }

    private void fillOpportunityBlock(String name, String price) {
        viewHolder.addRemainderOpportunity.setVisibility(View.VISIBLE);
        viewHolder.addRemainderOpportunityChange.setVisibility(View.VISIBLE);
        // The header is fixed to the opportunity label even when the block is filled for an
        // account.
        viewHolder.addRemainderOpportunityHeader.setText(R.string.account_opportunity);
        viewHolder.addRemainderOpportunityName.setText(name);
        viewHolder.addRemainderOpportunityMoney.setText(price);

        hideLinks();
    }

    /**
     * Fills the shared lead/contact block. With no photo URL, Picasso loads the bundled contact
     * icon, so an image from an earlier record does not linger in the view.
     */
    private void fillLeadBlock(String photoUrl, String name, String title, String email, String presenterPhone) {
        viewHolder.addRemainderLead.setVisibility(View.VISIBLE);
        if (StringUtil.hasText(photoUrl)){
            Picasso.with(getContext())
                    .load(photoUrl)
                    .into(viewHolder.addRemainderLeadIcon);
        }
        else {
            Picasso.with(getContext())
                    .load(R.drawable.ic_contact)
                    .into(viewHolder.addRemainderLeadIcon);
        }

        viewHolder.addRemainderLeadChange.setVisibility(View.VISIBLE);
        viewHolder.addRemainderLeadHeader.setText(R.string.lead_contact);
        viewHolder.addRemainderLeadName.setText(StringUtil.checkString(name));
        viewHolder.addRemainderLeadStatus.setText(StringUtil.checkString(title));
        viewHolder.addRemainderLeadEmail.setText(StringUtil.checkString(email));
        viewHolder.addRemainderLeadDescription.setText(StringUtil.checkString(presenterPhone));

        // Called after each fill so the link buttons match whatever the presenter now holds.
        hideLinks();
    }

    private void setupTypeEdit(ArrayList<String> types) {
        // Each edit builder stops the progress hud, since setupView fills the screen once loading
        // is done.
        stopHud();

        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.addRemainderType, types);
    }

    private void selectButton(View v) {
        // The utility colours v as selected and the previous button as unselected, then returns
        // the view to remember as the new selection.
        selectedButton = SegmentedButtonUtils.selectButton(v, selectedButton,
                viewHolder.colorBlue, viewHolder.colorWhite);
    }

    private void setDueDate(int days) {
        // The date for days days ahead comes from DateUtils.setDueDate; 31 is used for the month
        // preset, so a month is a fixed 31 days.
        viewHolder.addRemainderDueDate.setText(DateUtils.convertDateToString(DateUtils.setDueDate(days), "MM/dd/yyyy hh:mm a"));
    }

    private void startListActivity(Types types) {
        // A detached fragment has no activity, so the list screen is not started; this fragment is
        // passed so the result returns to onActivityResult.
        if (getActivity() != null) {
            IntentUtils.startListActivity(getContext(), types, this);
        }
    }

    @Override
    public void setupView() {
        // Both link blocks start hidden; the presenter's setup calls reveal whichever record is
        // linked.
        viewHolder.addRemainderOpportunity.setVisibility(View.GONE);
        viewHolder.addRemainderLead.setVisibility(View.GONE);

        // Clicking the tomorrow preset both highlights it and writes tomorrow's date through
        // onClick, giving every new reminder a default due date.
        viewHolder.addRemainderTomorrowButton.performClick();
        ArrayList<String> subjects = WelronexSharedPreference.getInstance().getTaskSubjects();
        ArrayList<String> type = WelronexSharedPreference.getInstance().getTaskTypes();
        setupTypeEdit(type);
        setupSubjectEdit(subjects);
    }

    @Override
    public void setSubject(String subject) {
        viewHolder.addRemainderSubject.setText(subject);
    }

    @Override
    public void setType(String type) {
        viewHolder.addRemainderType.setText(type);
    }

    @Override
    public void setContent(String content) {
        viewHolder.addRemainderContent.setText(content);
    }

    /**
     * Hides the buttons for linking further records based on what the presenter already holds. A
     * lead hides the opportunity area and the lead and contact links. An opportunity or account
     * hides the lead, account and opportunity links. A contact hides the lead and contact links.
     * Each rule only hides, so links hidden earlier stay hidden.
     */
    private void hideLinks() {
        if (presenter.getLeadModel() != null) {
            viewHolder.addRemainderOpportunityContainer.setVisibility(View.GONE);
            viewHolder.addRemainderLinkLead.setVisibility(View.GONE);
            viewHolder.addRemainderLinkContact.setVisibility(View.GONE);
        }
        if (presenter.getOpportunityModel() != null || presenter.getAccountInfoModel() != null) {
            viewHolder.addRemainderLinkLead.setVisibility(View.GONE);
            viewHolder.addRemainderLinkAccount.setVisibility(View.GONE);
            viewHolder.addRemainderLinkOpportunity.setVisibility(View.GONE);
        }
        if (presenter.getContactDetailsModel() != null) {
            viewHolder.addRemainderLinkLead.setVisibility(View.GONE);
            viewHolder.addRemainderLinkContact.setVisibility(View.GONE);
        }
    }

    private void addRemainder() {
        // An empty subject stops the save with a toast; type, content and due date are sent even
        // when blank.
        if (!StringUtil.hasText(viewHolder.addRemainderSubject.getText().toString())) {
            Toast.makeText(getContext(), getString(R.string.subject_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            presenter.sendReminder(viewHolder.addRemainderSubject.getText().toString(),
                    viewHolder.addRemainderType.getText().toString(),
                    viewHolder.addRemainderContent.getText().toString(),
                    viewHolder.addRemainderDueDate.getText().toString());
            // The hud stays up until closeFragment is called through the view interface, which
            // stops it and leaves the screen.
            startHud();
        }
    }

    /**
     * ButterKnife binds every listed id to onClick, so a new button needs both an id here and a
     * case below.
     */
    @OnClick({R.id.add_remainder_today_button, R.id.add_remainder_tomorrow_button,
            R.id.add_remainder_one_week_button, R.id.add_remainder_two_weeks_button,
            R.id.add_remainder_month_button, R.id.toolbar_edit_task_save,
            R.id.toolbar_edit_task_arrow, R.id.add_remainder_subject_cancel,
            R.id.add_remainder_link_opportunity, R.id.add_remainder_link_contact,
            R.id.add_remainder_link_lead, R.id.add_remainder_link_account,
            R.id.add_remainder_call_icon, R.id.add_remainder_chat_icon,
            R.id.add_remainder_massage_icon, R.id.add_remainder_due_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_edit_task_arrow:
                onBackClick();
                break;
            case R.id.toolbar_edit_task_save:
                addRemainder();
                break;
            case R.id.add_remainder_today_button:
                selectButton(v);
                setDueDate(0);
                break;
            case R.id.add_remainder_tomorrow_button:
                selectButton(v);
                setDueDate(1);
                break;
            case R.id.add_remainder_one_week_button:
                selectButton(v);
                setDueDate(7);
                break;
            case R.id.add_remainder_two_weeks_button:
                selectButton(v);
                setDueDate(14);
                break;
            case R.id.add_remainder_month_button:
                selectButton(v);
                setDueDate(31);
                break;
            case R.id.add_remainder_subject_cancel:
                viewHolder.addRemainderSubject.setText("");
                break;
            case R.id.add_remainder_link_opportunity:
                startListActivity(Types.OPPORTUNITY);
                break;
            case R.id.add_remainder_link_contact:
                startListActivity(Types.CONTACT);
                break;
            case R.id.add_remainder_link_lead:
                startListActivity(Types.LEAD);
                break;
            case R.id.add_remainder_link_account:
                startListActivity(Types.ACCOUNT);
                break;
            // The call is placed by the presenter, which holds the phone number.
            case R.id.add_remainder_call_icon:
                presenter.call();
                break;
            case R.id.add_remainder_chat_icon:
                sendMessage();
                break;
            case R.id.add_remainder_massage_icon:
                sendEmail();
                break;
            case R.id.add_remainder_due_date:
                dueDateClick();
                break;
        }
    }

    /**
     * getContext is typed as the host activity by the base class, so onBackPressed pops this
     * fragment; it is skipped when detached.
     */
    private void onBackClick() {
        if (getContext() != null) {
            getContext().onBackPressed();
        }
    }

    private void dueDateClick() {
        // The current text is parsed back with the same pattern used to write it, so each writer
        // must keep this format or the pickers open on the wrong date.
        Date date = DateUtils.getDateFromString(viewHolder.addRemainderDueDate.getText().toString(),
                "MM/dd/yyyy hh:mm a");
        calendar.setTime(date);

        DateTimePickerBuilder.callDatePicker(getContext(), calendar, this);
    }

    private void sendMessage() {
        // The SMS screen gets the task model and this fragment's tag, so it can identify where it
        // was opened from.
        addFragmentWithBackStack(R.id.mainActivityContainer,
                SendSmsFragment.newInstance(presenter.getTaskModel(), false, TAG), "SendSmsFragment");
    }

    /**
     * Opens the email template picker for the linked contact, then for the linked lead. Each is
     * checked separately, so both run when both are set. A contact passes id 0 and no lead model,
     * while a lead passes its own id and model.
     */
    void sendEmail() {
        if (getContext() == null) return;
        if (presenter.getContactDetailsModel() != null) {
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(),
                    presenter.getContactDetailsModel().getEmail(),
                    "", 0, presenter.getContactDetailsModel().getRealName(), null, null, null, TAG);
        }
        if (presenter.getLeadModel() != null) {
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(),
                    presenter.getLeadModel().getEmail(),
                    "", presenter.getLeadModel().getId(), presenter.getLeadModel().getRealName(), null, presenter.getLeadModel(), null, TAG);
        }
    }

    private void setupSubjectEdit(ArrayList<String> taskSubjects) {
        stopHud();
        // When the presenter has a record name, the subject is prefilled from the follow-up string
        // with that name, before the autocomplete is attached.
        if (!presenter.getName().isEmpty()) {
            viewHolder.addRemainderSubject.setText(getString(R.string.follow_up_value, presenter.getName()));
        }

        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.addRemainderSubject, taskSubjects);
    }

}
