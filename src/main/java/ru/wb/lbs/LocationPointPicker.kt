package ru.wb.lbs

import android.location.Location

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.wb.lbs.scanners.LocationScan

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration

/**
 * Добавляет точки напрямую через [LocationScan].
 *
 * pick() — однократная запись.
 * pickSeries(count) — count записей с паузой от [intervalProvider] между ними; пока идёт серия,
 * [inProgress] = true, [isFinished] возвращает false.
 */
class LocationPointPicker(
    private val locationScanner: () -> LocationScan,
    private val intervalProvider: () -> Duration,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    private var job: Job? = null
    private val inProgress = AtomicBoolean(false)

    // Cancels an in-progress series.
    fun cancel() {
        job?.cancel(null)
    }

    // True when no series is currently running.
    fun isFinished(): Boolean = !inProgress.get()

    // Write a single point immediately if the location scanner is created.
    fun pick(lat: Double, lon: Double, accuracy: Float) {
        locationScanner().let { scan ->
            if (scan.isCreated()) {
                val location = Location(LocationScanConstants.GPS_PROVIDER).apply {
                    latitude  = lat
                    longitude = lon
                    speed    = 0f
                    this.accuracy = accuracy
                    time = System.currentTimeMillis()
                }
                scan.onLocationReceived(location)
            }
        }
    }

    // Write [count] points with a pause from [intervalProvider] between each.
    // Ignored while a series is already running.
    fun pickSeries(lat: Double, lon: Double, accuracy: Float, count: Int) {
        if (!inProgress.compareAndSet(false, true)) return  // already running
        job = CoroutineScope(dispatcher).launch {
            try {
                repeat(count) { i ->
                    this@LocationPointPicker.pick(lat, lon, accuracy)
                    if (i < count - 1) delay(intervalProvider())
                }
            } finally {
                inProgress.set(false)
            }
        }
    }
}
