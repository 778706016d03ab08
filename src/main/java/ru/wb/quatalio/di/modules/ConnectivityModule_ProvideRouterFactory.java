/*
 * Dagger factory for ConnectivityModule.provideRouter. get delegates to the static helper, which
 * calls the module method and throws NullPointerException with a message if it returns null.
 * Nothing is cached, so each get yields a new receiver.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wb.quatalio.Utils.ConnectivityReceiver;

public final class ConnectivityModule_ProvideRouterFactory implements Factory<ConnectivityReceiver> {
  private final ConnectivityModule module;

  public ConnectivityModule_ProvideRouterFactory(ConnectivityModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityReceiver get() {
    return provideRouter(module);
  }

  public static ConnectivityModule_ProvideRouterFactory create(ConnectivityModule module) {
    return new ConnectivityModule_ProvideRouterFactory(module);
  }

  public static ConnectivityReceiver provideRouter(ConnectivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
