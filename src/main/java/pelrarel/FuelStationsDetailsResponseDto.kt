/*
 * Wraps a station detail response in optional data and error parts, each defaulting to null.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
public data class FuelStationsDetailsResponseDto(
  public val data: FuelStationsDetailsDataDto? = null,
  public val error: PelraRelErrorDto? = null,
) {
}
