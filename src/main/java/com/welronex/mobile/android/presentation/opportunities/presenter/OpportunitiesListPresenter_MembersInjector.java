/*
 * Dagger member injector that assigns the presenter's opportunitiesComponent field from a
 * provider. It sits in the same package, so it can write that protected field directly.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunitiesListPresenter_MembersInjector implements MembersInjector<OpportunitiesListPresenter> {
  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public OpportunitiesListPresenter_MembersInjector(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  public static MembersInjector<OpportunitiesListPresenter> create(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new OpportunitiesListPresenter_MembersInjector(opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(OpportunitiesListPresenter instance) {
    // Calls get() on the provider on each injectMembers call; whether that returns the same
    // instance depends on the provider's binding.
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  public static void injectOpportunitiesComponent(OpportunitiesListPresenter instance,
      ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
