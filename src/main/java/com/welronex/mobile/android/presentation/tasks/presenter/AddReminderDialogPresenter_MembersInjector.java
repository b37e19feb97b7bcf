/*
 * Injects the one dependency of AddReminderDialogPresenter, the opportunities API client. It
 * stores the client's provider and, in injectMembers, passes a value from it to
 * BaseAddDialogPresenter_MembersInjector's static setter, because the field belongs to
 * BaseAddDialogPresenter.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReminderDialogPresenter_MembersInjector implements MembersInjector<AddReminderDialogPresenter> {
    private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

    public AddReminderDialogPresenter_MembersInjector(Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
        this.opportunitiesComponentProvider = opportunitiesComponentProvider;
    }

    public static MembersInjector<AddReminderDialogPresenter> create(Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
        return new AddReminderDialogPresenter_MembersInjector(opportunitiesComponentProvider);
    }

    @Override
    public void injectMembers(AddReminderDialogPresenter instance) {
        BaseAddDialogPresenter_MembersInjector.injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
    }
}
