package ru.wb.quatalio.SelectSupplier.View;

import dagger.MembersInjector;

import ru.wb.quatalio.SelectSupplier.Presenter.SelectSupplierPresenter;

/**
 * Dagger members injector of SelectSupplierActivity: the static field writers the component calls.
 */
public final class SelectSupplierActivity_MembersInjector {
  private SelectSupplierActivity_MembersInjector() {
  }

  public static void injectPresenter(SelectSupplierActivity instance, SelectSupplierPresenter presenter) {
    instance.presenter = presenter;
  }
}
