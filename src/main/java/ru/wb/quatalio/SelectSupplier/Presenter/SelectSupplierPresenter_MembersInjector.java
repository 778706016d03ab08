package ru.wb.quatalio.SelectSupplier.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;

/**
 * Dagger members injector of SelectSupplierPresenter: the static field writers the component calls.
 */
public final class SelectSupplierPresenter_MembersInjector {
  private SelectSupplierPresenter_MembersInjector() {
  }

  public static void injectSuppliersRelease(SelectSupplierPresenter instance, ISuppliersRelease suppliersRelease) {
    instance.suppliersRelease = suppliersRelease;
  }
}
