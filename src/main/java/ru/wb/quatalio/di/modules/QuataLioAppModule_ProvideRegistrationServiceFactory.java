/*
 * Dagger factory for QuataLioAppModule.provideRegistrationService. It needs only the module,
 * because that provider passes no interceptor. get delegates to the static helper, which calls the
 * module method and throws NullPointerException with a message if the result is null.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wb.quatalio.Api.IApi.IRegistrationRelease;

public final class QuataLioAppModule_ProvideRegistrationServiceFactory implements Factory<IRegistrationRelease> {
  private final QuataLioAppModule module;

  public QuataLioAppModule_ProvideRegistrationServiceFactory(QuataLioAppModule module) {
    this.module = module;
  }

  @Override
  public IRegistrationRelease get() {
    return provideRegistrationService(module);
  }

  public static QuataLioAppModule_ProvideRegistrationServiceFactory create(
      QuataLioAppModule module) {
    return new QuataLioAppModule_ProvideRegistrationServiceFactory(module);
  }

  public static IRegistrationRelease provideRegistrationService(QuataLioAppModule instance) {
    return Preconditions.checkNotNull(instance.provideRegistrationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
