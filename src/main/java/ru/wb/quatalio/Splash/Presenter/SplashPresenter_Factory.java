package ru.wb.quatalio.Splash.Presenter;

/**
 * Dagger factory of SplashPresenter: the component builds the presenter with newInstance and then
 * injects its fields.
 */
public final class SplashPresenter_Factory {
  private SplashPresenter_Factory() {
  }

  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
