/*
 * Inline value class that gives the device identifier string its own distinct type.
 */
package ru.melrovio.analytics.device

@JvmInline
value class DeviceId(val id: String)
