/*
 * Dagger factory for QuataLioAppModule.provideRouteService. get first resolves AuthInterceptor
 * through its provider, then hands the module and interceptor to the static helper. That helper
 * calls the module method and throws NullPointerException with a message on a null result. Getting
 * a route service therefore forces the interceptor, with its preferences and connection state, to
 * exist first.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.di.singletons.AuthInterceptor;

public final class QuataLioAppModule_ProvideRouteServiceFactory implements Factory<IRouteRelease> {
  private final QuataLioAppModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public QuataLioAppModule_ProvideRouteServiceFactory(QuataLioAppModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public IRouteRelease get() {
    return provideRouteService(module, authInterceptorProvider.get());
  }

  public static QuataLioAppModule_ProvideRouteServiceFactory create(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new QuataLioAppModule_ProvideRouteServiceFactory(module, authInterceptorProvider);
  }

  /**
   * Public and static, so it can be called with an interceptor already in hand, without a factory
   * object.
   */
  public static IRouteRelease provideRouteService(QuataLioAppModule instance,
      AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.provideRouteService(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
