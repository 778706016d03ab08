/*
 * Produces ITokenRelease from QuataLioAppModule.provideTokenService, which takes no arguments, so
 * this factory holds only the module and needs no providers. Every get() calls the module again
 * rather than reusing an earlier result.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wb.quatalio.Api.IApi.ITokenRelease;

public final class QuataLioAppModule_ProvideTokenServiceFactory
    implements Factory<ITokenRelease> {
  private final QuataLioAppModule module;

  public QuataLioAppModule_ProvideTokenServiceFactory(QuataLioAppModule module) {
    this.module = module;
  }

  @Override
  public ITokenRelease get() {
    return provideTokenService(module);
  }

  public static QuataLioAppModule_ProvideTokenServiceFactory create(
      QuataLioAppModule module) {
    return new QuataLioAppModule_ProvideTokenServiceFactory(module);
  }

  public static ITokenRelease provideTokenService(QuataLioAppModule instance) {
    // A null result from provideTokenService throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTokenService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
