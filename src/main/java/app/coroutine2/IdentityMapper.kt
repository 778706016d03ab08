/*
 * Dispatches on id to one of branches 0 through 28, or to a fallback. Each branch casts p1 and p2
 * to the types it expects and returns its result, or Unit when it only calls something. Some
 * branches build view models or formatters, one maps ready-route responses to ReadyRoute items,
 * several call functions with the composer, and the rest pack or unpack small values. The only
 * state is id, so an instance always runs the same branch, and a non-null argument of the wrong
 * type fails with ClassCastException.
 */
package app.coroutine2

import app.ui.v3_2
import app.driver.request.ErrorHandler
import app.connectivity.FeatureToggles
import app.request.DistanceFormatter
import app.request2.RouteStateMapper
import tender.entities.ReadyRoutesResponse
import app.model.LatLng2
import app.courier.model.ReadyRoute
import app.coroutines5.RoutesListViewModel
import j30.ResourceProvider
import app.checkins.RouteDetailsViewModel
import java.util.concurrent.CancellationException
import app.veltavel.RouteBookingRepository
import app.veltavel.RoutesRepository
import app.veltavel.ShipmentsRepository
import app.veltavel.TasksRepository
import app.delivery3.LocationProvider
import app.prileria.SessionRepository
import ru.wb.quatalio.R
import app.launchmode.ProfileRepository
import app.network.entities2.LegMapper
import vd0.SettingsStorage
import vw.AnalyticsLogger
import app.fuel3.AppRouter
import app.device3.DateFormatter
import app.shipment.PriceFormatter
import app.cart.model.BookingState
import app.cart.model.RouteDirection
import app.cart.model.WarehousePoint

/**
 * Runs one of several small lambdas, selected by [id].
 */
