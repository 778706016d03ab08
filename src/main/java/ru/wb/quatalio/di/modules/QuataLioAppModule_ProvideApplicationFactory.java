/*
 * Dagger factory for QuataLioAppModule.provideApplication. get hands the module to the static
 * helper, which returns the stored app, or throws NullPointerException with a message if it is
 * null. It has no dependencies because the app comes from the module's constructor.
 */
package ru.wb.quatalio.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuataLioAppModule_ProvideApplicationFactory implements Factory<Application> {
  private final QuataLioAppModule module;

  public QuataLioAppModule_ProvideApplicationFactory(QuataLioAppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static QuataLioAppModule_ProvideApplicationFactory create(QuataLioAppModule module) {
    return new QuataLioAppModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(QuataLioAppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
