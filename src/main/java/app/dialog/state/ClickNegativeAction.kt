/*
 * A public negative-click event, keyed by a string id and compared by value.
 */
package app.dialog.state

import app.core.coroutines.UiAction

data class ClickNegativeAction(val id: String) : UiAction {
  /**
   * Its text matches ClickNegative's generated toString, so logs show both events the same way.
   */
  override fun toString(): String = "ClickNegative(id=$id)"
}
