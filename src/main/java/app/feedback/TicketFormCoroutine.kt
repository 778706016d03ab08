/*
 * Keeps the feedback view state in step with the form inputs and with the load states of two
 * ticket-creation requests. observeTicketForm combines ten form flows and the help desk and drive
 * feedback create-ticket states from StateCache. Each time any of them emits, it resolves the
 * category, subcategory and theme from the loaded categories and writes every value into the state
 * through updateState.
 */
package app.feedback

import api.helpdesk.serializers.CategoryItem
import api.helpdesk.serializers.SubcategoryTheme
import app.common.state.LoadState
import app.common.state.StateCache
import app.core.flow.combineAndCollect
import app.model.Country
import app.model.PickedFile
import app.request3.RequestType

internal suspend fun FeedbackViewModel.observeTicketForm() {
    combineAndCollect(
        name,
        country,
        phone,
        email,
        categories,
        selectedTheme,
        message,
        isAgreementChecked,
        isCopyRequested,
        pickedFile,
        StateCache.getState(RequestType.HELP_DESK_CREATE_TICKET),
        StateCache.getState(RequestType.DRIVE_FEEDBACK_CREATE_TICKET),
    ) { name: String,
        country: Country,
        phone: String,
        email: String,
        categories: List<CategoryItem>?,
        selectedTheme: SubcategoryTheme?,
        message: String,
        isAgreementChecked: Boolean,
        isCopyRequested: Boolean,
        pickedFile: PickedFile?,
        helpDeskState: LoadState,
        driveFeedbackState: LoadState ->
        // The form works within the "general-carriages" category and its "registration" subcategory
        val category = categories?.firstOrNull { it.slug == "general-carriages" }
        // If categories are null or a slug is not found, this step and every step after it gives
        // null.
        val subcategory = category?.subcategories?.firstOrNull { it.slug == "registration" }
        // The theme is matched by slug against the selected theme, so the state keeps the loaded
        // theme object rather than the selected one.
        val theme = subcategory?.themes?.firstOrNull { it.slug == selectedTheme?.slug }
        updateState {
            // The two create-ticket states are stored in separate fields, one for each request
            // type.
            it.copy(
                name = name,
                country = country,
                phone = phone,
                email = email,
                category = category,
                subcategory = subcategory,
                theme = theme,
                message = message,
                pickedFile = pickedFile,
                isAgreementChecked = isAgreementChecked,
                helpDeskCreateTicketState = helpDeskState,
                driveFeedbackCreateTicketState = driveFeedbackState,
                isCopyRequested = isCopyRequested,
            )
        }
    }
}
