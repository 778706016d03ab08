/*
 * Holds one client return item as shown on screen, with its id required by IssuanceItemState.
 */
package clientreturn.state

import ui.state2.IssuanceItemState

data class ClientReturnItemViewState(
  override val id: String,
  val imageUrl: String?,
  val name: String?,
  val isDefective: Boolean,
  val isSeller: Boolean,
  val description: String?,
  val photos: List<String>,
  val isSelected: Boolean
) : IssuanceItemState {

  companion object {
    /**
     * Fixed sample values with an empty id, no photos and not selected.
     */
    val DEFAULT = ClientReturnItemViewState(
      id = "",
      imageUrl = "imageUrl",
      name = "Холодильник Samsung M232",
      isDefective = true,
      isSeller = false,
      description = "description",
      photos = emptyList(),
      isSelected = false,
    )
  }
}
