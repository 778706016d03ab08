package ru.wb.quatalio.Splash.View;

import dagger.MembersInjector;

import ru.wb.quatalio.Splash.Presenter.SplashPresenter;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Dagger members injector of SplashActivity: the static field writers the component calls.
 */
public final class SplashActivity_MembersInjector {
  private SplashActivity_MembersInjector() {
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrefs(SplashActivity instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
