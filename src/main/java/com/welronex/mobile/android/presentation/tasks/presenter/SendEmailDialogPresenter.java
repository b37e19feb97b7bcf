/*
 * Presents an email-compose dialog for one caller item. setItem, and optionally setTemplate, must
 * be called before init, which reads both. init shows the item's address and tracking state, loads
 * the setting checkboxes from preferences and, if there is a template, fills subject and body with
 * the recipient's and the user's data. Sending goes through the base email presenter, after which
 * the item's id is recorded in preferences. getLetter wraps body text in HTML with a tracking tag
 * that is empty when tracking is off.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.SecurityUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.data.model.email.SendEmailModel;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.email.presenter.BaseEmailPresenter;
import com.welronex.mobile.android.presentation.tasks.view.SendEmailDialogView;

import java.util.ArrayList;

public class SendEmailDialogPresenter extends BaseEmailPresenter<SendEmailDialogView> {

    private CallerItem item;
    private EmailTemplateItemModel template;

    public SendEmailDialogPresenter(SendEmailDialogView view) {
        super(view);

        // Injection runs in the constructor, so the base class API fields are set before init.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        super.init();

        // Throws NullPointerException if setItem was not called first.
        view.setEmailAddress(item.getEmail());
        view.enableTrack();
        setChecking();

        if (template != null) {
            setupTemplate();
        }
    }

    @Override
    protected AddActivityModel getActivityModel() {
        AddActivityModel activityModel = new AddActivityModel();
        // Only one id is set, preferring contact, then lead, then opportunity; an item with none
        // of them gives an empty model.
        if (item.getContact() != null) {
            activityModel.setContactId(item.getContact().getId());
        } else if (item.getLead() != null) {
            activityModel.setLeadId(item.getLead().getId());
        } else if (item.getOpportunity() != null) {
            activityModel.setOppoId(item.getOpportunity().getId());
        }
        return activityModel;
    }

    @Override
    public void sendEmail(SendEmailModel email) {
        super.sendEmail(email);

        // Runs after super.sendEmail returns; the item id goes both into the log-task records and
        // into the emailed-caller list.
        WelronexSharedPreference.getInstance().addLogTask(item.getId(), 3);
        WelronexSharedPreference.getInstance().addCallerEmail(item.getId());

    }

    public void setItem(CallerItem item) {
        this.item = item;
    }

    public void clickClose() {
        view.closeDialog();
    }

    public void clickMenu() {
        view.showMenu(settingsChecked);
    }

    public void setTemplate(EmailTemplateItemModel template) {
        this.template = template;
    }

    /**
     * Flips isTracking and the view's tracking control together, so the two stay in step.
     */
    public void clickTrack() {
        if (isTracking) {
            isTracking = false;
            view.disableTrack();
        } else {
            isTracking = true;
            view.enableTrack();
        }
    }

    public CallerItem getItem() {
        return item;
    }

    public void setSettingsChecked(int which, boolean isChecked) {
        // which must lie within the array built by setChecking, whose length is the stored list's
        // size; after each change the whole array is written back.
        settingsChecked[which] = isChecked;

        WelronexSharedPreference.getInstance().putEmailSettings(settingsChecked);
    }

    public String getTag() {
        // With tracking off the tag is empty, so getLetter adds nothing after the text.
        if (!isTracking) {
            return "";
        }

        // Joins trackUrl with the tracking code, an MD5 of the user id as a decimal string, and a
        // token. A new token is generated on every call, so two calls give different tags.
        String tempTag = trackUrl + String.format(Const.SEND_URL_PARAMS,
                getTrackingCode(),
                StringUtil.getMD5EncryptedString(String.valueOf(WelronexSharedPreference.getInstance().getUserID())),
                SecurityUtil.generateToken());
        return String.format(Const.SEND_TAG, tempTag);
    }

    public String getLetter(String text) {
        return String.format(Const.ADDING_HTML_TEXT, text, getTag());
    }

    private void setChecking() {
        ArrayList<Boolean> check = WelronexSharedPreference.getInstance().getEmailSettings();
        // One entry per stored setting, so the array length follows whatever the preferences hold.
        settingsChecked = new boolean[check.size()];
        for (int i = 0; i < check.size(); i++) {
            settingsChecked[i] = check.get(i);
        }
    }

    private void setupTemplate() {
        String title = template.getSubject();
        String text = template.getBody();

        String recipientFullName = item.getName();
        String recipientCompanyName = item.getCompany();
        String fullName = WelronexSharedPreference.getInstance().getNameOfTheUser();
        String unSubscribeUrl  = EmailModelSingleton.getInstance().getUnsubscribeUrl();
        // Stays empty when the item has no contact, lead or opportunity; otherwise it takes the
        // first of those found, in that order.
        String physicalAddress = "";
        if (item.getContact() != null) {
            physicalAddress = item.getContact().getPhysicalAddress();
        } else if (item.getLead() != null) {
            physicalAddress = item.getLead().getPhysicalAddress();
        } else if (item.getOpportunity() != null) {
            physicalAddress = item.getOpportunity().getPhysicalAddress();
        }

        // Subject and body get the same substitutions, so template fields work in either.
        title = replaceMyData(title, recipientFullName, fullName, recipientCompanyName, unSubscribeUrl,  physicalAddress);
        text = replaceMyData(text, recipientFullName, fullName, recipientCompanyName, unSubscribeUrl, physicalAddress);

        text = StringUtil.checkString(text);
        title = StringUtil.checkString(title);
        view.setTemplate(title, text);
    }
}
