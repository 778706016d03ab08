package ru.wb.quatalio.SelectSupplier.Presenter;

/**
 * Dagger factory of SelectSupplierPresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class SelectSupplierPresenter_Factory {
  private SelectSupplierPresenter_Factory() {
  }

  public static SelectSupplierPresenter newInstance() {
    return new SelectSupplierPresenter();
  }
}
