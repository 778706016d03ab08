/*
 * Dagger members injector that fills the injected fields of an already constructed
 * LocationPresenter. injectMembers pulls one value from each of its six providers and applies the
 * three inherited BasePresenter fields before the three LocationPresenter fields. The static
 * inject methods each write one field and are also what LocationPresenter_Factory calls, so both
 * paths set the fields the same way.
 */
package ru.wb.quatalio.GPSService.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class LocationPresenter_MembersInjector implements MembersInjector<LocationPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<LogArrivalRepository> logArrivalRepositoryProvider;

  /**
   * Feeds LocationPresenter's own prefs field; prefsProvider feeds the field set through
   * BasePresenter_MembersInjector.
   */
  private final Provider<CustomSharedPreferences> locationPrefsProvider;

  private final Provider<PrileRiaRepo> prileRiaRepoProvider;

  public LocationPresenter_MembersInjector(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<LogArrivalRepository> logArrivalRepositoryProvider,
      Provider<CustomSharedPreferences> locationPrefsProvider,
      Provider<PrileRiaRepo> prileRiaRepoProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.logArrivalRepositoryProvider = logArrivalRepositoryProvider;
    this.locationPrefsProvider = locationPrefsProvider;
    this.prileRiaRepoProvider = prileRiaRepoProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; no provider is called until
   * injectMembers runs.
   */
  public static MembersInjector<LocationPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<LogArrivalRepository> logArrivalRepositoryProvider,
      Provider<CustomSharedPreferences> locationPrefsProvider,
      Provider<PrileRiaRepo> prileRiaRepoProvider) {
    return new LocationPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, logArrivalRepositoryProvider, locationPrefsProvider, prileRiaRepoProvider);
  }

  @Override
  public void injectMembers(LocationPresenter instance) {
    // Each provider's get() runs on every injectMembers call, so injecting the same instance twice
    // replaces all six fields.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectLogArrivalRepository(instance, logArrivalRepositoryProvider.get());
    // Resolves to this class's injectPrefs, which writes LocationPresenter.prefs rather than the
    // base-class field.
    injectPrefs(instance, locationPrefsProvider.get());
    injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * presenter's package.
   */
  public static void injectLogArrivalRepository(
      LocationPresenter instance, LogArrivalRepository logArrivalRepository) {
    instance.logArrivalRepository = logArrivalRepository;
  }

  public static void injectPrefs(LocationPresenter instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Sets the repository whose synchronizeTransferBoxes call LocationPresenter runs.
   */
  public static void injectPrileRiaRepo(LocationPresenter instance, PrileRiaRepo prileRiaRepo) {
    instance.prileRiaRepo = prileRiaRepo;
  }
}
