/*
 * UI action that hands one PartnershipItemView to whichever handler receives it.
 */
package partnerships

import app.core.coroutines.UiAction

data class GoToPartnershipDetail(
    val partnership: PartnershipItemView
) : UiAction
