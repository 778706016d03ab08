/*
 * Links a shipment's tare to its photo file name and url, both optional.
 */
package app.driver.model

data class TareBrireNiaInfo(val shipmentId: Long, val tareId: Long, val tareType: String, val photoFileName: String?, val photoUrl: String?)
