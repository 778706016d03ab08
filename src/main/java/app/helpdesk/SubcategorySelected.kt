/*
 * UI action carrying the subcategory item the user picked.
 */
package app.helpdesk

import api.helpdesk.serializers.SubcategoryItem
import app.core.coroutines.UiAction

data class SubcategorySelected(val selectedSubcategory: SubcategoryItem) : UiAction
