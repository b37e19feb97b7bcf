package com.welronex.mobile.android.presentation.seatch.presenter;

import com.welronex.mobile.android.di.repository.common.ApiCommon;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the common API to a search presenter's field.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<ApiCommon> apiCommonProvider;

  public SearchPresenter_MembersInjector(Provider<ApiCommon> apiCommonProvider) {
    this.apiCommonProvider = apiCommonProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<ApiCommon> apiCommonProvider) {
    return new SearchPresenter_MembersInjector(apiCommonProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Takes a value from the provider on every call.
    injectApiCommon(instance, apiCommonProvider.get());
  }

  public static void injectApiCommon(SearchPresenter instance, ApiCommon apiCommon) {
    instance.apiCommon = apiCommon;
  }
}
