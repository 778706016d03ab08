/*
 * Dagger factory for QuataLioAppModule.provideManagerDatabase. get looks up the Application
 * through its provider and hands it to the static helper, which calls the module method and throws
 * NullPointerException with a message if it returns null. No instance is kept here. The single
 * ManagerDatabase that both repositories share depends on the component caching this factory's
 * output.
 */
package ru.wb.quatalio.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.di.singletons.ManagerDatabase;

public final class QuataLioAppModule_ProvideManagerDatabaseFactory implements Factory<ManagerDatabase> {
  private final QuataLioAppModule module;

  private final Provider<Application> applicationProvider;

  public QuataLioAppModule_ProvideManagerDatabaseFactory(QuataLioAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManagerDatabase get() {
    return provideManagerDatabase(module, applicationProvider.get());
  }

  public static QuataLioAppModule_ProvideManagerDatabaseFactory create(
      QuataLioAppModule module, Provider<Application> applicationProvider) {
    return new QuataLioAppModule_ProvideManagerDatabaseFactory(module, applicationProvider);
  }

  public static ManagerDatabase provideManagerDatabase(QuataLioAppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideManagerDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
