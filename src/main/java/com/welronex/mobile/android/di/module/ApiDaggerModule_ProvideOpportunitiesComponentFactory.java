/*
 * Builds ApiOpportunitiesComponent objects for injection. Every get() takes an ApiOpportunities
 * from opportunitiesApiProvider and calls provideOpportunitiesComponent on the stored module. It
 * rejects a null return with an exception. The factory itself holds no component, so every request
 * constructs a new one, and creating the factory with create() does not touch the provider.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunities;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideOpportunitiesComponentFactory implements Factory<ApiOpportunitiesComponent> {
  private final ApiDaggerModule module;

  /**
   * The provider reference is kept instead of a value, so the dependency is resolved per request.
   */
  private final Provider<ApiOpportunities> opportunitiesApiProvider;

  public ApiDaggerModule_ProvideOpportunitiesComponentFactory(ApiDaggerModule module,
      Provider<ApiOpportunities> opportunitiesApiProvider) {
    this.module = module;
    this.opportunitiesApiProvider = opportunitiesApiProvider;
  }

  @Override
  public ApiOpportunitiesComponent get() {
    return provideInstance(module, opportunitiesApiProvider);
  }

  public static ApiOpportunitiesComponent provideInstance(ApiDaggerModule module,
      Provider<ApiOpportunities> opportunitiesApiProvider) {
    // The provider is called before the module method, so an error while building ApiOpportunities
    // surfaces here, during injection.
    return proxyProvideOpportunitiesComponent(module, opportunitiesApiProvider.get());
  }

  public static ApiDaggerModule_ProvideOpportunitiesComponentFactory create(ApiDaggerModule module,
      Provider<ApiOpportunities> opportunitiesApiProvider) {
    return new ApiDaggerModule_ProvideOpportunitiesComponentFactory(module, opportunitiesApiProvider);
  }

  public static ApiOpportunitiesComponent proxyProvideOpportunitiesComponent(
      ApiDaggerModule instance, ApiOpportunities opportunitiesApi) {
    // A null from provideOpportunitiesComponent raises a NullPointerException carrying this
    // message rather than reaching the injection site.
    return Preconditions.checkNotNull(instance.provideOpportunitiesComponent(opportunitiesApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
