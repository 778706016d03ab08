/*
 * Registers one SensorEventForwarder for up to five sensors in create, with events delivered on a
 * dedicated HandlerThread, and unregisters it in destroy. All work happens through these
 * registrations, which is why startScan is empty. The step counter is registered only when
 * activity recognition is allowed at create time, so a permission granted later takes effect only
 * after destroy and create.
 */
package ru.wb.lbs.scanners

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import ru.wb.lbs.IScan

/**
 * Сканер сенсоров: акселерометр, гироскоп, магнитометр, барометр и шагомер.
 * События принимаются на отдельном HandlerThread.
 */
class SensorScan : IScan {
    private lateinit var sensorManager: SensorManager
    private var handlerThread: HandlerThread? = null
    private val forwarder = SensorEventForwarder()

    @Volatile
    private var isCreated: Boolean = false

    override fun create(ctx: Context) {
        if (isCreated()) return

        val thread = HandlerThread("lbs-sensor").apply { start() }
        handlerThread = thread
        sensorManager = ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val handler = Handler(thread.looper)

        // A sensor the device lacks is skipped silently; periodUs is a sampling-period hint in
        // microseconds, e.g. 20_000 for about 50 events per second.
        fun register(
            type: Int,
            periodUs: Int,
        ) {
            val sensor = sensorManager.getDefaultSensor(type) ?: return
            sensorManager.registerListener(forwarder, sensor, periodUs, handler)
        }
        register(Sensor.TYPE_ACCELEROMETER, PERIOD_ACCEL_US)
        register(Sensor.TYPE_GYROSCOPE, PERIOD_GYRO_US)
        register(Sensor.TYPE_MAGNETIC_FIELD, PERIOD_MAG_US)
        register(Sensor.TYPE_PRESSURE, PERIOD_BARO_US)
        if (hasActivityRecognitionPermission(ctx)) {
            register(Sensor.TYPE_STEP_COUNTER, PERIOD_STEP_US)
        }
        isCreated = true
    }

    /**
     * unregisterListener needs the lateinit sensorManager, hence the isCreated guard; resetting
     * the forwarder makes step counts start from zero again after a later create.
     */
    override fun destroy(ctx: Context) {
        if (isCreated()) {
            sensorManager.unregisterListener(forwarder)
        }
        handlerThread?.quitSafely()
        forwarder.reset()
        isCreated = false
    }

    override fun isCreated(): Boolean = isCreated

    override fun needPeriodicScan(): Boolean = true

    // ACTIVITY_RECOGNITION — runtime, API 29+; step-counter регистрируется условно (см. create).
    override fun neededPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= 29) {
            listOf(Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            emptyList()
        }

    /**
     * Below API 29 this permission is not granted at runtime, so true is returned.
     */
    private fun hasActivityRecognitionPermission(ctx: Context): Boolean =
        if (Build.VERSION.SDK_INT >= 29) {
            ctx.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    // Сенсоры непрерывные — периодический scan ничего не делает.
    override fun startScan(ctx: Context) {
    }

    companion object {
        private const val PERIOD_ACCEL_US = 20_000 // 50 Hz
        private const val PERIOD_GYRO_US = 10_000 // 100 Hz
        private const val PERIOD_MAG_US = 40_000 // 25 Hz
        private const val PERIOD_BARO_US = 500_000 // 2 Hz
        private const val PERIOD_STEP_US = 0 // SENSOR_DELAY_FASTEST
    }
}
