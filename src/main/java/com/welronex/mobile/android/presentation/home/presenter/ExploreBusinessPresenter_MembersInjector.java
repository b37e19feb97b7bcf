/*
 * Sets the maps component on an ExploreBusinessPresenter from a Dagger Provider. injectMembers
 * asks the provider for a value on each call and passes it to the static setter, which writes the
 * field directly.
 */
package com.welronex.mobile.android.presentation.home.presenter;

import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreBusinessPresenter_MembersInjector
    implements MembersInjector<ExploreBusinessPresenter> {
  private final Provider<ApiMapsComponent> mapsComponentProvider;

  public ExploreBusinessPresenter_MembersInjector(Provider<ApiMapsComponent> mapsComponentProvider) {
    this.mapsComponentProvider = mapsComponentProvider;
  }

  public static MembersInjector<ExploreBusinessPresenter> create(
      Provider<ApiMapsComponent> mapsComponentProvider) {
    return new ExploreBusinessPresenter_MembersInjector(mapsComponentProvider);
  }

  @Override
  public void injectMembers(ExploreBusinessPresenter instance) {
    injectMapsComponent(instance, mapsComponentProvider.get());
  }

  public static void injectMapsComponent(ExploreBusinessPresenter instance,
      ApiMapsComponent mapsComponent) {
    // Direct assignment requires the presenter field to stay non-private and in this package.
    instance.mapsComponent = mapsComponent;
  }
}
