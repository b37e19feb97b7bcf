/*
 * Base for task dialogs that show a linked lead, contact, account or opportunity and carry out the
 * presenter's view commands. The presenter calls the set and show/hide methods, which write into
 * the shared viewHolder. Clicks on links, email, call and SMS icons go back to the presenter. A
 * call registers a phone-state receiver so the presenter hears when the call ends. The mic button
 * starts speech recognition, whose first result goes to insertTextFromSpeech. Follow-up dialogs
 * open on the host activity's fragment manager, and closing hands control to the activity.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.speech.RecognizerIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.CallUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.dialog.BaseDialog;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.main.view.MainActivityView;
import com.welronex.mobile.android.presentation.tasks.holder.BaseAddDialogViewHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.BaseAddDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.view.BaseAddDialogView;

import java.util.ArrayList;
import java.util.Locale;

public abstract class BaseAddDialogFragment<A extends BaseActivity, P extends BaseAddDialogPresenter, T extends BaseAddDialogViewHolder> extends BaseDialog<A, P, T> implements BaseAddDialogView {
    /**
     * Request code that ties the speech result in onActivityResult back to clickSpeak; results
     * under any other code are left to super.
     */
    private static final int SPEECH_REQUEST = 762;

    /**
     * Registered on the application context rather than the fragment, so it keeps receiving
     * phone-state broadcasts until it unregisters itself.
     */
    private BroadcastReceiver phoneListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a state equal to Const.IDLE ends the call; any other phone state leaves the
            // receiver registered and the presenter untouched.
            if (intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(Const.IDLE)) {
                presenter.finishCall();
                // Unregistering here pairs with the registration in callNumber.
                WelronexApplication.getContext().unregisterReceiver(this);
            }
        }
    };

    @Override
    public void showLinkContact() {
        changeContactLeadLinkState(View.VISIBLE);
        // The listener is set each time the link is shown, replacing any earlier one on the same
        // view.
        viewHolder.layoutLinkContact.setOnClickListener(v -> presenter.clickAddContact());
    }

    @Override
    public void hideLinkContact() {
        // The header and the link row are hidden together.
        changeContactLeadLinkState(View.GONE);
    }

    @Override
    public void showLinkOpportunity() {
        changeAccountOppLinkState(View.VISIBLE);
        viewHolder.layoutLinkOpportunity.setOnClickListener(v -> presenter.clickAddOpportunity());
    }

    @Override
    public void hideLinkOpportunity() {
        changeAccountOppLinkState(View.GONE);
    }

    @Override
    public void showContactLead() {
        viewHolder.txtLeadContactHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAccountOpp() {
        // Shows the filled block and its header but not the link row, which showLinkOpportunity
        // controls.
        viewHolder.layoutAccountOpportunity.setVisibility(View.VISIBLE);
        viewHolder.txtAccountOpportunityHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLead(LeadModel lead) {
        viewHolder.layoutLead.setVisibility(View.VISIBLE);
        // A photo is loaded only when the URL has text; otherwise the image view keeps what it
        // already shows.
        if (StringUtil.hasText(lead.getPhotoUrl())) {
            Picasso.with(getContext()).load(lead.getPhotoUrl()).into(viewHolder.imgLead);
        }
        // Colors need a context, so without one the update label is left unset while the name,
        // status and subtitle below are still filled.
        if (getContext() != null) {
            // Leads modified today get the green updated-today label; older ones show their
            // formatted modification date in the default text color.
            if (!Globals.isUpdatedToday(lead.getModifiedDate())) {
                String text = Globals.dateToString(lead.getModifiedDate());
                viewHolder.txtLeadUpdate.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default_color));
                viewHolder.txtLeadUpdate.setText(text);
            } else {
                viewHolder.txtLeadUpdate.setText(R.string.updated_today);
                viewHolder.txtLeadUpdate.setTextColor(ContextCompat.getColor(getContext(), R.color.card_activity_color_green));
            }
        }
        viewHolder.txtLeadName.setText(StringUtil.checkString(lead.getName()));
        viewHolder.txtLeadStatus.setText(StringUtil.checkString(lead.getStatus()));
        String text = makeSubtitle(lead.getTitle(), lead.getCompany());
        viewHolder.txtLeadSubtitle.setText(StringUtil.checkString(text));
    }

    @Override
    public void setContact(ContactsDetailsModel contact) {
        viewHolder.layoutContact.setVisibility(View.VISIBLE);
        if (StringUtil.hasText(contact.getPhotoUrl())) {
            Picasso.with(getContext()).load(contact.getPhotoUrl()).into(viewHolder.imgContact);
        }
        viewHolder.txtContactName.setText(StringUtil.checkString(contact.getName()));
        viewHolder.txtContactSubtitle.setText(StringUtil.checkString(makeSubtitle(contact.getTitle(), contact.getCompany())));
        // Without an email the email icon is hidden instead of wired, and the email text is not
        // set.
        if (StringUtil.hasText(contact.getEmail())) {
            viewHolder.txtContactEmail.setText(contact.getEmail());
            viewHolder.imgEmailContact.setOnClickListener(v -> presenter.clickEmail(contact));
        } else {
            viewHolder.imgEmailContact.setVisibility(View.GONE);
        }
        // Phone takes precedence over cell: with both set, the phone is shown and dialed; with
        // only cell, the cell is used; with neither, the call and SMS icons are hidden. SMS always
        // receives the whole contact.
        if (StringUtil.hasText(contact.getPhone())) {
            viewHolder.txtContactPhone.setText(contact.getPhone());
            viewHolder.imgCallContact.setOnClickListener(v -> presenter.clickCall(contact.getPhone(), contact));
            viewHolder.imgSmsContact.setOnClickListener(v -> presenter.clickSms(contact));
        } else if (StringUtil.hasText(contact.getCell())) {
            viewHolder.txtContactPhone.setText(contact.getCell());
            viewHolder.imgCallContact.setOnClickListener(v -> presenter.clickCall(contact.getCell(), contact));
            viewHolder.imgSmsContact.setOnClickListener(v -> presenter.clickSms(contact));
        } else {
            viewHolder.imgCallContact.setVisibility(View.GONE);
            viewHolder.imgSmsContact.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAccount(AccountInfoModel account) {
        String name = account.getName();
        // A non-empty type is appended on its own line, so name X with type Partner becomes X, a
        // newline, then (Partner).
        if (account.getType() != null && !account.getType().isEmpty()) name += "\n(" + account.getType() + ")";
        // Accounts and opportunities share one name/amount block; revenue is formatted with
        // currencyToString, an opportunity amount with convertFloatToString.
        String money = CurrencyUtils.currencyToString(account.getAnnualRevenue());
        fillOpportunityBlock(name, money);
    }

    @Override
    public void setOpportunity(OpportunityModel opportunity) {
        String name = opportunity.getName();
        String money = CurrencyUtils.convertFloatToString(opportunity.getAmount());
        fillOpportunityBlock(name, money);
    }

    @Override
    public void closeDialog(Boolean isReminder) {
        // The dialog closes first; then, if still attached, the host restarts when a reminder was
        // set or moves to the next call otherwise. The host activity must implement
        // MainActivityView, or the cast throws.
        super.closeDialog();
        if (getActivity() != null) {
            if (isReminder) ((MainActivityView) getActivity()).restart(true);
            else ((MainActivityView) getActivity()).nextCall();
        }
    }

    @Override
    public void openContactList() {
        // The picker is shown on the activity's fragment manager, so it is hosted by the activity
        // and not nested in this dialog; with no attached activity nothing opens.
        if (getActivity() != null) {
            AddContactDialogFragment dialog = AddContactDialogFragment.newInstance();
            dialog.show(getActivity().getSupportFragmentManager(), "add contact dialog tag");
        }
    }

    @Override
    public void openOpportunityList() {
        if (getActivity() != null) {
            AddOpportunityDialogFragment dialog = AddOpportunityDialogFragment.newInstance();
            dialog.show(getActivity().getSupportFragmentManager(), "add opportunity dialog tag");
        }
    }

    @Override
    public void callNumber(String number) {
        CallUtil.makeCall(getActivity(), getContext(), number);
        // Registering after the call starts lets phoneListener tell the presenter when the phone
        // returns to idle.
        WelronexApplication.getContext().registerReceiver(phoneListener, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public void openSendEmail(CallerItem item) {
        if (getActivity() != null) {
            AlertDialogUtil.requestForEmailTemplates(getActivity(), item);
        }
    }

    @Override
    public void openSendSms(TaskModel task) {
        if (getActivity() != null) {
            SendSmsDialogFragment dialog = SendSmsDialogFragment.newInstance(task);
            dialog.show(getActivity().getSupportFragmentManager(), "send sms dialog tag");
        }
    }

    @Override
    public void callLogSuccess(String message) {
        if (getActivity() != null) {
            // Confirming calls presenter.clickSendOk; the message argument fills the
            // call_log_success format string.
            new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.call_log_success, message))
                    .setPositiveButton(R.string.ok, (dialog, which) -> presenter.clickSendOk())
                    .create()
                    .show();
        }
    }

    @Override
    public void askReminder(CallerItem item) {
        // OK asks the presenter to set a reminder and Cancel only dismisses; the message depends
        // on which record the item carries.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.add_reminder)
                .setMessage(getMessageReminder(item))
                .setPositiveButton(R.string.ok, (dialog, which) -> presenter.clickRemind())
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Forwards a chosen contact to the presenter without touching the view itself.
     */
    public void addContact(ContactsDetailsModel contact) {
        presenter.addContact(contact);
    }

    /**
     * Forwards a chosen opportunity to the presenter without touching the view itself.
     */
    public void addOpportunity(OpportunityModel opportunity) {
        presenter.addOpportunity(opportunity);
    }

    @Override
    public void showReminder(CallerItem item) {
        if (getActivity() != null) {
            // The reminder dialog is built from the item alone, with null as its second argument.
            AddReminderDialogFragment dialog = AddReminderDialogFragment.newInstance(item, null);
            dialog.show(getActivity().getSupportFragmentManager(), "add reminder dialog tag");
        }
    }

    /**
     * The mic view is optional, so layouts without R.id.imgMic still bind without error.
     */
    @OnClick(R.id.imgMic)
    @Optional
    void clickSpeak() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Recognition uses the device's default locale as a language tag and the free-form model.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak));
        // The result comes back through onActivityResult under SPEECH_REQUEST.
        // Without a speech recognizer on the device, a toast is shown instead of throwing.
        try {
            startActivityForResult(intent, SPEECH_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.no_application, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled recognition and other request codes are ignored after super has handled them.
        if (requestCode == SPEECH_REQUEST && resultCode == Activity.RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, highest-ranked hypothesis is inserted.
            insertTextFromSpeech(results.get(0));
        }
    }

    // Subclasses override this to receive recognized speech text.
    protected void insertTextFromSpeech(String text) {
    }

    /**
     * The header and the link row always change visibility together here.
     */
    private void changeAccountOppLinkState(int state) {
        viewHolder.txtAccountOpportunityHeader.setVisibility(state);
        viewHolder.layoutLinkOpportunity.setVisibility(state);
    }

    private void changeContactLeadLinkState(int state) {
        viewHolder.txtLeadContactHeader.setVisibility(state);
        viewHolder.layoutLinkContact.setVisibility(state);
    }

    protected void fillOpportunityBlock(String name, String money) {
        viewHolder.txtAccountOpportunityName.setText(name);
        viewHolder.txtAccountOpportunityMoney.setText(money);
    }

    protected String makeSubtitle(String title, String company) {
        // Example: title Manager and company Sales give "Manager at Sales"; with only a title the
        // title is returned; otherwise company is returned as is, which may be empty or null.
        if (title != null && company != null && !title.isEmpty() && !company.isEmpty()) return title + " at " + company;
        else {
            if (title != null && !title.isEmpty()) return title;
            else return company;
        }
    }

    /**
     * Checks in priority order: contact, then opportunity, then account; with none of these the
     * lead message is used.
     */
    private static int getMessageReminder(CallerItem item) {
        int message;
        if (item.getContact() != null) message = R.string.dialogs_reminder_contacts;
        else {
            if (item.getOpportunity() != null) message = R.string.dialogs_reminder_opportunity;
            else {
                if (item.getAccountModel() != null) message = R.string.dialogs_reminder_account;
                else message = R.string.dialogs_reminder_lead;
            }
        }
        return message;
    }
}
