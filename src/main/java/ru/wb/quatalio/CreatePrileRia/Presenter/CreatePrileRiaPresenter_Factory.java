/*
 * Builds a fully injected CreatePrileRiaPresenter on each get(). It creates the instance with the
 * package-private no-arg constructor. It then sets three members through
 * BasePresenter_MembersInjector and the presenter's own three through
 * CreatePrileRiaPresenter_MembersInjector. Two providers share the type IPrileRiaRelease, so their
 * argument position, not their type, decides which field each one feeds. Swapping the third and
 * sixth arguments would still compile.
 */
package ru.wb.quatalio.CreatePrileRia.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class CreatePrileRiaPresenter_Factory
    implements Factory<CreatePrileRiaPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<PrileRiaRepo> prileRiaRepoProvider;

  private final Provider<IRouteRelease> routeServiceProvider;

  /**
   * The second IPrileRiaRelease provider is for the presenter's own prileRiaRelease field,
   * distinct from the base one.
   */
  private final Provider<IPrileRiaRelease> presenterPrileRiaReleaseProvider;

  public CreatePrileRiaPresenter_Factory(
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
   * Each provider's get() is called once per presenter, so the providers' own scope decides
   * whether presenters share these objects.
   */
  @Override
  public CreatePrileRiaPresenter get() {
    // Gives a fresh presenter on every call with no caching. Its injected fields stay null until
    // the calls below set them.
    CreatePrileRiaPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // Sets the base class's prileRiaRelease, while the call at line 161 sets the presenter's own
    // field with the same name.
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // The presenter's own members are set through static setters, which write its package-private
    // fields directly.
    CreatePrileRiaPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
    CreatePrileRiaPresenter_MembersInjector.injectRouteService(instance, routeServiceProvider.get());
    // Runs last, so the presenter's own prileRiaRelease gets presenterPrileRiaReleaseProvider's
    // value.
    CreatePrileRiaPresenter_MembersInjector.injectPrileRiaRelease(instance, presenterPrileRiaReleaseProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the arguments must keep exactly the same order.
   */
  public static CreatePrileRiaPresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<PrileRiaRepo> prileRiaRepoProvider,
      Provider<IRouteRelease> routeServiceProvider,
      Provider<IPrileRiaRelease> presenterPrileRiaReleaseProvider) {
    return new CreatePrileRiaPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaRepoProvider, routeServiceProvider, presenterPrileRiaReleaseProvider);
  }

  /**
   * Returns an uninjected presenter whose routeService and prileRiaRelease are null, so
   * getListTripTicket and updateTripTicket need injection first.
   */
  public static CreatePrileRiaPresenter newInstance() {
    return new CreatePrileRiaPresenter();
  }
}
