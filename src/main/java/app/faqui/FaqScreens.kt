package app.faqui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.blocks.FaqBlock
import app.content.blocks.FaqQuestion
import app.content.blocks.FileBlock
import app.content.blocks.LinkButton
import app.core.coroutines.BaseViewModel
import app.faq2.FaqViewModel
import app.faq2.FaqViewState
import app.faq2.OnChangeSearchQuery
import app.faq2.FeedbackRequested
import app.faq2.OnClickAllQuestions
import app.faq2.OnClickFile
import app.faq2.OnClickLink
import app.faq2.OnSelectTab
import app.faq2.OnToggleQuestion
import app.faq3.FaqCategoryReducer
import app.faq3.FaqCategoryViewState
import app.locale2.Translations
import app.strings.FaqStrings
import app.ui7.DispatchLambda3

/** Screen bodies of the FAQ routes. */
object FaqScreens {

    /**
     * The FAQ (FaqScreen): the search field (`OnChangeSearchQuery`) and, while a query is typed,
     * the questions it finds; otherwise the tabs (one CMS page each, a tap sends `OnSelectTab`) and
     * the selected tab's sections: the section's title and text, its questions (a tap opens or
     * closes the answer, `OnToggleQuestion`) and, for a section with questions, all its questions
     * on a screen of their own (`OnClickAllQuestions`); below them Write to support (`FeedbackRequested`).
     */
    @JvmStatic
    @Composable
    fun FaqScreen(state: FaqViewState, viewModel: FaqViewModel) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { viewModel.sendEvent(OnChangeSearchQuery(it)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            if (state.searchQuery.isNotBlank()) {
                LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                    questions(state.searchResults, state.expandedQuestionIds, viewModel)
                }
                return@Column
            }
            Row {
                state.tabs.forEachIndexed { index, tab ->
                    TextButton(onClick = { viewModel.sendEvent(OnSelectTab(index)) }, enabled = index != state.selectedTabIndex) {
                        Text(Translations.translate(tab.label))
                    }
                }
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                for (section in state.sections) {
                    section.title?.let { item { Text(it, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp)) } }
                    items(section.blocks) { Block(it, viewModel) }
                    questions(section.questions, state.expandedQuestionIds, viewModel)
                    if (section.questions.isNotEmpty()) item {
                        TextButton(onClick = { viewModel.sendEvent(OnClickAllQuestions(section.id)) }) { Text(Translations.translate(FaqStrings.AllQuestions)) }
                    }
                }
            }
            // The support form (FeedbackRequested opens FeedbackScreen).
            TextButton(onClick = { viewModel.sendEvent(FeedbackRequested) }, Modifier.fillMaxWidth()) { Text(Translations.translate(FaqStrings.WriteToSupport)) }
        }
    }

    /**
     * A FAQ section's questions (FaqCategoryScreen): the section's title and text and each
     * question, a tap opening or closing its answer (`OnToggleQuestion`).
     */
    @JvmStatic
    @Composable
    internal fun CategoryScreen(state: FaqCategoryViewState, viewModel: FaqCategoryReducer) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            state.section.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
            // The list is DispatchLambda3 kind 13: one item, the section's, drawn by CategoryItem.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), content = DispatchLambda3(13, state, viewModel) as LazyListScope.() -> Unit)
        }
    }

    /** A FAQ section's one list item (KeyedItemLambda kind 9): the section's text and its questions. */
    @Composable
    internal fun CategoryItem(state: FaqCategoryViewState, viewModel: FaqCategoryReducer) {
        Column(Modifier.fillMaxWidth()) {
            for (block in state.section.blocks) Block(block, viewModel)
            for (question in state.section.questions) key(question.id) { Question(question, question.id in state.expandedQuestionIds, viewModel) }
        }
    }

    /** Each question's title; an opened one shows its answer below it. */
    private fun LazyListScope.questions(questions: List<FaqQuestion>, expanded: Set<String>, viewModel: BaseViewModel<*>) {
        items(questions, key = { it.id }) { question -> Question(question, question.id in expanded, viewModel) }
    }

    /** A question's title; an [open] one shows its answer below it. */
    @Composable
    private fun Question(question: FaqQuestion, open: Boolean, viewModel: BaseViewModel<*>) {
        Column(Modifier.fillMaxWidth().clickable { viewModel.sendEvent(OnToggleQuestion(question.id)) }.padding(vertical = 8.dp)) {
            Text(question.title, style = MaterialTheme.typography.titleSmall)
            if (open) for (block in question.answer) Block(block, viewModel)
        }
    }

    /** A block's text; a link button and a file open their address (`OnClickLink`, `OnClickFile`). */
    @Composable
    private fun Block(block: FaqBlock, viewModel: BaseViewModel<*>) {
        when (block) {
            is LinkButton -> TextButton(onClick = { viewModel.sendEvent(OnClickLink(block.href)) }) { Text(block.text) }
            is FileBlock -> TextButton(onClick = { viewModel.sendEvent(OnClickFile(block)) }) { Text(block.text) }
            else -> if (block.text.isNotBlank()) Text(block.text)
        }
    }
}
