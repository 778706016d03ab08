package app.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.comments.SpeedingViolationDetailsViewState
import app.ui7.ReportSections

/**
 * The violation card's details row (app/net/ChannelTask kind 4; [kind] 25 is the one asked for):
 * ReportSections.DetailsSection of [section].
 */
@Suppress("FunctionName")
fun SectionContent(kind: Int, section: SpeedingViolationDetailsViewState): @Composable LazyItemScope.() -> Unit = when (kind) {
    25 -> { { ReportSections.DetailsSection(section, Modifier, currentComposer, 0) } }
    else -> throw IllegalStateException("SectionContent kind $kind stands in no file")
}
