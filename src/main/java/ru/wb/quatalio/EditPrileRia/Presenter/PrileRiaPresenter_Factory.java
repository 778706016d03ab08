package ru.wb.quatalio.EditPrileRia.Presenter;

/**
 * Dagger factory of PrileRiaPresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class PrileRiaPresenter_Factory {
  private PrileRiaPresenter_Factory() {
  }

  public static PrileRiaPresenter newInstance() {
    return new PrileRiaPresenter();
  }
}
