/*
 * Presenter for the screen that records a log for one meeting. It fills the view from a
 * MeetingDetailsModel, tracks which account or opportunity and which contact or lead the log is
 * tied to, and posts the log to the server. Two objects move together: log is the request body
 * sent by addLog, and noteModel is the model handed back to the view through close once the post
 * answers. setMeetingDetailsModel must run first, because it creates or adopts the noteModel that
 * every other method reads. The selection setters write ids to log and models to noteModel, then
 * redraw the matching section of the view.
 */
package com.welronex.mobile.android.presentation.meetings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.meetings.LogRequest;
import com.welronex.mobile.android.data.model.meetings.MeetingDetailsModel;
import com.welronex.mobile.android.data.model.meetings.NoteModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.meetings.view.LogView;

import javax.inject.Inject;

public class LogPresenter extends CallerPresenter<LogView> {
    @Inject
    ApiMeetingsComponent apiMeetingsComponent;
    @Inject
    ApiAccounts apiAccounts;

    /**
     * Request body filled in by the selection setters and by save. The setters leave at most one
     * of account id and opportunity id set, and at most one of contact id and lead id.
     */
    private LogRequest log =  new LogRequest();

    /**
     * Null until setMeetingDetailsModel runs. After that it is the note being edited:
     * checkAssociation tests its links, and close returns it to the view.
     */
    private NoteModel noteModel;
    private MeetingDetailsModel meetingDetailsModel;

