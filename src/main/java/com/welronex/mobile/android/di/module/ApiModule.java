/*
 * Binds each API interface the app injects to a concrete implementation that wraps a network
 * endpoints object. Dagger reads the @Provides methods, resolves each method's parameters from the
 * graph by type, and hands the returned wrapper to whoever asked for the interface. The four APIs
 * for common data, emails, accounts and contacts also receive a BaseSchedulersProvider, which this
 * module binds itself. The rest take only their endpoints. No method here builds an endpoints
 * object, so those must be bound elsewhere in the component. Including ApiRetrofitModule adds that
 * module's bindings wherever this module is installed.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.data.scheduler.SchedulersProvider;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.accounts.ApiAccountsImpl;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.common.ApiCommonIml;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.contacts.ApiContactsImpl;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.emails.ApiEmailsImpl;
import com.welronex.mobile.android.di.repository.firebase.ApiFirebase;
import com.welronex.mobile.android.di.repository.firebase.ApiFirebaseImpl;
import com.welronex.mobile.android.di.repository.home.ApiHome;
import com.welronex.mobile.android.di.repository.home.ApiHomeImpl;
import com.welronex.mobile.android.di.repository.leads.ApiLeads;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsImpl;
import com.welronex.mobile.android.di.repository.login.ApiLogin;
import com.welronex.mobile.android.di.repository.login.ApiLoginImpl;
import com.welronex.mobile.android.di.repository.maps.ApiMaps;
import com.welronex.mobile.android.di.repository.maps.ApiMapsImpl;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetings;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsImpl;
import com.welronex.mobile.android.di.repository.notifications.ApiNotifications;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsImpl;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunities;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesImpl;
import com.welronex.mobile.android.di.repository.places.ApiPlaces;
import com.welronex.mobile.android.di.repository.places.ApiPlacesImpl;
import com.welronex.mobile.android.di.repository.tasks.ApiTasks;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksImpl;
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

import dagger.Module;
import dagger.Provides;

/**
 * None of the methods carries a scope annotation, so Dagger runs the matching method again on
 * every injection request. Two classes that each inject ApiLeads get two separate ApiLeadsImpl
 * objects.
 */
@Module(includes = ApiRetrofitModule.class)
public class ApiModule {

    /**
     * Dagger matches providers by return type, not by method name. Adding a second unqualified
     * ApiLogin provider anywhere in the same component is a duplicate-binding error.
     */
    @Provides
    ApiLogin provideLoginApi(LoginEndpoints service) {
        return new ApiLoginImpl(service);
    }

    @Provides
    ApiOpportunities provideOpportunitiesApi(OpportunitiesEndpoints opportunitiesEndpoints) {
        return new ApiOpportunitiesImpl(opportunitiesEndpoints);
    }

    @Provides
    ApiMeetings provideApiMeetings(MeetingsEndpoints meetingsEndpoints) {
        return new ApiMeetingsImpl(meetingsEndpoints);
    }

    @Provides
    ApiNotifications provideNotificationsApi(NotificationsEndpoints notificationsEndpoints) {
        return new ApiNotificationsImpl(notificationsEndpoints);
    }

    @Provides
    ApiLeads provideLeadsApi(LeadsEndpoints leadsEndpoints) {
        return new ApiLeadsImpl(leadsEndpoints);
    }

    @Provides
    ApiHome provideHomeApi(HomeEndpoints homeEndpoints) {
        return new ApiHomeImpl(homeEndpoints);
    }

    /**
     * Despite its name, this supplies ApiCommon. Its BaseSchedulersProvider argument comes from
     * schedulersProvider below, because Dagger resolves parameters by type whatever the order in
     * which methods are declared.
     */
    @Provides
    ApiCommon provideApiApi(CommonEndpoints commonEndpoints, BaseSchedulersProvider schedulersProvider) {
        return new ApiCommonIml(commonEndpoints, schedulersProvider);
    }

    @Provides
    ApiEmails provideEmailApi(EmailEndpoints emailEndpoints, BaseSchedulersProvider schedulersProvider) {
        return new ApiEmailsImpl(emailEndpoints, schedulersProvider);
    }

    /**
     * Binds the BaseSchedulersProvider interface to SchedulersProvider for the four
     * scheduler-aware APIs. Because it is unscoped, building both ApiEmails and ApiContacts
     * creates two separate SchedulersProvider objects, one for each.
     */
    @Provides
    BaseSchedulersProvider schedulersProvider() {
        return new SchedulersProvider();
    }

    @Provides
    ApiAccounts provideAccountsApi(AccountsEndpoints accountsEndpoints, BaseSchedulersProvider schedulersProvider) {
        return new ApiAccountsImpl(accountsEndpoints, schedulersProvider);
    }

    @Provides
    ApiFirebase provideFirebaseApi(FirebaseEndpoints firebaseEndpoints) {
        return new ApiFirebaseImpl(firebaseEndpoints);
    }

    @Provides
    ApiTasks provideTasksApi(TasksEndpoints tasksEndpoints) {
        return new ApiTasksImpl(tasksEndpoints);
    }

    @Provides
    ApiContacts provideContactsApi(ContactsEndpoints contactsEndpoints, BaseSchedulersProvider schedulersProvider) {
        return new ApiContactsImpl(contactsEndpoints, schedulersProvider);
    }

    @Provides
    ApiMaps provideApiMaps(MapsEndpoint mapsEndpoint) {
        return new ApiMapsImpl(mapsEndpoint);
    }

    @Provides
    ApiPlaces provideApiPlaces(PlaceEndpoint placeEndpoint) {
        return new ApiPlacesImpl(placeEndpoint);
    }

}
