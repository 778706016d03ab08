package app.ui.screens

import app.compose.foundation.layout.Arrangements
import app.compose.foundation.layout.Layouts
import app.compose.foundation.layout.RowMeasurePolicies
import layout.SizeModifiers
import app.compose.foundation.layout.WeightModifier
import app.compose.foundation.shape.Shapes
import app.compose.graphics.Colors
import app.compose.graphics.SolidColorBrush
import app.compose.layout.helpers.LayoutHelpers
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerDefaults
import androidx.compose.runtime.Updater
import filters.Alignments
import app.compose.ui.ComposedModifiers
import filters.ModifierCompanion
import app.compose.ui.draw.ClipModifiers
import app.compose.ui.node.NodeUpdaters
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import app.compose.vector.VectorBuilder
import app.compose.vector.VectorDefaults
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function0 as NoArgFunction
import app.core.coroutines.BaseViewModel
import app.graphics.paths.PathHelpers
import app.locale2.Language
import app.ui.design.DesignKit
import app.ui.design.RadioButtons
import app.ui.flags.english.EnglishFlag
import app.ui.flags.tajik.TajikistanFlag
import app.ui.flags.turkey.TurkeyFlag
import app.ui.flags.uzbek.UzbekistanFlag
import app.ui.kit.ArmeniaFlag
import app.ui.kit.ClickModifiers
import app.ui3.ListItemScope
import app.platform.Dimens
import app.ui.widgets.ComposeParts
import app.ui.widgets.GeorgiaFlag
import app.ui.widgets.KazakhstanFlag
import app.ui.widgets.LifecycleParts
import util.preconditions.Preconditions
import com.google.crypto.tink.shaded.protobuf.n1_2
import java.util.ArrayList

/**
 * One composable-lambda class serving seven list and screen bodies; type selects the body, and
 * ref1/ref2 carry the captured values whose casts each branch assumes. Any type outside 0..6 falls
 * to the packages branch, so a wrong type fails only at its cast.
 */
