package ru.wb.lbs

import android.location.Location
import android.util.Log
import androidx.annotation.Keep
import locationmock.markMock

@Keep
data class LocationData(
    val x: Double = 0.0, // долгота
    val y: Double = 0.0, // широта
    val z: Double = 0.0, // позиция по z
    val timestamp: Long = 0L, // время получения
    val bearing: Float = 0f, // курс
    val speed: Float = 0f, // скорость
    val provider: String = "", // провайдер
    val accuracy: Float = 0f, // точность позиции
    val altAccuracy: Float = 0f, // точность по z
    val speedAccuracy: Float = 0f, // точность по скорости
    val bearingAccuracy: Float = 0f, // точность курса
    val isMock: Boolean = false // признак, что локация сгенерирована (mock)
) {
    /**
     * Only position, accuracy, time and speed are copied; z, bearing and the other accuracies are
     * dropped.
     */
    fun toLocation(): Location {
        val loc = Location(provider)
        loc.latitude = this.y
        loc.longitude = this.x
        loc.accuracy = this.accuracy
        loc.time = this.timestamp
        loc.speed = this.speed
        if (isMock) {
            try {
                // The mock flag is set on a best-effort basis: if the call is unavailable at
                // runtime, it is logged and the Location is returned unmarked.
                loc.markMock()
            } catch (e: NoSuchMethodError) {
                Log.w("LBS", "setIsFromMockProvider not available", e)
            } catch (e: IllegalAccessError) {
                Log.w("LBS", "setIsFromMockProvider not available", e)
            }
        }
        return loc
    }
}
