package app.faq2

import app.content.blocks.FaqQuestion
import app.content.blocks.FaqSection
import app.content.blocks.FaqTab
import app.core.coroutines.ViewState

/**
 * State of the FAQ: its tabs (one CMS page each) and the one selected, the questions opened, the
 * search query with the questions it matches, and whether the search screen is open (isLoading,
 * which onCreate resets).
 */
data class FaqViewState(
    val isAuthorized: Boolean,
    val tabs: List<FaqTab> = emptyList(),
    val selectedTabIndex: Int = 0,
    val expandedQuestionIds: Set<String> = emptySet(),
    val searchQuery: String = "",
    val searchResults: List<FaqQuestion> = emptyList(),
    val isLoading: Boolean = false,
) : ViewState {
    /** The selected tab's sections; none before the tabs load. */
    val sections: List<FaqSection>
        get() = tabs.getOrNull(selectedTabIndex)?.sections ?: emptyList()
}
