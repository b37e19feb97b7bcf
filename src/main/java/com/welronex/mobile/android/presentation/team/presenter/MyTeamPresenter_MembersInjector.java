/*
 * Dagger MembersInjector that fills the two package-visible API fields of MyTeamPresenter. It
 * holds one provider per field. On every call, injectMembers takes an instance from each provider
 * and assigns it through the matching static method, home component first and common component
 * second. The static methods can also set a single field directly, without the providers.
 */
package com.welronex.mobile.android.presentation.team.presenter;

import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.home.ApiHomeComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamPresenter_MembersInjector
    implements MembersInjector<MyTeamPresenter> {
  private final Provider<ApiHomeComponent> homeComponentProvider;

  private final Provider<ApiCommon> commonComponentProvider;

  public MyTeamPresenter_MembersInjector(
      Provider<ApiHomeComponent> homeComponentProvider,
      Provider<ApiCommon> commonComponentProvider) {
    this.homeComponentProvider = homeComponentProvider;
    this.commonComponentProvider = commonComponentProvider;
  }

  public static MembersInjector<MyTeamPresenter> create(
      Provider<ApiHomeComponent> homeComponentProvider, Provider<ApiCommon> commonComponentProvider) {
    return new MyTeamPresenter_MembersInjector(homeComponentProvider, commonComponentProvider);
  }

  @Override
  public void injectMembers(MyTeamPresenter instance) {
    injectHomeComponent(instance, homeComponentProvider.get());
    injectCommonComponent(instance, commonComponentProvider.get());
  }

  public static void injectHomeComponent(
      MyTeamPresenter instance, ApiHomeComponent homeComponent) {
    instance.homeComponent = homeComponent;
  }

  public static void injectCommonComponent(
      MyTeamPresenter instance, ApiCommon commonComponent) {
    instance.commonComponent = commonComponent;
  }
}
