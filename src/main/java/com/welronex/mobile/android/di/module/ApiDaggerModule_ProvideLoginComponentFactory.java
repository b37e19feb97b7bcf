/*
 * Hands out ApiLoginComponent values built by the module. When get() runs, an ApiLogin is pulled
 * from the stored provider and passed to provideLoginComponent. The returned object is checked for
 * null before it leaves. The constructor and create() only keep references, so no login API is
 * resolved until the first get().
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.login.ApiLogin;
import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideLoginComponentFactory implements Factory<ApiLoginComponent> {
  private final ApiDaggerModule module;

  /**
   * The provider is resolved on every request, never when the factory is built.
   */
  private final Provider<ApiLogin> loginApiProvider;

  public ApiDaggerModule_ProvideLoginComponentFactory(ApiDaggerModule module,
      Provider<ApiLogin> loginApiProvider) {
    this.module = module;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public ApiLoginComponent get() {
    return provideInstance(module, loginApiProvider);
  }

  public static ApiLoginComponent provideInstance(ApiDaggerModule module,
      Provider<ApiLogin> loginApiProvider) {
    // Dependency first, then the module call; an exception from the provider stops the call before
    // the module is reached.
    return proxyProvideLoginComponent(module, loginApiProvider.get());
  }

  public static ApiDaggerModule_ProvideLoginComponentFactory create(ApiDaggerModule module,
      Provider<ApiLogin> loginApiProvider) {
    return new ApiDaggerModule_ProvideLoginComponentFactory(module, loginApiProvider);
  }

  public static ApiLoginComponent proxyProvideLoginComponent(ApiDaggerModule instance,
      ApiLogin loginApi) {
    // This throws a NullPointerException with the given message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideLoginComponent(loginApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
