/*
 * Performs one of three actions on a TextLineState, chosen by kind. Kind 0 builds a
 * ParagraphLayout from the owner's current config, appends it to the given list and returns
 * whether one was built. Kind 1 sets the substitution text, creating the substitution and its
 * layout cache if needed. Any other kind sets whether the substitution is shown. The last two
 * invalidate the owner's layout, draw and semantics after changing state.
 */
package app.text3

import app.codec.ParagraphLayout
import app.codec.ParagraphList
import app.codec.TextLayoutSpec
import app.codec.TextStyle2
import app.node.NodeUtils
import app.storage.StoreFile
import app.style.ColorValue

class TextSubstitutionActions(
    val owner: TextLineState,
    val kind: Int,
) : gp.l_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val out = p1 as MutableList<ParagraphLayout>
            val params = owner.buildConfig()
            val current = owner.textStyle
            // With no labels the colour falls back to ColorValue.DEFAULT; the copy uses the
            // owner's current textStyle as its base.
            val defaultText = owner.labels?.produceColor() ?: ColorValue.DEFAULT
            val base = TextStyle2.copyWith(current, defaultText, 0L, 0L, 0, 0L, 16777214)
            val layoutDir = params.layoutDirection
            // Layout direction, density, font and font weight must all be present. If any is null,
            // nothing is added and the action returns false.
            val full: ParagraphLayout? = run {
                if (layoutDir != null) {
                    val density = params.density
                    if (density != null) {
                        val annotated = f5.g_2(params.text)
                        val font = params.font
                        val weight = params.fontWeight
                        if (font != null && weight != null) {
                            // The masked flags are shared by TextLayoutSpec and ParagraphList.
                            // annotated and base feed both layoutInfo and characterProps, so both
                            // describe the same text and style.
                            val paragraphFlags = params.flags and 8589934588L.inv()
                            val layoutInfo = TextLayoutSpec(
                                annotated,
                                base,
                                so.t_2.a,
                                params.maxLines,
                                params.softWrap,
                                params.overflow,
                                density,
                                layoutDir,
                                params.fontFamily,
                                paragraphFlags,
                            )
                            val characterProps = StoreFile(
                                annotated,
                                base,
                                so.t_2.a,
                                density,
                                params.fontFamily,
                            )
                            val paragraphList = ParagraphList(
                                characterProps,
                                paragraphFlags,
                                params.maxLines,
                                params.overflow,
                            )
                            ParagraphLayout(layoutInfo, paragraphList, params.lineHeight)
                        } else null
                    } else null
                } else null
            }
            if (full != null) out.add(full)
            full != null
        }
        1 -> {
            val newSub = (p1 as f5.g_2).b
            val sub = owner.substitution
            if (sub != null) {
                // Identical text leaves the substitution and its cache alone, but the
                // invalidations below still run and true is returned.
                if (newSub != sub.substitutedText) {
                    sub.substitutedText = newSub
                    sub.layoutCache?.update(newSub, owner.textStyle, owner.fontFamily, owner.maxLines, owner.softWrap, owner.overflow, owner.minLines)
                }
            } else {
                // A new substitution keeps the owner's rawText as its original and gets a fresh
                // cache built from the owner's style settings, given the density from buildConfig.
                val fresh = TextSubstitution(owner.rawText, newSub)
                val cache = ConfigState(newSub, owner.textStyle, owner.fontFamily, owner.maxLines, owner.softWrap, owner.overflow, owner.minLines)
                cache.setDensity(owner.buildConfig().density)
                fresh.layoutCache = cache
                owner.substitution = fresh
            }
            NodeUtils.invalidateLayout(owner)
            NodeUtils.invalidateDraw(owner)
            NodeUtils.invalidateSemantics(owner)
            true
        }
        else -> {
            val showing = p1 as Boolean
            val sub = owner.substitution
            // Without a substitution there is nothing to show or hide, so false is returned and
            // nothing is invalidated.
            if (sub == null) {
                false
            } else {
                sub.isShowingSubstitution = showing
                NodeUtils.invalidateLayout(owner)
                NodeUtils.invalidateDraw(owner)
                NodeUtils.invalidateSemantics(owner)
                true
            }
        }
    }
}
