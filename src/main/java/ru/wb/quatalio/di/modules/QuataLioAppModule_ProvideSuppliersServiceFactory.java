/*
 * Supplies ISuppliersRelease bindings by passing an AuthInterceptor to
 * QuataLioAppModule.provideSuppliersService. Each get() pulls the interceptor from its provider
 * and then calls the module, so nothing is cached here, and whether one instance is shared depends
 * on any scoping wrapped around this factory.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.di.singletons.AuthInterceptor;

public final class QuataLioAppModule_ProvideSuppliersServiceFactory
    implements Factory<ISuppliersRelease> {
  private final QuataLioAppModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public QuataLioAppModule_ProvideSuppliersServiceFactory(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public ISuppliersRelease get() {
    // The interceptor is resolved before the module method runs, so a failure inside the
    // interceptor provider surfaces here first.
    return provideSuppliersService(module, authInterceptorProvider.get());
  }

  public static QuataLioAppModule_ProvideSuppliersServiceFactory create(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new QuataLioAppModule_ProvideSuppliersServiceFactory(module, authInterceptorProvider);
  }

  public static ISuppliersRelease provideSuppliersService(
      QuataLioAppModule instance, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.provideSuppliersService(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
