/*
 * Creates ApiTasks for Dagger by calling ApiModule.provideTasksApi with TasksEndpoints taken from
 * tasksEndpointsProvider. The call passes through get(), provideInstance and proxyProvideTasksApi,
 * in that order.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.tasks.ApiTasks;
import com.welronex.mobile.android.network.api.endpoints.TasksEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTasksApiFactory implements Factory<ApiTasks> {
  private final ApiModule module;

  private final Provider<TasksEndpoints> tasksEndpointsProvider;

  public ApiModule_ProvideTasksApiFactory(
      ApiModule module, Provider<TasksEndpoints> tasksEndpointsProvider) {
    this.module = module;
    this.tasksEndpointsProvider = tasksEndpointsProvider;
  }

  @Override
  public ApiTasks get() {
    return provideInstance(module, tasksEndpointsProvider);
  }

  public static ApiTasks provideInstance(
      ApiModule module, Provider<TasksEndpoints> tasksEndpointsProvider) {
    return proxyProvideTasksApi(module, tasksEndpointsProvider.get());
  }

  /**
   * This static entry point only stores its two arguments. Neither the module nor the provider is
   * touched until get() or provideInstance runs.
   */
  public static ApiModule_ProvideTasksApiFactory create(
      ApiModule module, Provider<TasksEndpoints> tasksEndpointsProvider) {
    return new ApiModule_ProvideTasksApiFactory(module, tasksEndpointsProvider);
  }

  public static ApiTasks proxyProvideTasksApi(ApiModule instance, TasksEndpoints endpoints) {
    // Nothing is cached, so each call invokes provideTasksApi again. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTasksApi(endpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
