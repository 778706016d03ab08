package app.ui.tasks.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.blocks.FaqBlock
import app.content.blocks.FaqSection
import app.content.blocks.FileBlock
import app.content.blocks.LinkButton
import app.locale2.Translations
import app.strings.FaqStrings

/**
 * A FAQ section in its plainest form: its title, its text blocks, each question (a tap hands its id to
 * [onToggle]; an open one, its id in [openIds], shows its answer) and, when it has questions, All
 * questions (the section's id to [onAll]). Links and files hand their href or block to [onLink] and
 * [onFile]. Guess: the layout.
 */
@Composable
fun TaskRow(
    modifier: Modifier,
    section: FaqSection,
    openIds: Set<String>,
    onToggle: (String) -> Unit,
    onLink: (String) -> Unit,
    onFile: (FileBlock) -> Unit,
    onAll: (String) -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        section.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        for (block in section.blocks) SectionBlock(block, onLink, onFile)
        for (question in section.questions) {
            Column(Modifier.fillMaxWidth().clickable { onToggle(question.id) }.padding(vertical = 8.dp)) {
                Text(question.title)
                if (question.id in openIds) for (block in question.answer) SectionBlock(block, onLink, onFile)
            }
        }
        if (section.questions.isNotEmpty()) {
            TextButton(onClick = { onAll(section.id) }) { Text(Translations.translate(FaqStrings.AllQuestions)) }
        }
    }
}

@Composable
private fun SectionBlock(block: FaqBlock, onLink: (String) -> Unit, onFile: (FileBlock) -> Unit) {
    when (block) {
        is LinkButton -> TextButton(onClick = { onLink(block.href) }) { Text(block.text) }
        is FileBlock -> TextButton(onClick = { onFile(block) }) { Text(block.text) }
        else -> Text(block.text)
    }
}
