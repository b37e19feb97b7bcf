/*
 * Supplies ApiFirebaseComponent instances to the graph. On every get(), the stored ApiFirebase
 * provider is asked for a value, which goes to the module's provideFirebaseComponent; the result
 * is null-checked before it is returned. create() and the constructor just capture the module and
 * the provider. provideInstance and the proxy method let the same steps run without a factory
 * object.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.firebase.ApiFirebase;
import com.welronex.mobile.android.di.repository.firebase.ApiFirebaseComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideFirebaseComponentFactory implements Factory<ApiFirebaseComponent> {
  private final ApiDaggerModule module;

  /**
   * This is queried only inside provideInstance, never in the constructor.
   */
  private final Provider<ApiFirebase> apiFirebaseProvider;

  public ApiDaggerModule_ProvideFirebaseComponentFactory(ApiDaggerModule module,
      Provider<ApiFirebase> apiFirebaseProvider) {
    this.module = module;
    this.apiFirebaseProvider = apiFirebaseProvider;
  }

  @Override
  public ApiFirebaseComponent get() {
    return provideInstance(module, apiFirebaseProvider);
  }

  public static ApiFirebaseComponent provideInstance(ApiDaggerModule module,
      Provider<ApiFirebase> apiFirebaseProvider) {
    // The ApiFirebase value is fetched first; the module method is called only if that succeeds.
    return proxyProvideFirebaseComponent(module, apiFirebaseProvider.get());
  }

  public static ApiDaggerModule_ProvideFirebaseComponentFactory create(ApiDaggerModule module,
      Provider<ApiFirebase> apiFirebaseProvider) {
    return new ApiDaggerModule_ProvideFirebaseComponentFactory(module, apiFirebaseProvider);
  }

  public static ApiFirebaseComponent proxyProvideFirebaseComponent(ApiDaggerModule instance,
      ApiFirebase apiFirebase) {
    // If the module returns null, the check throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.provideFirebaseComponent(apiFirebase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
