package com.welronex.mobile.android.presentation.seatch.presenter;

import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the maps component to a presenter's field.
 */
public final class SearchPlacePresenter_MembersInjector implements MembersInjector<SearchPlacePresenter> {
  private final Provider<ApiMapsComponent> mapsComponentProvider;

  public SearchPlacePresenter_MembersInjector(Provider<ApiMapsComponent> mapsComponentProvider) {
    this.mapsComponentProvider = mapsComponentProvider;
  }

  public static MembersInjector<SearchPlacePresenter> create(
      Provider<ApiMapsComponent> mapsComponentProvider) {
    return new SearchPlacePresenter_MembersInjector(mapsComponentProvider);
  }

  @Override
  public void injectMembers(SearchPlacePresenter instance) {
    // Takes a value from the provider on every call. Whether it is a new instance depends on the
    // provider.
    injectMapsComponent(instance, mapsComponentProvider.get());
  }

  public static void injectMapsComponent(SearchPlacePresenter instance,
      ApiMapsComponent mapsComponent) {
    instance.mapsComponent = mapsComponent;
  }
}
