/*
 * Fills the injected fields of a ValidateOfficePresenter that already exists. The token service,
 * preferences and PrileRia release fields declared in BasePresenter are set through
 * BasePresenter_MembersInjector, then the presenter's own pointWbRelease field. These are the same
 * injection steps as ValidateOfficePresenter_Factory.get, without creating the instance.
 */
package ru.wb.quatalio.validateOffice.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IPointWbRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

@SuppressWarnings("unchecked")
public final class ValidateOfficePresenter_MembersInjector implements MembersInjector<ValidateOfficePresenter> {
  /**
   * Each provider is held from construction on. Every injectMembers call asks each provider once
   * more, so what the fields receive depends on how that provider supplies its objects.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;
  private final Provider<CustomSharedPreferences> prefsProvider;
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;
  private final Provider<IPointWbRelease> pointWbReleaseProvider;

  public ValidateOfficePresenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPointWbRelease> pointWbReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.pointWbReleaseProvider = pointWbReleaseProvider;
  }

  public static MembersInjector<ValidateOfficePresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPointWbRelease> pointWbReleaseProvider) {
    return new ValidateOfficePresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, pointWbReleaseProvider);
  }

  /**
   * Overwrites any values already in these four fields of the instance.
   */
  @Override
  public void injectMembers(ValidateOfficePresenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectPointWbRelease(instance, pointWbReleaseProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to share the presenter's
   * package. ValidateOfficePresenter_Factory calls this method as well.
   */
  public static void injectPointWbRelease(ValidateOfficePresenter instance,
      IPointWbRelease pointWbRelease) {
    instance.pointWbRelease = pointWbRelease;
  }
}
