/*
 * Supplies the presenter's dependency. Each injectMembers call takes a value from the provider and
 * hands it to the base presenter's injector, which sets the opportunitiesComponent field that
 * addActivity uses to post and edit activities.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActivityDialogPresenter_MembersInjector implements MembersInjector<AddActivityDialogPresenter> {
    private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

    public AddActivityDialogPresenter_MembersInjector(Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
        this.opportunitiesComponentProvider = opportunitiesComponentProvider;
    }

    public static MembersInjector<AddActivityDialogPresenter> create(Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
        return new AddActivityDialogPresenter_MembersInjector(opportunitiesComponentProvider);
    }

    @Override
    public void injectMembers(AddActivityDialogPresenter instance) {
        // get() is called on every injection, so whether the same component comes back depends on
        // the provider.
        BaseAddDialogPresenter_MembersInjector.injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
    }
}
