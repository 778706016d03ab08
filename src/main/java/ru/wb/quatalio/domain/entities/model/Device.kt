/*
 * Value holder pairing a device's identifier and name with its connection state and an integer
 * signal reading.
 */
package ru.wb.quatalio.domain.entities.model

data class Device(
    val identifier: String,
    val name: String,
    val state: ConnectedState,
    val signal: Int
)
