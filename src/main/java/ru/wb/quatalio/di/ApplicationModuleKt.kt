/*
 * Declares the Koin bindings that wire the app's utilities, the cache repository and every
 * interactor. Each entry is a single, so there is one shared instance per container, built on
 * first request; dependencies are resolved through get() at that moment, so declaration order does
 * not matter. API clients are found by type plus a Qualifiers name and must be registered
 * elsewhere, as must the Android Context and the cache DAO. Every interactor is exposed only under
 * its contract interface, so callers must ask for that interface type.
 */
package ru.wb.quatalio.di

import com.google.gson.Gson
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio._base.api.ApiBalance
import ru.wb.quatalio._base.db.CashRepository
import ru.wb.quatalio._base.interactors.contract.IBaseMapper
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IELockInteractor
import ru.wb.quatalio._base.interactors.contract.IFavoritesInteractor
import ru.wb.quatalio._base.interactors.contract.IHiringEventInteractor
import ru.wb.quatalio._base.interactors.contract.ILogisticsInteractor
import ru.wb.quatalio._base.interactors.contract.INewsFeedInteractor
import ru.wb.quatalio._base.interactors.contract.IOlBackendInteractor
import ru.wb.quatalio._base.interactors.contract.IPushNotificationsInteractor
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.ITimeInteractor
import ru.wb.quatalio._base.interactors.contract.IWarehouseInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.realization.BaseMapper
import ru.wb.quatalio._base.interactors.realization.CustomersInteractor
import ru.wb.quatalio._base.interactors.realization.EvveLinInteractor
import ru.wb.quatalio._base.interactors.realization.FavoritesInteractor
import ru.wb.quatalio._base.interactors.realization.HiringEventInteractor
import ru.wb.quatalio._base.interactors.realization.LogisticsInteractor
import ru.wb.quatalio._base.interactors.realization.NewsFeedInteractor
import ru.wb.quatalio._base.interactors.realization.OlBackendInteractor
import ru.wb.quatalio._base.interactors.realization.PushNotificationsInteractor
import ru.wb.quatalio._base.interactors.realization.RegistrationInteractor
import ru.wb.quatalio._base.interactors.realization.TenderInteractor
import ru.wb.quatalio._base.interactors.realization.TimeInteractor
import ru.wb.quatalio._base.interactors.realization.WarehouseInteractor
import ru.wb.quatalio._base.interactors.realization.PrileRiaInteractor
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.LocationUtils
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.SharePrefs
import ru.wb.quatalio._utils.WiFiUtils

val applicationModule = module {
    // Bound by its concrete class, unlike the preferences below. context = get() needs an Android
    // Context in the container, as LocationUtils and WiFiUtils do too.
    single { LogUtils(context = get()) }
    single<ISharePrefs> { SharePrefs(context = get()) }

    single<IBaseMapper> { BaseMapper() }
    // Gson is created here rather than resolved, so this repository gets its own
    // default-configured instance. Every interactor given cashRepository shares this one
    // repository.
    single { CashRepository(cashDataDao = get(), gson = Gson()) }
    single<ITenderInteractor> {
        // retrofit and ordersTender both use the TENDER qualifier. Koin keys each lookup by type
        // and name, so each one resolves to the TENDER binding that matches that parameter's
        // declared type.
        TenderInteractor(
            retrofit = get(named(Qualifiers.TENDER)),
            offices = get(named(Qualifiers.OFFICES)),
            ordersTender = get(named(Qualifiers.TENDER)),
            baseMapper = get(),
            iLogUtils = get(),
            cashRepository = get()
        )
    }
    single<IWarehouseInteractor> { WarehouseInteractor(warehouse = get(named(Qualifiers.WAREHOUSE))) }
    single<IPrileRiaInteractor> {
        // apiBalance is looked up explicitly as ApiBalance under BALANCE. The other arguments take
        // their type from the constructor parameters.
        PrileRiaInteractor(
            iSharePrefs = get(),
            orderTender = get(named(Qualifiers.TENDER)),
            apiBalance = get<ApiBalance>(named(Qualifiers.BALANCE)),
            waybills = get(named(Qualifiers.WAYBILLS)),
            offices = get(named(Qualifiers.OFFICES)),
            baseMapper = get(),
            cashRepository = get()
        )
    }

    single<ICustomersInteractor> {
        // registration uses the same REGISTRATION lookup that RegistrationInteractor receives, so
        // for a matching type both get one shared instance.
        CustomersInteractor(
            customers = get(named(Qualifiers.CUSTOMERS)),
            registration = get(named(Qualifiers.REGISTRATION)),
            baseMapper = get(),
            cashRepository = get(),
            iSharePrefs = get()
        )
    }

    single<IOlBackendInteractor> { OlBackendInteractor(olBackend = get(named(Qualifiers.OL_BACKEND))) }
    single<IRegistrationInteractor> {
        // backend and registration are both REGISTRATION lookups that differ only by parameter
        // type. apiPush uses the same qualifier as PushNotificationsInteractor.
        RegistrationInteractor(
            backend = get(named(Qualifiers.REGISTRATION)),
            registration = get(named(Qualifiers.REGISTRATION)),
            iSharePrefs = get(),
            apiPush = get(named(Qualifiers.PUSH_NOTIFICATIONS))
        )
    }
    // TimeInteractor pulls IPrileRiaInteractor, so building it also builds the way-sheet
    // interactor and all of its API dependencies. PrileRiaInteractor must never depend back on
    // ITimeInteractor, or resolution recurses.
    single<ITimeInteractor> { TimeInteractor(iSharePrefs = get(), prileRiaInteractor = get()) }
    single<IFavoritesInteractor> { FavoritesInteractor(favorite = get(named(Qualifiers.FAVORITES))) }
    single<ILogisticsInteractor> { LogisticsInteractor(norvifen = get(named(Qualifiers.NORVIFEN))) }
    single<IELockInteractor> {
        // EvveLinInteractor is reachable only through IELockInteractor.
        EvveLinInteractor(
            evveLinApi = get(named(Qualifiers.E_LOCK)),
            cashRepository = get()
        )
    }
    single<IHiringEventInteractor> { HiringEventInteractor(hiringEvent = get(named(Qualifiers.HIRING_EVENT))) }
    single<INewsFeedInteractor> { NewsFeedInteractor(apiNewsFeed = get(named(Qualifiers.NEWS_FEED))) }
    single<IPushNotificationsInteractor> {
        PushNotificationsInteractor(
            apiPush = get(named(Qualifiers.PUSH_NOTIFICATIONS)),
            iSharePrefs = get()
        )
    }
    // Receives the LogUtils single declared at the top, so both log through one instance.
    single { LocationUtils(context = get(), logUtils = get()) }
    single { WiFiUtils(context = get()) }
}
