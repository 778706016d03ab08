/*
 * A public positive-click event whose toString matches ClickPositive's generated form.
 */
package app.dialog.state

import app.core.coroutines.UiAction

data class ClickPositiveAction(val id: String) : UiAction {
  override fun toString(): String = "ClickPositive(id=$id)"
}
