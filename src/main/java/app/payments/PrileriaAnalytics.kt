/*
 * Builds and sends analytics events for prileria card interactions and prileria creation. Each
 * suspend method reads identity values from the LocationRepository and combines them with
 * event-specific values into a string map. It prints the event to standard output and then passes
 * the event name and map to the tracker. The methods share no state beyond the two constructor
 * dependencies, so they can be called in any order, and each call queries the repository afresh.
 */
package app.payments

import app.veltavel.LocationRepository
import app.domain2.PrileriaStatus
import app.model3.ErrorKind
import app.model3.RequestSource
import app.model3.ScreenType2
import app.jallavik.AnalyticsTracker

class PrileriaAnalytics(
    private val service: LocationRepository,
    private val holder: AnalyticsTracker
) {
    /**
     * Reports a card click; the caller's id is passed through unchanged as a String.
     */
    suspend fun logPrileriaCardClick(prileriaId: String, status: PrileriaStatus?) {
        // user_id comes from getLastUpdateTime(), not from the location info; a null result stays
        // null in the map.
        val user_id = service.getLastUpdateTime()?.toString()
        // getLocations() is called separately for each of the three ids, so each id reflects
        // whatever that call returns, and a null info makes that id null.
        val driver_id = service.getLocations()?.info?.driverId?.toString()
        val supplier_id = service.getLocations()?.info?.supplierId?.toString()
        val employee_id = service.getLocations()?.info?.driverEmployeeId?.toString()
        val prileria_id = prileriaId
        // A null status becomes "none"; otherwise the enum name is lowercased, so a constant
        // ACTIVE would become "active".
        val prileria_status = status?.name?.lowercase() ?: "none"

        // Only supplier_id is replaced with the literal string "null" when missing; the other ids
        // keep a real null value in the map. mapOf keeps insertion order, so the printed line
        // lists keys as written.
        val params = mapOf(
            Pair("user_id", user_id),
            Pair("driver_id", driver_id),
            Pair("supplier_id", supplier_id ?: "null"),
            Pair("employee_id", employee_id),
            Pair("prileria_id", prileria_id),
            Pair("prileria_status", prileria_status)
        )

        val analyticsEvent = "w2w_prileria_card_click"
        // The console line is printed before logEvent, so it appears even if the tracker call
        // throws.
        val paramsWithType = "📊 Analytics Event: $analyticsEvent with params: $params"
        println(paramsWithType)

        // The tracker is reached through wbAnalytics.value on every call rather than held in a
        // field.
        holder.wbAnalytics.value.logEvent(analyticsEvent, params)
    }

    /**
     * Same params as the click event, but the id arrives as a nullable Long.
     */
    suspend fun logPrileriaCardView(prileriaId: Long?, status: PrileriaStatus?) {
        val user_id = service.getLastUpdateTime()?.toString()
        val driver_id = service.getLocations()?.info?.driverId?.toString()
        val supplier_id = service.getLocations()?.info?.supplierId?.toString()
        val employee_id = service.getLocations()?.info?.driverEmployeeId?.toString()
        // A null prileriaId stays null rather than becoming a string.
        val prileria_id = prileriaId?.toString()
        val prileria_status = status?.name?.lowercase() ?: "none"

        val params = mapOf(
            Pair("user_id", user_id),
            Pair("driver_id", driver_id),
            Pair("supplier_id", supplier_id ?: "null"),
            Pair("employee_id", employee_id),
            Pair("prileria_id", prileria_id),
            Pair("prileria_status", prileria_status)
        )

        val analyticsEvent = "w2w_prileria_card_view"
        val paramsWithType = "📊 Analytics Event: $analyticsEvent with params: $params"
        println(paramsWithType)

        holder.wbAnalytics.value.logEvent(analyticsEvent, params)
    }

    /**
     * Reports a tap on the create action, with flags describing what the user already has and
     * where the tap came from.
     */
    suspend fun logPrileriaCreateClick(
        hasVehicle: Boolean,
        hasZentaDor: Boolean,
        tab: RequestSource,
        screenType: ScreenType2
    ) {
        val user_id = service.getLastUpdateTime()?.toString()
        val driver_id = service.getLocations()?.info?.driverId?.toString()
        val supplier_id = service.getLocations()?.info?.supplierId?.toString()
        val employee_id = service.getLocations()?.info?.driverEmployeeId?.toString()
        // entry_source is the lowercased enum name of the screen type.
        val entry_source = screenType.name.lowercase()
        val tabValue = tab.getValue()

        // The booleans become "true" or "false"; hasZentaDor is sent under the key has_fuel_card.
        val params = mapOf(
            Pair("user_id", user_id),
            Pair("driver_id", driver_id),
            Pair("supplier_id", supplier_id ?: "null"),
            Pair("employee_id", employee_id),
            Pair("has_vehicle", hasVehicle.toString()),
            Pair("has_fuel_card", hasZentaDor.toString()),
            Pair("tab", tabValue),
            Pair("entry_source", entry_source)
        )

        val analyticsEvent = "w2w_prileria_create_click"
        val paramsWithType = "📊 Analytics Event: $analyticsEvent with params: $params"
        println(paramsWithType)

        holder.wbAnalytics.value.logEvent(analyticsEvent, params)
    }

    /**
     * Reports a failed creation attempt with its error kind and optional code.
     */
    suspend fun logPrileriaCreateError(errorKind: ErrorKind, code: Int?) {
        val user_id = service.getLastUpdateTime()?.toString()
        val driver_id = service.getLocations()?.info?.driverId?.toString()
        val supplier_id = service.getLocations()?.info?.supplierId?.toString()
        val employee_id = service.getLocations()?.info?.driverEmployeeId?.toString()
        val error_type = errorKind.name.lowercase()
        // A code of 404 becomes "404"; a null code stays null in the map.
        val error_code = code?.toString()

        val params = mapOf(
            Pair("user_id", user_id),
            Pair("driver_id", driver_id),
            Pair("supplier_id", supplier_id ?: "null"),
            Pair("employee_id", employee_id),
            Pair("error_type", error_type),
            Pair("error_code", error_code)
        )

        val analyticsEvent = "w2w_prileria_create_error"
        val paramsWithType = "📊 Analytics Event: $analyticsEvent with params: $params"
        println(paramsWithType)

        holder.wbAnalytics.value.logEvent(analyticsEvent, params)
    }

    /**
     * Reports a successful creation with the new prileria id.
     */
    suspend fun logPrileriaCreateSuccess(prileriaId: Long) {
        val user_id = service.getLastUpdateTime()?.toString()
        val driver_id = service.getLocations()?.info?.driverId?.toString()
        val supplier_id = service.getLocations()?.info?.supplierId?.toString()
        val employee_id = service.getLocations()?.info?.driverEmployeeId?.toString()
        // The id is non-null here, so prileria_id is always a decimal string, for example 42L
        // becomes "42".
        val prileria_id =  prileriaId.toString()

        // This event carries no status or source fields, only the four identity values and the id.
        val params = mapOf(
            Pair("user_id", user_id),
            Pair("driver_id", driver_id),
            Pair("supplier_id", supplier_id ?: "null"),
            Pair("employee_id", employee_id),
            Pair("prileria_id", prileria_id),
        )

        val analyticsEvent = "w2w_prileria_create_success"
        val paramsWithType = "📊 Analytics Event: $analyticsEvent with params: $params"
        println(paramsWithType)

        holder.wbAnalytics.value.logEvent(analyticsEvent, params)
    }
}
