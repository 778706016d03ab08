/*
 * UI action carrying the name of the category the user picked.
 */
package app.helpdesk

import app.core.coroutines.UiAction

data class CategorySelected(val selectedCategoryName: String) : UiAction
