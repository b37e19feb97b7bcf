/*
 * Produces the Retrofit instance for Dagger by calling ApiRetrofitModule.provideRetrofit. Because
 * that method takes no arguments, this factory holds only the module and no Provider.
 */
package com.welronex.mobile.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  public ApiRetrofitModule_ProvideRetrofitFactory(ApiRetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(ApiRetrofitModule module) {
    return proxyProvideRetrofit(module);
  }

  public static ApiRetrofitModule_ProvideRetrofitFactory create(ApiRetrofitModule module) {
    return new ApiRetrofitModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit proxyProvideRetrofit(ApiRetrofitModule instance) {
    // A null from provideRetrofit raises a NullPointerException with this message instead of being
    // passed on to dependents.
    return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
