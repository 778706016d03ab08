package ru.wb.quatalio.Role.Presenter;

/**
 * Dagger factory of RolePresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class RolePresenter_Factory {
  private RolePresenter_Factory() {
  }

  public static RolePresenter newInstance() {
    return new RolePresenter();
  }
}
