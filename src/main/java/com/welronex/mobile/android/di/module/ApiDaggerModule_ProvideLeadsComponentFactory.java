/*
 * Wraps the module's leads provider method as a Factory. get() reads an ApiLeads from
 * leadsApiProvider, passes it to provideLeadsComponent, and returns the non-null component. The
 * static methods break the path into fetching the dependency, calling the module and checking the
 * result, so the steps can be used without an instance.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.leads.ApiLeads;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideLeadsComponentFactory implements Factory<ApiLeadsComponent> {
  private final ApiDaggerModule module;

  /**
   * Holding the provider, not an ApiLeads, defers resolution until get() runs.
   */
  private final Provider<ApiLeads> leadsApiProvider;

  public ApiDaggerModule_ProvideLeadsComponentFactory(ApiDaggerModule module,
      Provider<ApiLeads> leadsApiProvider) {
    this.module = module;
    this.leadsApiProvider = leadsApiProvider;
  }

  @Override
  public ApiLeadsComponent get() {
    return provideInstance(module, leadsApiProvider);
  }

  public static ApiLeadsComponent provideInstance(ApiDaggerModule module,
      Provider<ApiLeads> leadsApiProvider) {
    // Every call asks the provider afresh, so the component is built from whatever ApiLeads the
    // provider yields at that moment.
    return proxyProvideLeadsComponent(module, leadsApiProvider.get());
  }

  public static ApiDaggerModule_ProvideLeadsComponentFactory create(ApiDaggerModule module,
      Provider<ApiLeads> leadsApiProvider) {
    return new ApiDaggerModule_ProvideLeadsComponentFactory(module, leadsApiProvider);
  }

  public static ApiLeadsComponent proxyProvideLeadsComponent(ApiDaggerModule instance,
      ApiLeads leadsApi) {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLeadsComponent(leadsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
