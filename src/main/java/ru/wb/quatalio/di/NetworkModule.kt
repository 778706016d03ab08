/*
 * Registers the app's HTTP API clients in a Koin module as singletons, each built by one shared
 * ServiceFactory from an interface class and a base address. The token client is built with basic
 * auth and registered under the GENERATE_TOKEN qualifier. Every other client except the
 * registration and version-manager ones is built with OAuth2 and is handed that token client. Koin
 * creates a single on first request, so declaration order here does not matter, only that every
 * qualifier asked for is registered.
 */
package ru.wb.quatalio.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.wb.quatalio._base.api.ApiBalance
import ru.wb.quatalio._base.api.ApiCustomers
import ru.wb.quatalio._base.api.ApiEvvelin
import ru.wb.quatalio._base.api.ApiFavorite
import ru.wb.quatalio._base.api.ApiGenerateToken
import ru.wb.quatalio._base.api.ApiHiringEvent
import ru.wb.quatalio._base.api.ApiLogistics
import ru.wb.quatalio._base.api.ApiNewsFeed
import ru.wb.quatalio._base.api.ApiOffices
import ru.wb.quatalio._base.api.ApiOlBackend
import ru.wb.quatalio._base.api.ApiPushNotifications
import ru.wb.quatalio._base.api.ApiRegistration
import ru.wb.quatalio._base.api.ApiTender
import ru.wb.quatalio._base.api.ApiUserManagement
import ru.wb.quatalio._base.api.ApiWarehouse
import ru.wb.quatalio._base.api.ApiWaybills
import ru.wb.quatalio._base.api.ServiceFactory
import ru.wb.quatalio._base.api.VersionManagerApi
import ru.wb.quatalio.di.Qualifiers.*

private const val BASE_URL = "https://drive.carrier.example/"
/**
 * Only the logistics and news-feed clients use this address; every other client uses BASE_URL.
 */
private const val LOGISTICS_URL = "https://logistics.carrier.example/"

val networkModule = module {

    // Both constructor arguments are resolved by type from the container, so each type needs an
    // unqualified definition in a loaded module, or the first client lookup fails.
    single<ServiceFactory> {
        ServiceFactory(get(), get())
    }

    // The only client built with basic auth. The OAuth2 clients below fetch it with
    // get(named(GENERATE_TOKEN)), so changing this qualifier breaks all of them when they are
    // first created.
    single<ApiGenerateToken>(named(GENERATE_TOKEN)) {
        get<ServiceFactory>().createWithBasicAuth(
            ApiGenerateToken::class.java,
            BASE_URL
        )
    }

    // Built with plain create rather than an auth variant, as VersionManagerApi is, so it does not
    // depend on the token client.
    single<ApiRegistration>(named(REGISTRATION)) {
        get<ServiceFactory>().create(
            ApiRegistration::class.java,
            BASE_URL
        )
    }

    // Shares the REGISTRATION qualifier with ApiRegistration. Koin keys a definition by type and
    // qualifier together, so the two do not clash, but callers must ask for ApiUserManagement with
    // named(REGISTRATION).
    single<ApiUserManagement>(named(REGISTRATION)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiUserManagement::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    single<ApiCustomers>(named(CUSTOMERS)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiCustomers::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    single<ApiTender>(named(TENDER)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiTender::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    single<ApiWarehouse>(named(WAREHOUSE)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiWarehouse::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    single<ApiOlBackend>(named(OL_BACKEND)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiOlBackend::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    single<ApiFavorite>(named(FAVORITES)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiFavorite::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    single<ApiBalance>(named(BALANCE)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiBalance::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    single<ApiWaybills>(named(WAYBILLS)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiWaybills::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    // Looked up with named(NORVIFEN) and pointed at LOGISTICS_URL, while still using the same
    // token client as the BASE_URL clients.
    single<ApiLogistics>(named(NORVIFEN)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiLogistics::class.java,
            get(named(GENERATE_TOKEN)),
            LOGISTICS_URL
        )
    }

    single<ApiEvvelin>(named(E_LOCK)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiEvvelin::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    single<ApiOffices>(named(OFFICES)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiOffices::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    // Registered under TENDER alongside ApiTender; the differing types keep the two definitions
    // apart, and like ApiRegistration it uses plain create without auth.
    single<VersionManagerApi>(named(TENDER)) {
        get<ServiceFactory>().create(
            VersionManagerApi::class.java,
            BASE_URL
        )
    }

    single<ApiHiringEvent>(named(HIRING_EVENT)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiHiringEvent::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

    // The second client on LOGISTICS_URL, authorised through the same GENERATE_TOKEN client as the
    // rest.
    single<ApiNewsFeed>(named(NEWS_FEED)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiNewsFeed::class.java,
            get(named(GENERATE_TOKEN)),
            LOGISTICS_URL
        )
    }

    single<ApiPushNotifications>(named(PUSH_NOTIFICATIONS)) {
        get<ServiceFactory>().createWithOAuth2(
            ApiPushNotifications::class.java,
            get(named(GENERATE_TOKEN)),
            BASE_URL
        )
    }

}
