package ru.wb.quatalio.TransferBoxes.Presenter;

/**
 * Dagger factory of TransferBoxesPresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class TransferBoxesPresenter_Factory {
  private TransferBoxesPresenter_Factory() {
  }

  public static TransferBoxesPresenter newInstance() {
    return new TransferBoxesPresenter();
  }
}
