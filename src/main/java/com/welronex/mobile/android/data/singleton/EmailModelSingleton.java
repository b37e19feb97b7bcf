/*
 * Keeps one in-memory copy of the e-mail draft's state and mirrors it to SharedPreferences as a
 * single JSON string. Setters change memory only; saveData serializes the current instance with
 * Gson, getInstance restores it from that JSON when no instance is held, and removeAllDatas clears
 * both copies.
 */
package com.welronex.mobile.android.data.singleton;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;

import java.util.List;

/**
 * Process-wide holder for the e-mail being written: its recipients, subject, template, the records
 * it is for and the unsubscribe URL. saveData also stores it in SharedPreferences, and getInstance
 * reads it back from there when the process has started anew. removeAllDatas drops both.
 */
public class EmailModelSingleton {

    /**
     * All state is stored as one JSON string under one key in its own preferences file.
     */
    private static final String PREFERENCES_NAME = "email_model";
    private static final String DATA = "data";

    /**
     * Null before the first getInstance and again after removeAllDatas.
     */
    private static volatile EmailModelSingleton emailModelSingleton;

    private String to;
    private String[] arrTo;
    private List<String> emails;
    private String subject;
    private String name;
    private boolean isNeeded;
    private Long leadId;
    private Long oppoId;
    private Long accountId;
    private Long contactId;
    private DetailLeadModel detailLeadModel;
    private OpportunityDetailsModel opportunityDetailsModel;
    private ContactsDetailsModel contactsDetailsModel;
    private OpportunityModel opportunityModel;
    private AccountInfoModel accountInfoModel;
    private EmailTemplateItemModel templateItemModel;
    // Empty until the e-mail profile names the link, so a composer opened first fills no link in.
    private String unsubscribeUrl = "";

    /**
     * Private so instances come only from getInstance; Gson can still call it when restoring, so
     * fields absent from the JSON keep their initial values, such as the empty unsubscribeUrl.
     */
    private EmailModelSingleton() {
    }

    /**
     * Reads preferences only when no instance is held; later calls return the held instance even
     * if the stored JSON has changed since.
     */
    public static EmailModelSingleton getInstance() {
        if (emailModelSingleton == null) {
            String data = preferences().getString(DATA, null);
            emailModelSingleton = data != null
                    ? new Gson().fromJson(data, EmailModelSingleton.class)
                    : new EmailModelSingleton();
        }
        return emailModelSingleton;
    }

    /**
     * Call after the setters for their values to outlast the process; Gson writes the non-static
     * fields and skips null ones by default. If no instance is held, getInstance first restores
     * one from the stored JSON.
     */
    public static void saveData() {
        preferences().edit().putString(DATA, new Gson().toJson(getInstance())).apply();
    }

    /**
     * The next getInstance starts from an empty model.
     */
    public static void removeAllDatas() {
        emailModelSingleton = null;
        // apply writes to disk later but removes the key from the in-memory preferences at once,
        // so a getInstance right after already finds nothing.
        preferences().edit().remove(DATA).apply();
    }

    /**
     * MODE_PRIVATE keeps the file to this app; each call looks the preferences up again through
     * the application context.
     */
    private static SharedPreferences preferences() {
        return WelronexApplication.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String[] getArrTo() {
        return arrTo;
    }

    public void setArrTo(String[] arrTo) {
        this.arrTo = arrTo;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    /**
     * subject, name and isNeeded have setters only; their values leave this class just through
     * saveData's JSON.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsNeeded(boolean isNeeded) {
        this.isNeeded = isNeeded;
    }

    public Long getLeadId() {
        return leadId;
    }

    public void setLeadId(Long leadId) {
        this.leadId = leadId;
    }

    public Long getOppoId() {
        return oppoId;
    }

    public void setOppoId(Long oppoId) {
        this.oppoId = oppoId;
    }

    /**
     * No setter: accountId holds whatever the restored JSON contained, otherwise null.
     */
    public Long getAccountId() {
        return accountId;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public DetailLeadModel getDetailLeadModel() {
        return detailLeadModel;
    }

    public void setDetailLeadModel(DetailLeadModel detailLeadModel) {
        this.detailLeadModel = detailLeadModel;
    }

    public OpportunityDetailsModel getOpportunityDetailsModel() {
        return opportunityDetailsModel;
    }

    public void setOpportunityDetailsModel(OpportunityDetailsModel opportunityDetailsModel) {
        this.opportunityDetailsModel = opportunityDetailsModel;
    }

    public ContactsDetailsModel getContactsDetailsModel() {
        return contactsDetailsModel;
    }

    public void setContactsDetailsModel(ContactsDetailsModel contactsDetailsModel) {
        this.contactsDetailsModel = contactsDetailsModel;
    }

    public OpportunityModel getOpportunityModel() {
        return opportunityModel;
    }

    public void setOpportunityModel(OpportunityModel opportunityModel) {
        this.opportunityModel = opportunityModel;
    }

    public AccountInfoModel getAccountInfoModel() {
        return accountInfoModel;
    }

    public void setAccountInfoModel(AccountInfoModel accountInfoModel) {
        this.accountInfoModel = accountInfoModel;
    }

    public EmailTemplateItemModel getTemplateItemModel() {
        return templateItemModel;
    }

    public void setTemplateItemModel(EmailTemplateItemModel templateItemModel) {
        this.templateItemModel = templateItemModel;
    }

    public String getUnsubscribeUrl() {
        return unsubscribeUrl;
    }

    public void setUnsubscribeUrl(String unsubscribeUrl) {
        this.unsubscribeUrl = unsubscribeUrl;
    }
}
