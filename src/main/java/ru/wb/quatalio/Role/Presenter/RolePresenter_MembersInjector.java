package ru.wb.quatalio.Role.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;

/**
 * Dagger members injector of RolePresenter: the static field writers the component calls.
 */
public final class RolePresenter_MembersInjector {
  private RolePresenter_MembersInjector() {
  }

  public static void injectPrileRiaRelease(RolePresenter instance, IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }
}