class IdentityMapper(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded and only id is kept, so this behaves exactly like the
     * primary constructor.
     */
    constructor(ignored: Int, id: Int) : this(id)

    /**
     * Any id outside 0 to 28, negatives included, reaches the final branch, which casts p2 and
     * returns its a field.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                // p2 may be null; in that case a new CancellationException carrying the message
                // below is used, so request.b.q0 always receives a non-null throwable.
                val request = p1 as l0_2
                val error = p2 as Throwable?
                request.b.q0(
                    error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )
                Unit
            }
            1 -> {
                val scope = p1 as xv.a_2
                // Each dependency is fetched from the scope by class, with two null arguments, and
                // cast in the order the constructor takes them; branch 2 does the same with more
                // dependencies.
                RoutesListViewModel(
                    scope.f(ProfileRepository::class, null, null) as ProfileRepository,
                    scope.f(SessionRepository::class, null, null) as SessionRepository,
                    scope.f(RoutesRepository::class, null, null) as RoutesRepository,
                    scope.f(RouteBookingRepository::class, null, null) as RouteBookingRepository,
                    scope.f(ResourceProvider::class, null, null) as ResourceProvider,
                    scope.f(AnalyticsLogger::class, null, null) as AnalyticsLogger,
                    scope.f(ErrorHandler::class, null, null) as ErrorHandler,
                    scope.f(AppRouter::class, null, null) as AppRouter
                )
            }
            2 -> {
                val scope = p1 as xv.a_2
                RouteDetailsViewModel(
                    scope.f(ProfileRepository::class, null, null) as ProfileRepository,
                    scope.f(SessionRepository::class, null, null) as SessionRepository,
                    scope.f(RoutesRepository::class, null, null) as RoutesRepository,
                    scope.f(ShipmentsRepository::class, null, null) as ShipmentsRepository,
                    scope.f(RouteBookingRepository::class, null, null) as RouteBookingRepository,
                    scope.f(TasksRepository::class, null, null) as TasksRepository,
                    scope.f(ResourceProvider::class, null, null) as ResourceProvider,
                    scope.f(AnalyticsLogger::class, null, null) as AnalyticsLogger,
                    scope.f(ErrorHandler::class, null, null) as ErrorHandler,
                    scope.f(AppRouter::class, null, null) as AppRouter,
                    scope.f(LocationProvider::class, null, null) as LocationProvider,
                    scope.f(SettingsStorage::class, null, null) as SettingsStorage,
                    scope.f(FeatureToggles::class, null, null) as FeatureToggles
                )
            }
            // Branches 3, 5, 6, 21 and 22 ignore both arguments and return a new instance on every
            // call.
            3 -> ErrorHandler()
            // Returns p1 unchanged; p2 is ignored.
            4 -> p1 as Int
            5 -> DateFormatter()
            6 -> PriceFormatter()
            7 -> {
                val state = p2 as e2.w_2
                hy.e_2.Q(arrayOf(state.h(), state.i()))
            }
            8 -> {
                val composer = p1 as e3.i0
                val changed = p2 as Int
                // Passes the low bit of changed and whether its two low bits differ from 2:
                // changed = 2 gives (0, false), and changed = 3 gives (1, true). Z is called only
                // when W returns false, and branch 9 is identical.
                if (!composer.W(changed and 1, (changed and 3) != 2)) {
                    composer.Z()
                }
                Unit
            }
            9 -> {
                val composer = p1 as e3.i0
                val changed = p2 as Int
                if (!composer.W(changed and 1, (changed and 3) != 2)) {
                    composer.Z()
                }
                Unit
            }
            10 -> {
                val routes = p1 as List<ReadyRoutesResponse>
                val direction = p2 as RouteDirection
                routes.map { route ->
                    val warehouse = when (direction) {
                        // first() throws NoSuchElementException for a route with no legs. The
                        // warehouse is the first leg's source for FROM_WAREHOUSE and SC_SC, and
                        // its destination for TO_WAREHOUSE.
                        RouteDirection.FROM_WAREHOUSE, RouteDirection.SC_SC -> route.legs.first().source
                        RouteDirection.TO_WAREHOUSE -> route.legs.first().destination
                    }
                    // Each path entry is a "lat,lng" pair; malformed entries are skipped.
                    val path = route.path?.mapNotNull { point ->
                        val parts = point.split(",").map { it.trim() }
                        // Example: " 55.7 , 37.6 " splits and trims to two numbers and becomes
                        // LatLng2(55.7, 37.6). "55.7" has one part and "55.7,x" fails to parse, so
                        // both are dropped.
                        if (parts.size == 2) {
                            val lat = parts[0].toDoubleOrNull()
                            val lng = parts[1].toDoubleOrNull()
                            if (lat != null && lng != null) LatLng2(lat, lng) else null
                        } else {
                            null
                        }
                    }
                    val points = path ?: emptyList()
                    // Zero and -1 count as a missing id, so only the first leg with any other id
                    // supplies the text.
                    val officeIdText = route.legs.firstOrNull { leg ->
                        leg.officeId != null && leg.officeId != 0L && leg.officeId != -1L
                    }?.officeId?.toString()
                    val officeName = route.legs.firstOrNull { !it.officeName.isNullOrEmpty() }?.officeName
                    // For TO_WAREHOUSE the office id is used when present. Otherwise, and in other
                    // directions, the first non-empty office name is used, or an empty string if
                    // there is none.
                    val label = (if (direction == RouteDirection.TO_WAREHOUSE && officeIdText != null) {
                        officeIdText
                    } else {
                        officeName
                    }) ?: ""
                    // Box counts of all legs are summed; for example, legs with 3 and 5 boxes give
                    // 8.
                    val boxes = route.legs.sumOf { it.boxCount }
                    val legItems = LegMapper.toLegItems(route.legs, direction)
                    val point = WarehousePoint(
                        warehouse.id,
                        LatLng2(warehouse.location.latitude, warehouse.location.longitude),
                        warehouse.name,
                        warehouse.address ?: "",
                        direction
                    )
                    // A missing price defaults to 0.0, and a missing active flag defaults to
                    // false.
                    val price = route.price ?: 0.0
                    val isActive = route.isActive ?: false
                    // Only the first leg's status decides: 2 maps to BOOK, 3 maps to BUSY, and any
                    // other value maps to NORMAL.
                    val status = route.legs.first().bookingStatus
                    val bookingState = if (status == 2) {
                        BookingState.BOOK
                    } else if (status == 3) {
                        BookingState.BUSY
                    } else {
                        BookingState.NORMAL
                    }
                    // A route with a single parsed point gets an empty path, like a route with
                    // none. Two or more points are kept as they are.
                    val routePath = if (points.size >= 2) points else emptyList()
                    ReadyRoute(
                        label,
                        route.id,
                        route.title,
                        route.count,
                        boxes,
                        legItems,
                        point,
                        price,
                        isActive,
                        bookingState,
                        routePath
                    )
                }
            }
            11 -> {
                val composer = p1 as e3.i0
                // Branches 11 to 14, 17 and 18 each pass the result of e3.h_2.F(1) and the
                // composer to a different function and return Unit; p2 is unused.
                ip.a_2.c(e3.h_2.F(1), composer)
                Unit
            }
            12 -> {
                val composer = p1 as e3.i0
                k0.f_2.a(e3.h_2.F(1), composer)
                Unit
            }
            13 -> {
                val composer = p1 as e3.i0
                k0.f_2.m(e3.h_2.F(1), composer)
                Unit
            }
            14 -> {
                val composer = p1 as e3.i0
                mp.a0_2.d(e3.h_2.F(1), composer)
                Unit
            }
            15 -> {
                val composer = p1 as e3.i0
                val changed = p2 as Int
                // Here the work happens when W returns true, and Z is called only otherwise, the
                // reverse of branches 8 and 9; branch 16 follows the same pattern.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    zq0.c_2.a(3072, ar0.e_2.a, null, composer, null)
                } else {
                    composer.Z()
                }
                Unit
            }
            16 -> {
                val composer = p1 as e3.i0
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The painter is built from the ds_location_off_24 drawable and passed to
                    // v3_2.a, together with the result of zq0.c_2.d(composer).b().
                    val painter = mp.a0_2.M(R.drawable.ds_location_off_24, composer)
                    v3_2.a(painter, null, null, zq0.c_2.d(composer).b(), composer, 56, 4)
                } else {
                    composer.Z()
                }
                Unit
            }
            17 -> {
                val composer = p1 as e3.i0
                eq0.a_2.q(e3.h_2.F(1), composer)
                Unit
            }
            18 -> {
                val composer = p1 as e3.i0
                wd.f_2.d(e3.h_2.F(1), composer)
                Unit
            }
            // Ignores both arguments and constructs f2.b_2 with 1.
            19 -> f2.b_2(1)
            20 -> {
                val state = p2 as f2.w_2
                hy.e_2.Q(arrayOf(state.d.b.h(), state.d.c.h()))
            }
            21 -> DistanceFormatter()
            22 -> RouteStateMapper()
            23 -> {
                val scope = p1 as r3.a_2
                val value = p2 as f5.g_2
                // Branches 23, 25, 26 and 28 pass an array to hy.e_2.l, keeping the fields in
                // order. All of them except 25 use p1 as the scope argument to f5.e0_2.a.
                hy.e_2.l(arrayOf<Any?>(value.b, f5.e0_2.a(value.a, f5.e0_2.b, scope)))
            }
            // Branches 24 and 27 and the fallback read the a field of p2 and ignore p1.
            24 -> (p2 as q5.l_2).a
            25 -> {
                val value = p2 as q5.p_2
                hy.e_2.l(arrayOf<Float>(value.a, value.b))
            }
            26 -> {
                val scope = p1 as r3.a_2
                val value = p2 as q5.q_2
                val saver = f5.e0_2.x
                hy.e_2.l(
                    arrayOf<Any?>(
                        f5.e0_2.a(s5.o_2(value.a), saver, scope),
                        f5.e0_2.a(s5.o_2(value.b), saver, scope)
                    )
                )
            }
            27 -> (p2 as j5.z_2).a
            28 -> {
                val scope = p1 as r3.a_2
                val value = p2 as f5.m_2
                hy.e_2.l(arrayOf<Any?>(value.a, f5.e0_2.a(value.b, f5.e0_2.j, scope)))
            }
            else -> (p2 as q5.a_2).a
        }
    }
}
