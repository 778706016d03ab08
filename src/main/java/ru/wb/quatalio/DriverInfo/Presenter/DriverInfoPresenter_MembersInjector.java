/*
 * Fills the injected fields of a DriverInfoPresenter that already exists, using the same six
 * providers that DriverInfoPresenter_Factory uses. injectMembers first sets the base-class
 * tokenService, prefs and prileRiaRelease through BasePresenter_MembersInjector. It then sets the
 * presenter's own prileRiaRelease, prefs and prileRiaRepo through the static methods below. The
 * static methods are also called by the factory, so both injection routes write the same fields in
 * the same way.
 */
package ru.wb.quatalio.DriverInfo.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

@SuppressWarnings("unchecked")
public final class DriverInfoPresenter_MembersInjector implements MembersInjector<DriverInfoPresenter> {
  /**
   * The providers are stored in constructor order. injectMembers pairs each one with a fixed
   * field, so this order has to match the order used by callers of create.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * Duplicates are kept because the base class and the presenter each declare their own
   * prileRiaRelease and prefs fields.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  private final Provider<CustomSharedPreferences> prefsProvider2;

  private final Provider<PrileRiaRepo> prileRiaRepoProvider;

  public DriverInfoPresenter_MembersInjector(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<CustomSharedPreferences> prefsProvider2,
      Provider<PrileRiaRepo> prileRiaRepoProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.prileRiaReleaseProvider2 = prileRiaReleaseProvider2;
    this.prefsProvider2 = prefsProvider2;
    this.prileRiaRepoProvider = prileRiaRepoProvider;
  }

  public static MembersInjector<DriverInfoPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<CustomSharedPreferences> prefsProvider2,
      Provider<PrileRiaRepo> prileRiaRepoProvider) {
    return new DriverInfoPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaReleaseProvider2, prefsProvider2, prileRiaRepoProvider);
  }

  @Override
  public void injectMembers(DriverInfoPresenter instance) {
    // Each provider's get() is called once for every injectMembers call, and the base fields are
    // set before the subclass fields.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectPrileRiaRelease(instance, prileRiaReleaseProvider2.get());
    injectPrefs(instance, prefsProvider2.get());
    injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
  }

  /**
   * These methods assign the presenter's package-visible fields directly. Making those fields
   * private would stop this class from compiling.
   */
  public static void injectPrileRiaRelease(DriverInfoPresenter instance,
      IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }

  public static void injectPrefs(DriverInfoPresenter instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectPrileRiaRepo(DriverInfoPresenter instance, PrileRiaRepo prileRiaRepo) {
    instance.prileRiaRepo = prileRiaRepo;
  }
}
