/*
 * UI action carrying the subcategory theme the user picked.
 */
package app.helpdesk

import api.helpdesk.serializers.SubcategoryTheme
import app.core.coroutines.UiAction

data class ThemeSelected(val selectedTheme: SubcategoryTheme) : UiAction
