/*
 * Builds a fully injected BasketPresenter. get() makes a new instance through the empty
 * constructor, then assigns every injectable field from its provider, base-class fields before
 * subclass fields. Each get() call asks every provider again and returns a new presenter. There
 * are two preference providers because the base class and BasketPresenter each have their own
 * preferences field: prefsProvider serves the base and sharedPreferencesProvider serves the
 * subclass.
 */
package ru.wb.quatalio.Basket.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  /**
   * Feeds the base class's tokenService field.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  /**
   * Feeds the base class's prefs field.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;

  /**
   * Feeds the base class's prileRiaRelease field, not the one BasketPresenter reads.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<ITenderRelease> tenderReleaseProvider;

  /**
   * The second way-sheet provider feeds this class's own prileRiaRelease field, which shadows the
   * base-class field of the same name.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  /**
   * Feeds BasketPresenter's own sharedPreferences field.
   */
  private final Provider<CustomSharedPreferences> sharedPreferencesProvider;

  public BasketPresenter_Factory(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ITenderRelease> tenderReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<CustomSharedPreferences> sharedPreferencesProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.tenderReleaseProvider = tenderReleaseProvider;
    this.prileRiaReleaseProvider2 = prileRiaReleaseProvider2;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BasketPresenter get() {
    // Nothing is injected yet; the fields stay null until the lines below run.
    BasketPresenter instance = newInstance();
    // Base fields come first, so the subclass assignments below are the last writes.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    BasketPresenter_MembersInjector.injectTenderRelease(instance, tenderReleaseProvider.get());
    // Same name as in the base injector, but it sets BasketPresenter.prileRiaRelease, the field
    // this class uses.
    BasketPresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider2.get());
    BasketPresenter_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; the provider order must match the constructor's.
   */
  public static BasketPresenter_Factory create(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ITenderRelease> tenderReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<CustomSharedPreferences> sharedPreferencesProvider) {
    return new BasketPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, tenderReleaseProvider, prileRiaReleaseProvider2, sharedPreferencesProvider);
  }

  /**
   * Returns a presenter with no fields injected.
   */
  public static BasketPresenter newInstance() {
    return new BasketPresenter();
  }
}
