/*
 * Produces ApiOpportunities for injection. get() delegates to provideInstance, which resolves
 * OpportunitiesEndpoints through opportunititesEndpointsProvider. It then passes them to
 * proxyProvideOpportunitiesApi, where ApiModule.provideOpportunitiesApi builds the result.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunities;
import com.welronex.mobile.android.network.api.endpoints.OpportunitiesEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideOpportunitiesApiFactory
    implements Factory<ApiOpportunities> {
  private final ApiModule module;

  /**
   * The factory holds the provider, not an endpoints object, so the endpoints are resolved each
   * time get() runs rather than when create() builds the factory.
   */
  private final Provider<OpportunitiesEndpoints> opportunititesEndpointsProvider;

  public ApiModule_ProvideOpportunitiesApiFactory(
      ApiModule module, Provider<OpportunitiesEndpoints> opportunititesEndpointsProvider) {
    this.module = module;
    this.opportunititesEndpointsProvider = opportunititesEndpointsProvider;
  }

  @Override
  public ApiOpportunities get() {
    return provideInstance(module, opportunititesEndpointsProvider);
  }

  public static ApiOpportunities provideInstance(
      ApiModule module, Provider<OpportunitiesEndpoints> opportunititesEndpointsProvider) {
    return proxyProvideOpportunitiesApi(module, opportunititesEndpointsProvider.get());
  }

  public static ApiModule_ProvideOpportunitiesApiFactory create(
      ApiModule module, Provider<OpportunitiesEndpoints> opportunititesEndpointsProvider) {
    return new ApiModule_ProvideOpportunitiesApiFactory(module, opportunititesEndpointsProvider);
  }

  public static ApiOpportunities proxyProvideOpportunitiesApi(
      ApiModule instance, OpportunitiesEndpoints endpoints) {
    // A null from provideOpportunitiesApi raises a NullPointerException with this message instead
    // of being injected, and each call reaches the module anew.
    return Preconditions.checkNotNull(
        instance.provideOpportunitiesApi(endpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
