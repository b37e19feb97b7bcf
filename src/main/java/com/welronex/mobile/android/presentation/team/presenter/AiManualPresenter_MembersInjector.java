/*
 * Dagger MembersInjector that assigns the ApiCommon dependency into the package-visible field of
 * an AiManualPresenter. injectMembers asks the provider for an instance on each call and assigns
 * it through the static injectApiCommonComponent. That static method can also set the field
 * directly, without the provider.
 */
package com.welronex.mobile.android.presentation.team.presenter;

import com.welronex.mobile.android.di.repository.common.ApiCommon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiManualPresenter_MembersInjector
    implements MembersInjector<AiManualPresenter> {
  private final Provider<ApiCommon> apiCommonComponentProvider;

  public AiManualPresenter_MembersInjector(Provider<ApiCommon> apiCommonComponentProvider) {
    this.apiCommonComponentProvider = apiCommonComponentProvider;
  }

  public static MembersInjector<AiManualPresenter> create(
      Provider<ApiCommon> apiCommonComponentProvider) {
    return new AiManualPresenter_MembersInjector(apiCommonComponentProvider);
  }

  @Override
  public void injectMembers(AiManualPresenter instance) {
    injectApiCommonComponent(instance, apiCommonComponentProvider.get());
  }

  public static void injectApiCommonComponent(
      AiManualPresenter instance, ApiCommon apiCommonComponent) {
    instance.apiCommonComponent = apiCommonComponent;
  }
}
