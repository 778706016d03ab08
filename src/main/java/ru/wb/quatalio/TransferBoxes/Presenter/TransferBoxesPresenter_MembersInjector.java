/*
 * Fills the three injected fields of a TransferBoxesPresenter by direct assignment, one writer per
 * field, on an instance the factory has already built. The writers do not depend on each other, so
 * their call order does not matter.
 */
package ru.wb.quatalio.TransferBoxes.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

/**
 * Dagger members injector of TransferBoxesPresenter: the static field writers the component calls.
 */
public final class TransferBoxesPresenter_MembersInjector {
  private TransferBoxesPresenter_MembersInjector() {
  }

  /**
   * Stores the value as given, with no null check, replacing any earlier value.
   */
  public static void injectManagerDatabase(TransferBoxesPresenter instance, ManagerDatabase managerDatabase) {
    instance.managerDatabase = managerDatabase;
  }

  public static void injectPrefs(TransferBoxesPresenter instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectPrileRiaRepo(TransferBoxesPresenter instance, PrileRiaRepo prileRiaRepo) {
    instance.prileRiaRepo = prileRiaRepo;
  }
}
