/*
 * Dagger member injector for the edit presenter that assigns opportunitiesComponent from a
 * provider, relying on the shared package to reach the package-private field.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunityEditPresenter_MembersInjector implements MembersInjector<OpportunityEditPresenter> {
  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public OpportunityEditPresenter_MembersInjector(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  public static MembersInjector<OpportunityEditPresenter> create(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new OpportunityEditPresenter_MembersInjector(opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(OpportunityEditPresenter instance) {
    // Gets a component from the provider on each call and passes it to the static assigner.
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  public static void injectOpportunitiesComponent(OpportunityEditPresenter instance,
      ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
