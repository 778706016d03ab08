package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

/**
 * Factory for PrileRiaRepo. It depends on the database, the preferences and the IPrileRiaRelease
 * binding, so all three must be bound in the same graph.
 */
public final class QuataLioAppModule_PrileRiaRepoFactory
    implements Factory<PrileRiaRepo> {
  private final QuataLioAppModule module;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  public QuataLioAppModule_PrileRiaRepoFactory(
      QuataLioAppModule module,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    this.module = module;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
  }

  @Override
  public PrileRiaRepo get() {
    // All three providers are resolved on every get() in argument order. Unscoped dependencies
    // such as IPrileRiaRelease are rebuilt for each repository.
    return prileRiaRepo(module, managerDatabaseProvider.get(), prefsProvider.get(), prileRiaReleaseProvider.get());
  }

  public static QuataLioAppModule_PrileRiaRepoFactory create(
      QuataLioAppModule module,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    // The argument order must match the constructor: database, then preferences, then way sheet
    // release.
    return new QuataLioAppModule_PrileRiaRepoFactory(module, managerDatabaseProvider, prefsProvider, prileRiaReleaseProvider);
  }

  public static PrileRiaRepo prileRiaRepo(
      QuataLioAppModule instance,
      ManagerDatabase managerDatabase,
      CustomSharedPreferences prefs,
      IPrileRiaRelease prileRiaRelease) {
    // The module result is checked for null; a null repository throws a NullPointerException.
    return Preconditions.checkNotNull(instance.prileRiaRepo(managerDatabase, prefs, prileRiaRelease), "Cannot return null from a non-@Nullable @Provides method");
  }
}
