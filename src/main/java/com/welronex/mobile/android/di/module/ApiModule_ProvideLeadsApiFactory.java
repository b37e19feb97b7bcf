/*
 * Supplies ApiLeads to the graph by passing a LeadsEndpoints from its provider to
 * ApiModule.provideLeadsApi. get forwards to the static provideInstance, which resolves the
 * provider and calls proxyProvideLeadsApi. That method invokes the module and null-checks its
 * return. The static create builds the factory. Results are not cached, so each get call yields a
 * new ApiLeadsImpl.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.leads.ApiLeads;
import com.welronex.mobile.android.network.api.endpoints.LeadsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLeadsApiFactory implements Factory<ApiLeads> {
  private final ApiModule module;

  private final Provider<LeadsEndpoints> leadsEndpointsProvider;

  public ApiModule_ProvideLeadsApiFactory(
      ApiModule module, Provider<LeadsEndpoints> leadsEndpointsProvider) {
    this.module = module;
    this.leadsEndpointsProvider = leadsEndpointsProvider;
  }

  @Override
  public ApiLeads get() {
    return provideInstance(module, leadsEndpointsProvider);
  }

  public static ApiLeads provideInstance(
      ApiModule module, Provider<LeadsEndpoints> leadsEndpointsProvider) {
    return proxyProvideLeadsApi(module, leadsEndpointsProvider.get());
  }

  public static ApiModule_ProvideLeadsApiFactory create(
      ApiModule module, Provider<LeadsEndpoints> leadsEndpointsProvider) {
    return new ApiModule_ProvideLeadsApiFactory(module, leadsEndpointsProvider);
  }

  /**
   * This is public and static, so code holding a module and a ready LeadsEndpoints can get a
   * checked ApiLeads directly without going through any provider.
   */
  public static ApiLeads proxyProvideLeadsApi(
      ApiModule instance, LeadsEndpoints leadsEndpoints) {
    return Preconditions.checkNotNull(instance.provideLeadsApi(leadsEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
