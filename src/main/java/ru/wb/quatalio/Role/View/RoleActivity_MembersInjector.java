package ru.wb.quatalio.Role.View;

import dagger.MembersInjector;

import ru.wb.quatalio.Role.Presenter.RolePresenter;

/**
 * Dagger members injector of RoleActivity: the static field writers the component calls.
 */
public final class RoleActivity_MembersInjector {
  private RoleActivity_MembersInjector() {
  }

  public static void injectPresenter(RoleActivity instance, RolePresenter presenter) {
    instance.presenter = presenter;
  }
}
