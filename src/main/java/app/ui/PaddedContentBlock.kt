/*
 * Emits one layout node holding a sized, padded surface with a top-start Box policy, and runs the
 * given content inside it with a content color and label text style provided. When the composer
 * allows skipping, the whole group is skipped instead.
 */
package app.ui

import kotlin.jvm.functions.Function2
import app.ui.layout.Box
import app.ui.layout.ComposableLambda
import androidx.compose.runtime.Composer
import runtime.ComposerHelper
import app.ui.layout.ComposerUpdater
import app.ui.layout.LayoutHelpers
import app.ui.layout.SizeModifiers
import filters.LayoutModifiers

class PaddedContentBlock(
    val padding: Float,
    val spacing: Long,
    val content: ComposableLambda,
) : Function2 {
    override fun invoke(composerArg: Any?, flags: Any?): Any {
        val composer = composerArg as Composer
        val changed = (flags as Number).toInt()
        // Bit 1 of the changed flags is passed through, and the second argument is false only when
        // the low two bits equal 2.
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            val surfaceModifier = LayoutHelpers.padded(
                SizeModifiers.sized(
                    Modifier.empty,
                    BlockDefaults.itemWidth,
                    BlockDefaults.itemHeight,
                    padding,
                    8,
                ),
                BlockDefaults.contentPadding,
            )
            val contentBox = Box.measurePolicy(
                Alignments.topStart,
                false,
            )
            // This value is a hash of the composer's key hash and is written to the node as its
            // key hash.
            val minHeight =
                java.lang.Long.hashCode(composer.keyHash)
            val rootNode = composer.localMap()
            val surfaceNode = LayoutModifiers.materialize(composer, surfaceModifier)
            val nodeFactory = NodeFields.factory
            composer.startNode()
            // A new node is created only while inserting; otherwise the current node is reused and
            // only its properties are set below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, NodeFields.setMeasurePolicy, contentBox)
            ComposerUpdater.set(composer, NodeFields.setLocalMap, rootNode)
            val setContentComposition =
                NodeFields.setKeyHash
            // The key hash is rewritten only when inserting or when the remembered value differs,
            // so an unchanged node keeps its value.
            if (composer.inserting || composer.rememberedValue() != minHeight) {
                AdapterFactories.updateKeyHash(minHeight, composer, minHeight, setContentComposition)
            }
            ComposerUpdater.set(composer, NodeFields.setModifier, surfaceNode)
            val textStyle = TextStyles.resolve(TypographyKeys.label, composer)
            // The spacing value becomes the content color, and both provided values apply only
            // within the content lambda.
            ComposerHelper.provide(
                arrayOf(
                    ContentColorLocal.local.provides(ColorValue(spacing)),
                    TextStyleLocal.local.provides(textStyle),
                ),
                content,
                composer,
                8,
            )
            composer.finishNode(
                true,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
