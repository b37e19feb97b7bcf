/*
 * Declares the Dagger component, built from ApiDaggerModule, whose generated implementation fills
 * the @Inject members of each type listed below. Each inject overload names one concrete type, and
 * the compiler picks the overload from the argument's static type, so a class calling inject(this)
 * needs its own entry here. Members injection sets non-private @Inject fields and methods,
 * supertype members first, and never calls the target's constructor. opportunitiesComponent
 * returns an ApiOpportunitiesComponent from this component. Every dependency of every listed type
 * must resolve from the module or from an @Inject constructor, or the build fails.
 */
package com.welronex.mobile.android.di;

import com.welronex.mobile.android.di.module.ApiDaggerModule;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountsListAdapter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountDetailsPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountEditPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountFiltersPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountMapPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountsListPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AddAccountPresenter;
import com.welronex.mobile.android.presentation.address.presenter.AddressPresenter;
import com.welronex.mobile.android.presentation.address.presenter.ChangeAddressPresenter;
import com.welronex.mobile.android.presentation.auth.activity.LoginActivity;
import com.welronex.mobile.android.presentation.auth.activity.RegisterActivity;
import com.welronex.mobile.android.presentation.auth.activity.ResetActivity;
import com.welronex.mobile.android.presentation.auth.activity.VerifyActivity;
import com.welronex.mobile.android.presentation.auth.presenter.ExchangeLoginPresenter;
import com.welronex.mobile.android.presentation.auth.presenter.LoginPresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactDetailsPresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactEditPresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsFiltersPresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsListPresenter;
import com.welronex.mobile.android.presentation.email.presenter.DetailEmailPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailAnalyticsPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailListPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailSignaturePresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplateAddNewPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplateDetailPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplatePresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplatesDialogPresenter;
import com.welronex.mobile.android.presentation.email.presenter.SendEmailTrackingPresenter;
import com.welronex.mobile.android.presentation.home.presenter.ExploreBusinessPresenter;
import com.welronex.mobile.android.presentation.home.presenter.HomePresenter;
import com.welronex.mobile.android.presentation.lead.adapter.LeadsAdapter;
import com.welronex.mobile.android.presentation.lead.presenter.EditLeadPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadDetailViewPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsAddNewPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsAddStatusPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsFiltersPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsListPresenter;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.main.presenter.MainPresenter;
import com.welronex.mobile.android.presentation.map.presesnter.LeadMapListPresenter;
import com.welronex.mobile.android.presentation.map.presesnter.LeadsMapPresenter;
import com.welronex.mobile.android.presentation.meetings.presenter.LogPresenter;
import com.welronex.mobile.android.presentation.meetings.presenter.MeetingDetailPresenter;
import com.welronex.mobile.android.presentation.meetings.presenter.MeetingsListPresenter;
import com.welronex.mobile.android.presentation.meetings.presenter.ParticipantPresenter;
import com.welronex.mobile.android.presentation.notifications.adapter.NotificationsListAdapter;
import com.welronex.mobile.android.presentation.notifications.presenter.NotificationsListPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesDetailsPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesListPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesMapPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesViewsPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunityEditPresenter;
import com.welronex.mobile.android.presentation.seatch.presenter.SearchPlacePresenter;
import com.welronex.mobile.android.presentation.seatch.presenter.SearchPresenter;
import com.welronex.mobile.android.presentation.settings.activity.SettingsActivity;
import com.welronex.mobile.android.presentation.settings.presenter.NotificationSettingsPresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsExchangePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsFragmentPresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsGooglePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsOfficePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsPhonePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsSaleforcePresenter;
import com.welronex.mobile.android.presentation.sms.presenter.SendSmsPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddActivityDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddActivityPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddContactDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddEventDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddEventPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddOpportunityDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddRemainderPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddReminderDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.SendEmailDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.TaskDetailsPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.TaskListPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.TasksPresenter;
import com.welronex.mobile.android.presentation.team.presenter.AiManualPresenter;
import com.welronex.mobile.android.presentation.team.presenter.MyTeamPresenter;
import com.welronex.mobile.android.presentation.web.presenter.WebViewPresenter;
import com.welronex.mobile.android.services.FireBaseIdService;
import com.welronex.mobile.android.services.OverlayService;

import dagger.Component;

@Component(modules = {ApiDaggerModule.class})
public interface RepositoryComponent {

    // Adapter fields marked @Inject stay null until inject runs for that adapter. Reading them in
    // the adapter's constructor, before the call, fails.
    void inject(AccountsListAdapter accountsListAdapter);

    void inject(AddAccountPresenter addAccountPresenter);

    void inject(AccountFiltersPresenter accountFiltersPresenter);

    // If a class passes itself typed as a supertype that has an overload here, only the
    // supertype's members are set and the subclass's own fields stay null.
    void inject(AccountsListPresenter accountsListPresenter);

    void inject(AccountDetailsPresenter accountDetailsPresenter);

    void inject(AccountEditPresenter accountEditPresenter);

    void inject(AccountMapPresenter accountMapPresenter);

    // Objects created outside Dagger get their fields only when an explicit inject call runs. Code
    // that runs before that call sees null fields.
    void inject(RegisterActivity registerActivity);

    void inject(ResetActivity resetActivity);

    void inject(VerifyActivity verifyActivity);

    void inject(LoginPresenter loginPresenter);

    void inject(ExchangeLoginPresenter exchangeLoginPresenter);

    void inject(LoginActivity loginActivity);

    // Passing null throws NullPointerException from the generated code rather than being ignored.
    void inject(ContactsListPresenter contactsListPresenter);

