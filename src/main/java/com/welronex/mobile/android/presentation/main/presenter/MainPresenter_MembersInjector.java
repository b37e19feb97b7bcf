/*
 * Sets MainPresenter's three @Inject fields from Dagger providers. create() wraps the providers in
 * a new injector. injectMembers() then takes one value from each provider and assigns it through
 * the matching static method, in the order Firebase, common, opportunities. The static methods can
 * also be called on their own to set a single field with any value.
 */
package com.welronex.mobile.android.presentation.main.presenter;

import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.firebase.ApiFirebaseComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * The Provider is kept rather than its value, so get() runs on every injectMembers call. Whether
   * that returns a fresh object or a shared one depends on how the component scopes the type.
   */
  private final Provider<ApiFirebaseComponent> apiFirebaseComponentProvider;

  private final Provider<ApiCommon> apiCommonProvider;

  private final Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider;

  public MainPresenter_MembersInjector(
      Provider<ApiFirebaseComponent> apiFirebaseComponentProvider,
      Provider<ApiCommon> apiCommonProvider,
      Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider) {
    this.apiFirebaseComponentProvider = apiFirebaseComponentProvider;
    this.apiCommonProvider = apiCommonProvider;
    this.apiOpportunitiesComponentProvider = apiOpportunitiesComponentProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<ApiFirebaseComponent> apiFirebaseComponentProvider,
      Provider<ApiCommon> apiCommonProvider,
      Provider<ApiOpportunitiesComponent> apiOpportunitiesComponentProvider) {
    return new MainPresenter_MembersInjector(
        apiFirebaseComponentProvider, apiCommonProvider, apiOpportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Direct assignment works because the fields in MainPresenter are package-private and this
    // class sits in the same package.
    injectApiFirebaseComponent(instance, apiFirebaseComponentProvider.get());
    injectApiCommon(instance, apiCommonProvider.get());
    injectApiOpportunitiesComponent(instance, apiOpportunitiesComponentProvider.get());
  }

  public static void injectApiFirebaseComponent(
      MainPresenter instance, ApiFirebaseComponent apiFirebaseComponent) {
    instance.apiFirebaseComponent = apiFirebaseComponent;
  }

  public static void injectApiCommon(MainPresenter instance, ApiCommon apiCommon) {
    instance.apiCommon = apiCommon;
  }

  public static void injectApiOpportunitiesComponent(
      MainPresenter instance, ApiOpportunitiesComponent apiOpportunitiesComponent) {
    instance.apiOpportunitiesComponent = apiOpportunitiesComponent;
  }
}
