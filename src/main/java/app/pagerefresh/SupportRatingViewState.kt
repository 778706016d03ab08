package app.pagerefresh

import api.helpdesk.serializers.SupportTicketItem
import app.core.coroutines.ViewState
import app.locale2.TextTranslations

/**
 * Represents the view state of the support rating.
 *
 * @property rating The ticket rating.
 * @property comment The comment left by the user.
 * @property isLoaderButton Whether the loader button is shown or not.
 * @property isLoaderButtonBSReopen Whether the loader button is shown in the bottom sheet for
 * reopening the ticket.
 * @property supportTicketItem The support ticket item that the rating is for.
 * @property showReopenButton Whether the reopen button is shown.
 * @property ratingText The text value to display for the rating.
 * @property isEnableSendButton Whether the send button should be enabled or not.
 */
data class SupportRatingViewState(
    val rating: Int,
    val comment: String,
    val isLoaderButton: Boolean,
    val isLoaderButtonBSReopen: Boolean,
    val supportTicketItem: SupportTicketItem?,
    val showReopenButton: Boolean,
    val ratingText: TextTranslations,
    val isEnableSendButton: Boolean,
) : ViewState
