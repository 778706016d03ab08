/*
 * Dagger factory for QuataLioAppModule.preferences. get first resolves the Application through its
 * provider, then passes it to the static helper. That helper calls the module method and throws
 * NullPointerException with a message on a null result. The factory keeps no instance: reuse of
 * the singleton comes from the component that wraps it.
 */
package ru.wb.quatalio.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class QuataLioAppModule_PreferencesFactory implements Factory<CustomSharedPreferences> {
  private final QuataLioAppModule module;

  /**
   * Held as a Provider, so the Application is looked up on each get call rather than at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  public QuataLioAppModule_PreferencesFactory(QuataLioAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomSharedPreferences get() {
    return preferences(module, applicationProvider.get());
  }

  public static QuataLioAppModule_PreferencesFactory create(QuataLioAppModule module,
      Provider<Application> applicationProvider) {
    return new QuataLioAppModule_PreferencesFactory(module, applicationProvider);
  }

  public static CustomSharedPreferences preferences(QuataLioAppModule instance,
      Application context) {
    return Preconditions.checkNotNull(instance.preferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
