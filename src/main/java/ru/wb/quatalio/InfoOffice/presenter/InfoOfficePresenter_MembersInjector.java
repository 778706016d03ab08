/*
 * Fills the injected fields of an InfoOfficePresenter that already exists, in the same order as
 * InfoOfficePresenter_Factory.get. Token service, prefs and the base prileRiaRelease come first,
 * then the subclass's own prileRiaRelease. Its static injectPrileRiaRelease is also the call the
 * factory makes for that last step.
 */
package ru.wb.quatalio.InfoOffice.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class InfoOfficePresenter_MembersInjector implements MembersInjector<InfoOfficePresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * Feeds the subclass field. Both IPrileRiaRelease providers are needed even if they yield the
   * same object, because two separate fields must be set.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  public InfoOfficePresenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.prileRiaReleaseProvider2 = prileRiaReleaseProvider2;
  }

  public static MembersInjector<InfoOfficePresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2) {
    return new InfoOfficePresenter_MembersInjector(
        tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaReleaseProvider2);
  }

  @Override
  public void injectMembers(InfoOfficePresenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // This direct assignment does the same as injectPrileRiaRelease below. Both work because the
    // field is package-private and this class shares its package.
    instance.prileRiaRelease = prileRiaReleaseProvider2.get();
  }

  /**
   * Writes only the subclass field; the base class field of the same name keeps whatever it held.
   */
  public static void injectPrileRiaRelease(
      InfoOfficePresenter instance, IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }
}
