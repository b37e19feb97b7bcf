/*
 * Dagger member injector that writes apiOpportunitiesComponent from a provider. The field has
 * package access and this class shares the package, so the static method can assign it directly.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunitiesMapPresenter_MembersInjector implements MembersInjector<OpportunitiesMapPresenter> {
  private final Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider;

  public OpportunitiesMapPresenter_MembersInjector(
      Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider) {
    this.apiOpportunitiesComponentProvider = apiOpportunitiesComponentProvider;
  }

  public static MembersInjector<OpportunitiesMapPresenter> create(
      Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider) {
    return new OpportunitiesMapPresenter_MembersInjector(apiOpportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(OpportunitiesMapPresenter instance) {
    // Takes one value from the provider per injection and hands it to the static assigner, which
    // the component can also call directly.
    injectApiOpportunitiesComponent(instance, apiOpportunitiesComponentProvider.get());
  }

  public static void injectApiOpportunitiesComponent(OpportunitiesMapPresenter instance,
      ApiOpportunitiesComponent apiOpportunitiesComponent) {
    instance.apiOpportunitiesComponent = apiOpportunitiesComponent;
  }
}
