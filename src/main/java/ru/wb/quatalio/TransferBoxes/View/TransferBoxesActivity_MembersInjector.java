package ru.wb.quatalio.TransferBoxes.View;

import dagger.MembersInjector;

import ru.wb.quatalio.TransferBoxes.Presenter.TransferBoxesPresenter;

/**
 * Dagger members injector of TransferBoxesActivity: the static field writers the component calls.
 */
public final class TransferBoxesActivity_MembersInjector {
  private TransferBoxesActivity_MembersInjector() {
  }

  public static void injectPresenter(TransferBoxesActivity instance, TransferBoxesPresenter presenter) {
    instance.presenter = presenter;
  }
}
