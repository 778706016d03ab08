/*
 * Supplies WiFiConnect by passing the Application taken from applicationProvider to
 * QuataLioAppModule.provideWiFiConnect. Each get() asks for the Application and calls the module
 * again, so whether a single WiFiConnect is shared depends on the scope wrapped around this
 * factory.
 */
package ru.wb.quatalio.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class QuataLioAppModule_ProvideWiFiConnectFactory
    implements Factory<WiFiConnect> {
  private final QuataLioAppModule module;

  private final Provider<Application> applicationProvider;

  public QuataLioAppModule_ProvideWiFiConnectFactory(
      QuataLioAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WiFiConnect get() {
    return provideWiFiConnect(module, applicationProvider.get());
  }

  public static QuataLioAppModule_ProvideWiFiConnectFactory create(
      QuataLioAppModule module, Provider<Application> applicationProvider) {
    return new QuataLioAppModule_ProvideWiFiConnectFactory(module, applicationProvider);
  }

  public static WiFiConnect provideWiFiConnect(
      QuataLioAppModule instance, Application application) {
    // The module must return a non-null WiFiConnect; a null result throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(instance.provideWiFiConnect(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
