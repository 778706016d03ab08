/*
 * Supplies StateConnection by handing the Application from applicationProvider to
 * QuataLioAppModule.stateConnection. It works like the WiFiConnect factory: one provider lookup
 * and one module call per get(), with no caching of its own.
 */
package ru.wb.quatalio.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.di.singletons.StateConnection;

public final class QuataLioAppModule_StateConnectionFactory
    implements Factory<StateConnection> {
  private final QuataLioAppModule module;

  private final Provider<Application> applicationProvider;

  public QuataLioAppModule_StateConnectionFactory(
      QuataLioAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StateConnection get() {
    // The Application is fetched from its provider on every call rather than stored at
    // construction.
    return stateConnection(module, applicationProvider.get());
  }

  public static QuataLioAppModule_StateConnectionFactory create(
      QuataLioAppModule module, Provider<Application> applicationProvider) {
    return new QuataLioAppModule_StateConnectionFactory(module, applicationProvider);
  }

  public static StateConnection stateConnection(
      QuataLioAppModule instance, Application application) {
    // A null result from stateConnection is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.stateConnection(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
