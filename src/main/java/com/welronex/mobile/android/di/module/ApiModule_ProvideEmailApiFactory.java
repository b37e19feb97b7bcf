/*
 * Supplies ApiEmails to the graph by calling ApiModule.provideEmailApi with an EmailEndpoints and
 * a BaseSchedulersProvider obtained from providers. get forwards to the static provideInstance,
 * which resolves both providers and calls proxyProvideEmailApi. That method runs the module method
 * and null-checks its return. The static create builds the factory. Because nothing is cached,
 * every get call creates a new ApiEmailsImpl.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.network.api.endpoints.EmailEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEmailApiFactory implements Factory<ApiEmails> {
  private final ApiModule module;

  private final Provider<EmailEndpoints> emailEndpointsProvider;

  private final Provider<BaseSchedulersProvider> schedulersProvider;

  public ApiModule_ProvideEmailApiFactory(
      ApiModule module,
      Provider<EmailEndpoints> emailEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    this.module = module;
    this.emailEndpointsProvider = emailEndpointsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ApiEmails get() {
    return provideInstance(module, emailEndpointsProvider, schedulersProvider);
  }

  public static ApiEmails provideInstance(
      ApiModule module,
      Provider<EmailEndpoints> emailEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    // The email endpoints are resolved first, then the schedulers. Under the module's unscoped
    // scheduler binding, each call here also creates a fresh SchedulersProvider.
    return proxyProvideEmailApi(module, emailEndpointsProvider.get(), schedulersProvider.get());
  }

  public static ApiModule_ProvideEmailApiFactory create(
      ApiModule module,
      Provider<EmailEndpoints> emailEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    return new ApiModule_ProvideEmailApiFactory(
        module, emailEndpointsProvider, schedulersProvider);
  }

  public static ApiEmails proxyProvideEmailApi(
      ApiModule instance, EmailEndpoints emailEndpoints, BaseSchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNull(instance.provideEmailApi(emailEndpoints, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
