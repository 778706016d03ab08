/*
 * List item state for one package-size row, keyed by itemId, with text dimensions and an
 * input-visibility flag.
 */
package app.packagesize

import app.list.items.ItemViewState

data class PackageSizeItemViewState(
  val secNum: Int,
  val length: String,
  val weight: String,
  val height: String,
  val showInputFields: Boolean,
  val itemId: String,
) :
  ItemViewState {

  override fun getId(): String = itemId


  companion object {
    /**
     * Sample row: number 0, empty text fields, inputs shown.
     */
    val DEFAULT = PackageSizeItemViewState(
      0,
      "",
      "",
      "",
      true,
      "12312312312312431"
    )
  }
}
