/*
 * Reads the device heading from the orientation sensor, or from the rotation vector sensor when
 * that is absent. It publishes the heading through a state flow as an azimuth in degrees, from 0
 * inclusive to 360 exclusive. After startListening registers this object, each sensor event
 * updates the flow.
 */
package app.connectivity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrientationSensor : SensorEventListener, org.koin.core.component.KoinComponent {

    @JvmField internal val sensorManager: SensorManager =
        (getKoin().get<Context>(
            Context::class,
            null,
            null
        ) as Context).getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * This is null when neither sensor exists; startListening then registers nothing and the flow
     * stays at 0.
     */
    private val rotationSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            ?: sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

    private val azimuthFlow = MutableStateFlow(0f)
    val azimuthFlowOut: StateFlow<Float> = azimuthFlow

    fun startListening() {
        rotationSensor?.let {
            sensorManager.registerListener(
                this,
                it,
                if (it.type == Sensor.TYPE_ORIENTATION) SensorManager.SENSOR_DELAY_GAME else SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val type = event?.sensor?.type
        if (type == Sensor.TYPE_ORIENTATION) {
            // event cannot be null here, because a null event leaves type null and matches neither
            // branch.
            var azimuth = event!!.values[0]
            // Wraps the angle into range: -90 becomes 270 and 370 becomes 10.
            while (azimuth < 0f) azimuth += 360f
            while (azimuth >= 360f) azimuth -= 360f
            azimuthFlow.value = azimuth
        } else if (type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event!!.values)
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
            // getOrientation gives the azimuth in radians from -π to π, so -1.5708 becomes -90
            // here and then 270 below.
            var azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
            while (azimuth < 0f) azimuth += 360f
            while (azimuth >= 360f) azimuth -= 360f
            azimuthFlow.value = azimuth
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Both arrays are reused by every rotation vector event instead of being allocated per event.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)


    companion object InstanceProvider {
        @Volatile
        @JvmField
        var instance: OrientationSensor? = null
    }
}
