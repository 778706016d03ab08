package app.faq3

import app.content.blocks.FaqSection
import app.core.coroutines.ViewState

/**
 * State of one FAQ category screen: whether the user is signed in, the section shown and the ids
 * of the questions opened (SuspendAction kind 12 toggles one in or out).
 */
internal data class FaqCategoryViewState(
    @JvmField val isAuthorized: Boolean,
    @JvmField val section: FaqSection,
    @JvmField val expandedQuestionIds: Set<String>,
) : ViewState
