/*
 * Supplies a BaseSchedulersProvider from ApiModule.schedulersProvider(), which takes no arguments.
 * The factory therefore holds only the module, and get() calls that method through provideInstance
 * and proxySchedulersProvider.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_SchedulersProviderFactory
    implements Factory<BaseSchedulersProvider> {
  private final ApiModule module;

  public ApiModule_SchedulersProviderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulersProvider get() {
    return provideInstance(module);
  }

  public static BaseSchedulersProvider provideInstance(ApiModule module) {
    return proxySchedulersProvider(module);
  }

  public static ApiModule_SchedulersProviderFactory create(ApiModule module) {
    return new ApiModule_SchedulersProviderFactory(module);
  }

  public static BaseSchedulersProvider proxySchedulersProvider(ApiModule instance) {
    // If schedulersProvider() returns null, this throws a NullPointerException with the message
    // below. The result is not cached, so each call asks the module again.
    return Preconditions.checkNotNull(
        instance.schedulersProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
