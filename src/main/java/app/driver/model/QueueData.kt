/*
 * Holds a gate name and a queue number, either of which may be absent.
 */
package app.driver.model

data class QueueData(val gateName: String?, val queueNum: String?)
