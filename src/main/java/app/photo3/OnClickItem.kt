/*
 * UI action that carries the package item the user clicked.
 */
package app.photo3

import app.core.coroutines.UiAction

internal data class OnClickItem(val item: PackageItemViewState) : UiAction
