/*
 * Serializable courier-task step holding only a client address id.
 */
package app.quatalio.flow

import kotlinx.serialization.Serializable

@Serializable
public data class ScanClientIssue(
  val clientAddressId: String
) : CourierTaskSteps