class FlagScreenContent(
    @JvmField val type: Int,
    @JvmField val ref1: Any?,
    @JvmField val ref2: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1 is the item scope, p2 the item index or nav entry, p3 the Composer and p4 the
     * changed-bits int; branch 1 ignores p4. Always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val modifier = ModifierCompanion
        val empty = ComposerDefaults.Empty
        when (type) {
            0 -> {
                val vm_ = ref1 as BaseViewModel
                val selected_ = ref2 as Language
                val scope_ = p1 as ListItemScope
                val param_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                // Bits 0x30 hold the index's changed state; when both are clear the caller gave no
                // answer, so it is asked here: 32 means changed, 16 means unchanged.
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(param_)) 32 else 16)
                }
                // The body runs unless bits show a non-forced pass with the index unchanged (0x91
                // masked equals 144, i.e. 0x80 and 0x10 set with bit 1 clear); otherwise the group
                // is skipped as a whole.
                if (composer_.shouldExecute(bits_ and 1, (bits_ and 0x91) != 144)) {
                    val rowModifier_ = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 45f)
                    // The remembered click is rebuilt when the index changed (0x70 equals 32) or
                    // the view model is a different instance, so a recycled row never calls back
                    // with a stale index.
                    val changed_ = ((bits_ and 0x70) == 32) or composer_.changedInstance(vm_)
                    var onClick_ = composer_.rememberedValue()
                    // Comparing against the composer's empty marker catches the first composition,
                    // when nothing has been remembered yet.
                    if (changed_ || onClick_ === empty) {
                        onClick_ = IndexedClick(vm_, param_, 0)
                        composer_.updateRememberedValue(onClick_)
                    }
                    val clickableRow_ = ClickModifiers.onClick(rowModifier_, onClick_ as NoArgFunction<*>)
                    val spacing_ = Dimens.horizontalSpacing
                    val paddedRow_ = Layouts.paddingSymmetric(clickableRow_, spacing_, 0.0f, 2)
                    val centerVertically_ = Alignments.CenterVertically
                    val rowArrangement_ = Arrangements.Start
                    // The trailing 48 passes the caller's changed flags for the arrangement and
                    // alignment arguments, telling the policy call they are stable.
                    val outerPolicy_ = RowMeasurePolicies.rowMeasurePolicy(rowArrangement_, centerVertically_, composer_, 48)
                    val outerKeyHash_ = composer_.compoundKeyHash.hashCode()
                    val outerLocals_ = composer_.currentCompositionLocalMap
                    val outerModifier_ = ComposedModifiers.materialize(composer_, paddedRow_)
                    val nodeFactory_ = NodeUpdaters.Constructor
                    // Outer row: flag, label and radio button
                    composer_.startReusableNode()
                    // A node is built only while inserting; on recomposition the existing node is
                    // reused and the Updater calls apply only changed values.
                    if (composer_.inserting) {
                        composer_.createNode(nodeFactory_)
                    } else {
                        composer_.useNode()
                    }
                    val setMeasurePolicy_ = NodeUpdaters.SetMeasurePolicy
                    Updater.set(composer_, setMeasurePolicy_, outerPolicy_)
                    val setLocals_ = NodeUpdaters.SetLocals
                    Updater.set(composer_, setLocals_, outerLocals_)
                    val setKeyHash_ = NodeUpdaters.SetKeyHash
                    Updater.set(composer_, setKeyHash_, outerKeyHash_)
                    val initNode_ = NodeUpdaters.InitNode
                    Updater.initialize(composer_, initNode_)
                    val setModifier_ = NodeUpdaters.SetModifier
                    Updater.set(composer_, setModifier_, outerModifier_)
                    val innerPolicy_ = RowMeasurePolicies.rowMeasurePolicy(rowArrangement_, Alignments.Top, composer_, 0)
                    val innerKeyHash_ = composer_.compoundKeyHash.hashCode()
                    val innerLocals_ = composer_.currentCompositionLocalMap
                    val innerModifier_ = ComposedModifiers.materialize(composer_, modifier)
                    // Inner row: flag and language name
                    composer_.startReusableNode()
                    if (composer_.inserting) {
                        composer_.createNode(nodeFactory_)
                    } else {
                        composer_.useNode()
                    }
                    Updater.set(composer_, setMeasurePolicy_, innerPolicy_)
                    Updater.set(composer_, setLocals_, innerLocals_)
                    LayoutHelpers.setKeyHash(innerKeyHash_, composer_, setKeyHash_, composer_, initNode_)
                    Updater.set(composer_, setModifier_, innerModifier_)
                    val flagModifier_ = ClipModifiers.clip(modifier, Shapes.roundedCorner(Dimens.cornerRadius))
                    // param_ is used as an ordinal into Language.entries, so the list must follow
                    // enum order and hold exactly one row per entry; a larger index throws.
                    val language_ = Language.entries[param_]
                    // The when must cover every Language entry; a new language needs a flag here
                    // or compilation fails.
                    val flag_ = when (language_) {
                        Language.RU -> LifecycleParts.russiaFlag()
                        Language.EN -> EnglishFlag.icon()
                        Language.HY -> ArmeniaFlag.icon()
                        Language.KA -> GeorgiaFlag.icon()
                        Language.KK -> KazakhstanFlag.icon()
                        Language.TR -> {
                            // Built once, then cached
                            var icon_ = TurkeyFlag.cached
                            if (icon_ == null) {
                                // Viewport is 24 by 25 units; the background path below runs from
                                // -2 to 34 horizontally, past both edges, so the rounded clip
                                // always shows full colour.
                                val builder_ = VectorBuilder("FlagTurkey", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
                                val defaultFillType_ = VectorDefaults.DefaultFillType
                                val noClip_ = emptyList<Nothing>()
                                builder_.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, noClip_)
                                builder_.clearGroup()
                                builder_.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, noClip_)
                                val redFill_ = SolidColorBrush(Colors.fromArgb(4293069335L))
                                val background_ = ArrayList<Any>(32)
                                background_.add(MoveTo(-2.0f, 0.5f))
                                background_.add(HorizontalTo(34.0f))
                                background_.add(VerticalTo(24.5f))
                                background_.add(HorizontalTo(-2.0f))
                                background_.add(VerticalTo(0.5f))
                                background_.add(Close)
                                // Red background first so the white star and crescent path, added
                                // after, draws on top of it.
                                VectorBuilder.addPath(builder_, background_, 0, redFill_, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
                                val whiteFill_ = SolidColorBrush(Colors.fromArgb(4294967295L))
                                // Star, then crescent
                                val path_ = PathHelpers.startLine(14.7f, 12.5f, 20.1272f, 10.7368f)
                                path_.lineTo(16.7728f, 15.3532f)
                                path_.verticalLineTo(9.6468f)
                                PathHelpers.twoLinesTo(path_, 20.1272f, 14.2632f, 14.7f, 12.5f)
                                // The crescent is two arcs of different radii joined at the same
                                // two end points, leaving a filled moon shape rather than a disc.
                                path_.moveTo(15.07f, 15.7084f)
                                path_.curveTo(14.3749f, 16.8069f, 13.3418f, 17.6499f, 12.1262f, 18.1106f)
                                path_.curveTo(10.9106f, 18.5713f, 9.5782f, 18.6247f, 8.3297f, 18.2628f)
                                path_.curveTo(7.0811f, 17.901f, 5.9838f, 17.1434f, 5.2029f, 16.1041f)
                                path_.curveTo(4.4221f, 15.0648f, 3.9999f, 13.8f, 3.9999f, 12.5f)
                                path_.curveTo(3.9999f, 11.2f, 4.4221f, 9.9352f, 5.2029f, 8.8959f)
                                path_.curveTo(5.9838f, 7.8566f, 7.0811f, 7.099f, 8.3297f, 6.7372f)
                                path_.curveTo(9.5782f, 6.3753f, 10.9106f, 6.4287f, 12.1262f, 6.8894f)
                                path_.curveTo(13.3418f, 7.3501f, 14.3749f, 8.1931f, 15.07f, 9.2916f)
                                path_.curveTo(14.4209f, 8.5693f, 13.5679f, 8.0608f, 12.6237f, 7.8334f)
                                path_.curveTo(11.6796f, 7.606f, 10.6886f, 7.6704f, 9.7818f, 8.018f)
                                path_.curveTo(8.875f, 8.3656f, 8.0949f, 8.9801f, 7.5447f, 9.7803f)
                                path_.curveTo(6.9944f, 10.5805f, 6.6998f, 11.5288f, 6.6998f, 12.5f)
                                path_.curveTo(6.6998f, 13.4712f, 6.9944f, 14.4195f, 7.5447f, 15.2197f)
                                path_.curveTo(8.0949f, 16.0199f, 8.875f, 16.6344f, 9.7818f, 16.982f)
                                path_.curveTo(10.6886f, 17.3296f, 11.6796f, 17.394f, 12.6237f, 17.1666f)
                                path_.curveTo(13.5679f, 16.9392f, 14.4209f, 16.4307f, 15.07f, 15.7084f)
                                path_.close()
                                VectorBuilder.addPath(builder_, path_.nodes, 0, whiteFill_, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
                                builder_.clearGroup()
                                icon_ = builder_.build()
                                TurkeyFlag.cached = icon_
                            }
                            icon_
                        }
                        Language.TJ -> TajikistanFlag.icon()
                        Language.UZ -> UzbekistanFlag.icon()
                        Language.KY -> ComposeParts.kyrgyzstanFlag()
                    }
                    DesignKit.image(flagModifier_, flag_, null, null, null, 0.0f, false, null, composer_, 0, 1020)
                    Layouts.spacer(composer_, SizeModifiers.width(modifier, spacing_))
                    DesignKit.text(
                        n1_2.t(Language.entries[param_]),
                        null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                        0.0f, null, 0.0f, 0.0f, null, null, null, false, composer_, 0, 0, 0, 0, 0, 2147483646, 2047
                    )
                    // Closes the inner row (flag and name); the next end(true) closes the outer
                    // row.
                    composer_.endNode()
                    // The constant-weight check can never fail with 1.0f, but it mirrors the
                    // library's argument check for weight.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer absorbs the free width, pushing the radio button to the
                    // far right edge.
                    Layouts.spacer(composer_, WeightModifier(1.0f, true))
                    RadioButtons.radioButton(selected_ == Language.entries[param_], null, null, false, false, 0L, 0L, composer_, 0, 126)
                    composer_.endNode()

                    // A divider follows every row except the last; both branches open a replace
                    // group with a distinct key so the group structure stays stable when a row
                    // becomes or stops being last.
                    if (param_ != Language.entries.size - 1) {
                        composer_.startReplaceGroup(235331995)
                        DesignKit.line(
                            Layouts.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 56f, 0.0f, 16f, 0.0f, 10),
                            false,
                            0L,
                            composer_,
                            6,
                            6
                        )
                        composer_.endReplaceGroup()
                    } else {
                        composer_.startReplaceGroup(235603958)
                        composer_.endReplaceGroup()
                    }
                } else {
                    composer_.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
