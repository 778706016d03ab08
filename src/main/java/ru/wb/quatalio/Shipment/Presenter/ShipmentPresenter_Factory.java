package ru.wb.quatalio.Shipment.Presenter;

/**
 * Dagger factory of ShipmentPresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class ShipmentPresenter_Factory {
  private ShipmentPresenter_Factory() {
  }

  public static ShipmentPresenter newInstance() {
    return new ShipmentPresenter();
  }
}
