/*
 * Sets the single API dependency of AddOpportunityDialogPresenter from a stored provider.
 * injectMembers takes a value from the provider on each call. It hands that value to a static
 * helper that writes the presenter's non-private opportunitiesComponent field, and the helper can
 * also be called on its own.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOpportunityDialogPresenter_MembersInjector implements MembersInjector<AddOpportunityDialogPresenter> {
  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public AddOpportunityDialogPresenter_MembersInjector(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  public static MembersInjector<AddOpportunityDialogPresenter> create(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new AddOpportunityDialogPresenter_MembersInjector(opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(AddOpportunityDialogPresenter instance) {
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  public static void injectOpportunitiesComponent(AddOpportunityDialogPresenter instance,
      ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
