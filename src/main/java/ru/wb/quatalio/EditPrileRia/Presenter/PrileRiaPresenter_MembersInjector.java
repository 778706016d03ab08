/*
 * Holds seven static methods, each writing one dependency straight into a package-visible field of
 * PrileRiaPresenter. They keep no state and check nothing, so a null argument is stored as is. The
 * component may call them in any order, because no writer reads another's field.
 */
package ru.wb.quatalio.EditPrileRia.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;

/**
 * Dagger members injector of PrileRiaPresenter: the static field writers the component calls.
 */
public final class PrileRiaPresenter_MembersInjector {
  /**
   * The private constructor stops anyone creating an instance, since the class is only a set of
   * static methods.
   */
  private PrileRiaPresenter_MembersInjector() {
  }

  /**
   * Each writer assigns the presenter's field directly, so these names and types must match the
   * fields declared in PrileRiaPresenter. If a field there is renamed or made private, this code
   * no longer compiles.
   */
  public static void injectManagerDatabase(PrileRiaPresenter instance, ManagerDatabase managerDatabase) {
    instance.managerDatabase = managerDatabase;
  }

  public static void injectStateConnection(PrileRiaPresenter instance, StateConnection stateConnection) {
    instance.stateConnection = stateConnection;
  }

  public static void injectPrileRiaRepo(PrileRiaPresenter instance, PrileRiaRepo prileRiaRepo) {
    instance.prileRiaRepo = prileRiaRepo;
  }

  public static void injectPrileRiaRelease(PrileRiaPresenter instance, IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }

  public static void injectRouteService(PrileRiaPresenter instance, IRouteRelease routeService) {
    instance.routeService = routeService;
  }

  public static void injectLogArrivalRepository(PrileRiaPresenter instance, LogArrivalRepository logArrivalRepository) {
    instance.logArrivalRepository = logArrivalRepository;
  }

  public static void injectPrefs(PrileRiaPresenter instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
