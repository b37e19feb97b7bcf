/*
 * Fills the component field of a WebViewPresenter for Dagger. create wraps a provider, and
 * injectMembers takes one ApiLoginComponent from it on each call and passes it to injectComponent.
 * injectComponent writes the field directly, so that field cannot be private.
 */
package com.welronex.mobile.android.presentation.web.presenter;

import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewPresenter_MembersInjector implements MembersInjector<WebViewPresenter> {
  private final Provider<ApiLoginComponent> componentProvider;

  public WebViewPresenter_MembersInjector(Provider<ApiLoginComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<WebViewPresenter> create(
      Provider<ApiLoginComponent> componentProvider) {
    return new WebViewPresenter_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(WebViewPresenter instance) {
    injectComponent(instance, componentProvider.get());
  }

  /**
   * Usable without a provider: it assigns the given component as it is.
   */
  public static void injectComponent(WebViewPresenter instance, ApiLoginComponent component) {
    instance.component = component;
  }
}
