/*
 * Sets the three API dependencies of a HomePresenter from Dagger Providers. The constructor and
 * create keep one provider per field. On every call, injectMembers takes a fresh value from each
 * provider, in the order home, opportunities, common, and passes it to the matching static setter.
 */
package com.welronex.mobile.android.presentation.home.presenter;

import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.home.ApiHomeComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<ApiHomeComponent> homeComponentProvider;

  private final Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider;

  private final Provider<ApiCommon> apiCommonProvider;

  public HomePresenter_MembersInjector(
      Provider<ApiHomeComponent> homeComponentProvider,
      Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider,
      Provider<ApiCommon> apiCommonProvider) {
    this.homeComponentProvider = homeComponentProvider;
    this.apiOpportunitiesComponentProvider = apiOpportunitiesComponentProvider;
    this.apiCommonProvider = apiCommonProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<ApiHomeComponent> homeComponentProvider,
      Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider,
      Provider<ApiCommon> apiCommonProvider) {
    // Only wraps the constructor and keeps the same argument order.
    return new HomePresenter_MembersInjector(
        homeComponentProvider, apiOpportunitiesComponentProvider, apiCommonProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Provider.get may build a new instance or reuse one, depending on the binding's scope.
    injectHomeComponent(instance, homeComponentProvider.get());
    injectApiOpportunitiesComponent(instance, apiOpportunitiesComponentProvider.get());
    injectApiCommon(instance, apiCommonProvider.get());
  }

  public static void injectHomeComponent(
      HomePresenter instance, ApiHomeComponent homeComponent) {
    // The static setters write package-private fields directly, which is why the presenter's
    // injected fields are not private. Each setter can also be called alone to set one dependency.
    instance.homeComponent = homeComponent;
  }

  public static void injectApiOpportunitiesComponent(
      HomePresenter instance, ApiOpportunitiesComponent apiOpportunitiesComponent) {
    instance.apiOpportunitiesComponent = apiOpportunitiesComponent;
  }

  public static void injectApiCommon(HomePresenter instance, ApiCommon apiCommon) {
    instance.apiCommon = apiCommon;
  }
}
