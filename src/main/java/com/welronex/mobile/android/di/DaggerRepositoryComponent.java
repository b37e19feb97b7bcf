/*
 * Wires network-backed API objects into screens, dialogs, adapters and background services. Each
 * public inject overload forwards to a private helper. The helper runs one or more getter chains
 * and passes each result, with the target, to a members-injector method. A getter chain runs in a
 * fixed order: a Retrofit instance from the retrofit module, then a feature endpoints object built
 * from it, then an API object from ApiModule, and for most features a component object from
 * ApiDaggerModule. Nothing is cached, so every getter call runs its whole chain again. The only
 * state is the three module objects, which the Builder fixes before any inject call can run.
 */
package com.welronex.mobile.android.di;

import com.welronex.mobile.android.di.module.ApiDaggerModule;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideApiMapsComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideApiPlacesComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideFirebaseComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideHomeComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideLeadsComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideLoginComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideMeetingsComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideNotificationsComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideOpportunitiesComponentFactory;
import com.welronex.mobile.android.di.module.ApiDaggerModule_ProvideTasksComponentFactory;
import com.welronex.mobile.android.di.module.ApiModule;
import com.welronex.mobile.android.di.module.ApiModule_ProvideAccountsApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideApiApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideApiMapsFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideApiMeetingsFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideApiPlacesFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideContactsApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideEmailApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideFirebaseApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideHomeApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideLeadsApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideLoginApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideNotificationsApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideOpportunitiesApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_ProvideTasksApiFactory;
import com.welronex.mobile.android.di.module.ApiModule_SchedulersProviderFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideAccountEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideCommonEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideContactEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideEmailEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideFirebaseEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideHomeEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideLeadsEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideLoginEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideMapsEndpointFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideMeetingsEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideNotificationsEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideOpportunitiesEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvidePlacesEndpointsFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideRetrofitFactory;
import com.welronex.mobile.android.di.module.ApiRetrofitModule_ProvideTasksEndpointsFactory;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.firebase.ApiFirebase;
import com.welronex.mobile.android.di.repository.firebase.ApiFirebaseComponent;
import com.welronex.mobile.android.di.repository.home.ApiHome;
import com.welronex.mobile.android.di.repository.home.ApiHomeComponent;
import com.welronex.mobile.android.di.repository.leads.ApiLeads;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.login.ApiLogin;
import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;
import com.welronex.mobile.android.di.repository.maps.ApiMaps;
import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetings;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;
import com.welronex.mobile.android.di.repository.notifications.ApiNotifications;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunities;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.di.repository.places.ApiPlaces;
import com.welronex.mobile.android.di.repository.places.ApiPlacesComponent;
import com.welronex.mobile.android.di.repository.tasks.ApiTasks;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;
import com.welronex.mobile.android.network.api.endpoints.AccountsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.CommonEndpoints;
import com.welronex.mobile.android.network.api.endpoints.ContactsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.EmailEndpoints;
import com.welronex.mobile.android.network.api.endpoints.FirebaseEndpoints;
import com.welronex.mobile.android.network.api.endpoints.HomeEndpoints;
import com.welronex.mobile.android.network.api.endpoints.LeadsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.LoginEndpoints;
import com.welronex.mobile.android.network.api.endpoints.MapsEndpoint;
import com.welronex.mobile.android.network.api.endpoints.MeetingsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.NotificationsEndpoints;
import com.welronex.mobile.android.network.api.endpoints.OpportunitiesEndpoints;
import com.welronex.mobile.android.network.api.endpoints.PlaceEndpoint;
import com.welronex.mobile.android.network.api.endpoints.TasksEndpoints;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountsListAdapter;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountsListAdapter_MembersInjector;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountDetailsPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountDetailsPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountEditPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountEditPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountFiltersPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountFiltersPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountMapPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountMapPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountsListPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountsListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.accounts.presenter.AddAccountPresenter;
import com.welronex.mobile.android.presentation.accounts.presenter.AddAccountPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.address.presenter.AddressPresenter;
import com.welronex.mobile.android.presentation.address.presenter.AddressPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.address.presenter.ChangeAddressPresenter;
import com.welronex.mobile.android.presentation.address.presenter.ChangeAddressPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.auth.activity.LoginActivity;
import com.welronex.mobile.android.presentation.auth.activity.RegisterActivity;
import com.welronex.mobile.android.presentation.auth.activity.RegisterActivity_MembersInjector;
import com.welronex.mobile.android.presentation.auth.activity.ResetActivity;
import com.welronex.mobile.android.presentation.auth.activity.ResetActivity_MembersInjector;
import com.welronex.mobile.android.presentation.auth.activity.VerifyActivity;
import com.welronex.mobile.android.presentation.auth.activity.VerifyActivity_MembersInjector;
import com.welronex.mobile.android.presentation.auth.presenter.ExchangeLoginPresenter;
import com.welronex.mobile.android.presentation.auth.presenter.ExchangeLoginPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.auth.presenter.LoginPresenter;
import com.welronex.mobile.android.presentation.auth.presenter.LoginPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactDetailsPresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactDetailsPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactEditPresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactEditPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsFiltersPresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsFiltersPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsListPresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.BaseEmailPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.DetailEmailPresenter;
import com.welronex.mobile.android.presentation.email.presenter.DetailEmailPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.EmailAnalyticsPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailAnalyticsPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.EmailListPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.EmailSignaturePresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailSignaturePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplateAddNewPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplateAddNewPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplateDetailPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplateDetailPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplatePresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplatePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplatesDialogPresenter;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplatesDialogPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.email.presenter.SendEmailTrackingPresenter;
import com.welronex.mobile.android.presentation.email.presenter.SendEmailTrackingPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.home.presenter.ExploreBusinessPresenter;
import com.welronex.mobile.android.presentation.home.presenter.ExploreBusinessPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.home.presenter.HomePresenter;
import com.welronex.mobile.android.presentation.home.presenter.HomePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.lead.adapter.LeadsAdapter;
import com.welronex.mobile.android.presentation.lead.adapter.LeadsAdapter_MembersInjector;
import com.welronex.mobile.android.presentation.lead.presenter.EditLeadPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.EditLeadPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.lead.presenter.LeadDetailViewPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadDetailViewPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsAddNewPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsAddNewPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsAddStatusPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsAddStatusPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsFiltersPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsFiltersPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsListPresenter;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.main.presenter.MainPresenter;
import com.welronex.mobile.android.presentation.main.presenter.MainPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.map.presesnter.LeadMapListPresenter;
import com.welronex.mobile.android.presentation.map.presesnter.LeadMapListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.map.presesnter.LeadsMapPresenter;
import com.welronex.mobile.android.presentation.map.presesnter.LeadsMapPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.meetings.presenter.LogPresenter;
import com.welronex.mobile.android.presentation.meetings.presenter.LogPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.meetings.presenter.MeetingDetailPresenter;
import com.welronex.mobile.android.presentation.meetings.presenter.MeetingDetailPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.meetings.presenter.MeetingsListPresenter;
import com.welronex.mobile.android.presentation.meetings.presenter.MeetingsListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.meetings.presenter.ParticipantPresenter;
import com.welronex.mobile.android.presentation.meetings.presenter.ParticipantPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.notifications.adapter.NotificationsListAdapter;
import com.welronex.mobile.android.presentation.notifications.presenter.NotificationsListPresenter;
import com.welronex.mobile.android.presentation.notifications.presenter.NotificationsListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesDetailsPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesDetailsPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesListPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesMapPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesMapPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesViewsPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesViewsPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunityEditPresenter;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunityEditPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.seatch.presenter.SearchPlacePresenter;
import com.welronex.mobile.android.presentation.seatch.presenter.SearchPlacePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.seatch.presenter.SearchPresenter;
import com.welronex.mobile.android.presentation.seatch.presenter.SearchPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.settings.activity.SettingsActivity;
import com.welronex.mobile.android.presentation.settings.activity.SettingsActivity_MembersInjector;
import com.welronex.mobile.android.presentation.settings.presenter.NotificationSettingsPresenter;
import com.welronex.mobile.android.presentation.settings.presenter.NotificationSettingsPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsExchangePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsExchangePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsFragmentPresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsFragmentPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsGooglePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsGooglePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsOfficePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsOfficePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsPhonePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsPhonePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsSaleforcePresenter;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsSaleforcePresenter_MembersInjector;
import com.welronex.mobile.android.presentation.sms.presenter.SendSmsPresenter;
import com.welronex.mobile.android.presentation.sms.presenter.SendSmsPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.AddActivityDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddActivityPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddActivityPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.AddContactDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddContactDialogPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.AddEventDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddEventPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddEventPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.AddOpportunityDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddOpportunityDialogPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.AddRemainderPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.AddRemainderPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.AddReminderDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.BaseAddDialogPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.SendEmailDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.TaskDetailsPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.TaskDetailsPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.TaskListPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.TaskListPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.tasks.presenter.TasksPresenter;
import com.welronex.mobile.android.presentation.tasks.presenter.TasksPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.team.presenter.AiManualPresenter;
import com.welronex.mobile.android.presentation.team.presenter.AiManualPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.team.presenter.MyTeamPresenter;
import com.welronex.mobile.android.presentation.team.presenter.MyTeamPresenter_MembersInjector;
import com.welronex.mobile.android.presentation.web.presenter.WebViewPresenter;
import com.welronex.mobile.android.presentation.web.presenter.WebViewPresenter_MembersInjector;
import com.welronex.mobile.android.services.FireBaseIdService;
import com.welronex.mobile.android.services.FireBaseIdService_MembersInjector;
import com.welronex.mobile.android.services.OverlayService;
import com.welronex.mobile.android.services.OverlayService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements RepositoryComponent through plain method calls into the module factories, with no
 * stored instances. The constructor is private, so instances come only from builder() or create().
 */
