package ru.wb.quatalio.Basket.View;

import dagger.MembersInjector;

import ru.wb.quatalio.Basket.Presenter.BasketPresenter;

/**
 * Dagger members injector of BasketActivity: the static field writers the component calls.
 */
public final class BasketActivity_MembersInjector {
  private BasketActivity_MembersInjector() {
  }

  public static void injectPresenter(BasketActivity instance, BasketPresenter presenter) {
    instance.presenter = presenter;
  }
}
