/*
 * Supplies ApiContacts to the graph by running ApiModule.provideContactsApi with a
 * ContactsEndpoints and a BaseSchedulersProvider, both fetched from providers. get delegates to
 * the static provideInstance, which resolves the two providers in argument order and hands the
 * values to proxyProvideContactsApi. That method invokes the module and null-checks the result.
 * The static create wraps the module and providers into a factory. No instance is cached, so each
 * get call repeats the whole chain.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.network.api.endpoints.ContactsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideContactsApiFactory implements Factory<ApiContacts> {
  private final ApiModule module;

  private final Provider<ContactsEndpoints> contactsEndpointsProvider;

  private final Provider<BaseSchedulersProvider> schedulersProvider;

  public ApiModule_ProvideContactsApiFactory(
      ApiModule module,
      Provider<ContactsEndpoints> contactsEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    this.module = module;
    this.contactsEndpointsProvider = contactsEndpointsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ApiContacts get() {
    return provideInstance(module, contactsEndpointsProvider, schedulersProvider);
  }

  public static ApiContacts provideInstance(
      ApiModule module,
      Provider<ContactsEndpoints> contactsEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    return proxyProvideContactsApi(
        module, contactsEndpointsProvider.get(), schedulersProvider.get());
  }

  /**
   * Building the factory does not resolve either provider. Dependencies are only fetched once get
   * or provideInstance runs.
   */
  public static ApiModule_ProvideContactsApiFactory create(
      ApiModule module,
      Provider<ContactsEndpoints> contactsEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    return new ApiModule_ProvideContactsApiFactory(
        module, contactsEndpointsProvider, schedulersProvider);
  }

  /**
   * The module's provideContactsApi always returns a new ApiContactsImpl, so the null check
   * passes.
   */
  public static ApiContacts proxyProvideContactsApi(
      ApiModule instance, ContactsEndpoints contactsEndpoints, BaseSchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNull(instance.provideContactsApi(contactsEndpoints, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
