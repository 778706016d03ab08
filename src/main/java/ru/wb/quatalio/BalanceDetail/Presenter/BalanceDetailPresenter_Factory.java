/*
 * Builds BalanceDetailPresenter for Dagger. get creates a bare instance, fills the three
 * BasePresenter fields from their providers, then fills the subclass field. Each call to get asks
 * every provider again and returns a new presenter; whether the injected objects are shared
 * depends on the providers. create only stores the providers.
 */
package ru.wb.quatalio.BalanceDetail.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

@SuppressWarnings("all")
public final class BalanceDetailPresenter_Factory implements Factory<BalanceDetailPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  /**
   * There are two IPrileRiaRelease providers: one fills the field in BasePresenter, the other
   * fills the field in BalanceDetailPresenter.
   */
  private final Provider<IPrileRiaRelease> basePrileRiaReleaseProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  public BalanceDetailPresenter_Factory(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> basePrileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.basePrileRiaReleaseProvider = basePrileRiaReleaseProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
  }

  @Override
  public BalanceDetailPresenter get() {
    // The object has to be constructed first, because field injection needs an existing instance.
    BalanceDetailPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, basePrileRiaReleaseProvider.get());
    // Sets the subclass field, so the presenter's own prileRiaRelease is filled separately from
    // the one in BasePresenter.
    BalanceDetailPresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    return instance;
  }

  public static BalanceDetailPresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> basePrileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    return new BalanceDetailPresenter_Factory(tokenServiceProvider, prefsProvider, basePrileRiaReleaseProvider, prileRiaReleaseProvider);
  }

  /**
   * Returns a presenter with no fields filled; anyone calling this directly must inject the
   * fields, or getData throws NullPointerException on prileRiaRelease.
   */
  public static BalanceDetailPresenter newInstance() {
    return new BalanceDetailPresenter();
  }
}
