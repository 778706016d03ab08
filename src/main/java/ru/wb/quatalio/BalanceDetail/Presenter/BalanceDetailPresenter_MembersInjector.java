/*
 * Fills the injectable fields of an existing BalanceDetailPresenter. injectMembers sets
 * tokenService, prefs and the base prileRiaRelease through BasePresenter_MembersInjector, then the
 * subclass prileRiaRelease, in the same order as BalanceDetailPresenter_Factory.get. The providers
 * are read again on every call, so injecting the same instance twice overwrites its fields with
 * fresh lookups.
 */
package ru.wb.quatalio.BalanceDetail.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

@SuppressWarnings("all")
public final class BalanceDetailPresenter_MembersInjector implements MembersInjector<BalanceDetailPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  /**
   * Kept separate from prileRiaReleaseProvider because the base class and the subclass each have
   * their own field to fill.
   */
  private final Provider<IPrileRiaRelease> basePrileRiaReleaseProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  public BalanceDetailPresenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> basePrileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.basePrileRiaReleaseProvider = basePrileRiaReleaseProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
  }

  public static MembersInjector<BalanceDetailPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> basePrileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    return new BalanceDetailPresenter_MembersInjector(tokenServiceProvider, prefsProvider, basePrileRiaReleaseProvider, prileRiaReleaseProvider);
  }

  @Override
  public void injectMembers(BalanceDetailPresenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, basePrileRiaReleaseProvider.get());
    injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
  }

  /**
   * Writes the package-access field directly, which works because this class is in the presenter's
   * package; the factory calls it too.
   */
  public static void injectPrileRiaRelease(BalanceDetailPresenter instance,
      IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }
}
