/*
 * Dagger factory for QuataLioAppModule.providePointWbRelease. get resolves AuthInterceptor through
 * its provider, which in turn needs preferences and connection state, then passes it to the static
 * helper. That helper calls the module method and throws NullPointerException with a message when
 * it returns null.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IPointWbRelease;
import ru.wb.quatalio.di.singletons.AuthInterceptor;

public final class QuataLioAppModule_ProvidePointWbReleaseFactory implements Factory<IPointWbRelease> {
  private final QuataLioAppModule module;

  /**
   * Looked up on every get, so the service is created with whatever interceptor the provider
   * supplies at that moment.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public QuataLioAppModule_ProvidePointWbReleaseFactory(QuataLioAppModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public IPointWbRelease get() {
    return providePointWbRelease(module, authInterceptorProvider.get());
  }

  public static QuataLioAppModule_ProvidePointWbReleaseFactory create(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new QuataLioAppModule_ProvidePointWbReleaseFactory(module, authInterceptorProvider);
  }

  public static IPointWbRelease providePointWbRelease(QuataLioAppModule instance,
      AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.providePointWbRelease(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