    public LogPresenter(LogView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void destroy() {
        // The requests still running are cancelled, as their answers would reach no view.
        compositeDisposable.dispose();
        this.view = null;
    }

    /**
     * Shows the meeting header first. It then either adopts the meeting's existing note and
     * replays its links through the setters, or starts an empty note. Order matters: setupConLead
     * runs after setupOppAcc, so a note holding a lead but no contact has setLead clear the
     * opportunity just applied to log and noteModel.
     */
    public void setMeetingDetailsModel(MeetingDetailsModel meetingDetailsModel) {
        this.meetingDetailsModel = meetingDetailsModel;
        setupMeetDetails();

        if (meetingDetailsModel.getNoteModel() != null) {
            noteModel = meetingDetailsModel.getNoteModel();
            setupOppAcc();
            setupConLead();
        } else {
            noteModel = new NoteModel();
        }
    }

    public void clickSave(String summary, String status, String desc, String type) {
        // The HUD starts before the check, so the failure branch has to stop it again. On success,
        // save stops it only when the server answers and the view still exists.
        view.startHud();
        if (checkAssociation()) {
            save(summary, status, desc, type);
        } else {
            view.stopHud();
            view.showAssociationError();
        }
    }

    /**
     * Returns true when any one of the four links is set. clickSave refuses a log that has none.
     */
    private boolean checkAssociation() {
        return noteModel.getAccountModel() != null
                || noteModel.getOpportunityModel() != null
                || noteModel.getContactModel() != null
                || noteModel.getLeadModel() != null;
    }

    private void save(String summary, String status, String desc, String type) {
        // Each text field goes both into log, which is sent, and into noteModel, which goes back
        // to the view, so the two agree after a save. The activity date is set on log only, taken
        // from today's date.
        log.setSubject(summary);
        noteModel.setSubject(summary);
        log.setStatus(status);
        noteModel.setStatus(status);
        log.setDesc(desc);
        noteModel.setDesc(desc);
        log.setActivityDate(DateUtils.getTodayDate().getTime());
        log.setType(type);
        noteModel.setType(type);
        // The callback reads nothing from the answer. It only checks that destroy has not nulled
        // the view before closing the view with noteModel.
        apiMeetingsComponent.addLog(WelronexSharedPreference.getInstance().getUserID(), meetingDetailsModel.getId(), log,  baseRequest -> {
            if (view != null) {
                view.stopHud();
                view.close(noteModel);
            }
        });
    }

    public void clickPhone() {
        // This method, clickSms and clickEmail all read the contact from noteModel, so they need
        // setContact to have run.
        clickCall(new CallerItem(noteModel.getContactModel()));
    }

    public ContactsDetailsModel getContact() {
        return noteModel.getContactModel();
    }

    public void clickSms() {
        view.sendSms(noteModel.getContactModel());
    }

    public void clickEmail() {
        view.openEmail(noteModel.getContactModel().getEmail());
    }

    public void clickLead() {
        view.openLeads();
    }
    public void changeOpportunities() {
        view.openOpportunities();
    }
    public void changeAccounts() {
        view.openAccounts();
    }

    /**
     * Reopens the picker for the kind currently chosen: accounts when noteModel holds an account,
     * otherwise opportunities, including when neither is set.
     */
    public void changeOppAcc() {
        if (noteModel.getAccountModel() != null) {
            changeAccounts();
        } else {
            changeOpportunities();
        }
    }

    public void changeContacts() {
        view.openContacts();
    }

    /**
     * Choosing an opportunity clears the account id in log. The amount becomes text through
     * String.valueOf, and false tells setOppAcc the row shows an opportunity.
     */
    public void setOpportunity(OpportunityModel opportunityModel) {
        log.setOppoId(opportunityModel.getId());
        log.setAccountId(null);
        noteModel.setOpportunityModel(opportunityModel);
        view.setOppAcc(opportunityModel.getName(), opportunityModel.getStageName(), String.valueOf(opportunityModel.getAmount()), false);
    }

    /**
     * Counterpart of setOpportunity: it clears the opportunity id in log and passes true, so
     * setOppAcc shows an account with its revenue text as the third value.
     */
    public void setAccount(AccountInfoModel accountInfoModel) {
        log.setAccountId(accountInfoModel.getId());
        log.setOppoId(null);
        noteModel.setAccountModel(accountInfoModel);
        view.setOppAcc(accountInfoModel.getName(), accountInfoModel.getType(), accountInfoModel.getRevenue(), true);
    }

    /**
     * A lead clears the account, opportunity and contact; a contact clears only the lead id.
     */
    public void setLead(LeadModel leadModel) {
        log.setLeadId(leadModel.getId());
        log.setAccountId(null);
        log.setOppoId(null);
        log.setContactId(null);
        noteModel.setContactModel(null);
        noteModel.setAccountModel(null);
        noteModel.setOpportunityModel(null);
        noteModel.setLeadModel(leadModel);
        view.setLead(leadModel.getPhotoUrl(), leadModel.getName(), leadModel.getCompany(), leadModel.getStatus(), leadModel.getModifiedDate());
    }

    /**
     * noteModel keeps any lead model it already has, but log drops the lead id, so openLead does
     * nothing afterwards.
     */
    public void setContact(ContactsDetailsModel leadModel) {
        log.setContactId(leadModel.getId());
        log.setLeadId(null);
        noteModel.setContactModel(leadModel);
        view.setContact(leadModel.getPhotoUrl(), leadModel.getName(), leadModel.getTitle(), leadModel.getPhone(), leadModel.getEmail());
    }

    /**
     * Navigation reads the ids in log rather than noteModel, so it follows the latest selection
     * and does nothing when no id is set.
     */
    public void openLead() {
        if (log.getLeadId() != null) {
            view.openLead(log.getLeadId());
        }
    }
    public void openContact() {
        if (log.getContactId() != null) {
            view.openContact(log.getContactId());
        }
    }

    /**
     * The account id is checked first. When neither id is set, nothing opens.
     */
    public void openAccOpp() {
        if (log.getAccountId() != null) {
            view.openAccount(log.getAccountId());
        } else if (log.getOppoId() != null) {
            view.openOpportunity(log.getOppoId());
        }
    }

    private void setupMeetDetails() {
        // The type comes from the existing note when there is one, else from the meeting. The
        // pattern passed for the start time asks for month/day/year, 12-hour hours and minutes,
        // then the AM/PM marker.
        String type = meetingDetailsModel.getNoteModel() != null ? meetingDetailsModel.getNoteModel().getType() : meetingDetailsModel.getType();
        view.setMeetingDetails(meetingDetailsModel.getSummary(),
                type,
                meetingDetailsModel.getOrganizerName(),
                DateUtils.getDateStringFromQuarter(meetingDetailsModel.getStartTime(), "MM/dd/yyyy hh:mm aa"),
                meetingDetailsModel.getLocation());
    }

    /**
     * An opportunity is applied at once. An account is applied only after the account summary
     * request answers, with the answer's long message stored as its revenue, so this path sets no
     * account id in log until then. When the note holds both, the opportunity wins.
     */
    private void setupOppAcc() {
        if (noteModel.getOpportunityModel() != null) {
            setOpportunity(noteModel.getOpportunityModel());
        } else if (noteModel.getAccountModel() != null) {
            AccountInfoModel accountModel = noteModel.getAccountModel();
            request(apiAccounts.getAccountOppSummary(WelronexSharedPreference.getInstance().getUserID(), accountModel.getId())
                    .subscribe(model -> {
                                // The answer is dropped if the view is no longer alive.
                                if (view.isAlive()) {
                                    view.stopHud();
                                    accountModel.setRevenue(model.getLongMessage());
                                    setAccount(accountModel);
                                }
                            }
                            , e -> stopHud()));
        }
    }

    /**
     * A contact takes precedence over a lead, so only one of the two is restored.
     */
    private void setupConLead() {
        if (noteModel.getContactModel() != null) {
            setContact(noteModel.getContactModel());
        } else if (noteModel.getLeadModel() != null) {
            setLead(noteModel.getLeadModel());
        }
    }
}
