/*
 * Serializable notification-center step that carries the chosen filter category.
 */
package app.quatalio.flow

import kotlinx.serialization.Serializable

@Serializable
public data class CreateSupportMessage(
  val category: FilterState
) : NotificationCenterSteps