    void inject(ContactDetailsPresenter contactDetailsPresenter);

    void inject(ContactEditPresenter contactEditPresenter);

    void inject(ContactsFiltersPresenter contactsFiltersPresenter);

    void inject(LeadsAdapter leadsAdapter);

    void inject(LeadsAddNewPresenter leadsAddNewPresenter);

    void inject(LeadsAddStatusPresenter leadsAddStatusPresenter);

    void inject(LeadsFiltersPresenter leadsFiltersPresenter);

    // Calling an overload again on the same object reassigns its fields with newly provided
    // objects instead of keeping the earlier ones.
    void inject(LeadsListPresenter leadsListPresenter);

    void inject(EditLeadPresenter editLeadPresenter);

    void inject(LeadDetailViewPresenter leadDetailViewPresenter);

    void inject(HomePresenter homePresenter);

    void inject(ExploreBusinessPresenter exploreBusinessPresenter);

    // MainActivity and MainPresenter each need their own call. Injecting the activity does not
    // inject a presenter the activity creates with new.
    void inject(MainActivity mainActivity);

    void inject(MainPresenter mainPresenter);

    // Providers run synchronously on the calling thread during inject, so slow work in the module
    // blocks that thread; for example, the main thread when inject is called from onCreate.
    void inject(TasksPresenter tasksPresenter);

    void inject(OpportunitiesListPresenter opportunitiesListPresenter);

    void inject(MeetingsListPresenter meetingsListPresenter);

    void inject(TaskListPresenter taskListPresenter);

    // Fields belong to the object, not the type, so any new adapter instance needs its own inject
    // call even if an earlier instance was already injected.
    void inject(NotificationsListAdapter notificationsListAdapter);

    void inject(NotificationsListPresenter notificationsListPresenter);

    void inject(EmailListPresenter emailListPresenter);

    // The generated class implements every overload, so each target's dependencies are checked
    // when the component compiles, even for screens the app never opens.
    void inject(AiManualPresenter aiManualPresenter);

    void inject(SettingsPhonePresenter settingsPhonePresenter);

    void inject(NotificationSettingsPresenter notificationSettingsPresenter);

    void inject(SettingsGooglePresenter settingsGooglePresenter);

    void inject(SettingsActivity settingsActivity);

    void inject(SettingsExchangePresenter settingsExchangePresenter);

    void inject(SettingsOfficePresenter settingsOfficePresenter);

    void inject(SettingsSaleforcePresenter settingsSaleforcePresenter);

    // Only the parameter type drives the match; the parameter name, which differs from the type
    // name here, has no effect.
    void inject(OpportunityEditPresenter opportunitiesEditPresenter);

    void inject(OpportunitiesDetailsPresenter opportunitiesDetailsPresenter);

    void inject(OpportunitiesMapPresenter opportunitesMapPresenter);

    // Each dialog presenter below needs its own entry. An overload for one type covers another
    // only if it is a supertype of it.
    void inject(SendEmailDialogPresenter sendEmailDialogPresenter);

    void inject(AddContactDialogPresenter addContactDialogPresenter);

    void inject(AddReminderDialogPresenter addReminderDialogPresenter);

    void inject(OpportunitiesViewsPresenter opportunitiesViewsPresenter);

    void inject(AddOpportunityDialogPresenter addOpportunityDialogPresenter);

    void inject(AddActivityDialogPresenter addActivityDialogPresenter);

    void inject(SearchPresenter searchPresenter);

    void inject(SearchPlacePresenter searchPlacePresenter);

    void inject(AddActivityPresenter addActivityPresenter);

    void inject(ChangeAddressPresenter changeAddressPresenter);

    void inject(TaskDetailsPresenter taskDetailsPresenter);

    void inject(SettingsFragmentPresenter settingsFragmentPresenter);

    void inject(AddEventDialogPresenter addEventDialogPresenter);

    void inject(SendSmsPresenter sendSmsPresenter);

    void inject(LeadsMapPresenter leadsMapPresenter);

    // FireBaseIdService and OverlayService likewise receive their dependencies only through these
    // calls, not at construction.
    void inject(FireBaseIdService fireBaseIdService);

    void inject(OverlayService overlayService);

    void inject(EmailTemplateAddNewPresenter emailTemplateAddNewPresenter);

    void inject(LeadMapListPresenter leadMapListPresenter);

    void inject(WebViewPresenter webViewPresenter);

    void inject(LogPresenter logPresenter);

    void inject(EmailTemplatesDialogPresenter emailTemplatesDialogPresenter);

    void inject(EmailAnalyticsPresenter emailAnalyticsPresenter);

    void inject(ParticipantPresenter participantPresenter);

    void inject(EmailTemplateDetailPresenter emailTemplateDetailPresenter);

    void inject(EmailTemplatePresenter emailTemplatePresenter);

    void inject(MeetingDetailPresenter meetingDetailPresenter);

    void inject(SendEmailTrackingPresenter sendEmailTrackingPresenter);

    void inject(DetailEmailPresenter detailEmailPresenter);

    void inject(MyTeamPresenter myTeamPresenter);

    void inject(AddEventPresenter addEventPresenter);

    // Removing an overload while a class still calls inject with its type breaks the build, or
    // silently binds the call to a supertype overload if one is listed.
    void inject(EmailSignaturePresenter emailSignaturePresenter);

    void inject(AddressPresenter addressPresenter);

    // New injection targets are added as another overload like these. The order of declarations
    // has no effect on how the generated code behaves.
    void inject(AddRemainderPresenter addRemainderPresenter);

    // CallerPresenter posts the call log of a finished call through it.
    ApiOpportunitiesComponent opportunitiesComponent();


}
