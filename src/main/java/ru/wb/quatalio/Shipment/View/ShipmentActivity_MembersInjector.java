package ru.wb.quatalio.Shipment.View;

import dagger.MembersInjector;

import ru.wb.quatalio.Shipment.Presenter.ShipmentPresenter;

/**
 * Dagger members injector of ShipmentActivity: the static field writers the component calls.
 */
public final class ShipmentActivity_MembersInjector {
  private ShipmentActivity_MembersInjector() {
  }

  public static void injectPresenter(ShipmentActivity instance, ShipmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
