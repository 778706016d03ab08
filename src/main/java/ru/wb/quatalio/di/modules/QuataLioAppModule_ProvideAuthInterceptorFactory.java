/*
 * Dagger factory for QuataLioAppModule.provideAuthInterceptor. Each get resolves preferences and
 * then connection state through their providers, in that order. It passes both to the static
 * helper, which calls the module method and throws NullPointerException with a message if it
 * returns null.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.di.singletons.AuthInterceptor;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.StateConnection;

public final class QuataLioAppModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final QuataLioAppModule module;

  /**
   * Providers are kept instead of values, so nothing is built until get runs. With singleton
   * bindings behind them, they yield the same preferences and state objects each time.
   */
  private final Provider<CustomSharedPreferences> preferencesProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  public QuataLioAppModule_ProvideAuthInterceptorFactory(QuataLioAppModule module,
      Provider<CustomSharedPreferences> preferencesProvider,
      Provider<StateConnection> stateConnectionProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.stateConnectionProvider = stateConnectionProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module, preferencesProvider.get(), stateConnectionProvider.get());
  }

  public static QuataLioAppModule_ProvideAuthInterceptorFactory create(
      QuataLioAppModule module, Provider<CustomSharedPreferences> preferencesProvider,
      Provider<StateConnection> stateConnectionProvider) {
    return new QuataLioAppModule_ProvideAuthInterceptorFactory(module, preferencesProvider, stateConnectionProvider);
  }

  /**
   * Public and static, so it can be called directly with values already in hand, without creating
   * a factory.
   */
  public static AuthInterceptor provideAuthInterceptor(QuataLioAppModule instance,
      CustomSharedPreferences preferences, StateConnection stateConnection) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(preferences, stateConnection), "Cannot return null from a non-@Nullable @Provides method");
  }
}
