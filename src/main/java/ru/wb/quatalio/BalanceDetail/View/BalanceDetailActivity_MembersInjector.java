package ru.wb.quatalio.BalanceDetail.View;

import dagger.MembersInjector;

import ru.wb.quatalio.BalanceDetail.Presenter.BalanceDetailPresenter;

/**
 * Dagger members injector of BalanceDetailActivity: the static field writers the component calls.
 */
public final class BalanceDetailActivity_MembersInjector {
  private BalanceDetailActivity_MembersInjector() {
  }

  public static void injectPresenter(BalanceDetailActivity instance, BalanceDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
