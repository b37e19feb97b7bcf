/*
 * Sets AddressPresenter's placesComponent from a Provider: create wraps the provider, and
 * injectMembers asks it for an instance on every call and assigns it through
 * injectPlacesComponent.
 */
package com.welronex.mobile.android.presentation.address.presenter;

import com.welronex.mobile.android.di.repository.places.ApiPlacesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPresenter_MembersInjector implements MembersInjector<AddressPresenter> {
  private final Provider<ApiPlacesComponent> placesComponentProvider;

  public AddressPresenter_MembersInjector(Provider<ApiPlacesComponent> placesComponentProvider) {
    this.placesComponentProvider = placesComponentProvider;
  }

  public static MembersInjector<AddressPresenter> create(
      Provider<ApiPlacesComponent> placesComponentProvider) {
    return new AddressPresenter_MembersInjector(placesComponentProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    injectPlacesComponent(instance, placesComponentProvider.get());
  }

  public static void injectPlacesComponent(
      AddressPresenter instance, ApiPlacesComponent placesComponent) {
    // Direct field write, so placesComponent cannot be private; this class shares the presenter's
    // package.
    instance.placesComponent = placesComponent;
  }
}
