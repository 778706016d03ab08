/*
 * Routes each sensor event by type to the matching ScannerManager call, passing the event
 * timestamp in nanoseconds unchanged and widening float values to Double; other sensor types are
 * ignored. The step baseline is the only state and lasts across events until reset.
 */
package ru.wb.lbs.scanners

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import ru.wb.lbs.ScannerManager

/**
 * Передаёт [SensorEvent] в [ScannerManager]. Значения step_counter
 * отсчитываются от первого полученного значения (rebase на 0).
 */
internal class SensorEventForwarder : SensorEventListener {
    /**
     * -1 marks that no baseline is set yet; Volatile lets a reset from another thread be seen by
     * the sensor thread.
     */
    @Volatile
    private var firstStepCount: Long = -1

    /**
     * The first reading becomes the baseline: 1520 returns 0, and a later 1535 returns 15.
     */
    private fun rebaseSteps(absolute: Long): Long {
        if (firstStepCount < 0) firstStepCount = absolute
        return absolute - firstStepCount
    }

    override fun onSensorChanged(event: SensorEvent) {
        val t = event.timestamp // ns
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                val v = event.values
                ScannerManager.addSensorAccel(t, v[0].toDouble(), v[1].toDouble(), v[2].toDouble())
            }

            Sensor.TYPE_GYROSCOPE -> {
                val v = event.values
                ScannerManager.addSensorGyro(t, v[0].toDouble(), v[1].toDouble(), v[2].toDouble())
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                val v = event.values
                ScannerManager.addSensorMag(t, v[0].toDouble(), v[1].toDouble(), v[2].toDouble())
            }

            Sensor.TYPE_PRESSURE ->
                ScannerManager.addSensorBarometer(t, event.values[0].toDouble())

            Sensor.TYPE_STEP_COUNTER ->
                ScannerManager.addSensorSteps(t, rebaseSteps(event.values[0].toLong()))
        }
    }

    override fun onAccuracyChanged(
        sensor: Sensor,
        accuracy: Int,
    ) {}

    /**
     * The next step reading becomes the new zero.
     */
    fun reset() {
        firstStepCount = -1
    }
}
