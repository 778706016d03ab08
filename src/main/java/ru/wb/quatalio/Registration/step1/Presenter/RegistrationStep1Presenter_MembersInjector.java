/*
 * Injects the three base-presenter fields (token service, prefs and prileria release) into an
 * already built RegistrationStep1Presenter. A value is pulled from each provider on every
 * injectMembers call. The assignments and their order match the factory's get.
 */
package ru.wb.quatalio.Registration.step1.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class RegistrationStep1Presenter_MembersInjector implements MembersInjector<RegistrationStep1Presenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  public RegistrationStep1Presenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider, Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
  }

  public static MembersInjector<RegistrationStep1Presenter> create(Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider, Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    return new RegistrationStep1Presenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider);
  }

  @Override
  public void injectMembers(RegistrationStep1Presenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
  }
}
