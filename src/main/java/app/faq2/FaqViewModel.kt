/*
 * Loads FAQ content from a CMS page and turns accordion nodes into tabs of sections and questions.
 * It also drives search, tab selection and question expansion for the screen. onStart, or a
 * FetchRequested event, launches buildSections, which reads the page id from a stored feature
 * flag, fetches the page previews and then fetches each page in parallel. Every page with at least
 * one accordion section becomes a FaqTab. After a successful load, the first tab whose kind equals
 * the kind derived from the user's profile is selected, otherwise tab 0. Search text moves through
 * queryFlow, and the collector in init rebuilds the matching questions from the tabs held in state
 * at that moment.
 */
package app.faq2

import androidx.lifecycle.viewModelScope
import app.builders.SectionsBuilder
import app.cms.link.LinkNode
import app.cms.link.LinkPost
import app.cms.link.LinkPostPreview
import app.connectivity.LoadingDataSource
import app.content.blocks.DriverKind
import app.content.blocks.FaqQuestion
import app.content.blocks.FaqSection
import app.content.blocks.FaqTab
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.welnovan.Feedback
import app.faq.FaqScreen
import app.faq.FaqCategoryScreen
import app.flags.FeatureFlag
import app.flagvalues.FaqContentFlag
import app.veltavel.LocationRepository
import app.locale2.SingleTextTranslations
import app.locale2.TextTranslations
import app.logging.Log2
import app.model.PartyRole
import app.model.ParticipantType
import app.nodes.headerText
import app.nodes.isHeaderOf
import app.nodes.toBlocks
import app.model3.ApiResult
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.launchmode.Navigator
import json.JsonHolder
import app.settings.ConfigKey
import app.settings.PreferenceStore
import cms.LazyHolder
import cms.getFaqPage
import cms.getFaqPagePreviews
import app.strings.FaqStrings
import app.tabs.driverKindKeywords
import app.tabs.subtitleRegex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import java.util.Locale

