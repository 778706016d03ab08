/*
 * Holds a driver's name together with an id that may be null.
 */
package app.address.model

data class DriverData(val id: Long?, val name: String)
