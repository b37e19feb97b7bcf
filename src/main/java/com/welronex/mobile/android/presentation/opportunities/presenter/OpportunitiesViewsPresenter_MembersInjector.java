/*
 * Dagger member injector that sets opportunitiesComponent on the views presenter from a provider;
 * sharing the package gives it access to the package-private field.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunitiesViewsPresenter_MembersInjector implements MembersInjector<OpportunitiesViewsPresenter> {
  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public OpportunitiesViewsPresenter_MembersInjector(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  public static MembersInjector<OpportunitiesViewsPresenter> create(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new OpportunitiesViewsPresenter_MembersInjector(opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(OpportunitiesViewsPresenter instance) {
    // One provider lookup per call; the static method does the assignment, so it can also be
    // called without an injector instance.
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  public static void injectOpportunitiesComponent(OpportunitiesViewsPresenter instance,
      ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
