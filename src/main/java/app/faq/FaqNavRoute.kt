package app.faq

import app.content.blocks.FaqSection
import app.launchmode.Destination
import kotlinx.serialization.Serializable

/**
 * The routes of the FAQ flow; encoded through FaqNavRoutesSerializerHolder.
 */
internal sealed interface FaqNavRoute : Destination

/** One FAQ section with its text blocks. */
@Serializable
internal data class FaqSectionScreen(
    val isAuthorized: Boolean,
    val section: FaqSection,
) : FaqNavRoute
