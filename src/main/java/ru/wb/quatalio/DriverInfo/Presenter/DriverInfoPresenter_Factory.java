/*
 * Builds a new, fully injected DriverInfoPresenter each time get() is called. get() creates the
 * presenter with its no-argument constructor, fills the base-class fields through
 * BasePresenter_MembersInjector, and then fills the presenter's own fields through
 * DriverInfoPresenter_MembersInjector. Each provider's get() is called once per presenter.
 * create() builds the factory, and newInstance() returns a bare presenter that has not been
 * injected.
 */
package ru.wb.quatalio.DriverInfo.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

@SuppressWarnings("unchecked")
public final class DriverInfoPresenter_Factory implements Factory<DriverInfoPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * This second IPrileRiaRelease provider and prefsProvider2 feed the presenter's own fields,
   * while the first pair feeds the base class. Because both pairs have the same types, swapping
   * them would still compile but would fill the wrong fields.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  private final Provider<CustomSharedPreferences> prefsProvider2;

  private final Provider<PrileRiaRepo> prileRiaRepoProvider;

  public DriverInfoPresenter_Factory(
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

  @Override
  public DriverInfoPresenter get() {
    DriverInfoPresenter instance = newInstance();
    // The base-class fields are injected before the subclass fields, in the same order as
    // DriverInfoPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    DriverInfoPresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider2.get());
    DriverInfoPresenter_MembersInjector.injectPrefs(instance, prefsProvider2.get());
    DriverInfoPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
    return instance;
  }

  public static DriverInfoPresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<CustomSharedPreferences> prefsProvider2,
      Provider<PrileRiaRepo> prileRiaRepoProvider) {
    // The arguments go through in the same order as the constructor parameters, and the field
    // assignments depend on that order.
    return new DriverInfoPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaReleaseProvider2, prefsProvider2, prileRiaRepoProvider);
  }

  /**
   * The presenter returned here has every injected field unset until a members injector fills it.
   */
  public static DriverInfoPresenter newInstance() {
    return new DriverInfoPresenter();
  }
}
