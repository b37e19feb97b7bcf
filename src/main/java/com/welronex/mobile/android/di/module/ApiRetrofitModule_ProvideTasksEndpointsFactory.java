/*
 * Makes TasksEndpoints available to Dagger. Each get pulls a Retrofit from the injected provider,
 * asks ApiRetrofitModule.provideTasksEndpoints to build the endpoint from it, and rejects a null
 * result.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.TasksEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideTasksEndpointsFactory implements Factory<TasksEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideTasksEndpointsFactory(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TasksEndpoints provideInstance(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved on each call, so how often a new one is built is decided by the
    // provider's binding, not here.
    return proxyProvideTasksEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideTasksEndpointsFactory create(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideTasksEndpointsFactory(module, retrofitProvider);
  }

  public static TasksEndpoints proxyProvideTasksEndpoints(ApiRetrofitModule instance,
      Retrofit retrofit) {
    // When the module returns null, this throws a NullPointerException with the given message
    // rather than returning null to the injection site.
    return Preconditions.checkNotNull(instance.provideTasksEndpoints(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
