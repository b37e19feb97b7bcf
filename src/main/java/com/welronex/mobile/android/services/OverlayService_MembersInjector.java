/*
 * Dagger members injector that sets OverlayService's apiLeadsComponent field. Each injectMembers
 * call takes one component from the provider and writes the package-private field through the
 * static helper.
 */
package com.welronex.mobile.android.services;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverlayService_MembersInjector implements MembersInjector<OverlayService> {
  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  public OverlayService_MembersInjector(Provider<ApiLeadsComponent> apiLeadsComponentProvider) {
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;
  }

  public static MembersInjector<OverlayService> create(Provider<ApiLeadsComponent> apiLeadsComponentProvider) {
    return new OverlayService_MembersInjector(apiLeadsComponentProvider);
  }

  @Override
  public void injectMembers(OverlayService instance) {
    injectApiLeadsComponent(instance, apiLeadsComponentProvider.get());
  }

  /**
   * Static, so a component can assign the field without an injector instance; it overwrites any
   * previous value.
   */
  public static void injectApiLeadsComponent(OverlayService instance, ApiLeadsComponent apiLeadsComponent) {
    instance.apiLeadsComponent = apiLeadsComponent;
  }
}
