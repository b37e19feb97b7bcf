/*
 * Dagger MembersInjector for LeadsMapPresenter that sets its two package-private component fields,
 * the leads component and the maps component, from their Providers. The presenter's constructor
 * triggers this injection, so both fields are filled before any presenter method can run a
 * request.
 */
package com.welronex.mobile.android.presentation.map.presesnter;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadsMapPresenter_MembersInjector implements MembersInjector<LeadsMapPresenter> {
  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  private final Provider<ApiMapsComponent> mapsComponentProvider;

  public LeadsMapPresenter_MembersInjector(Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiMapsComponent> mapsComponentProvider) {
    this.leadsComponentProvider = leadsComponentProvider;
    this.mapsComponentProvider = mapsComponentProvider;
  }

  public static MembersInjector<LeadsMapPresenter> create(
      Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiMapsComponent> mapsComponentProvider) {
    return new LeadsMapPresenter_MembersInjector(leadsComponentProvider, mapsComponentProvider);
  }

  @Override
  public void injectMembers(LeadsMapPresenter instance) {
    // The leads component is set before the maps component. Each provider is queried anew on every
    // injection, so the providers' scoping decides whether presenters share instances.
    injectLeadsComponent(instance, leadsComponentProvider.get());
    injectMapsComponent(instance, mapsComponentProvider.get());
  }

  /**
   * Static setter for the leads field, usable without an injector instance.
   */
  public static void injectLeadsComponent(LeadsMapPresenter instance,
      ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }

  /**
   * Static setter for the maps field, usable without an injector instance.
   */
  public static void injectMapsComponent(LeadsMapPresenter instance,
      ApiMapsComponent mapsComponent) {
    instance.mapsComponent = mapsComponent;
  }
}
