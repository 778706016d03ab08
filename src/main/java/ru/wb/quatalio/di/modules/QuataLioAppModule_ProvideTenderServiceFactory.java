/*
 * Builds ITenderRelease instances for the graph: get() obtains an AuthInterceptor from its
 * provider and hands it to QuataLioAppModule.provideTenderService, caching nothing. The static
 * create and provideTenderService methods let a component build the factory or call the module
 * directly with an interceptor it already holds.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.di.singletons.AuthInterceptor;

public final class QuataLioAppModule_ProvideTenderServiceFactory
    implements Factory<ITenderRelease> {
  private final QuataLioAppModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public QuataLioAppModule_ProvideTenderServiceFactory(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public ITenderRelease get() {
    return provideTenderService(module, authInterceptorProvider.get());
  }

  public static QuataLioAppModule_ProvideTenderServiceFactory create(
      QuataLioAppModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new QuataLioAppModule_ProvideTenderServiceFactory(module, authInterceptorProvider);
  }

  public static ITenderRelease provideTenderService(
      QuataLioAppModule instance, AuthInterceptor authInterceptor) {
    // A null module result becomes a NullPointerException carrying the message below instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.provideTenderService(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
