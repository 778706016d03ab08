/*
 * Creates the registration presenter and fills its injected fields from five providers in a fixed
 * order. get builds the instance with newInstance. It then passes the token service, preferences
 * and the other API to the base class's injector, and the suppliers API and a second preferences
 * value to this presenter's own injector. The two preferences providers are set through different
 * injectors.
 */
package ru.wb.quatalio.Registration.step2Legal.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class RegistrationStep1LegalPresenter_Factory implements Factory<RegistrationStep1LegalPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<ISuppliersRelease> suppliersReleaseProvider;

  private final Provider<CustomSharedPreferences> prefsProvider2;

  public RegistrationStep1LegalPresenter_Factory(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ISuppliersRelease> suppliersReleaseProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.suppliersReleaseProvider = suppliersReleaseProvider;
    this.prefsProvider2 = prefsProvider2;
  }

  @Override
  public RegistrationStep1LegalPresenter get() {
    // Each provider's get is called once per presenter, so whether presenters share these objects
    // depends on the providers' scopes.
    RegistrationStep1LegalPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    RegistrationStep1LegalPresenter_MembersInjector.injectSuppliersRelease(instance, suppliersReleaseProvider.get());
    RegistrationStep1LegalPresenter_MembersInjector.injectPrefs(instance, prefsProvider2.get());
    return instance;
  }

  public static RegistrationStep1LegalPresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ISuppliersRelease> suppliersReleaseProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    // Arguments must keep the constructor's order; the two preferences providers have the same
    // type, so a swap would still compile.
    return new RegistrationStep1LegalPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, suppliersReleaseProvider, prefsProvider2);
  }

  /**
   * Builds a bare presenter with none of its injected fields set.
   */
  public static RegistrationStep1LegalPresenter newInstance() {
    return new RegistrationStep1LegalPresenter();
  }
}
