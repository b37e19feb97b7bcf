/*
 * Composes and sends an e-mail whose HTML body can carry a tracking tag, prefilled from intent
 * extras and from the lead, contact or opportunity held in EmailModelSingleton. initViews loads
 * the persisted e-mail settings, switches tracking on, wires the recipient autocomplete, then
 * fills subject, recipients and body. Typing in the To field is debounced, and the last
 * comma-separated entry goes to the presenter's searchEmail, with matches arriving through
 * setEmails. send builds a SendEmailModel for the presenter, and emailSent returns the outcome and
 * the singleton's models to the caller as an activity result before finishing.
 */
package com.welronex.mobile.android.presentation.email.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.SecurityUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.ContactEmail;
import com.welronex.mobile.android.data.model.email.SendEmailModel;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.email.adapter.AutoCompleteEmailAdapter;
import com.welronex.mobile.android.presentation.email.holder.SendEmailTrackingHolder;
import com.welronex.mobile.android.presentation.email.presenter.SendEmailTrackingPresenter;
import com.welronex.mobile.android.presentation.email.view.SendEmailTrackingView;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SendEmailTrackingActivity
        extends BaseActivity<SendEmailTrackingPresenter, SendEmailTrackingHolder>
        implements SendEmailTrackingView {

    /**
     * Intent key read from the starting intent and copied unchanged into the result, so the caller
     * gets back whatever it passed.
     */
    public static final String SEND_FROM = "SEND_FROM";

    /**
     * Intent keys for the prefilled subject, body and recipient array; absent extras leave those
     * fields empty.
     */
    public static final String ARG_TRACKING_SUBJECT = "email_tracking_subject";

    public static final String ARG_TRACKING_CONTENT = "email_tracking_content";

    /**
     * Starts false, but initViews calls tracking() once, which flips it to true, so every compose
     * screen opens with tracking on.
     */
    private boolean isTracking = false;

    /**
     * Boolean intent key; when true, setContent swaps the title for a close button.
     */
    public static final String IS_FROM_MEETING = "is from meeting";

    public static final String ARG_TRACKING_TO = "email_tracking_to";

    public static final int CODE = 5646;

    /**
     * Last split of the To field on commas, written by the debounced handler and read by the
     * suggestion click, which replaces its final entry.
     */
    private String[] emails;

    /**
     * Mirror of the persisted e-mail settings; the settings dialog edits it in place and send
     * passes it to the presenter.
     */
    private boolean[] settingsChecked;

    /**
     * Debounces To-field edits with message code 100; it is created in setEmailAdapter, which must
     * run before anything sets the To field's text.
     */
    private Handler handler;

    private AutoCompleteEmailAdapter emailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_email;
    }

    @Override
    protected SendEmailTrackingHolder getViewHolder() {
        return new SendEmailTrackingHolder(root);
    }

    @Override
    protected SendEmailTrackingPresenter createPresenter() {
        return new SendEmailTrackingPresenter(this);
    }

    @Override
    protected void initViews() {
        // Copied into a primitive array because the settings dialog in clickMenu needs a boolean[]
        // for its initial check marks.
        ArrayList<Boolean> emailSettings = WelronexSharedPreference.getInstance().getEmailSettings();
        settingsChecked = new boolean[emailSettings.size()];
        for (int i = 0 ; i < emailSettings.size();i ++){
            settingsChecked[i] = emailSettings.get(i);
        }
        // Order matters: setEmailAdapter creates the handler before setContent writes the To
        // field. That write fires onTextChanged, which would otherwise hit a null handler, and a
        // prefilled recipient list therefore also triggers one lookup.
        tracking();
        setEmailAdapter();
        setContent();
    }

    @Override
    public void emailSent(boolean isSent) {
        // Extras are attached on both outcomes: a fixed marker string, every model the singleton
        // currently holds and the caller's SEND_FROM value.
        Intent intent = new Intent();
        intent.putExtra(Const.SEND_EMAIL_RESULT, "send email");
        intent.putExtra(Const.SEND_EMAIL_RESULT_CONTACT, EmailModelSingleton.getInstance().getContactsDetailsModel());
        intent.putExtra(Const.SEND_EMAIL_RESULT_LEAD, EmailModelSingleton.getInstance().getDetailLeadModel());
        intent.putExtra(Const.SEND_EMAIL_RESULT_OPP_DETAILS, EmailModelSingleton.getInstance().getOpportunityDetailsModel());
        intent.putExtra(Const.SEND_EMAIL_RESULT_ACCOUNT, EmailModelSingleton.getInstance().getAccountInfoModel());
        intent.putExtra(Const.SEND_EMAIL_RESULT_OPPORTUNITY, EmailModelSingleton.getInstance().getOpportunityModel());
        intent.putExtra(SEND_FROM, getIntent().getStringExtra(SEND_FROM));
        // Only a successful send clears the singleton; a cancel returns RESULT_CANCELED and leaves
        // its models in place.
        if (isSent) {
            setResult(Activity.RESULT_OK,intent);
            EmailModelSingleton.removeAllDatas();
        } else {
            setResult(Activity.RESULT_CANCELED,intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the cancel path, so the caller still receives the extras instead of an
        // empty cancelled result.
        emailSent(false);
    }

    @Override
    public void setEmails(List<ContactEmail> emails) {
        // Replaces the autocomplete suggestions shown under the To field.
        emailAdapter.setData(emails);
    }

    /**
     * Toggles tracking, shows or hides the flash icon to match, and confirms with a snackbar; it
     * is also called once from initViews.
     */
    @OnClick(R.id.toolba_send_email_flash_container)
    public void tracking(){
        if (isTracking) {
            viewHolder.flash.setVisibility(View.GONE);
            isTracking = false;
            Snackbar.make(root, R.string.tracking_disabled, Snackbar.LENGTH_SHORT).show();
        } else {
            viewHolder.flash.setVisibility(View.VISIBLE);
            isTracking = true;
            Snackbar.make(root, R.string.tracking_enable, Snackbar.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.imgMenu)
    public void clickMenu() {
        // Each tick updates settingsChecked at the item's index and persists the whole array at
        // once, so there is no separate save step; Close only dismisses.
        new AlertDialog.Builder(getContext(),R.style.CheckedDialog)
                .setMultiChoiceItems(R.array.emails_settings, settingsChecked,
                        (dialog, which, isChecked) -> {
                            settingsChecked[which] = isChecked;
                            WelronexSharedPreference.getInstance().putEmailSettings(settingsChecked);
                        })
                .setNegativeButton(R.string.close, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @OnClick(R.id.toolbar_sent_email_send)
    public void sendClick() {
        send();
    }

    private void send() {
        // Tracking URL: the presenter's base URL followed by SEND_URL_PARAMS filled with the
        // tracking code, an MD5 hash of the user ID and a fresh token, then wrapped in SEND_TAG.
        // It is built on every send and discarded when tracking is off.
        String urlFromKey =  presenter.getTrackUrl() + String.format(Const.SEND_URL_PARAMS, presenter.getTrackingCode(),
                StringUtil.getMD5EncryptedString(String.valueOf(WelronexSharedPreference.getInstance().getUserID())),SecurityUtil.generateToken());
        String tracking = String.format(Const.SEND_TAG, urlFromKey);
        String emailText = "";
        if (!isTracking) {
            tracking = "";
        }
        // The plain message field wins, and its newlines become <br> so line breaks survive in the
        // HTML body. Only when it is empty is the HTML editor's content used.
        if (viewHolder.sendEmailMessage.getText() != null) {
            emailText = viewHolder.sendEmailMessage.getText().toString().replace("\n","<br>");
        }
        if (emailText.isEmpty()) {
            emailText = viewHolder.editorHtml.getContentAsHTML();
        }

        // ADDING_HTML_TEXT receives the body first and the tracking tag, or an empty string,
        // second.
        emailText = String.format(Const.ADDING_HTML_TEXT,emailText,tracking);
        SendEmailModel model = new SendEmailModel();
        model.cc = viewHolder.sendEmailCc.getText().toString();
        model.bcc = viewHolder.sendEmailBcc.getText().toString();
        model.to = viewHolder.sendEmailTo.getText().toString();
        model.content = emailText;
        model.subject = viewHolder.sendEmailSubject.getText().toString();
        // Settings and the tracking flag are handed over before sendEmail so that call sees the
        // current values.
        presenter.setSettingsChecked(settingsChecked);
        presenter.setTracking(isTracking);
        presenter.sendEmail(model);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setContent(){
        // Missing subject or body extras become empty strings, so the placeholder replacement
        // below never receives null for them.
        String subject = "";
        if (getIntent().getStringExtra(ARG_TRACKING_SUBJECT) != null) {
            subject = getIntent().getStringExtra(ARG_TRACKING_SUBJECT);
        }
        String content = "";
        if (getIntent().getStringExtra(ARG_TRACKING_CONTENT) != null) {
            content = getIntent().getStringExtra(ARG_TRACKING_CONTENT);
        }
        String firstName = "";
        String company = "";
        String physicalAddress = "";
        String userName = "";
        String[] to = getIntent().getStringArrayExtra(ARG_TRACKING_TO);

        EmailModelSingleton emailModelSingleton = EmailModelSingleton.getInstance();

        // Copies the singleton's records into the presenter, whose getters then choose the
        // recipient data below.
        presenter.setLead(emailModelSingleton.getDetailLeadModel());
        presenter.setContacts(emailModelSingleton.getContactsDetailsModel());
        presenter.setOpportunity(emailModelSingleton.getOpportunityDetailsModel());

        userName = WelronexSharedPreference.getInstance().getNameOfTheUser();

        // The link comes with the e-mail profile, after this has run: until then the placeholder
        // stays, and the send fills it in.
        String unsubscribeURl = emailModelSingleton.getUnsubscribeUrl().isEmpty() ? "{{unsubscribe link}}" : emailModelSingleton.getUnsubscribeUrl();
        // Source priority is lead, then contact, then the opportunity's primary contact; with none
        // of them, every field stays empty. A lead without a first name falls back to its full
        // name. For contacts the first word of the name is used, so "Ana Maria Lopez" gives "Ana".
        if (presenter.getLead() != null){
            if (presenter.getLead().getFirstName() == null || presenter.getLead().getFirstName().isEmpty()) {
                firstName = presenter.getLead().getName();
            } else {
                firstName = presenter.getLead().getFirstName();
            }
            company = presenter.getLead().getCompany();
            physicalAddress = presenter.getLead().getPhysicalAddress();
        } else if (presenter.getContacts() != null){
            firstName = presenter.getContacts().getName().split(" ")[0];
            company = presenter.getContacts().getCompany();
            physicalAddress = presenter.getContacts().getPhysicalAddress();
        } else if(presenter.getOpportunity() != null && presenter.getOpportunity().getPrimaryContactModel() != null){
            firstName = presenter.getOpportunity().getPrimaryContactModel().getName().split(" ")[0];
            company = presenter.getOpportunity().getPrimaryContactModel().getCompany();
            // The address comes from the opportunity itself, not from its primary contact.
            physicalAddress = presenter.getOpportunity().getPhysicalAddress();
        }
        subject = presenter.replaceMyData(subject,firstName,userName,company,unsubscribeURl,physicalAddress);
        content = presenter.replaceMyData(content,firstName,userName,company,unsubscribeURl,physicalAddress);

        // Meeting mode hides the title and shows a close button whose finish() sets no result. The
        // caller then gets RESULT_CANCELED with no extras, unlike with the back button.
        if (getIntent().getBooleanExtra(IS_FROM_MEETING,false)) {
            viewHolder.txtTitle.setVisibility(View.GONE);
            viewHolder.imgClose.setVisibility(View.VISIBLE);
            viewHolder.imgClose.setOnClickListener(view -> {
                finish();
            });
        }

        StringBuilder reader = new StringBuilder();
        if (to != null && to.length > 0) {
            for (String s : to){
                if (reader.length() != 0) {
                    reader.append(", ");
                }
                reader.append(s);
            }
        }
        viewHolder.sendEmailTo.setText(reader.toString());
        content = StringUtil.checkString(content);
        // HTML content goes to the rich editor and plain text to the message field after
        // conversion. Only one of the two is made visible here, and send later prefers the plain
        // field when it holds text.
        if (StringUtil.hasHtml(content)) {
            viewHolder.editorHtml.setVisibility(View.VISIBLE);
            viewHolder.editorHtml.setEditorImageLayout(R.layout.item_image);
            String html = content;
            // Image handling is applied to a copy. If rendering it throws
            // IndexOutOfBoundsException, the editor is cleared and the unprocessed content is
            // rendered instead, with any further failure only printed.
            html = StringUtil.checkHtmlForImage(html);

            try {
                viewHolder.editorHtml.render(html);
            }catch (IndexOutOfBoundsException ex) {
                try {
                    viewHolder.editorHtml.clearAllContents();
                    viewHolder.editorHtml.render(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            content = StringUtil.textToHtml(content);
            Globals.setEmailBody(viewHolder.sendEmailMessage,content);
            viewHolder.sendEmailMessage.setVisibility(View.VISIBLE);
        }
        viewHolder.sendEmailSubject.setText(StringUtil.checkString(subject));
    }


    @OnClick(R.id.imgMic)
    @Optional
    void clickSpeak()
    {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form recognition in the device's default locale, given as a language tag.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,getString(R.string.speak));
        // Without a speech recognizer on the device, a toast is shown instead of throwing.
        try {
            startActivityForResult(intent,BaseFragment.SPEECH_RECOGNITION_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_application, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful speech result is handled, and only its first recognition candidate is
        // inserted.
        if (requestCode == BaseFragment.SPEECH_RECOGNITION_CODE && resultCode == RESULT_OK) {
            ArrayList<String> values = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            insertTextFromSpeech(values.get(0));
        }
    }

    protected void insertTextFromSpeech(String text)
    {
        // Speech text is added to the plain message if that field has content, otherwise to the
        // HTML editor. In both cases it goes just before "</body>" when present, else at the end,
        // so inserting X into "...<body>Hi</body>" gives "...<body>HiX</body>", where X is the
        // converted speech text.
        if (text != null)
        {
            text = StringUtil.textToHtml(text);
            String inputString = "";
            if (viewHolder.sendEmailMessage.getText() != null && viewHolder.sendEmailMessage.getText().length() > 0) {
                inputString = viewHolder.sendEmailMessage.getText().toString();
                inputString = inputString.replace("\n","<br>");
                inputString = StringUtil.textToHtml(inputString);
                int insertionPosition = inputString.indexOf("</body>");
                StringBuilder inputStringBuilder = new StringBuilder(inputString);
                if (insertionPosition >= 0)
                    inputStringBuilder.insert(insertionPosition, text);
                else
                    inputStringBuilder.insert(inputString.length(), text);
                Globals.setEmailBody(viewHolder.sendEmailMessage,inputStringBuilder.toString());
            }
            // Plain message was empty, so the text goes into the HTML editor instead
            if (inputString.isEmpty()) {
                inputString = viewHolder.editorHtml.getContentAsHTML();
                inputString = StringUtil.textToHtml(inputString);
                int insertionPosition = inputString.indexOf("</body>");
                StringBuilder inputStringBuilder = new StringBuilder(inputString);
                if (insertionPosition >= 0)
                    inputStringBuilder.insert(insertionPosition, text);
                else
                    inputStringBuilder.insert(inputString.length(), text);
                inputString = inputStringBuilder.toString();
                // A failed render is only printed; no error reaches the user.
                try {
                    viewHolder.editorHtml.render(inputString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void showLoadEmails() {
        viewHolder.progressEmails.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadEmails() {
        viewHolder.progressEmails.setVisibility(View.GONE);
    }

    private void setEmailAdapter() {
        emailAdapter = new AutoCompleteEmailAdapter(this,R.layout.item_contact_email);
        // Suggestions appear from the first typed character.
        viewHolder.sendEmailTo.setThreshold(1);
        viewHolder.sendEmailTo.setAdapter(emailAdapter);
        viewHolder.sendEmailTo.setOnItemClickListener((parent, view, position, id) -> {
            emails[emails.length - 1] = emailAdapter.getEmail(position);
            viewHolder.sendEmailTo.setText(getEmails());
            viewHolder.sendEmailTo.setSelection(viewHolder.sendEmailTo.getText().length());
        });

        // Debounce the address lookup while the user is typing
        viewHolder.sendEmailTo.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each keystroke cancels the pending lookup and schedules a new one 300 ms
                        // out, so only a pause in typing reaches the handler.
                        handler.removeMessages(100);
                        handler.sendEmptyMessageDelayed(100, 300L);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }
        );

        handler = new Handler(msg -> {
            if (msg.what == 100) {
                // Searches with the last comma-separated entry, spaces removed. The length check
                // covers text such as "," that splits into an empty array.
                if (!TextUtils.isEmpty(viewHolder.sendEmailTo.getText())) {
                    emails = viewHolder.sendEmailTo.getText().toString().split(",");
                    if (emails.length > 0) {
                        presenter.searchEmail(emails[emails.length - 1].replace(" ",""));
                    }
                }
            }
            return false;
        });
    }

    private String getEmails() {
        // Every entry, including the last, is followed by ", ", so the field always ends with a
        // separator.
        StringBuilder emailBuilder = new StringBuilder();
        for (String mail : emails) {
            emailBuilder.append(mail);
            emailBuilder.append(", ");
        }
        return emailBuilder.toString();
    }
}
