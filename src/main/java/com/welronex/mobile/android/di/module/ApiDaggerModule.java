/*
 * Declares how the feature API components are built for the dependency graph. Every provider
 * method takes one API object that the graph already supplies and wraps it in a new component of
 * the matching type. There are ten such pairs, from login to places, and none depends on another,
 * so their order here has no effect. No method carries a scope annotation, so Dagger calls the
 * method again for every injection of that component type.
 */
package com.welronex.mobile.android.di.module;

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

import dagger.Provides;

/**
 * Including ApiModule installs its bindings alongside these whenever a component lists this
 * module. Every API parameter below must still be bound somewhere in that graph, or Dagger reports
 * a missing binding when the project is built.
 */
@dagger.Module(includes = {ApiModule.class})
public class ApiDaggerModule {

    // Dagger resolves the parameter before the call. A null return is rejected by the matching
    // factory's null check with an exception.
    @Provides
    ApiLoginComponent provideLoginComponent(ApiLogin loginApi) {
        return new ApiLoginComponent(loginApi);
    }

    @Provides
    ApiOpportunitiesComponent provideOpportunitiesComponent(ApiOpportunities opportunitiesApi) {
        return new ApiOpportunitiesComponent(opportunitiesApi);
    }

    @Provides
    ApiNotificationsComponent provideNotificationsComponent(ApiNotifications notificationsApi) {
        return new ApiNotificationsComponent(notificationsApi);
    }

    @Provides
    ApiLeadsComponent provideLeadsComponent(ApiLeads leadsApi) {
        return new ApiLeadsComponent(leadsApi);
    }

    @Provides
    ApiMeetingsComponent provideMeetingsComponent(ApiMeetings apiMeetings) {
        return new ApiMeetingsComponent(apiMeetings);
    }

    @Provides
    ApiHomeComponent provideHomeComponent(ApiHome apiHome) {
        return new ApiHomeComponent(apiHome);
    }

    // This method follows the same pattern as the others: one API object in, one freshly
    // constructed component out, with nothing cached between calls.
    @Provides
    ApiFirebaseComponent provideFirebaseComponent(ApiFirebase apiFirebase) {
        return new ApiFirebaseComponent(apiFirebase);
    }

    @Provides
    ApiTasksComponent provideTasksComponent(ApiTasks apiTasks) {
        return new ApiTasksComponent(apiTasks);
    }

    @Provides
    ApiMapsComponent provideApiMapsComponent(ApiMaps apiMaps) {
        return new ApiMapsComponent(apiMaps);
    }

    @Provides
    ApiPlacesComponent provideApiPlacesComponent(ApiPlaces apiPlaces) {
        return new ApiPlacesComponent(apiPlaces);
    }
}
