package ru.wb.quatalio

import java.util.TimeZone
import org.junit.rules.ExternalResource

/**
 * The device's time zone for a test whose checks name local days or dates (the program shows
 * them in the device's zone): set to [id] for the test and given back after it, so that the
 * result does not hang on the zone of the machine that runs it.
 */
class DeviceTimeZone(private val id: String = "Europe/Moscow") : ExternalResource() {
    private lateinit var machine: TimeZone

    override fun before() {
        machine = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(id))
    }

    override fun after() = TimeZone.setDefault(machine)
}