public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Supplies the per-feature component objects; every getApi...Component getter passes it to its
   * factory. It is set once in initialize and never reassigned, and it is never null because build
   * fills it first.
   */
  private ApiDaggerModule apiDaggerModule;

  /**
   * Supplies the API objects built on top of the endpoints. It also supplies the schedulers
   * provider that the contacts, emails, common and accounts APIs take as a second argument.
   */
  private ApiModule apiModule;

  /**
   * Supplies the Retrofit instance and each endpoints interface built from it. Every endpoints
   * getter uses this module twice: once to get Retrofit and once to turn that Retrofit into
   * endpoints.
   */
  private ApiRetrofitModule apiRetrofitModule;

  /**
   * Reached only from Builder.build, which has already filled any missing module. So the three
   * fields are non-null once construction returns.
   */
  private DaggerRepositoryComponent(Builder builder) {
    // Only copies the modules. No Retrofit, endpoints or API object is requested until a getter or
    // inject method first runs.
    initialize(builder);
  }

  /**
   * Gives callers a Builder when they want to supply their own module objects. Any module left
   * unset still gets a default instance in build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(): all three modules come from their no-argument constructors. Each
   * call yields a separate component holding its own three module objects.
   */
  public static RepositoryComponent create() {
    return new Builder().build();
  }

  /**
   * Two-step chain on the same module: first ask it for Retrofit, then pass that Retrofit back to
   * get the leads endpoints. Nothing is stored, so every call asks the module for Retrofit again.
   * Whether that gives one shared Retrofit or a new one each time is up to the module.
   */
  private LeadsEndpoints getLeadsEndpoints() {
    return ApiRetrofitModule_ProvideLeadsEndpointsFactory.proxyProvideLeadsEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Builds the leads API from a newly obtained leads endpoints object. Unlike the contacts,
   * emails, common and accounts APIs, it takes no schedulers provider.
   */
  private ApiLeads getApiLeads() {
    return ApiModule_ProvideLeadsApiFactory.proxyProvideLeadsApi(apiModule, getLeadsEndpoints());
  }

  /**
   * Top of the leads chain. One call runs four provider steps in order: Retrofit, endpoints, API,
   * component. Many inject helpers use this getter, and each use triggers the full four-step chain
   * again.
   */
  private ApiLeadsComponent getApiLeadsComponent() {
    return ApiDaggerModule_ProvideLeadsComponentFactory.proxyProvideLeadsComponent(apiDaggerModule, getApiLeads());
  }

  /**
   * Same two-step pattern as the leads endpoints: Retrofit first, then the contact endpoints from
   * that Retrofit.
   */
  private ContactsEndpoints getContactsEndpoints() {
    return ApiRetrofitModule_ProvideContactEndpointsFactory.proxyProvideContactEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Takes the contacts endpoints and a schedulers provider fetched from ApiModule on this call. No
   * component object wraps contacts, so targets receive this ApiContacts directly.
   */
  private ApiContacts getApiContacts() {
    return ApiModule_ProvideContactsApiFactory.proxyProvideContactsApi(apiModule, getContactsEndpoints(), ApiModule_SchedulersProviderFactory.proxySchedulersProvider(apiModule));
  }

  /**
   * Maps endpoint built from a newly requested Retrofit. It feeds only getApiMaps.
   */
  private MapsEndpoint getMapsEndpoint() {
    return ApiRetrofitModule_ProvideMapsEndpointFactory.proxyProvideMapsEndpoint(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Maps API built from its endpoint, with no schedulers provider.
   */
  private ApiMaps getApiMaps() {
    return ApiModule_ProvideApiMapsFactory.proxyProvideApiMaps(apiModule, getMapsEndpoint());
  }

  /**
   * Maps component chain of four steps. It is used by the leads map, account map, place search and
   * explore-business helpers.
   */
  private ApiMapsComponent getApiMapsComponent() {
    return ApiDaggerModule_ProvideApiMapsComponentFactory.proxyProvideApiMapsComponent(apiDaggerModule, getApiMaps());
  }

  /**
   * Emails endpoints built from a newly requested Retrofit, in the same order as the other
   * endpoints getters.
   */
  private EmailEndpoints getEmailEndpoints() {
    return ApiRetrofitModule_ProvideEmailEndpointsFactory.proxyProvideEmailEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Emails API takes both the endpoints and a schedulers provider. Like contacts, it has no
   * component object, so presenters receive ApiEmails itself.
   */
  private ApiEmails getApiEmails() {
    return ApiModule_ProvideEmailApiFactory.proxyProvideEmailApi(apiModule, getEmailEndpoints(), ApiModule_SchedulersProviderFactory.proxySchedulersProvider(apiModule));
  }

  /**
   * Opportunities endpoints, built from a Retrofit requested on this call.
   */
  private OpportunitiesEndpoints getOpportunitiesEndpoints() {
    return ApiRetrofitModule_ProvideOpportunitiesEndpointsFactory.proxyProvideOpportunitiesEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Opportunities API built from those endpoints, without a schedulers provider.
   */
  private ApiOpportunities getApiOpportunities() {
    return ApiModule_ProvideOpportunitiesApiFactory.proxyProvideOpportunitiesApi(apiModule, getOpportunitiesEndpoints());
  }

  /**
   * Four-step opportunities chain: Retrofit, endpoints, API, component. Both the public accessor
   * below and many inject helpers call it, and each call repeats all four steps.
   */
  private ApiOpportunitiesComponent getApiOpportunitiesComponent() {
    return ApiDaggerModule_ProvideOpportunitiesComponentFactory.proxyProvideOpportunitiesComponent(apiDaggerModule, getApiOpportunities());
  }

  /**
   * Exposes the opportunities component through the interface. Each call returns the result of a
   * fresh getApiOpportunitiesComponent chain, so two calls give whatever two separate runs of the
   * module methods return.
   */
  @Override
  public ApiOpportunitiesComponent opportunitiesComponent() {
    return getApiOpportunitiesComponent();
  }

  /**
   * Login endpoints from a newly requested Retrofit.
   */
  private LoginEndpoints getLoginEndpoints() {
    return ApiRetrofitModule_ProvideLoginEndpointsFactory.proxyProvideLoginEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Login API from those endpoints, with no schedulers provider.
   */
  private ApiLogin getApiLogin() {
    return ApiModule_ProvideLoginApiFactory.proxyProvideLoginApi(apiModule, getLoginEndpoints());
  }

  /**
   * Login component chain. It is injected into the reset, register and verify activities and into
   * the login, web view and settings fragment presenters.
   */
  private ApiLoginComponent getApiLoginComponent() {
    return ApiDaggerModule_ProvideLoginComponentFactory.proxyProvideLoginComponent(apiDaggerModule, getApiLogin());
  }

  /**
   * Endpoint for places, produced by the factory for place endpoints from a newly requested
   * Retrofit.
   */
  private PlaceEndpoint getPlaceEndpoint() {
    return ApiRetrofitModule_ProvidePlacesEndpointsFactory.proxyProvidePlacesEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Places API built from the place endpoint.
   */
  private ApiPlaces getApiPlaces() {
    return ApiModule_ProvideApiPlacesFactory.proxyProvideApiPlaces(apiModule, getPlaceEndpoint());
  }

  /**
   * Places component chain. Only the address presenter helper uses it.
   */
  private ApiPlacesComponent getApiPlacesComponent() {
    return ApiDaggerModule_ProvideApiPlacesComponentFactory.proxyProvideApiPlacesComponent(apiDaggerModule, getApiPlaces());
  }

  /**
   * Firebase endpoints from a newly requested Retrofit.
   */
  private FirebaseEndpoints getFirebaseEndpoints() {
    return ApiRetrofitModule_ProvideFirebaseEndpointsFactory.proxyProvideFirebaseEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Firebase API built from those endpoints.
   */
  private ApiFirebase getApiFirebase() {
    return ApiModule_ProvideFirebaseApiFactory.proxyProvideFirebaseApi(apiModule, getFirebaseEndpoints());
  }

  /**
   * Firebase component chain. It is used by the main presenter and the FireBaseIdService helpers.
   */
  private ApiFirebaseComponent getApiFirebaseComponent() {
    return ApiDaggerModule_ProvideFirebaseComponentFactory.proxyProvideFirebaseComponent(apiDaggerModule, getApiFirebase());
  }

  /**
   * Common endpoints from a newly requested Retrofit.
   */
  private CommonEndpoints getCommonEndpoints() {
    return ApiRetrofitModule_ProvideCommonEndpointsFactory.proxyProvideCommonEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Common API from the factory named ProvideApiApi, taking the endpoints and a schedulers
   * provider. Some injectors name their target field as a common component, but what they receive
   * is this ApiCommon object.
   */
  private ApiCommon getApiCommon() {
    return ApiModule_ProvideApiApiFactory.proxyProvideApiApi(apiModule, getCommonEndpoints(), ApiModule_SchedulersProviderFactory.proxySchedulersProvider(apiModule));
  }

  /**
   * Accounts endpoints from the factory named ProvideAccountEndpoints, built on a newly requested
   * Retrofit.
   */
  private AccountsEndpoints getAccountsEndpoints() {
    return ApiRetrofitModule_ProvideAccountEndpointsFactory.proxyProvideAccountEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Accounts API takes the endpoints plus a schedulers provider. It is handed to targets directly,
   * with no component object in between.
   */
  private ApiAccounts getApiAccounts() {
    return ApiModule_ProvideAccountsApiFactory.proxyProvideAccountsApi(apiModule, getAccountsEndpoints(), ApiModule_SchedulersProviderFactory.proxySchedulersProvider(apiModule));
  }

  /**
   * Notifications endpoints from a newly requested Retrofit.
   */
  private NotificationsEndpoints getNotificationsEndpoints() {
    return ApiRetrofitModule_ProvideNotificationsEndpointsFactory.proxyProvideNotificationsEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Notifications API built from those endpoints, without a schedulers provider.
   */
  private ApiNotifications getApiNotifications() {
    return ApiModule_ProvideNotificationsApiFactory.proxyProvideNotificationsApi(apiModule, getNotificationsEndpoints());
  }

  /**
   * Notifications component chain. It is used by the settings screens, the exchange login
   * presenter and the notifications list.
   */
  private ApiNotificationsComponent getApiNotificationsComponent() {
    return ApiDaggerModule_ProvideNotificationsComponentFactory.proxyProvideNotificationsComponent(apiDaggerModule, getApiNotifications());
  }

  /**
   * Meetings endpoints from a newly requested Retrofit.
   */
  private MeetingsEndpoints getMeetingsEndpoints() {
    return ApiRetrofitModule_ProvideMeetingsEndpointsFactory.proxyProvideMeetingsEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Meetings API from the factory named ProvideApiMeetings.
   */
  private ApiMeetings getApiMeetings() {
    return ApiModule_ProvideApiMeetingsFactory.proxyProvideApiMeetings(apiModule, getMeetingsEndpoints());
  }

  /**
   * Meetings component chain. It is used by the meeting detail, meetings list, log and participant
   * helpers.
   */
  private ApiMeetingsComponent getApiMeetingsComponent() {
    return ApiDaggerModule_ProvideMeetingsComponentFactory.proxyProvideMeetingsComponent(apiDaggerModule, getApiMeetings());
  }

  /**
   * Tasks endpoints from a newly requested Retrofit.
   */
  private TasksEndpoints getTasksEndpoints() {
    return ApiRetrofitModule_ProvideTasksEndpointsFactory.proxyProvideTasksEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Tasks API built from those endpoints.
   */
  private ApiTasks getApiTasks() {
    return ApiModule_ProvideTasksApiFactory.proxyProvideTasksApi(apiModule, getTasksEndpoints());
  }

  /**
   * Tasks component chain. It is used by the tasks, task list, task details, add activity and add
   * reminder helpers.
   */
  private ApiTasksComponent getApiTasksComponent() {
    return ApiDaggerModule_ProvideTasksComponentFactory.proxyProvideTasksComponent(apiDaggerModule, getApiTasks());
  }

  /**
   * Home endpoints from a newly requested Retrofit.
   */
  private HomeEndpoints getHomeEndpoints() {
    return ApiRetrofitModule_ProvideHomeEndpointsFactory.proxyProvideHomeEndpoints(apiRetrofitModule, ApiRetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiRetrofitModule));
  }

  /**
   * Home API built from those endpoints.
   */
  private ApiHome getApiHome() {
    return ApiModule_ProvideHomeApiFactory.proxyProvideHomeApi(apiModule, getHomeEndpoints());
  }

  /**
   * Home component chain. It is used by the home, email template and my team helpers.
   */
  private ApiHomeComponent getApiHomeComponent() {
    return ApiDaggerModule_ProvideHomeComponentFactory.proxyProvideHomeComponent(apiDaggerModule, getApiHome());
  }

  /**
   * Copies the builder's module references, not copies of the modules. If one builder is built
   * twice, both components share the same three module objects.
   */
  private void initialize(final Builder builder) {
    this.apiDaggerModule = builder.apiDaggerModule;
    this.apiModule = builder.apiModule;
    this.apiRetrofitModule = builder.apiRetrofitModule;
  }

  /**
   * Java chooses among these overloads by the argument's compile-time type. A target held in a
   * variable of another declared type reaches whichever overload matches that type. Each overload
   * forwards to a private helper and discards the instance it returns.
   */
  @Override
  public void inject(ResetActivity activity) {
    injectResetActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(VerifyActivity activity) {
    injectVerifyActivity(activity);
  }

  /**
   * Does nothing. The activity receives no field from this component, and calling this builds no
   * network objects.
   */
  @Override
  public void inject(LoginActivity activity) {
  }

  /**
   * Also does nothing; MainActivity gets no dependencies here. Its presenter is injected
   * separately through the MainPresenter overload.
   */
  @Override
  public void inject(MainActivity activity) {
  }

  /**
   * Gives the login presenter the login component through its helper.
   */
  @Override
  public void inject(LoginPresenter presenter) {
    injectLoginPresenter(presenter);
  }

  /**
   * Per its helper, this presenter receives the notifications component, not the login component.
   */
  @Override
  public void inject(ExchangeLoginPresenter presenter) {
    injectExchangeLoginPresenter(presenter);
  }

  /**
   * Home presenter: three separate chains, listed in the helper below.
   */
  @Override
  public void inject(HomePresenter presenter) {
    injectHomePresenter(presenter);
  }

  /**
   * Main presenter: firebase, common and opportunities chains.
   */
  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  /**
   * Web view presenter: receives the login component.
   */
  @Override
  public void inject(WebViewPresenter presenter) {
    injectWebViewPresenter(presenter);
  }

  /**
   * Settings activity: receives only the notifications component.
   */
  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  /**
   * The settings fragment presenter is the only settings target here that also receives the login
   * component.
   */
  @Override
  public void inject(SettingsFragmentPresenter presenter) {
    injectSettingsFragmentPresenter(presenter);
  }

  @Override
  public void inject(SettingsOfficePresenter presenter) {
    injectSettingsOfficePresenter(presenter);
  }

  @Override
  public void inject(SettingsExchangePresenter presenter) {
    injectSettingsExchangePresenter(presenter);
  }

  @Override
  public void inject(SettingsSaleforcePresenter presenter) {
    injectSettingsSaleforcePresenter(presenter);
  }

  @Override
  public void inject(SettingsGooglePresenter presenter) {
    injectSettingsGooglePresenter(presenter);
  }

  @Override
  public void inject(SettingsPhonePresenter presenter) {
    injectSettingsPhonePresenter(presenter);
  }

  @Override
  public void inject(NotificationSettingsPresenter presenter) {
    injectNotificationSettingsPresenter(presenter);
  }

  /**
   * Leads presenters and the leads adapter below all receive the leads component. Some also
   * receive maps or emails.
   */
  @Override
  public void inject(LeadsListPresenter presenter) {
    injectLeadsListPresenter(presenter);
  }

  @Override
  public void inject(LeadDetailViewPresenter presenter) {
    injectLeadDetailViewPresenter(presenter);
  }

  @Override
  public void inject(EmailSignaturePresenter presenter) {
    injectEmailSignaturePresenter(presenter);
  }

  @Override
  public void inject(LeadsAddNewPresenter presenter) {
    injectLeadsAddNewPresenter(presenter);
  }

  @Override
  public void inject(LeadsAddStatusPresenter presenter) {
    injectLeadsAddStatusPresenter(presenter);
  }

  @Override
  public void inject(LeadsMapPresenter presenter) {
    injectLeadsMapPresenter(presenter);
  }

  @Override
  public void inject(LeadMapListPresenter presenter) {
    injectLeadMapListPresenter(presenter);
  }

  @Override
  public void inject(LeadsFiltersPresenter presenter) {
    injectLeadsFiltersPresenter(presenter);
  }

  @Override
  public void inject(EditLeadPresenter presenter) {
    injectEditLeadPresenter(presenter);
  }

  /**
   * An adapter, not a presenter, but injected the same way: the helper builds a leads component
   * for it.
   */
  @Override
  public void inject(LeadsAdapter adapter) {
    injectLeadsAdapter(adapter);
  }

  /**
   * Contacts presenters receive ApiContacts directly. The details presenter also gets leads,
   * accounts and emails.
   */
  @Override
  public void inject(ContactsListPresenter presenter) {
    injectContactsListPresenter(presenter);
  }

  @Override
  public void inject(ContactsFiltersPresenter presenter) {
    injectContactsFiltersPresenter(presenter);
  }

  @Override
  public void inject(ContactEditPresenter presenter) {
    injectContactEditPresenter(presenter);
  }

  @Override
  public void inject(ContactDetailsPresenter presenter) {
    injectContactDetailsPresenter(presenter);
  }

  @Override
  public void inject(AddContactDialogPresenter presenter) {
    injectAddContactDialogPresenter(presenter);
  }

  /**
   * Accounts presenters and the accounts adapter receive ApiAccounts directly. Some also receive
   * leads or maps.
   */
  @Override
  public void inject(AccountsListPresenter presenter) {
    injectAccountsListPresenter(presenter);
  }

  @Override
  public void inject(AccountMapPresenter presenter) {
    injectAccountMapPresenter(presenter);
  }

  @Override
  public void inject(AccountDetailsPresenter presenter) {
    injectAccountDetailsPresenter(presenter);
  }

  @Override
  public void inject(AccountEditPresenter presenter) {
    injectAccountEditPresenter(presenter);
  }

  @Override
  public void inject(AddAccountPresenter presenter) {
    injectAddAccountPresenter(presenter);
  }

  @Override
  public void inject(AccountFiltersPresenter presenter) {
    injectAccountFiltersPresenter(presenter);
  }

  @Override
  public void inject(AccountsListAdapter adapter) {
    injectAccountsListAdapter(adapter);
  }

  /**
   * Opportunities presenters receive the opportunities component. The details presenter receives
   * four other objects as well.
   */
  @Override
  public void inject(OpportunitiesViewsPresenter presenter) {
    injectOpportunitiesViewsPresenter(presenter);
  }

  @Override
  public void inject(OpportunitiesListPresenter presenter) {
    injectOpportunitiesListPresenter(presenter);
  }

  @Override
  public void inject(OpportunitiesDetailsPresenter presenter) {
    injectOpportunitiesDetailsPresenter(presenter);
  }

  @Override
  public void inject(OpportunityEditPresenter presenter) {
    injectOpportunityEditPresenter(presenter);
  }

  @Override
  public void inject(AddOpportunityDialogPresenter presenter) {
    injectAddOpportunityDialogPresenter(presenter);
  }

  @Override
  public void inject(OpportunitiesMapPresenter presenter) {
    injectOpportunitiesMapPresenter(presenter);
  }

  @Override
  public void inject(TasksPresenter presenter) {
    injectTasksPresenter(presenter);
  }

  /**
   * The activity, event and reminder dialog presenters are filled through the base add-dialog
   * injector. Each gets only the opportunities component.
   */
  @Override
  public void inject(AddActivityDialogPresenter presenter) {
    injectAddActivityDialogPresenter(presenter);
  }

  @Override
  public void inject(AddEventDialogPresenter presenter) {
    injectAddEventDialogPresenter(presenter);
  }

  /**
   * The send-email dialog presenter is filled through the base email injector with four objects.
   */
  @Override
  public void inject(SendEmailDialogPresenter presenter) {
    injectSendEmailDialogPresenter(presenter);
  }

  @Override
  public void inject(AddReminderDialogPresenter presenter) {
    injectAddReminderDialogPresenter(presenter);
  }

  @Override
  public void inject(EmailTemplatesDialogPresenter presenter) {
    injectEmailTemplatesDialogPresenter(presenter);
  }

  @Override
  public void inject(EmailListPresenter presenter) {
    injectEmailListPresenter(presenter);
  }

  /**
   * The tracking presenter gets the four base email fields plus its own contacts field.
   */
  @Override
  public void inject(SendEmailTrackingPresenter presenter) {
    injectSendEmailTrackingPresenter(presenter);
  }

  @Override
  public void inject(SearchPresenter presenter) {
    injectSearchPresenter(presenter);
  }

  @Override
  public void inject(DetailEmailPresenter presenter) {
    injectDetailEmailPresenter(presenter);
  }

  @Override
  public void inject(EmailAnalyticsPresenter presenter) {
    injectEmailAnalyticsPresenter(presenter);
  }

  @Override
  public void inject(EmailTemplatePresenter presenter) {
    injectEmailTemplatePresenter(presenter);
  }

  @Override
  public void inject(EmailTemplateAddNewPresenter presenter) {
    injectEmailTemplateAddNewPresenter(presenter);
  }

  @Override
  public void inject(EmailTemplateDetailPresenter presenter) {
    injectEmailTemplateDetailPresenter(presenter);
  }

  /**
   * The change-address presenter receives the emails API. The address presenter below receives the
   * places component.
   */
  @Override
  public void inject(ChangeAddressPresenter presenter) {
    injectChangeAddressPresenter(presenter);
  }

  @Override
  public void inject(AddressPresenter presenter) {
    injectAddressPresenter(presenter);
  }

  @Override
  public void inject(SearchPlacePresenter presenter) {
    injectSearchPlacePresenter(presenter);
  }

  @Override
  public void inject(SendSmsPresenter presenter) {
    injectSendSmsPresenter(presenter);
  }

  /**
   * Meetings presenters receive the meetings component. Log and participant also get accounts and
   * emails respectively.
   */
  @Override
  public void inject(MeetingDetailPresenter presenter) {
    injectMeetingDetailPresenter(presenter);
  }

  @Override
  public void inject(MeetingsListPresenter presenter) {
    injectMeetingsListPresenter(presenter);
  }

  @Override
  public void inject(LogPresenter presenter) {
    injectLogPresenter(presenter);
  }

  @Override
  public void inject(ParticipantPresenter presenter) {
    injectParticipantPresenter(presenter);
  }

  /**
   * A background service injected the same way as presenters, with the firebase component.
   */
  @Override
  public void inject(FireBaseIdService service) {
    injectFireBaseIdService(service);
  }

  @Override
  public void inject(TaskDetailsPresenter presenter) {
    injectTaskDetailsPresenter(presenter);
  }

  @Override
  public void inject(TaskListPresenter presenter) {
    injectTaskListPresenter(presenter);
  }

  /**
   * The add activity, reminder and event presenters below each pull five or six chains per
   * injection.
   */
  @Override
  public void inject(AddActivityPresenter presenter) {
    injectAddActivityPresenter(presenter);
  }

  @Override
  public void inject(AddRemainderPresenter presenter) {
    injectAddRemainderPresenter(presenter);
  }

  @Override
  public void inject(AddEventPresenter presenter) {
    injectAddEventPresenter(presenter);
  }

  @Override
  public void inject(NotificationsListPresenter presenter) {
    injectNotificationsListPresenter(presenter);
  }

  /**
   * Does nothing. The notifications adapter gets no fields here, unlike the leads and accounts
   * adapters.
   */
  @Override
  public void inject(NotificationsListAdapter adapter) {
  }

  @Override
  public void inject(MyTeamPresenter presenter) {
    injectMyTeamPresenter(presenter);
  }

  @Override
  public void inject(AiManualPresenter presenter) {
    injectAiManualPresenter(presenter);
  }

  @Override
  public void inject(ExploreBusinessPresenter presenter) {
    injectExploreBusinessPresenter(presenter);
  }

  /**
   * The overlay service receives the leads component.
   */
  @Override
  public void inject(OverlayService service) {
    injectOverlayService(service);
  }

  /**
   * Hands a new login component to the reset activity and returns the same instance unchanged
   * otherwise.
   */
  private ResetActivity injectResetActivity(ResetActivity instance) {
    ResetActivity_MembersInjector.injectApiLoginComponent(instance, getApiLoginComponent());
    return instance;
  }

  /**
   * Same as the reset helper: one login chain per call.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectApiLoginComponent(instance, getApiLoginComponent());
    return instance;
  }

  /**
   * One login chain for the verify activity.
   */
  private VerifyActivity injectVerifyActivity(VerifyActivity instance) {
    VerifyActivity_MembersInjector.injectApiLoginComponent(instance, getApiLoginComponent());
    return instance;
  }

  /**
   * One login chain for the login presenter.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectApiLoginComponent(instance, getApiLoginComponent());
    return instance;
  }

  /**
   * The injector method is named injectComponent, and what it receives is the notifications
   * component.
   */
  private ExchangeLoginPresenter injectExchangeLoginPresenter(ExchangeLoginPresenter instance) {
    ExchangeLoginPresenter_MembersInjector.injectComponent(instance, getApiNotificationsComponent());
    return instance;
  }

  /**
   * Runs three independent chains in this order: home, opportunities, common. Each requests its
   * own Retrofit, so one injection makes three Retrofit requests and one schedulers request (for
   * common). If a later chain throws, the fields already passed stay set.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectHomeComponent(instance, getApiHomeComponent());
    HomePresenter_MembersInjector.injectApiOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    HomePresenter_MembersInjector.injectApiCommon(instance, getApiCommon());
    return instance;
  }

  /**
   * Three chains: firebase, common, opportunities. That makes three Retrofit requests and one
   * schedulers request per call, in the order written.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectApiFirebaseComponent(instance, getApiFirebaseComponent());
    MainPresenter_MembersInjector.injectApiCommon(instance, getApiCommon());
    MainPresenter_MembersInjector.injectApiOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  /**
   * Passes the login component to an injector method simply called injectComponent.
   */
  private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
    WebViewPresenter_MembersInjector.injectComponent(instance, getApiLoginComponent());
    return instance;
  }

  /**
   * One notifications chain for the settings activity.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectApiNotificationsComponent(instance, getApiNotificationsComponent());
    return instance;
  }

  private SettingsFragmentPresenter injectSettingsFragmentPresenter(
      SettingsFragmentPresenter instance) {
    // Notifications goes first, then login. If the login chain throws, the presenter keeps the
    // notifications field and lacks the login one.
    SettingsFragmentPresenter_MembersInjector.injectApiNotificationsComponent(instance, getApiNotificationsComponent());
    SettingsFragmentPresenter_MembersInjector.injectApiLoginComponent(instance, getApiLoginComponent());
    return instance;
  }

  private SettingsOfficePresenter injectSettingsOfficePresenter(
      SettingsOfficePresenter instance) {
    // One notifications chain, like the other settings presenters below.
    SettingsOfficePresenter_MembersInjector.injectApiNotificationsComponent(instance, getApiNotificationsComponent());
    return instance;
  }

  private SettingsExchangePresenter injectSettingsExchangePresenter(
      SettingsExchangePresenter instance) {
    // One notifications chain for the exchange settings presenter.
    SettingsExchangePresenter_MembersInjector.injectApiNotificationsComponent(instance, getApiNotificationsComponent());
    return instance;
  }

  private SettingsSaleforcePresenter injectSettingsSaleforcePresenter(
      SettingsSaleforcePresenter instance) {
    // One notifications chain for the Saleforce settings presenter.
    SettingsSaleforcePresenter_MembersInjector.injectApiNotificationsComponent(instance, getApiNotificationsComponent());
    return instance;
  }

  private SettingsGooglePresenter injectSettingsGooglePresenter(
      SettingsGooglePresenter instance) {
    // One notifications chain for the Google settings presenter.
    SettingsGooglePresenter_MembersInjector.injectApiNotificationsComponent(instance, getApiNotificationsComponent());
    return instance;
  }

  /**
   * One notifications chain for the phone settings presenter.
   */
  private SettingsPhonePresenter injectSettingsPhonePresenter(SettingsPhonePresenter instance) {
    SettingsPhonePresenter_MembersInjector.injectApiNotificationsComponent(instance, getApiNotificationsComponent());
    return instance;
  }

  private NotificationSettingsPresenter injectNotificationSettingsPresenter(
      NotificationSettingsPresenter instance) {
    // The injector field is named notificationsComponent, not apiNotificationsComponent as in the
    // settings presenters.
    NotificationSettingsPresenter_MembersInjector.injectNotificationsComponent(instance, getApiNotificationsComponent());
    return instance;
  }

  /**
   * One leads chain: four provider calls ending in the leads component.
   */
  private LeadsListPresenter injectLeadsListPresenter(LeadsListPresenter instance) {
    LeadsListPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * Leads component plus emails API: two Retrofit requests and one schedulers request per
   * injection.
   */
  private LeadDetailViewPresenter injectLeadDetailViewPresenter(LeadDetailViewPresenter instance) {
    LeadDetailViewPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    LeadDetailViewPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  /**
   * One emails chain, which includes a schedulers request.
   */
  private EmailSignaturePresenter injectEmailSignaturePresenter(EmailSignaturePresenter instance) {
    EmailSignaturePresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  /**
   * One leads chain for adding a lead.
   */
  private LeadsAddNewPresenter injectLeadsAddNewPresenter(LeadsAddNewPresenter instance) {
    LeadsAddNewPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * One leads chain for the status presenter.
   */
  private LeadsAddStatusPresenter injectLeadsAddStatusPresenter(
      LeadsAddStatusPresenter instance) {
    LeadsAddStatusPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * Leads then maps. The two chains are independent, so each asks the retrofit module for Retrofit
   * on its own.
   */
  private LeadsMapPresenter injectLeadsMapPresenter(LeadsMapPresenter instance) {
    LeadsMapPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    LeadsMapPresenter_MembersInjector.injectMapsComponent(instance, getApiMapsComponent());
    return instance;
  }

  /**
   * Only the leads component, though it sits among map presenters.
   */
  private LeadMapListPresenter injectLeadMapListPresenter(LeadMapListPresenter instance) {
    LeadMapListPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * This injector names its method injectApiLeadsComponent. The object it receives is the same
   * kind as in the other leads helpers.
   */
  private LeadsFiltersPresenter injectLeadsFiltersPresenter(LeadsFiltersPresenter instance) {
    LeadsFiltersPresenter_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * One leads chain for editing a lead.
   */
  private EditLeadPresenter injectEditLeadPresenter(EditLeadPresenter instance) {
    EditLeadPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * The leads adapter gets its own leads component. It is not shared with the presenter that may
   * show the adapter.
   */
  private LeadsAdapter injectLeadsAdapter(LeadsAdapter instance) {
    LeadsAdapter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * One contacts chain: Retrofit, endpoints, schedulers, API.
   */
  private ContactsListPresenter injectContactsListPresenter(ContactsListPresenter instance) {
    ContactsListPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    return instance;
  }

  /**
   * One contacts chain for the filters presenter.
   */
  private ContactsFiltersPresenter injectContactsFiltersPresenter(
      ContactsFiltersPresenter instance) {
    ContactsFiltersPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    return instance;
  }

  /**
   * One contacts chain for the edit presenter.
   */
  private ContactEditPresenter injectContactEditPresenter(ContactEditPresenter instance) {
    ContactEditPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    return instance;
  }

  private ContactDetailsPresenter injectContactDetailsPresenter(
      ContactDetailsPresenter instance) {
    // Four chains in a row: contacts, leads, accounts, emails. That is four Retrofit requests and
    // three schedulers requests, since leads takes none.
    ContactDetailsPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    ContactDetailsPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    ContactDetailsPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    ContactDetailsPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  /**
   * One contacts chain for the add-contact dialog.
   */
  private AddContactDialogPresenter injectAddContactDialogPresenter(
      AddContactDialogPresenter instance) {
    AddContactDialogPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    return instance;
  }

  /**
   * One accounts chain, including a schedulers request.
   */
  private AccountsListPresenter injectAccountsListPresenter(AccountsListPresenter instance) {
    AccountsListPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    return instance;
  }

  /**
   * Accounts, leads, maps: three Retrofit requests and one schedulers request per injection.
   */
  private AccountMapPresenter injectAccountMapPresenter(AccountMapPresenter instance) {
    AccountMapPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    AccountMapPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    AccountMapPresenter_MembersInjector.injectMapsComponent(instance, getApiMapsComponent());
    return instance;
  }

  /**
   * Accounts API plus the leads component.
   */
  private AccountDetailsPresenter injectAccountDetailsPresenter(
      AccountDetailsPresenter instance) {
    AccountDetailsPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    AccountDetailsPresenter_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * One accounts chain for the edit presenter.
   */
  private AccountEditPresenter injectAccountEditPresenter(AccountEditPresenter instance) {
    AccountEditPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    return instance;
  }

  /**
   * One accounts chain for the add presenter.
   */
  private AddAccountPresenter injectAddAccountPresenter(AddAccountPresenter instance) {
    AddAccountPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    return instance;
  }

  /**
   * One accounts chain for the filters presenter.
   */
  private AccountFiltersPresenter injectAccountFiltersPresenter(AccountFiltersPresenter instance) {
    AccountFiltersPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    return instance;
  }

  /**
   * Leads first, then accounts: the reverse of the order used for the account details presenter.
   */
  private AccountsListAdapter injectAccountsListAdapter(AccountsListAdapter instance) {
    AccountsListAdapter_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    AccountsListAdapter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    return instance;
  }

  /**
   * One opportunities chain for the views presenter.
   */
  private OpportunitiesViewsPresenter injectOpportunitiesViewsPresenter(
      OpportunitiesViewsPresenter instance) {
    OpportunitiesViewsPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  /**
   * One opportunities chain for the list presenter.
   */
  private OpportunitiesListPresenter injectOpportunitiesListPresenter(
      OpportunitiesListPresenter instance) {
    OpportunitiesListPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private OpportunitiesDetailsPresenter injectOpportunitiesDetailsPresenter(
      OpportunitiesDetailsPresenter instance) {
    // Five chains: accounts, leads, emails, common, opportunities. Worked count: five Retrofit
    // requests, and three schedulers requests, from accounts, emails and common. The injector
    // method named injectApiCommonComponent receives ApiCommon.
    OpportunitiesDetailsPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    OpportunitiesDetailsPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    OpportunitiesDetailsPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    OpportunitiesDetailsPresenter_MembersInjector.injectApiCommonComponent(instance, getApiCommon());
    OpportunitiesDetailsPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  /**
   * One opportunities chain for the edit presenter.
   */
  private OpportunityEditPresenter injectOpportunityEditPresenter(
      OpportunityEditPresenter instance) {
    OpportunityEditPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  /**
   * One opportunities chain, through this dialog's own injector rather than the base add-dialog
   * injector.
   */
  private AddOpportunityDialogPresenter injectAddOpportunityDialogPresenter(
      AddOpportunityDialogPresenter instance) {
    AddOpportunityDialogPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  /**
   * One opportunities chain for the map presenter.
   */
  private OpportunitiesMapPresenter injectOpportunitiesMapPresenter(
      OpportunitiesMapPresenter instance) {
    OpportunitiesMapPresenter_MembersInjector.injectApiOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  /**
   * One tasks chain.
   */
  private TasksPresenter injectTasksPresenter(TasksPresenter instance) {
    TasksPresenter_MembersInjector.injectApiTasksComponent(instance, getApiTasksComponent());
    return instance;
  }

  private AddActivityDialogPresenter injectAddActivityDialogPresenter(
      AddActivityDialogPresenter instance) {
    // Only the base-class injector is called. Any field this subclass declares on its own stays
    // untouched by this component.
    BaseAddDialogPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private AddEventDialogPresenter injectAddEventDialogPresenter(AddEventDialogPresenter instance) {
    // The event dialog is filled by the same base injector with one opportunities chain.
    BaseAddDialogPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private SendEmailDialogPresenter injectSendEmailDialogPresenter(
      SendEmailDialogPresenter instance) {
    // Emails, contacts, leads, opportunities go through the base email injector: four Retrofit
    // requests and two schedulers requests.
    BaseEmailPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    BaseEmailPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    BaseEmailPresenter_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    BaseEmailPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private AddReminderDialogPresenter injectAddReminderDialogPresenter(
      AddReminderDialogPresenter instance) {
    // The reminder dialog also uses only the base add-dialog injector.
    BaseAddDialogPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private EmailTemplatesDialogPresenter injectEmailTemplatesDialogPresenter(
      EmailTemplatesDialogPresenter instance) {
    // One emails chain for the templates dialog.
    EmailTemplatesDialogPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  private EmailListPresenter injectEmailListPresenter(EmailListPresenter instance) {
    // One emails chain for the email list.
    EmailListPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  private SendEmailTrackingPresenter injectSendEmailTrackingPresenter(
      SendEmailTrackingPresenter instance) {
    // The first four calls fill the base email fields as in the send-email dialog.
    BaseEmailPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    BaseEmailPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    BaseEmailPresenter_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    BaseEmailPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    // A second, separate getApiContacts call supplies the subclass's own contacts field. So the
    // two contacts fields each come from their own chain. Totals per injection: five Retrofit
    // requests and three schedulers requests.
    SendEmailTrackingPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    return instance;
  }

  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    // One common chain, including a schedulers request.
    SearchPresenter_MembersInjector.injectApiCommon(instance, getApiCommon());
    return instance;
  }

  private DetailEmailPresenter injectDetailEmailPresenter(DetailEmailPresenter instance) {
    // One emails chain for the email detail presenter.
    DetailEmailPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  private EmailAnalyticsPresenter injectEmailAnalyticsPresenter(
      EmailAnalyticsPresenter instance) {
    // One emails chain for the analytics presenter.
    EmailAnalyticsPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  private EmailTemplatePresenter injectEmailTemplatePresenter(
      EmailTemplatePresenter instance) {
    // Emails, opportunities, home: three Retrofit requests and one schedulers request.
    EmailTemplatePresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    EmailTemplatePresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    EmailTemplatePresenter_MembersInjector.injectHomeComponent(instance, getApiHomeComponent());
    return instance;
  }

  private EmailTemplateAddNewPresenter injectEmailTemplateAddNewPresenter(
      EmailTemplateAddNewPresenter instance) {
    // One emails chain for adding a template.
    EmailTemplateAddNewPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  private EmailTemplateDetailPresenter injectEmailTemplateDetailPresenter(
      EmailTemplateDetailPresenter instance) {
    // One emails chain for template details.
    EmailTemplateDetailPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  private ChangeAddressPresenter injectChangeAddressPresenter(ChangeAddressPresenter instance) {
    // Despite the address name, this presenter receives the emails API.
    ChangeAddressPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  private AddressPresenter injectAddressPresenter(AddressPresenter instance) {
    // The only target of the places chain.
    AddressPresenter_MembersInjector.injectPlacesComponent(instance, getApiPlacesComponent());
    return instance;
  }

  private SearchPlacePresenter injectSearchPlacePresenter(SearchPlacePresenter instance) {
    // A maps component for the place search presenter.
    SearchPlacePresenter_MembersInjector.injectMapsComponent(instance, getApiMapsComponent());
    return instance;
  }

  private SendSmsPresenter injectSendSmsPresenter(SendSmsPresenter instance) {
    // The SMS presenter receives only the opportunities component.
    SendSmsPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private MeetingDetailPresenter injectMeetingDetailPresenter(
      MeetingDetailPresenter instance) {
    // One meetings chain for the meeting detail presenter.
    MeetingDetailPresenter_MembersInjector.injectApiMeetingsComponent(instance, getApiMeetingsComponent());
    return instance;
  }

  private MeetingsListPresenter injectMeetingsListPresenter(MeetingsListPresenter instance) {
    // One meetings chain for the meetings list presenter.
    MeetingsListPresenter_MembersInjector.injectApiMeetingsComponent(instance, getApiMeetingsComponent());
    return instance;
  }

  private LogPresenter injectLogPresenter(LogPresenter instance) {
    // Meetings component then accounts API: two Retrofit requests and one schedulers request.
    LogPresenter_MembersInjector.injectApiMeetingsComponent(instance, getApiMeetingsComponent());
    LogPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    return instance;
  }

  private ParticipantPresenter injectParticipantPresenter(ParticipantPresenter instance) {
    // Emails before meetings, the reverse of the log presenter's pairing order.
    ParticipantPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    ParticipantPresenter_MembersInjector.injectApiMeetingsComponent(instance, getApiMeetingsComponent());
    return instance;
  }

  private FireBaseIdService injectFireBaseIdService(FireBaseIdService instance) {
    // Gives the service its own firebase chain, separate from the one the main presenter gets.
    FireBaseIdService_MembersInjector.injectApiFirebaseComponent(instance, getApiFirebaseComponent());
    return instance;
  }

  private TaskDetailsPresenter injectTaskDetailsPresenter(TaskDetailsPresenter instance) {
    // Tasks, leads, contacts, opportunities: four Retrofit requests and one schedulers request
    // (contacts).
    TaskDetailsPresenter_MembersInjector.injectTasksComponent(instance, getApiTasksComponent());
    TaskDetailsPresenter_MembersInjector.injectLeadsComponent(instance, getApiLeadsComponent());
    TaskDetailsPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    TaskDetailsPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private TaskListPresenter injectTaskListPresenter(TaskListPresenter instance) {
    // One tasks chain for the task list.
    TaskListPresenter_MembersInjector.injectApiTasksComponent(instance, getApiTasksComponent());
    return instance;
  }

  private AddActivityPresenter injectAddActivityPresenter(AddActivityPresenter instance) {
    // Six chains in this order: accounts, tasks, contacts, leads, emails, opportunities. Worked
    // count: six Retrofit requests and three schedulers requests (accounts, contacts, emails). If
    // the emails chain throws, the first four fields are already set and opportunities is not.
    AddActivityPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    AddActivityPresenter_MembersInjector.injectApiTasksComponent(instance, getApiTasksComponent());
    AddActivityPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    AddActivityPresenter_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    AddActivityPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    AddActivityPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private AddRemainderPresenter injectAddRemainderPresenter(AddRemainderPresenter instance) {
    // Six chains again: common, leads, accounts, tasks, contacts, opportunities. That is six
    // Retrofit requests and three schedulers requests (common, accounts, contacts). ApiCommon goes
    // in through the method named injectApiCommonComponent.
    AddRemainderPresenter_MembersInjector.injectApiCommonComponent(instance, getApiCommon());
    AddRemainderPresenter_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    AddRemainderPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    AddRemainderPresenter_MembersInjector.injectApiTasksComponent(instance, getApiTasksComponent());
    AddRemainderPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    AddRemainderPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private AddEventPresenter injectAddEventPresenter(AddEventPresenter instance) {
    // Five chains: accounts, leads, common, contacts, opportunities, with no tasks chain, unlike
    // the reminder and activity helpers. That is five Retrofit requests and three schedulers
    // requests.
    AddEventPresenter_MembersInjector.injectApiAccounts(instance, getApiAccounts());
    AddEventPresenter_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    AddEventPresenter_MembersInjector.injectApiCommonComponent(instance, getApiCommon());
    AddEventPresenter_MembersInjector.injectApiContacts(instance, getApiContacts());
    AddEventPresenter_MembersInjector.injectOpportunitiesComponent(instance, getApiOpportunitiesComponent());
    return instance;
  }

  private NotificationsListPresenter injectNotificationsListPresenter(
      NotificationsListPresenter instance) {
    // Notifications component plus emails API: two Retrofit requests and one schedulers request.
    NotificationsListPresenter_MembersInjector.injectApiNotificationsComponent(instance, getApiNotificationsComponent());
    NotificationsListPresenter_MembersInjector.injectApiEmails(instance, getApiEmails());
    return instance;
  }

  private MyTeamPresenter injectMyTeamPresenter(MyTeamPresenter instance) {
    // Home component, then ApiCommon passed to a method named injectCommonComponent.
    MyTeamPresenter_MembersInjector.injectHomeComponent(instance, getApiHomeComponent());
    MyTeamPresenter_MembersInjector.injectCommonComponent(instance, getApiCommon());
    return instance;
  }

  private AiManualPresenter injectAiManualPresenter(AiManualPresenter instance) {
    // One common chain for the AI manual presenter.
    AiManualPresenter_MembersInjector.injectApiCommonComponent(instance, getApiCommon());
    return instance;
  }

  private ExploreBusinessPresenter injectExploreBusinessPresenter(
      ExploreBusinessPresenter instance) {
    // One maps chain, the same kind the leads map and place search helpers receive.
    ExploreBusinessPresenter_MembersInjector.injectMapsComponent(instance, getApiMapsComponent());
    return instance;
  }

  private OverlayService injectOverlayService(OverlayService instance) {
    // One leads chain for the overlay service.
    OverlayService_MembersInjector.injectApiLeadsComponent(instance, getApiLeadsComponent());
    return instance;
  }

  /**
   * Collects the three modules before the component exists. Any module left unset gets a default
   * instance in build. The same builder may be built more than once.
   */
  public static final class Builder {
    /**
     * Null until set by its setter or filled by build. Once filled, it stays for later builds.
     */
    private ApiDaggerModule apiDaggerModule;

    /**
     * Null until set or filled. Read by initialize through the builder reference.
     */
    private ApiModule apiModule;

    /**
     * Null until set or filled. This module also supplies Retrofit, so replacing it changes every
     * endpoints chain.
     */
    private ApiRetrofitModule apiRetrofitModule;

    /**
     * Private, so builder() and create() are the only ways to get a Builder.
     */
    private Builder() {
    }

    /**
     * Fills only the modules still null, so modules passed to the setters take priority. After the
     * first call all three fields are set, so a second build reuses them. That returns a new
     * component sharing the same three module objects.
     */
    public RepositoryComponent build() {
      // Default module from its no-argument constructor, used when no setter supplied one.
      if (apiDaggerModule == null) {
        this.apiDaggerModule = new ApiDaggerModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (apiRetrofitModule == null) {
        this.apiRetrofitModule = new ApiRetrofitModule();
      }
      // Passes the builder itself, so the component reads the modules just filled above.
      return new DaggerRepositoryComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null at once, instead of build quietly putting
     * in a default. Returns this so setters chain, as in builder().apiModule(m).build().
     */
    public Builder apiDaggerModule(ApiDaggerModule apiDaggerModule) {
      this.apiDaggerModule = Preconditions.checkNotNull(apiDaggerModule);
      return this;
    }

    /**
     * Same null rule as the other setters. A second call replaces the earlier module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Same null rule. The module given here supplies Retrofit and every endpoints object of the
     * built component.
     */
    public Builder apiRetrofitModule(ApiRetrofitModule apiRetrofitModule) {
      this.apiRetrofitModule = Preconditions.checkNotNull(apiRetrofitModule);
      return this;
    }
  }
}
