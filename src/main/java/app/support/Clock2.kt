package app.support

import android.content.Context
import app.model3.Failure
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.bottomnav.ShellTab
import app.navigation3.MainTab
import io.ktor.http.URLProtocol
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.maplibre.android.geometry.LatLng
import org.maplibre.geojson.Point

/**
 * Helpers of the request code, the map and the Koin parameter lambdas.
 */
object Clock2 {

    /** The Koin parameters a definition is called with. */
    @JvmStatic
    fun toTypedList(values: Array<Any?>): ParametersHolder = parametersOf(*values)

    /** Pixels per dp of the context's display. */
    @JvmStatic
    fun density(context: Context): Float = context.resources.displayMetrics.density

    /** A GeoJSON point (longitude, latitude) as a map position. */
    @JvmStatic
    fun toLatLng(point: Point): LatLng = LatLng(point.latitude(), point.longitude())

    /**
     * The protocol requests to the backend use: that of the backend base URL a run or test sets
     * (the backend.baseUrl property, as the program's start reads it), else HTTPS.
     */
    @JvmStatic
    fun urlProtocol(): URLProtocol {
        val baseUrl = System.getProperty("backend.baseUrl") ?: return URLProtocol.HTTPS
        return URLProtocol.createOrDefault(baseUrl.substringBefore("://"))
    }

    @JvmStatic
    fun currentProtocol(): URLProtocol = urlProtocol()

    /**
     * Whether the driver is free to take the next task: no current task is stored
     * (RemoteDataSource) and the server holds none for them either (tender/v1/task answers 404).
     * A task held, or a request that fails otherwise, is no.
     */
    @JvmStatic
    suspend fun isFresh(syncRepository: SyncRepository, remoteDataSource: RemoteDataSource): Boolean =
        remoteDataSource.fetchItem() == null && (syncRepository.fetchRemote() as? Failure)?.code == 404

    /** The bottom bar's tab of a back stack; null for MAIN (the start and log-in), which has none. */
    @JvmStatic
    fun toShellTab(key: MainTab): ShellTab? = when (key) {
        MainTab.MAIN -> null
        MainTab.WORK -> ShellTab.Work
        MainTab.BALANCE -> ShellTab.Balance
        MainTab.NOTIFICATION_CENTER -> ShellTab.NotificationCenter
        MainTab.PROFILE -> ShellTab.Profile
    }
}
