package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IPrileRiaPreRelease;
import ru.wb.quatalio.di.singletons.AuthInterceptor;

/**
 * The method and class name say PrileRiaService, but the bound type is IPrileRiaPreRelease, which
 * is what injection sites must request.
 */
public final class QuataLioAppModule_ProvidePrileRiaServiceFactory
    implements Factory<IPrileRiaPreRelease> {
  private final QuataLioAppModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public QuataLioAppModule_ProvidePrileRiaServiceFactory(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public IPrileRiaPreRelease get() {
    // The provider is resolved per call, so AuthInterceptor's own scope governs sharing across
    // services.
    return providePrileRiaService(module, authInterceptorProvider.get());
  }

  public static QuataLioAppModule_ProvidePrileRiaServiceFactory create(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new QuataLioAppModule_ProvidePrileRiaServiceFactory(module, authInterceptorProvider);
  }

  public static IPrileRiaPreRelease providePrileRiaService(
      QuataLioAppModule instance, AuthInterceptor authInterceptor) {
    // Null from providePrileRiaService is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePrileRiaService(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
