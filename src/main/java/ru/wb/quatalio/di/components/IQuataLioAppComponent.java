/*
 * Root singleton Dagger component built from QuataLioAppModule. Its provision methods hand out the
 * API services, preferences, database manager, repositories and connection helpers to code that is
 * not injected. Every provider it uses is @Singleton, so repeated calls return the same instance
 * for the component's lifetime. routerComponent opens the child graph that leads on to
 * IConnectivityComponent.
 */
package ru.wb.quatalio.di.components;

import dagger.Component;

import javax.inject.Singleton;

import ru.wb.quatalio.Api.IApi.IPointWbRelease;
import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaPreRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.QuataLioApp;
import ru.wb.quatalio.di.modules.QuataLioAppModule;
import ru.wb.quatalio.di.modules.RouterModule;
import ru.wb.quatalio.di.singletons.AuthInterceptor;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

@Singleton
@Component(
        modules = {
                QuataLioAppModule.class
        }
)
public interface IQuataLioAppComponent {

    StateConnection stateConnection();

    ITokenRelease tokenService();

    IPrileRiaPreRelease prileRiaPreRelease();

    ITenderRelease ITenderRelease();

    IRegistrationRelease registrationRelease();

    IPrileRiaRelease prileRiaRelease();

    IRouteRelease routeService();

    IPointWbRelease pointWbRelease();

    ISuppliersRelease suppliersRelease();

    WiFiConnect wiFiConnect();

    // Fills the application object's @Inject fields. It must run before the app reads any of them.
    void inject(QuataLioApp app);

    // Each call creates a new router subcomponent bound to the given RouterModule. The singletons
    // above are shared into it, not rebuilt.
    IRouterComponent routerComponent(RouterModule module);

    AuthInterceptor authInterceptor();

    CustomSharedPreferences preference();

    ManagerDatabase managerDatabase();

    PrileRiaRepo prileRiaRepoNew();

    LogArrivalRepository logArrivalRepository();

}
