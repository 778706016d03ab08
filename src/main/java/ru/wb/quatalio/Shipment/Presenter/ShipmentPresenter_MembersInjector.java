/*
 * Sets each injected service of a ShipmentPresenter by plain field assignment, so those fields
 * must stay visible within this package. The component calls these writers on an instance that the
 * factory's newInstance has already built.
 */
package ru.wb.quatalio.Shipment.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Dagger members injector of ShipmentPresenter: the static field writers the component calls.
 */
public final class ShipmentPresenter_MembersInjector {
  /**
   * Private, so the class serves only as a holder of static writers.
   */
  private ShipmentPresenter_MembersInjector() {
  }

  public static void injectPrileRiaRelease(ShipmentPresenter instance, IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }

  public static void injectSharedPreferences(ShipmentPresenter instance, CustomSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTenderRelease(ShipmentPresenter instance, ITenderRelease tenderRelease) {
    instance.tenderRelease = tenderRelease;
  }
}
