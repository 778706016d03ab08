/*
 * Immutable snapshot of the create-ticket form that the view model replaces through copy. It holds
 * the loaded category tree, the current picks, the attachment and the loading and dialog flags.
 * Three derived flags count a level as chosen when a choice was made or when there is nothing to
 * choose from.
 */
package app.helpdesk

import app.quatalio.flow.FilterState
import app.quatalio.flow.FilterStateInitial
import app.label.ActionType2
import app.locale2.TextTranslations
import app.model.PickedFile
import api.helpdesk.serializers.CategoryItem
import api.helpdesk.serializers.SubcategoryItem
import api.helpdesk.serializers.SubcategoryTheme
import app.core.coroutines.ViewState

/**
 * Only the constructor properties take part in copy and equals; the body flags are recomputed for
 * each instance.
 */
data class CreateTicketViewState(
    val selectedCategory: CategoryItem? = null,
    val selectedSubcategory: SubcategoryItem? = null,
    val selectedTheme: SubcategoryTheme? = null,
    val categoriesNames: List<CategoryItem> = emptyList(),
    val subcategories: List<SubcategoryItem> = emptyList(),
    val themes: List<SubcategoryTheme> = emptyList(),
    val name: String? = null,
    val mime: String? = null,
    val pickedFile: PickedFile? = null,
    val sizeKb: Int? = null,
    val isSizeExceeded: Boolean = false,
    val isLoadingScreen: Boolean = true,
    val isSendingTicket: Boolean = false,
    val createTicketCategory: FilterState = FilterStateInitial,
    val initCourierTaskMessage: TextTranslations = ActionType2.Empty,
    val isSgtAvailable: Boolean = false,
    val isCreationChekValid: Boolean = false,
    val isForbiddenCreateTicketDialogState: Boolean = false,
) : ViewState {

    /**
     * True before any categories load, since the list is still empty. Once they load, it stays
     * false until a category is picked.
     */
    val categorySelected = categoriesNames.isEmpty() || selectedCategory != null
    /**
     * A category without subcategories leaves this list empty, so this level counts as chosen.
     */
    val subcategorySelected = subcategories.isEmpty() || selectedSubcategory != null
    /**
     * Likewise true when the picked subcategory offers no themes, or when no subcategory is picked
     * at all.
     */
    val themeSelected = themes.isEmpty() || selectedTheme != null
}
