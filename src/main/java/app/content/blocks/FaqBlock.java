/*
 * Common type for FAQ content blocks, each of which supplies its text through getText.
 */
package app.content.blocks;

import kotlinx.serialization.Serializable;

@Serializable
public interface FaqBlock {
    FaqBlockCompanion Companion = FaqBlockCompanion.INSTANCE;

    String getText();
}
