/*
 * Injects dependencies into a CreatePrileRiaPresenter that already exists, and supplies the static
 * setters the factory also uses. injectMembers first sets three members through
 * BasePresenter_MembersInjector, then the presenter's own three through the setters here, in the
 * same order as the factory's get(). The setters assign package-private fields, so this class has
 * to stay in the presenter's package.
 */
package ru.wb.quatalio.CreatePrileRia.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class CreatePrileRiaPresenter_MembersInjector implements MembersInjector<CreatePrileRiaPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<PrileRiaRepo> prileRiaRepoProvider;

  private final Provider<IRouteRelease> routeServiceProvider;

  /**
   * Kept apart from prileRiaReleaseProvider because the base class and the presenter each have a
   * prileRiaRelease field.
   */
  private final Provider<IPrileRiaRelease> presenterPrileRiaReleaseProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public CreatePrileRiaPresenter_MembersInjector(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<PrileRiaRepo> prileRiaRepoProvider,
      Provider<IRouteRelease> routeServiceProvider,
      Provider<IPrileRiaRelease> presenterPrileRiaReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.prileRiaRepoProvider = prileRiaRepoProvider;
    this.routeServiceProvider = routeServiceProvider;
    this.presenterPrileRiaReleaseProvider = presenterPrileRiaReleaseProvider;
  }

  /**
   * Static counterpart of the constructor; the arguments keep the same order.
   */
  public static MembersInjector<CreatePrileRiaPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<PrileRiaRepo> prileRiaRepoProvider,
      Provider<IRouteRelease> routeServiceProvider,
      Provider<IPrileRiaRelease> presenterPrileRiaReleaseProvider) {
    return new CreatePrileRiaPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaRepoProvider, routeServiceProvider, presenterPrileRiaReleaseProvider);
  }

  /**
   * Takes one value from each provider per call, so injecting the same presenter twice replaces
   * all six members.
   */
  @Override
  public void injectMembers(CreatePrileRiaPresenter instance) {
      BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
      BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
      // This feeds the base injector. The presenter's own field gets
      // presenterPrileRiaReleaseProvider's value below, so the two values may differ.
      BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
      injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
      injectRouteService(instance, routeServiceProvider.get());
      injectPrileRiaRelease(instance, presenterPrileRiaReleaseProvider.get());
  }

  /**
   * Plain field write with no null check, so a null repository is stored as is.
   */
  public static void injectPrileRiaRepo(CreatePrileRiaPresenter instance, PrileRiaRepo prileRiaRepo) {
    instance.prileRiaRepo = prileRiaRepo;
  }

  /**
   * Sets the service that getListTripTicket uses to fetch routes.
   */
  public static void injectRouteService(CreatePrileRiaPresenter instance, IRouteRelease routeService) {
    instance.routeService = routeService;
  }

  /**
   * Because instance is typed CreatePrileRiaPresenter, this writes the field that updateTripTicket
   * reads.
   */
  public static void injectPrileRiaRelease(CreatePrileRiaPresenter instance,
      IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }
}
