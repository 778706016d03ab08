package ru.wb.quatalio.EditPrileRia.View;

import dagger.MembersInjector;

import ru.wb.quatalio.EditPrileRia.Presenter.PrileRiaPresenter;

/**
 * Dagger members injector of PrileRiaActivity: the static field writers the component calls.
 */
public final class PrileRiaActivity_MembersInjector {
  private PrileRiaActivity_MembersInjector() {
  }

  public static void injectPresenter(PrileRiaActivity instance, PrileRiaPresenter presenter) {
    instance.presenter = presenter;
  }
}
