/*
 * Dagger factory for QuataLioAppModule.provideLocRepo. get resolves ManagerDatabase through its
 * provider and passes it to the static helper, which builds the repository via the module and
 * throws NullPointerException with a message on a null result. Because the manager comes from a
 * provider, requesting the repository first also causes the manager, and through it the
 * Application, to be resolved.
 */
package ru.wb.quatalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public final class QuataLioAppModule_ProvideLocRepoFactory implements Factory<LogArrivalRepository> {
  private final QuataLioAppModule module;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  public QuataLioAppModule_ProvideLocRepoFactory(QuataLioAppModule module,
      Provider<ManagerDatabase> managerDatabaseProvider) {
    this.module = module;
    this.managerDatabaseProvider = managerDatabaseProvider;
  }

  @Override
  public LogArrivalRepository get() {
    return provideLocRepo(module, managerDatabaseProvider.get());
  }

  public static QuataLioAppModule_ProvideLocRepoFactory create(QuataLioAppModule module,
      Provider<ManagerDatabase> managerDatabaseProvider) {
    return new QuataLioAppModule_ProvideLocRepoFactory(module, managerDatabaseProvider);
  }

  public static LogArrivalRepository provideLocRepo(QuataLioAppModule instance,
      ManagerDatabase managerDatabase) {
    return Preconditions.checkNotNull(instance.provideLocRepo(managerDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
