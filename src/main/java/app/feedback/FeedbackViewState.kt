/*
 * Holds one immutable snapshot of the feedback form, which FeedbackViewModel rebuilds with copy
 * whenever a field flow changes. theme holds only the chosen theme's name, while themeList carries
 * the whole category tree.
 */
package app.feedback

import api.helpdesk.serializers.CategoryItem
import app.core.coroutines.ViewState
import app.model.Country
import app.model.PickedFile

public data class FeedbackViewState(
    val isAuthorized: Boolean,
    val name: String,
    val country: Country,
    val phone: String,
    val email: String,
    val category: String?,
    val subcategory: String?,
    val theme: String?,
    val themeList: List<CategoryItem>,
    val message: String,
    val pickedFile: PickedFile?,
    val isRulesAccepted: Boolean,
    val isLoaderButton: Boolean,
    val isButtonActive: Boolean,
    val isVisibleFileBS: Boolean
) : ViewState
