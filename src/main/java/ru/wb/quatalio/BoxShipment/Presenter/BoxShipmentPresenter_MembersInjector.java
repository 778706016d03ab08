/*
 * Fills the injected fields of an already created BoxShipmentPresenter. injectMembers sets the
 * same four fields, from the same four providers and in the same order as the factory's get, using
 * the base presenter's setters for the inherited fields and its own static setter for the subclass
 * field.
 */
package ru.wb.quatalio.BoxShipment.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class BoxShipmentPresenter_MembersInjector implements MembersInjector<BoxShipmentPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  /**
   * Feeds the inherited prileRiaRelease field.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * Feeds the subclass's own prileRiaRelease field, the one getData calls through.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  public BoxShipmentPresenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.prileRiaReleaseProvider2 = prileRiaReleaseProvider2;
  }

  public static MembersInjector<BoxShipmentPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2) {
    return new BoxShipmentPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaReleaseProvider2);
  }

  @Override
  public void injectMembers(BoxShipmentPresenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // Set last, after all inherited fields.
    injectPrileRiaRelease(instance, prileRiaReleaseProvider2.get());
  }

  /**
   * Static, so the factory can set the field without an injector instance; it writes the
   * package-visible field directly, which works because this class sits in the presenter's
   * package.
   */
  public static void injectPrileRiaRelease(BoxShipmentPresenter instance,
      IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }
}
