/*
 * Holds an upload url and object key, with an optional expiry time.
 */
package app.driver.model

data class TareDefectPresign(val uploadUrl: String, val objectKey: String, val expiresAt: Long?)
