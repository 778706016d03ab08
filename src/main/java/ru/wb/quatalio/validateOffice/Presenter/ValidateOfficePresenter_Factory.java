/*
 * Builds ValidateOfficePresenter instances. Each get constructs a fresh presenter with the
 * no-argument constructor, then fills three BasePresenter fields and the pointWbRelease field from
 * the four providers held since construction.
 */
package ru.wb.quatalio.validateOffice.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IPointWbRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class ValidateOfficePresenter_Factory implements Factory<ValidateOfficePresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<IPointWbRelease> pointWbReleaseProvider;

  public ValidateOfficePresenter_Factory(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPointWbRelease> pointWbReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.pointWbReleaseProvider = pointWbReleaseProvider;
  }

  /**
   * Fields are set only after the constructor returns, so the presenter's constructor runs with
   * all four injected fields still null. Base fields are set before the presenter's own field.
   */
  @Override
  public ValidateOfficePresenter get() {
    ValidateOfficePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // Reuses the static setter of ValidateOfficePresenter_MembersInjector, so both classes write
    // this field the same way.
    ValidateOfficePresenter_MembersInjector.injectPointWbRelease(instance, pointWbReleaseProvider.get());
    return instance;
  }

  public static ValidateOfficePresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPointWbRelease> pointWbReleaseProvider) {
    return new ValidateOfficePresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, pointWbReleaseProvider);
  }

  /**
   * Creates a presenter with every injected field left empty. They can be filled afterwards, for
   * example through ValidateOfficePresenter_MembersInjector.
   */
  public static ValidateOfficePresenter newInstance() {
    return new ValidateOfficePresenter();
  }
}
