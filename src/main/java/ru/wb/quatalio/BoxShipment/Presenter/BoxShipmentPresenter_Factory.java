/*
 * Creates BoxShipmentPresenter instances for the injection framework: newInstance calls the
 * package-private constructor, and get then fills the token service, preferences and both
 * prileRiaRelease fields from the four providers. Each get call asks every provider again, so the
 * providers alone decide whether injected objects are shared between presenters.
 */
package ru.wb.quatalio.BoxShipment.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Builds a presenter and fills the injected fields. Two IPrileRiaRelease providers exist because
 * both the base class and this class declare such a field.
 */
public final class BoxShipmentPresenter_Factory implements Factory<BoxShipmentPresenter> {
  /**
   * Providers are only stored here and called inside get, so building the factory creates none of
   * the injected objects.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  public BoxShipmentPresenter_Factory(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.prileRiaReleaseProvider2 = prileRiaReleaseProvider2;
  }

  @Override
  public BoxShipmentPresenter get() {
    BoxShipmentPresenter instance = newInstance();
    // Inherited fields are set through the base presenter's own setters.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // Sets the subclass's own prileRiaRelease. getData calls through this field, not the base one.
    BoxShipmentPresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider2.get());
    return instance;
  }

  /**
   * Static shortcut that only stores the providers; nothing is created until get.
   */
  public static BoxShipmentPresenter_Factory create(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2) {
    return new BoxShipmentPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaReleaseProvider2);
  }

  /**
   * Returns a presenter with no fields set; getData reads prileRiaRelease, so a presenter built
   * this way needs its members injected before use.
   */
  public static BoxShipmentPresenter newInstance() {
    return new BoxShipmentPresenter();
  }
}