class FaqViewModel(
    private val screenArgs: FaqScreen,
    private val navigator: Navigator,
    private val repository: LazyHolder,
    private val profileFetcher: LocationRepository,
    private val searchState: LoadingDataSource,
    private val flagStore: PreferenceStore,
) : BaseViewModel<FaqViewState>(
        initialState = FaqViewState(isAuthorized = screenArgs.isAuthorized),
        stateKey = "FaqScreenStateKey",
    ) {
    /**
     * Holds the latest load. onStart checks it so that no second load starts while one is running.
     * FetchRequested overwrites it without looking at it.
     */
    private var fetchJob: Job? = null
    /**
     * Starts empty and is written only by setSearchQuery and onCreate. Because MutableStateFlow
     * skips equal values, the same query is not processed twice in a row.
     */
    private val queryFlow = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // collectLatest drops any unfinished handling when a newer query arrives. Results are
            // recomputed only when the query changes, not when the tabs change.
            queryFlow.collectLatest { query ->
                updateState {
                    copy(
                        searchResults =
                            if (query.isBlank()) {
                                emptyList()
                            } else {
                                // Searches question titles across every tab and section, ignoring
                                // case. For example, the query "pay" matches both "Payment" and
                                // "Prepayment".
                                tabs
                                    .flatMap { tab -> tab.sections.flatMap { it.questions } }
                                    .filter { it.title.contains(query, ignoreCase = true) }
                            },
                    )
                }
            }
        }
    }

    /**
     * Returns the preview error unchanged if the preview fetch fails. Otherwise it returns
     * SuccessResult holding a List of FaqTab. If no tab could be built, it returns the first
     * ErrorInfo among the page results instead.
     */
    private suspend fun buildSections(viewModel: FaqViewModel): ApiResult {
        val flag = FeatureFlag.FAQ_REMOTE_CONTENT
        val faqFlag =
            (
                try {
                    // The flags are stored as one JSON object string. The flag's key selects its
                    // element, which is then decoded with the flag's own serializer. Any exception
                    // is logged and treated as if no flag were set.
                    val section = viewModel.flagStore.getString(ConfigKey.FLAGS)
                    section
                        ?.let {
                            JsonHolder.json.decodeFromString(
                                JsonObject.serializer(),
                                it,
                            )[flag.key]
                        }?.let { JsonHolder.json.decodeFromJsonElement(flag.serializer, it) }
                } catch (e: Exception) {
                    Log2.log(4, "SELRINOR flag ${flag.key} parse error", e)
                    null
                }
            ) as FaqContentFlag?
        val pageId = faqFlag?.pageId ?: ""

        val linkedTabResult =
            withContext(Dispatchers.IO) {
                // Only the preview request is moved to Dispatchers.IO. The page requests below run
                // in the caller's context.
                viewModel.repository.getFaqPagePreviews(pageId)
            }

        // Any result that is not a success is returned as is, so no pages are requested.
        val previews =
            when (linkedTabResult) {
                is SuccessResult -> linkedTabResult.data as List<LinkPostPreview>
                else -> return linkedTabResult
            }

        // Pages are loaded in parallel, one per preview
        val linkPosts: List<ApiResult> =
            coroutineScope {
                // awaitAll keeps the order of previews, which lets zip pair each preview with its
                // own page. If one request throws, coroutineScope cancels the others and rethrows.
                previews
                    .map { preview ->
                        async { viewModel.repository.getFaqPage(preview.id) }
                    }.awaitAll()
            }

        val tabs =
            previews
                .zip(linkPosts)
                .mapNotNull { (preview, pageResult) ->
                    val linkPost = (pageResult as? SuccessResult)?.data as LinkPost? ?: return@mapNotNull null
                    val content = linkPost.content
                    val sections =
                        if (content != null) findAccordionSections(content.contentOrEmpty()) else emptyList()
                    if (sections.isEmpty()) return@mapNotNull null

                    // A blank page title or description falls back to the text from the preview.
                    var title = linkPost.title
                    if (title.isBlank()) title = preview.title
                    var subtitle = linkPost.description
                    if (subtitle.isBlank()) subtitle = preview.description

                    // The driver kind is recognised by a keyword at the start of the tab title
                    val normalizedTitle = title.trim().lowercase(Locale.ROOT)
                    // Entries are tried in map order, and the first key that is a prefix of the
                    // title wins. For example, "  Foo Bar " is checked as "foo bar".
                    val driverType: DriverKind? =
                        driverKindKeywords.entries
                            .firstOrNull { normalizedTitle.startsWith(it.key) }
                            ?.value

                    val label: TextTranslations =
                        when (driverType) {
                            DriverKind.HIRED_DRIVER -> FaqStrings.HiredDriver
                            DriverKind.CARRIER -> FaqStrings.Carrier
                            DriverKind.STAFF_DRIVER -> FaqStrings.StaffDriver
                            // With no driver kind, the label comes from the subtitle. If
                            // subtitleRegex matches and its first group is non-empty after
                            // trimming, that group is used; otherwise the whole trimmed subtitle
                            // is used. The first character is then uppercased, so "for everyone"
                            // becomes "For everyone".
                            null -> {
                                var text = subtitle.trim()
                                subtitleRegex
                                    .find(text)
                                    ?.groupValues
                                    ?.get(1)
                                    ?.trim()
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { text = it }
                                SingleTextTranslations(text.replaceFirstChar { it.uppercaseChar() })
                            }
                        }

                    // sortedBy places tabs with a null kind first, then orders the rest by enum
                    // order.
                    FaqTab(
                        postId = linkPost.id,
                        slug = linkPost.slug,
                        title = title,
                        label = label,
                        kind = driverType,
                        sections = sections,
                    )
                }.sortedBy { it.kind }

        // If no previews were returned, or every page loaded but none had sections, the result is
        // an empty success.
        if (tabs.isEmpty()) {
            linkPosts.filterIsInstance<ErrorInfo>().firstOrNull()?.let { return it }
        }
        return SuccessResult(tabs)
    }

    /**
     * Walks the nodes once. Accordion nodes become question sections, and other nodes go to
     * builder.addPending unless they head the next node. builder.flush is called before each new
     * section and once at the end with result.size.
     */
    private fun findAccordionSections(linkNodes: List<LinkNode>): List<FaqSection> {
        val builder = SectionsBuilder()
        val result = builder.sections

        linkNodes.forEachIndexed { index, linkNode ->
            if (linkNode.type == "accordionExt") {
                // The node right before the accordion becomes its heading when it heads it
                var headerParagraph = linkNodes.getOrNull(index - 1)
                // The previous node counts as a heading only if isHeaderOf confirms that it heads
                // this accordion.
                if (headerParagraph == null || !isHeaderOf(headerParagraph, linkNodes.getOrNull(index))) {
                    headerParagraph = null
                }

                // Fallback ids follow positions. An accordion at index 4 with no block-id is
                // "section-4", and its items are "section-4-0", "section-4-1" and so on. Dropped
                // items still use up their index.
                val title = linkNode.getAttribute("block-id") ?: "section-$index"
                val items =
                    linkNode
                        .contentOrEmpty()
                        .filter { it.type == "accordionExtItem" }
                        .mapIndexedNotNull { itemIndex, item ->
                            createFaqQuestion(item, "$title-$itemIndex")
                        }

                // An accordion with no usable questions adds nothing, but its heading is kept as a
                // pending node.
                if (items.isEmpty()) {
                    if (headerParagraph != null) {
                        builder.addPending(headerParagraph, index)
                    }
                } else {
                    val lastSection = result.lastOrNull()?.takeIf { it.questions.isNotEmpty() }
                    // The merge happens only when there is no heading, the last section has
                    // questions and nothing is pending.
                    if (headerParagraph == null && lastSection != null && builder.pendingNodes.isEmpty()) {
                        // An accordion without its own heading continues the previous section
                        result[result.size - 1] = lastSection.copy(questions = lastSection.questions + items)
                    } else {
                        builder.flush(index)
                        // Id priority is the heading's block-id, then the accordion's block-id,
                        // then "section-index".
                        val sectionId =
                            headerParagraph?.getAttribute("block-id")
                                ?: linkNode.getAttribute("block-id")
                                ?: "section-$index"
                        val sectionTitle = headerParagraph?.let { headerText(it).trim() }
                        result.add(
                            FaqSection(
                                id = sectionId,
                                title = sectionTitle,
                                questions = items,
                                blocks = emptyList(),
                            ),
                        )
                    }
                }
            } else if (!isHeaderOf(linkNode, linkNodes.getOrNull(index + 1))) {
                builder.addPending(linkNode, index)
            }
        }

        builder.flush(result.size)

        return result
    }

    /**
     * Returns null when the user is not authorized or has no profile. Staff user types are checked
     * before roles, so a staff user with the SUPPLIER role still gets STAFF_DRIVER.
     */
    private suspend fun getDriverTypeFromBasket(): DriverKind? {
        if (!screenArgs.isAuthorized) return null
        val user = profileFetcher.getLocations() ?: return null
        val role = user.status?.userType?.role
        return when {
            user.userType == ParticipantType.DRIVER_STAFF ||
                user.userType == ParticipantType.DRIVER_STAFF_LAST_MILE -> DriverKind.STAFF_DRIVER

            role == PartyRole.SUPPLIER -> DriverKind.CARRIER
            role == PartyRole.DRIVER -> DriverKind.HIRED_DRIVER
            else -> null
        }
    }

    /**
     * isLoading is set by OnClickSearch. While it is true, this clears the query and resets it
     * instead of calling super.
     */
    override suspend fun onCreate() {
        if (state.value.isLoading) {
            queryFlow.value = ""
            updateState { copy(isLoading = false, searchQuery = "") }
        } else {
            super.onCreate()
        }
    }

    /**
     * Loads only when no tabs are held and no load is running, so returning to the screen keeps
     * the existing content.
     */
    override suspend fun onStart() {
        if (state.value.tabs.isEmpty() && fetchJob?.isActive != true) {
            fetchJob =
                viewModelScope.launch {
                    val result = buildSections(this@FaqViewModel)
                    if (result is SuccessResult) {
                        val driverType = getDriverTypeFromBasket()
                        updateState {
                            copy(
                                tabs = result.data as List<FaqTab>,
                                selectedTabIndex =
                                    (result.data as List<FaqTab>).indexOfFirst { it.kind == driverType }.coerceAtLeast(0),
                            )
                        }
                    }
                }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is FetchRequested ->
                fetchJob =
                    viewModelScope.launch {
                        val result = buildSections(this@FaqViewModel)
                        if (result is SuccessResult) {
                            val driverType = getDriverTypeFromBasket()
                            updateState {
                                copy(
                                    tabs = result.data as List<FaqTab>,
                                    selectedTabIndex =
                                        (result.data as List<FaqTab>).indexOfFirst { it.kind == driverType }.coerceAtLeast(0),
                                )
                            }
                        }
                    }

            is OnSelectTab ->
                updateState {
                    // The index is stored as given, with no range check here.
                    copy(selectedTabIndex = event.index)
                }

            is OnToggleQuestion ->
                updateState {
                    copy(
                        expandedQuestionIds =
                            if (event.questionId in expandedQuestionIds) {
                                // Tapping an expanded question collapses it, and tapping a
                                // collapsed one expands it.
                                expandedQuestionIds - event.questionId
                            } else {
                                expandedQuestionIds + event.questionId
                            },
                    )
                }

            is OnClickAllQuestions -> {
                // If no section has the given id, nothing happens.
                state.value.sections
                    .find { it.id == event.sectionId }
                    ?.let { section ->
                        navigator.navigate(
                            FaqCategoryScreen(
                                screenArgs.isAuthorized,
                                section,
                            ),
                        )
                    } ?: return
            }

            is OnClickSearch -> updateState { copy(isLoading = true) }

            is OnChangeSearchQuery -> setSearchQuery(event.query)

            is FeedbackRequested -> navigator.handleEffect(Feedback(screenArgs.isAuthorized))

            is OnClickLink -> searchState.openUrl(event.href)

            is OnClickFile -> searchState.openUrl(event.file.src)
        }
    }

    /**
     * The state is updated before queryFlow, so the search text shows before the results are
     * recomputed.
     */
    private suspend fun setSearchQuery(query: String) {
        if (query == state.value.searchQuery) return
        updateState { copy(searchQuery = query) }
        queryFlow.value = query
    }

    /**
     * Returns null when the title attribute is missing or blank. The id is the item's block-id,
     * falling back to baseId.
     */
    private fun createFaqQuestion(
        item: LinkNode,
        baseId: String,
    ): FaqQuestion? {
        val questionText =
            item
                .getAttribute("title")
                ?.trim()
                .orEmpty()
        if (questionText.isEmpty()) return null

        // Content wrappers are unwrapped, other children are taken as they are
        val contentNodes =
            item
                .contentOrEmpty()
                .flatMap { node ->
                    if (node.type == "accordionExtItemContent") node.contentOrEmpty() else listOf(node)
                }

        val questionId = item.getAttribute("block-id") ?: baseId

        // Each content node can produce several blocks, and they are joined in order.
        val blocks = contentNodes.flatMap { toBlocks(it) }

        return FaqQuestion(
            id = questionId,
            title = questionText,
            answer = blocks,
        )
    }
}
