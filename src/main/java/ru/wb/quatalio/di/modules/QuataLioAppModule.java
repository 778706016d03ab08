/*
 * Dagger module for the root component. It wraps the application object and builds, once each, the
 * preferences, connection state, database manager, repositories, Wi-Fi helper and remote API
 * services. Dependencies fix the build order: the Application feeds preferences and connection
 * state, those two feed AuthInterceptor, and the interceptor goes to every API service except the
 * token and registration ones. PrileRiaRepo and LogArrivalRepository both get their database
 * through the one ManagerDatabase.
 */
package ru.wb.quatalio.di.modules;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.wb.quatalio.Api.IApi.IPointWbRelease;
import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaPreRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Api.ServiceCreator;
import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.QuataLioApp;
import ru.wb.quatalio.di.singletons.AuthInterceptor;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

@Module
public class QuataLioAppModule {
    /**
     * Kept for the module's lifetime and returned as the Application binding that the
     * context-needing providers below depend on.
     */
    private final QuataLioApp app;

    public QuataLioAppModule(QuataLioApp app) {
        this.app = app;
    }

    /**
     * Exposes the concrete app under the plain Application type. Other providers can then request
     * Application instead of QuataLioApp.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    CustomSharedPreferences preferences(Application context) {
        return new CustomSharedPreferences(context);
    }

    @Provides
    @Singleton
    StateConnection stateConnection(Application context) {
        return new StateConnection(context);
    }

    /**
     * Being a singleton, one interceptor instance, with one preferences object and one connection
     * state, is shared by every service below that takes it.
     */
    @Provides
    @Singleton
    AuthInterceptor provideAuthInterceptor(CustomSharedPreferences preferences, StateConnection stateConnection) {
        return new AuthInterceptor(preferences, stateConnection);
    }

    /**
     * Passes null instead of an AuthInterceptor, as the registration service also does. This
     * provider therefore pulls nothing from the preferences or connection-state graph.
     */
    @Provides
    @Singleton
    ITokenRelease provideTokenService() {
        return ServiceCreator.createService(ITokenRelease.class, "https://auth.shop.example/identity/", null);
    }

    @Provides
    @Singleton
    IPrileRiaPreRelease providePrileRiaService(AuthInterceptor authInterceptor) {
        return ServiceCreator.createService(IPrileRiaPreRelease.class, "https://pos.shop.example/prileRiaService/", authInterceptor);
    }

    @Provides
    @Singleton
    ITenderRelease provideTenderService(AuthInterceptor authInterceptor) {
        return ServiceCreator.createService(ITenderRelease.class, "https://ol-backend.shop.example/", authInterceptor);
    }

    @Provides
    @Singleton
    IRegistrationRelease provideRegistrationService() {
        return ServiceCreator.createService(IRegistrationRelease.class, "https://ol-backend.shop.example/", null);
    }

    @Provides
    @Singleton
    ISuppliersRelease provideSuppliersService(AuthInterceptor authInterceptor) {
        return ServiceCreator.createService(ISuppliersRelease.class, "https://ol-backend.shop.example/", authInterceptor);
    }

    @Provides
    @Singleton
    IPrileRiaRelease providePrileRiaRelease(AuthInterceptor authInterceptor) {
        // Uses a different host from IPrileRiaPreRelease, although the path is the same.
        return ServiceCreator.createService(IPrileRiaRelease.class, "https://logistics.shop.example/prileRiaService/", authInterceptor);
    }

    @Provides
    @Singleton
    IPointWbRelease providePointWbRelease(AuthInterceptor authInterceptor) {
        return ServiceCreator.createService(IPointWbRelease.class, "https://point.store.example/", authInterceptor);
    }

    @Provides
    @Singleton
    IRouteRelease provideRouteService(AuthInterceptor authInterceptor) {
        return ServiceCreator.createService(IRouteRelease.class, "https://logistics.shop.example/routeService/", authInterceptor);
    }

    @Provides
    @Singleton
    ManagerDatabase provideManagerDatabase(Application application) {
        return new ManagerDatabase(application);
    }

    /**
     * The repository receives the database from getAppDatabase rather than the manager itself.
     * Building it also forces IPrileRiaRelease, and through it AuthInterceptor with its
     * preferences and connection state, to be created first.
     */
    @Provides
    @Singleton
    PrileRiaRepo prileRiaRepo(ManagerDatabase managerDatabase, CustomSharedPreferences sharedPreferences, IPrileRiaRelease prileRiaRelease) {
        return new PrileRiaRepo(managerDatabase.getAppDatabase(), sharedPreferences, prileRiaRelease);
    }

    /**
     * Uses the same ManagerDatabase singleton as PrileRiaRepo, so both repositories obtain their
     * database through one manager.
     */
    @Provides
    @Singleton
    LogArrivalRepository provideLocRepo(ManagerDatabase managerDatabase) {
        return new LogArrivalRepository(managerDatabase.getAppDatabase());
    }

    @Provides
    @Singleton
    WiFiConnect provideWiFiConnect(Application context) {
        return new WiFiConnect(context);
    }
}
