package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.di.singletons.AuthInterceptor;

/**
 * Dagger factory for IPrileRiaRelease. It is not cached here, so reuse depends on the scoping
 * applied where the factory is wrapped.
 */
public final class QuataLioAppModule_ProvidePrileRiaReleaseFactory
    implements Factory<IPrileRiaRelease> {
  private final QuataLioAppModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public QuataLioAppModule_ProvidePrileRiaReleaseFactory(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public IPrileRiaRelease get() {
    // The interceptor is fetched on each get(), so with an unscoped binding every service gets its
    // own interceptor.
    return providePrileRiaRelease(module, authInterceptorProvider.get());
  }

  public static QuataLioAppModule_ProvidePrileRiaReleaseFactory create(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new QuataLioAppModule_ProvidePrileRiaReleaseFactory(module, authInterceptorProvider);
  }

  public static IPrileRiaRelease providePrileRiaRelease(
      QuataLioAppModule instance, AuthInterceptor authInterceptor) {
    // A null result from providePrileRiaRelease throws a NullPointerException rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.providePrileRiaRelease(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
