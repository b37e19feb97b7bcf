/*
 * Produces ApiTasksComponent values for the graph. get() obtains an ApiTasks from apiTasksProvider
 * and passes it to the module's provideTasksComponent, then null-checks what comes back. The
 * constructor and create() only store references. The two static methods let the resolution and
 * the module call run separately from a factory instance.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.tasks.ApiTasks;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideTasksComponentFactory implements Factory<ApiTasksComponent> {
  private final ApiDaggerModule module;

  /**
   * This provider is consulted on every get(), not at construction time.
   */
  private final Provider<ApiTasks> apiTasksProvider;

  public ApiDaggerModule_ProvideTasksComponentFactory(ApiDaggerModule module,
      Provider<ApiTasks> apiTasksProvider) {
    this.module = module;
    this.apiTasksProvider = apiTasksProvider;
  }

  @Override
  public ApiTasksComponent get() {
    return provideInstance(module, apiTasksProvider);
  }

  public static ApiTasksComponent provideInstance(ApiDaggerModule module,
      Provider<ApiTasks> apiTasksProvider) {
    // No caching happens here, so repeated calls produce separate components from separate
    // provider lookups.
    return proxyProvideTasksComponent(module, apiTasksProvider.get());
  }

  public static ApiDaggerModule_ProvideTasksComponentFactory create(ApiDaggerModule module,
      Provider<ApiTasks> apiTasksProvider) {
    return new ApiDaggerModule_ProvideTasksComponentFactory(module, apiTasksProvider);
  }

  public static ApiTasksComponent proxyProvideTasksComponent(ApiDaggerModule instance,
      ApiTasks apiTasks) {
    // The check throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTasksComponent(apiTasks), "Cannot return null from a non-@Nullable @Provides method");
  }
}
