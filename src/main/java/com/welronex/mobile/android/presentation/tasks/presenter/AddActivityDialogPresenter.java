/*
 * Runs the dialog that logs an activity or edits one already logged, sending a single
 * AddActivityModel through opportunitiesComponent and then closing the dialog or keeping it open.
 * setActivity or setLogModel must be called before init(), which reads them to prefill subject,
 * type and description; with a log entry, init() also sends the activity at once. A non-null
 * logModel makes several overrides use this class's own handling instead of the base presenter's,
 * and a contact or opportunity linked here is kept as a fallback for ids. Each successful reply
 * replaces activity, so later saves become edits.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.AddActivityResponseModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.tasks.view.AddActivityDialogView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class AddActivityDialogPresenter extends BaseAddDialogPresenter<AddActivityDialogView> {

    /**
     * Subject, type and description as prefilled by init(); addActivity compares the entered text
     * with them to decide whether anything must be sent.
     */
    private String subject = null;
    private String type = null;
    private String desc = null;
    /**
     * Set once a contact or opportunity is linked, so saving unchanged text still sends the
     * request.
     */
    private boolean isChanged = false;

    /**
     * Non-null when the dialog was opened for a log entry; several overrides below then bypass the
     * base presenter.
     */
    private LogModel logModel;
    /**
     * Replaced by each successful reply; a non-null id makes addActivity edit instead of post.
     */
    private AddActivityResponseModel activity;
    /**
     * Both are set only in log mode, and each supplies the contact or opportunity id only when the
     * log entry lacks its own.
     */
    private ContactsDetailsModel addedContact;
    private OpportunityModel addedOpportunity;

    public AddActivityDialogPresenter(AddActivityDialogView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        super.init();
        // заполняем поля при изменении активности
        if (activity != null) {
            subject = activity.getSubject();
            type = activity.getType();
            desc = activity.getDesc();
        } else if (logModel != null) {
            // заполняем поля дополнительно при добавлении
            subject = logModel.getActivitySubject();
            // The addActivity call that follows passes continueEdit as true, which skips the
            // unchanged check, so the request is always sent and the dialog stays open after the
            // reply.
            type = logModel.getActivityType();
            desc = logModel.getActivityDesc();
            //при наличии активности сразу добавляем в очередь
            addActivity(subject, type, desc, true);
        }
        // если данные не пустые - заносим в поля
        if (subject != null || type != null || desc != null) {
            // setData runs only when at least one field is non-null, so a dialog with neither
            // activity nor log entry keeps its empty inputs.
            view.setData(subject, type, desc);
        }
    }

    public void setLogModel(LogModel logModel) {
        this.logModel = logModel;
    }

    @Override
    public void addContact(ContactsDetailsModel contact) {
        // In log mode the contact is only remembered and shown; the base handling runs only when
        // there is no log entry.
        isChanged = true;
        if (logModel == null) {
            super.addContact(contact);
        } else {
            this.addedContact = contact;
            setupContact(contact);
        }
    }

    @Override
    public void addOpportunity(OpportunityModel opportunity) {
        isChanged = true;
        if (logModel == null) {
            super.addOpportunity(opportunity);
        } else {
            this.addedOpportunity = opportunity;
            setupOpportunity(opportunity);
        }
    }

    @Override
    protected void checkItem() {
        if (logModel == null) {
            super.checkItem();
        } else {
            // Each link present on the log entry is shown, and the detail lead is set after the
            // plain lead, so it is applied last when both exist. The link-contact and
            // link-opportunity prompts appear only for whichever side is still missing.
            view.showAddReminderButton();
            if (logModel.getLead() != null) {
                view.setLead(logModel.getLead());
                view.showContactLead();
            }
            if (logModel.getDetailLeadModel() != null) {
                view.setLead(logModel.getDetailLeadModel());
                view.showContactLead();
            }
            if (logModel.getAccountModel() != null) {
                view.setAccount(logModel.getAccountModel());
                view.showAccountOpp();
            }
            if (logModel.getOpportunity() != null) {
                setupOpportunity(logModel.getOpportunity());
                if (logModel.getContact() == null) {
                    view.showLinkContact();
                }
            }
            if (logModel.getOpportunityDetails() != null) {
                setupOpportunityDetails(logModel.getOpportunityDetails());
                if (logModel.getContact() == null) {
                    view.showLinkContact();
                }
            }
            if (logModel.getContact() != null) {
                setupContact(logModel.getContact());
                if (logModel.getOpportunity() == null && logModel.getOpportunityDetails() == null) {
                    view.showLinkOpportunity();
                }
            }
        }
    }

    /**
     * Shows an opportunity given as details and hides the prompt to link one.
     */
    private void setupOpportunityDetails(OpportunityDetailsModel opportunityDetails) {
        view.hideLinkOpportunity();
        view.showAccountOpp();
        view.setOpportunity(opportunityDetails);
    }

    public void setActivity(AddActivityResponseModel activity) {
        this.activity = activity;
    }

    /**
     * Closes without a request only when subject, type and description all equal non-null
     * prefilled values, continueEdit is false and no link changed. Otherwise it builds one model
     * and posts it, or edits activity when that has an id. For example, a dialog prefilled with
     * subject "Call" and saved unchanged closes at once, while a dialog whose prefilled fields are
     * null always sends.
     */
    public void addActivity(String activitySubject, String activityType, String activityDesc, boolean continueEdit) {
        // если данные не изменени - значит можно просто закрыть окно
        if (subject != null && subject.equals(activitySubject) &&
                type != null && type.equals(activityType) &&
                desc != null && desc.equals(activityDesc) &&
                !continueEdit && !isChanged) {

            view.closeDialog(logModel == null);

            return;
        }

        // The callback stops the hud on every path, including a failed body check.
        view.startHud();
        List<AddActivityModel> activities = new ArrayList<>();
        activities.add(createAddActivityModel(activitySubject, activityType, activityDesc));
        ProcessResponse answer = new ProcessResponse() {
            @Override
            public void getResponse(BaseRequest response) {
                // A failed request arrives here too, as an ApiErrorModel or null.
                if (!JsonUtils.checkBody(response, AddActivityResponseModel.class)) { view.stopHud(); return; }
                // Exactly one activity was posted, so only the first result is
                // used; an edit answers that one activity.
                AddActivityResponseModel activityResponse = response instanceof ApiArray
                        ? ((ApiArray<AddActivityResponseModel>) response).get(0) : (AddActivityResponseModel) response;
                // A later Save changes this activity.
                activity = activityResponse;
                // Link ids are copied onto the reply before it is stored as the caller's activity.
                saveCallerActivity(activityResponse);
                // The inherited item takes priority over the log entry for the id recorded as a
                // logged task.
                if (item != null) {
                    WelronexSharedPreference.getInstance().addLogTask(item.getId(), 0);
                } else if (logModel != null){
                    WelronexSharedPreference.getInstance().addLogTask(logModel.getId(), 0);
                }
                view.stopHud();
                // With continueEdit the dialog stays open, as for the save made during init().
                if (!continueEdit) {
                    view.closeDialog(logModel == null);
                }
            }
        };
        String userId = String.valueOf(WelronexSharedPreference.getInstance().getUserID());
        // An activity already logged (as the dialog opened, or from the call dialog) is edited,
        // not logged again.
        if (activity != null && activity.getId() != null) {
            opportunitiesComponent.editActivity(userId, activity.getId(), activities.get(0), answer);
        } else {
            opportunitiesComponent.postActivity(userId, activities, answer);
        }
    }

    /**
     * The reminder needs the log entry, so the click is ignored outside log mode.
     */
    public void clickAddReminder() {
        if (logModel != null) {
            view.openAddReminder(logModel);
        }
    }

    /**
     * Collects link ids for the single model sent, and any id not found stays 0. When the
     * inherited item is set it is the only source; otherwise the log entry is used. There, its
     * opportunity beats its opportunity details, which beat the opportunity linked in the dialog,
     * and its lead beats its detail lead. For example, a log entry with no opportunity but details
     * with id 42 gives oppoId 42 even when an opportunity was linked.
     */
    private AddActivityModel createAddActivityModel(String subject, String type, String desc) {
        AddActivityModel activityModel = new AddActivityModel();
        long oppoId = 0;
        long leadId = 0;
        long contactId = 0;
        long accountId = 0;
        if (item != null) {
            if (item.getOpportunity() != null) {
                oppoId = item.getOpportunity().getId();
            }
            if (item.getLead() != null) {
                leadId = item.getLead().getId();
            }
            if (item.getAccountModel() != null) {
                accountId = item.getAccountModel().getId();
            }
            if (item.getContact() != null) {
                contactId = item.getContact().getId();
            }
        } else if (logModel != null) {
            if (logModel.getOpportunity() != null) {
                oppoId = logModel.getOpportunity().getId();
            } else if (logModel.getOpportunityDetails() != null) {
                oppoId = logModel.getOpportunityDetails().getId();
            } else if (addedOpportunity != null) {
                oppoId = addedOpportunity.getId();
            }
            if (logModel.getLead() != null) {
                leadId = logModel.getLead().getId();
            } else if (logModel.getDetailLeadModel() != null) {
                leadId = logModel.getDetailLeadModel().getId();
            }
            if (logModel.getAccountModel() != null) {
                accountId = logModel.getAccountModel().getId();
            }
            if (logModel.getContact() != null) {
                contactId = logModel.getContact().getId();
            } else if (addedContact != null) {
                contactId = addedContact.getId();
            }
        }
        activityModel.setLeadId(leadId);
        activityModel.setOppoId(oppoId);
        activityModel.setSubject(subject);
        activityModel.setType(type);
        activityModel.setDesc(desc);
        activityModel.setContactId(contactId);
        activityModel.setAccountId(accountId);

        Calendar time = Calendar.getInstance();
        time.set(Calendar.MILLISECOND, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.HOUR_OF_DAY, 0);
        TimeZone timeZone = TimeZone.getDefault();
        time.setTimeZone(timeZone);
        activityModel.setActivityDate(DateUtils.getTodayDate().getTime());

        return activityModel;
    }

    /**
     * Writes link ids onto the reply with the same priority as createAddActivityModel, then stores
     * it in shared preferences; with neither item nor log entry it is stored unchanged.
     */
    private void saveCallerActivity(AddActivityResponseModel activityResponse) {
        if (item != null) { // значит пришли со звонка
            if (item.getOpportunity() != null) {
                activityResponse.setOppoId(item.getOpportunity().getId());
            }
            if (item.getLead() != null) {
                activityResponse.setLeadId(item.getLead().getId());
            }
            if (item.getContact() != null) {
                activityResponse.setContactId(item.getContact().getId());
            }
        } else if (logModel != null) {
            if (logModel.getOpportunity() != null) {
                activityResponse.setOppoId(logModel.getOpportunity().getId());
            } else if (logModel.getOpportunityDetails() != null) {
                activityResponse.setOppoId(logModel.getOpportunityDetails().getId());
            } else if (addedOpportunity != null) {
                activityResponse.setOppoId(addedOpportunity.getId());
            }
            if (logModel.getLead() != null) {
                activityResponse.setLeadId(logModel.getLead().getId());
            } else if (logModel.getDetailLeadModel() != null) {
                activityResponse.setLeadId(logModel.getDetailLeadModel().getId());
            }
            if (logModel.getContact() != null) {
                activityResponse.setContactId(logModel.getContact().getId());
            } else if (addedContact != null) {
                activityResponse.setContactId(addedContact.getId());
            }
        }
        WelronexSharedPreference.getInstance().addCallerActivity(activityResponse);
    }
}
