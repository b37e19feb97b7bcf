/*
 * Dagger members injector for the SMS presenter. Each injectMembers call takes a fresh value from
 * the provider and writes it straight into the presenter's package-visible opportunitiesComponent
 * field. The static injectOpportunitiesComponent lets a component set the field without creating
 * an injector.
 */
package com.welronex.mobile.android.presentation.sms.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSmsPresenter_MembersInjector implements MembersInjector<SendSmsPresenter> {
  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public SendSmsPresenter_MembersInjector(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  public static MembersInjector<SendSmsPresenter> create(
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new SendSmsPresenter_MembersInjector(opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(SendSmsPresenter instance) {
    // The provider is asked on every injection, so its scoping decides whether instances are
    // shared.
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  public static void injectOpportunitiesComponent(SendSmsPresenter instance,
      ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
