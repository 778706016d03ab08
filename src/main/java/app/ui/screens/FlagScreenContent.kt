/*
 * Supplies the content of list rows, grid cells and animated navigation entries through one
 * four-argument function whose integer type picks the branch. ref1 and ref2 carry the state, view
 * model or lookup map that the branch reads. p1 to p4 are the item or animated scope, the item
 * index or navigation entry, the Composer, and an integer change mask. Each item branch first
 * completes the mask for its index, then either emits the row or skips the group. Click handlers
 * live in the composer's remembered slots and are rebuilt only when what they capture changes, and
 * rows that lay out children open a reusable layout node and close it after their children.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import app.quatevel.QuateVelViewModel
import app.quatevel.QuateVelViewState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function0
import app.documents.UploadStatus
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import app.ui.components.IndexedLambda
import app.ui.widgets.ComposeParts
import app.ui.screens.DeferredAction
import androidx.compose.foundation.lazy.LazyItemScope
import app.logs.LogScreenSideEffects
import app.logs.LogViewState
import app.ui.button.ButtonKt
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import layout.SizeModifiers
import actions.ActionLambda
import app.basket.BasketViewState
import app.network.entities2.FullOffice
import app.strings.items.PieceTexts
import app.strings.resolveStringResource
import app.ui.components.OfficeRows
import kotlin.jvm.functions.Function1
import app.packages.PackagesViewModel
import app.photo3.PackageItemViewState
import app.ui.dividers.Dividers
import app.ui.packages.PackageCards
import app.platform.Dimens
import layout.PaddingModifiers
import java.util.ArrayList
import app.core.coroutines.BaseViewModel
import fuel.cards.FuelCardsViewState
import app.zentador.ZentaDorEntry
import app.ui.fuelcards.ZentaDorItems
import app.ui.modifier.BackgroundModifiers
import layout.LayoutFacade
import bridevia.ChangeVatViewState
import vat.ChangeVatViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import filters.LayoutModifiers
import node.NodeFields
import runtime.ComposerUpdater
import util.preconditions.Preconditions
import app.ui.button.ChipsKt
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import theme.ThemeColors
import composables.ComposableLambdaFactory
import app.ui7.ComposeScreenLambda2
import app.ui7.DriverScreens
import androidx.lifecycle.Lifecycle
import app.compose.animation.TransitionHolder
import androidx.compose.animation.AnimatedContentScope
import navigation.NavEntry
import app.ui.widgets.LifecycleParts
import runtime.ComposerHelper
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.navigation.ui.NavUiLocals
import app.navigation.runtime.NavLocals
import app.ui.LambdaDispatcher
import app.locale2.Language
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBIcons
import ru.wb.quatalio.ui.theme.icons.FlagArmenia
import ru.wb.quatalio.ui.theme.icons.FlagKazakhstan
import ru.wb.quatalio.ui.theme.icons.FlagTajikistan
import app.ui.flags.english.EnglishFlag
import app.ui.flags.turkey.TurkeyFlag
import app.ui.flags.uzbek.UzbekistanFlag
import app.ui.widgets.GeorgiaFlag
import vector.VectorPainterBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import app.graphics.paths.PathHelpers
import app.design.components.SelectionIndicator

/**
 * One instance serves one branch: type is fixed at construction, and ref1 and ref2 must hold the
 * types that branch casts them to, or invoke throws ClassCastException.
 */
class FlagScreenContent(
    @JvmField val type: Int,
    @JvmField val ref1: Any?,
    @JvmField val ref2: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every branch reads p3 as the Composer. Every branch except type 1 also reads p4 as the
     * change mask. Any type outside 0 to 6 falls through to the packages branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The bare Modifier companion is the start of every modifier chain built below, so no
        // branch inherits outside modifiers.
        val modifier = Modifier
        // This is the sentinel that rememberedValue returns for a slot that has never been
        // written, which marks the first composition of a row.
        val empty = Composer.Empty
        when (type) {
            2 -> {
                // The item index is used directly on this list, so the list must hold at least
                // index + 1 entries when the row composes.
                val offices_ = (ref1 as BasketViewState).offices
                val callback_ = ref2 as Function1<*, *>
                val scope_ = p1 as LazyItemScope
                val index_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                // Bits 0x30 hold what the caller knows about the index argument. If neither bit is
                // set, the composer is asked: 32 means changed, 16 means same. For example, a mask
                // of 0 with an unchanged index becomes 16.
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(index_)) 32 else 16)
                }
                // The first argument is false only when the masked bits equal 0x90. An example is
                // a mask of 0x90, where the index is unchanged and the force bit 1 is clear. In
                // that case the composer may skip the row and keep its previous output.
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    val office_ = offices_[index_] as FullOffice
                    // The shown number is one-based, so index 0 displays "1".
                    val number_ = (index_ + 1).toString()
                    val address_ = office_.address
                    val boxesCount_ = office_.boxesCount
                    val piecesLabel_ = resolveStringResource(PieceTexts.Pieces, composer_, 6)
                    // The box count and the resolved plural label are joined with a space. A count
                    // of 3 gives "3 " followed by the label.
                    val subtitle_ = "$boxesCount_ $piecesLabel_"
                    // This marks only the final row. With four offices, index 3 is last.
                    val isLast_ = index_ == offices_.size - 1
                    // The infix or evaluates both sides. Each changed call therefore reads and
                    // updates its own slot on every composition, which keeps later slots aligned.
                    val changed_ = composer_.changedInstance(callback_) or composer_.changed(office_)
                    var onClick_ = composer_.rememberedValue()
                    // A new handler is created when the callback or office differs from the last
                    // composition, or when the slot is still empty. Otherwise the stored instance
                    // is reused, so the row receives an identical lambda.
                    if (changed_ || onClick_ === empty) {
                        onClick_ = ActionLambda(21, callback_, office_)
                        composer_.updateRememberedValue(onClick_)
                    }
                    OfficeRows.officeRow(number_, address_, subtitle_, isLast_, onClick_ as Function0<*>, composer_, 0, 0)
                } else {
                    // Skipping reuses everything this row emitted before, including its remembered
                    // handler.
                    composer_.skipToGroupEnd()
                }
            }
            4 -> {
                val state_ = ref1 as LogViewState
                val callback_ = ref2 as LogScreenSideEffects
                val scope_ = p1 as LazyItemScope
                val index_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(index_)) 32 else 16)
                }
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    // The same string is both the button label and the value captured by the click
                    // handler.
                    val text_ = state_.logFiles[index_] as String
                    val buttonModifier_ = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val size_ = ButtonSize.Medium
                    // The handler depends on the side-effects object and the text. A change in
                    // either replaces it on the next composition.
                    val changed_ = composer_.changedInstance(callback_) or composer_.changedInstance(text_)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = ActionLambda(27, callback_, text_)
                        composer_.updateRememberedValue(onClick_)
                    }
                    // The button stretches to full width through buttonModifier_, uses the primary
                    // style at medium size, and gets the remembered handler.
                    ButtonKt.LabeledButton(
                        text_, onClick_ as () -> Unit, null, 0, 0, 0, buttonModifier_, null, null, 0.0f, null, 0.0f, true, ButtonStyle.Primary, size_,
                        0.0f, false, false, null, null, composer_, 0, 0, 0xC8FB8
                    )
                } else {
                    composer_.skipToGroupEnd()
                }
            }
            6 -> {
                val state_ = ref1 as QuateVelViewState
                val vm_ = ref2 as QuateVelViewModel
                val scope_ = p1 as LazyGridItemScope
                val offset_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                // The grid branch completes the index bits for offset_ the same way the list
                // branches do.
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(offset_)) 32 else 16)
                }
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    val images_ = state_.images
                    // Each image entry is a triple read three times: second is the byte array,
                    // first is the name, and third is the upload status.
                    val bytes_ = (images_[offset_] as Triple<*, *, *>).second as ByteArray
                    val name_ = (images_[offset_] as Triple<*, *, *>).first as String
                    val status_ = (images_[offset_] as Triple<*, *, *>).third as UploadStatus
                    val vmChanged_ = composer_.changedInstance(vm_)
                    // Bits 0x70 are reused instead of calling changed again. A value of 32 means
                    // the offset is known to differ from the last composition.
                    val indexBits_ = bits_ and 0x70
                    val changed_ = vmChanged_ or (indexBits_ == 32)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        // The handler captures only the view model and the offset, so a new state
                        // object alone does not rebuild it.
                        onClick_ = DeferredAction(vm_, offset_, 3)
                        composer_.updateRememberedValue(onClick_)
                    }
                    val onClickFn_ = onClick_ as Function0<*>
                    // The delete handler also captures the state. A new state instance rebuilds it
                    // even when the view model and offset are the same.
                    val deleteChanged_ = composer_.changedInstance(vm_) or (indexBits_ == 32) or composer_.changedInstance(state_)
                    var onDelete_ = composer_.rememberedValue()
                    if (deleteChanged_ || onDelete_ === empty) {
                        onDelete_ = IndexedLambda(vm_, offset_, state_, 5)
                        composer_.updateRememberedValue(onDelete_)
                    }
                    // The preview gets the bytes, status and name of this entry together with both
                    // remembered handlers.
                    ComposeParts.documentPreview(null, bytes_, status_, name_, onClickFn_, onDelete_ as Function0<*>, composer_, 0)
                } else {
                    composer_.skipToGroupEnd()
                }
            }
            3 -> {
                val state_ = ref1 as ChangeVatViewState
                // The list of accessible VAT values is indexed by the row index, so the row count
                // must not exceed its size.
                val vats_ = state_.accessibleVats
                val callbacks_ = ref2 as ChangeVatViewModel
                val scope_ = p1 as LazyItemScope
                val index_ = p2 as Int
                val composer_ = p3 as Composer
                val bitsIn_ = p4 as Int
                // This is the same completion of the index bits, written as one expression.
                val bits_ = if ((bitsIn_ and 0x30) == 0) bitsIn_ or (if (composer_.changed(index_)) 32 else 16) else bitsIn_
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    val vat_ = vats_[index_] as String
                    val fillWidth_ = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    // The handler captures the VAT value, so it is rebuilt when the string at this
                    // index changes.
                    val changed_ = composer_.changedInstance(callbacks_) or composer_.changed(vat_)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = ActionLambda(22, callbacks_, vat_)
                        composer_.updateRememberedValue(onClick_)
                    }
                    // clickable is applied before the padding, so the padded area is inside the
                    // click target. The height constraint wraps the whole chain.
                    val columnModifier_ = SizeModifiers.heightIn(
                        PaddingModifiers.padding(
                            BackgroundModifiers.clickable(fillWidth_, false, null, null, onClick_ as () -> Unit, 15),
                            16f,
                            0.0f,
                            2
                        ),
                        45f,
                        0.0f,
                        2
                    )
                    // Children stack from the top and align to the start edge.
                    val columnPolicy_ = LayoutFacade.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer_, 6)
                    // The key hash, locals and materialized modifier are gathered before the node
                    // opens, because the node setters below consume them.
                    val keyHash_ = composer_.compoundKeyHash.hashCode()
                    val locals_ = composer_.currentCompositionLocalMap
                    val materialized_ = LayoutModifiers.materialize(composer_, columnModifier_)
                    val nodeFactory_ = NodeFields.Constructor
                    // On the first composition a new node is created from the factory. Later
                    // compositions reuse the node already in the slot table.
                    composer_.startReusableNode()
                    if (composer_.inserting) {
                        composer_.createNode(nodeFactory_)
                    } else {
                        composer_.useNode()
                    }
                    // The node receives its measure policy, locals, key hash and init step, and
                    // then the modifier.
                    ComposerUpdater.set(composer_, NodeFields.SetMeasurePolicy, columnPolicy_)
                    ComposerUpdater.set(composer_, NodeFields.SetResolvedCompositionLocals, locals_)
                    ComposerUpdater.set(composer_, NodeFields.SetCompositeKeyHash, keyHash_)
                    ComposerUpdater.init(composer_, NodeFields.init)
                    ComposerUpdater.set(composer_, NodeFields.SetModifier, materialized_)
                    // A weight must be positive. With the literal 1.0 this check passes and
                    // nothing is thrown.
                    if (!(1.0f > 0.0)) {
                        Preconditions.failArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 gives the text all remaining width in the column.
                    val textModifier_ = SizeModifiers.fillMaxWidth(SizeModifiers.weight(modifier, 1.0f), 1.0f)
                    // The label text is built from the VAT value, uses the theme's body typography
                    // and primary text color, and holds a nested content lambda. That lambda is
                    // remembered under a fixed key and captures the state and the value.
                    ChipsKt.Labeled(
                        DriverScreens.vatText(vat_, vat_),
                        (composer_.consume(ThemeSetup.localTypography) as ThemeHolder).body,
                        0L,
                        (composer_.consume(ThemeSetup.localColors) as ThemeColors).primaryText(),
                        0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null,
                        false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                        textModifier_,
                        null,
                        ComposableLambdaFactory.rememberLambda(1091090483, true, ComposeScreenLambda2(2, state_, vat_), composer_),
                        false, composer_, 0, 0, 0, 0, 6, 2147483636, 1407
                    )
                    // Dividers go between rows but not after the last one. With three VATs, rows 0
                    // and 1 get a divider.
                    if (index_ != vats_.lastIndex) {
                        // Each branch uses a different group key, so the composer can tell a
                        // divider group from an empty one when a row switches between them.
                        composer_.startReplaceGroup(1901030299)
                        Dividers.divider(null, 0L, composer_, 3)
                    } else {
                        composer_.startReplaceGroup(-1197580770)
                    }
                    composer_.endReplaceGroup()
                    // This closes the column node opened above. Every startReusableNode must be
                    // matched here, or the slot table would be misaligned.
                    composer_.endNode()
                } else {
                    composer_.skipToGroupEnd()
                }
            }
            5 -> {
                val vm_ = ref1 as BaseViewModel<*>
                val state_ = ref2 as FuelCardsViewState
                val scope_ = p1 as LazyItemScope
                val position_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(position_)) 32 else 16)
                }
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    // The handler is rebuilt when the view model, the state or the position
                    // changes, and bits 0x70 equal to 32 stand for a changed position.
                    val changed_ = composer_.changedInstance(vm_) or composer_.changedInstance(state_) or ((bits_ and 0x70) == 32)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = IndexedLambda(vm_, position_, state_, 1)
                        composer_.updateRememberedValue(onClick_)
                    }
                    val onClickFn_ = onClick_ as () -> Unit
                    val base_ = Modifier
                    // The whole item is clickable and shows the fuel card entry at this position.
                    ZentaDorItems.zentaDorBig(
                        BackgroundModifiers.clickable(base_, false, null, null, onClickFn_, 15),
                        state_.zentaDorItems[position_] as ZentaDorEntry,
                        false,
                        composer_,
                        384
                    )
                    // A fixed 8 wide spacer follows every item, including the last, which
                    // separates neighbouring items.
                    LayoutFacade.spacer(composer_, SizeModifiers.width(base_, 8f))
                } else {
                    composer_.skipToGroupEnd()
                }
            }
            // This navigation branch ignores p4 and has no skip check, so it emits its content on
            // every invocation.
            1 -> {
                val holder_ = ref1 as TransitionHolder
                val map_ = ref2 as Map<*, *>
                val animatedScope_ = p1 as AnimatedContentScope
                val entry_ = p2 as NavEntry
                val composer_ = p3 as Composer
                // The entry is RESUMED only when the transition's target equals the settled state
                // value, and STARTED otherwise. While the target and the settled value differ, the
                // entry stays STARTED.
                val lifecycleState_ = if (holder_.transition.targetState == holder_.settledState.value)
                    Lifecycle.State.RESUMED else Lifecycle.State.STARTED
                // The remembered lifecycle owner receives the chosen state, so it moves between
                // STARTED and RESUMED as the transition settles.
                val lifecycleOwner_ = LifecycleParts.rememberLifecycleOwner(lifecycleState_, composer_)
                // Three locals are provided to the entry's content: the lifecycle owner, the
                // animated scope, and the entry state. The entry state is looked up by a pair of
                // the entry's class and key, and getValue throws NoSuchElementException if that
                // pair is absent from the map.
                ComposerHelper.CompositionProvider(
                    arrayOf(
                        LocalLifecycleOwner.provides(lifecycleOwner_),
                        NavUiLocals.LocalAnimatedScope.provides(animatedScope_),
                        NavLocals.LocalEntryState.provides(
                            (map_ as Map<Any?, Any?>).getValue(Pair(entry_::class, entry_.key))
                        )
                    ),
                    ComposableLambdaFactory.rememberLambda(-1734941436, true, LambdaDispatcher(23, entry_), composer_) as (Composer, Int) -> Unit,
                    composer_,
                    56
                )
            }
            0 -> {
                val vm_ = ref1 as BaseViewModel<*>
                val selected_ = ref2 as Language
                val scope_ = p1 as LazyItemScope
                val param_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(param_)) 32 else 16)
                }
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    // Each language row fills the width at a fixed height of 45.
                    val rowModifier_ = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 45f)
                    // The handler depends only on the row index and the view model, so changing
                    // the selected language does not rebuild it.
                    val changed_ = ((bits_ and 0x70) == 32) or composer_.changedInstance(vm_)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = DeferredAction(vm_, param_, 0)
                        composer_.updateRememberedValue(onClick_)
                    }
                    val clickableRow_ = BackgroundModifiers.clickable(rowModifier_, false, null, null, onClick_ as () -> Unit, 15)
                    val spacing_ = Dimens.horizontalSpacing
                    // The horizontal spacing is reused as the gap between the flag and the name.
                    val paddedRow_ = PaddingModifiers.padding(clickableRow_, spacing_, 0.0f, 2)
                    val centerVertically_ = Alignment.CenterVertically
                    val rowArrangement_ = Arrangement.Start
                    // The outer row centers its children vertically, so the flag, the label and
                    // the indicator line up.
                    val outerPolicy_ = LayoutFacade.rowMeasurePolicy(rowArrangement_, centerVertically_, composer_, 48)
                    val outerKeyHash_ = composer_.compoundKeyHash.hashCode()
                    val outerLocals_ = composer_.currentCompositionLocalMap
                    val outerModifier_ = LayoutModifiers.materialize(composer_, paddedRow_)
                    val nodeFactory_ = NodeFields.Constructor
                    // Outer row: flag, label and radio button
                    composer_.startReusableNode()
                    // A node is built only while inserting; on recomposition the existing node is
                    // reused and the ComposerUpdater calls apply only changed values.
                    if (composer_.inserting) {
                        composer_.createNode(nodeFactory_)
                    } else {
                        composer_.useNode()
                    }
                    val setMeasurePolicy_ = NodeFields.SetMeasurePolicy
                    ComposerUpdater.set(composer_, setMeasurePolicy_, outerPolicy_)
                    val setLocals_ = NodeFields.SetResolvedCompositionLocals
                    ComposerUpdater.set(composer_, setLocals_, outerLocals_)
                    val setKeyHash_ = NodeFields.SetCompositeKeyHash
                    ComposerUpdater.set(composer_, setKeyHash_, outerKeyHash_)
                    val initNode_ = NodeFields.init
                    ComposerUpdater.init(composer_, initNode_)
                    val setModifier_ = NodeFields.SetModifier
                    ComposerUpdater.set(composer_, setModifier_, outerModifier_)
                    // The inner row keeps the flag and the name top-aligned inside the centered
                    // outer row.
                    val innerPolicy_ = LayoutFacade.rowMeasurePolicy(rowArrangement_, Alignment.Top, composer_, 0)
                    val innerKeyHash_ = composer_.compoundKeyHash.hashCode()
                    val innerLocals_ = composer_.currentCompositionLocalMap
                    val innerModifier_ = LayoutModifiers.materialize(composer_, modifier)
                    // Inner row: flag and language name
                    composer_.startReusableNode()
                    if (composer_.inserting) {
                        composer_.createNode(nodeFactory_)
                    } else {
                        composer_.useNode()
                    }
                    ComposerUpdater.set(composer_, setMeasurePolicy_, innerPolicy_)
                    ComposerUpdater.set(composer_, setLocals_, innerLocals_)
                    ComposerUpdater.set(composer_, setKeyHash_, innerKeyHash_)
                    ComposerUpdater.init(composer_, initNode_)
                    ComposerUpdater.set(composer_, setModifier_, innerModifier_)
                    // The flag is clipped to a rounded shape with the theme's corner radius.
                    val flagModifier_ = modifier.clip(RoundedCornerShape(Dimens.cornerRadius.dp))
                    // The row index is an ordinal into Language.entries, so the list shows
                    // languages in enum declaration order. The index must stay below the entry
                    // count.
                    val language_ = Language.entries[param_]
                    // The when covers every Language entry. Each entry yields an image vector, and
                    // all except Turkish come from a helper or icon set.
                    val flag_ = when (language_) {
                        Language.RU -> LifecycleParts.russiaFlag()
                        Language.EN -> EnglishFlag.icon()
                        Language.HY -> WBIcons.FlagArmenia
                        Language.KA -> GeorgiaFlag.icon()
                        Language.KK -> WBIcons.FlagKazakhstan
                        Language.TR -> {
                            // Built once, then cached
                            var icon_ = TurkeyFlag.cached
                            if (icon_ == null) {
                                // The vector is 24 by 25 in both size and viewport.
                                val builder_ = VectorPainterBuilder.builder("FlagTurkey", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
                                val defaultFillType_ = DefaultFillType
                                val noClip_ = emptyList<Nothing>()
                                builder_.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, noClip_)
                                builder_.clearGroup()
                                builder_.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, noClip_)
                                val redFill_ = VectorPainterBuilder.solidColor(4293069335L)
                                // The background rectangle spans x from -2 to 34, which is wider
                                // than the 24 wide viewport, so the fill covers the full width. It
                                // spans y from 0.5 to 24.5.
                                val background_ = ArrayList<PathNode>(32)
                                background_.add(MoveTo(-2.0f, 0.5f))
                                background_.add(HorizontalTo(34.0f))
                                background_.add(VerticalTo(24.5f))
                                background_.add(HorizontalTo(-2.0f))
                                background_.add(VerticalTo(0.5f))
                                background_.add(Close)
                                // The background path is added first, so the white shapes added
                                // later are painted over it.
                                VectorPainterBuilder.addPath(builder_, background_, 0, redFill_, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
                                val whiteFill_ = VectorPainterBuilder.solidColor(4294967295L)
                                // Star, then crescent
                                val path_ = PathHelpers.startLine(14.7f, 12.5f, 20.1272f, 10.7368f)
                                path_.lineTo(16.7728f, 15.3532f)
                                path_.verticalLineTo(9.6468f)
                                PathHelpers.twoLinesTo(path_, 20.1272f, 14.2632f, 14.7f, 12.5f)
                                // moveTo starts a second subpath inside the same path, so the star
                                // and the crescent share one white fill.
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
                                // The star and crescent nodes are added as one path with the white
                                // fill.
                                VectorPainterBuilder.addPath(builder_, path_.nodes, 0, whiteFill_, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
                                builder_.clearGroup()
                                icon_ = builder_.build()
                                // Storing the built vector means every later Turkish row skips the
                                // path construction above.
                                TurkeyFlag.cached = icon_
                            }
                            icon_
                        }
                        Language.TJ -> WBIcons.FlagTajikistan
                        Language.UZ -> UzbekistanFlag.icon()
                        Language.KY -> ComposeParts.kyrgyzstanFlag()
                    }
                    ChipsKt.image(flagModifier_, flag_, null, null, null, 0.0f, false, null, composer_, 0, 1020)
                    LayoutFacade.spacer(composer_, SizeModifiers.width(modifier, spacing_))
                    // The label is the display name for this row's language, with all other
                    // parameters left at their defaults.
                    ChipsKt.Labeled(
                        languageName(Language.entries[param_]),
                        null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                        0.0f, null, 0.0f, 0.0f, null, null, null, false, composer_, 0, 0, 0, 0, 0, 2147483646, 2047
                    )
                    // This closes the inner row. The spacer and indicator that follow belong to
                    // the outer row.
                    composer_.endNode()
                    if (!(1.0f > 0.0)) {
                        Preconditions.failArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer takes all free width and pushes the selection indicator
                    // to the row's end.
                    LayoutFacade.spacer(composer_, SizeModifiers.weight(modifier, 1.0f))
                    // The indicator is on only for the row whose language equals the selected one.
                    SelectionIndicator.indicator(selected_ == Language.entries[param_], null, null, false, false, 0L, 0L, composer_, 0, 126)
                    // This closes the outer row node.
                    composer_.endNode()

                    // A divider follows every language except the last, inset by padding at its
                    // start and end.
                    if (param_ != Language.entries.size - 1) {
                        composer_.startReplaceGroup(235331995)
                        ChipsKt.renderDivider(
                            PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 56f, 0.0f, 16f, 0.0f, 10),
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
            else -> {
                val packages_ = ref1 as ArrayList<*>
                val callbacks_ = ref2 as PackagesViewModel
                val scope_ = p1 as LazyItemScope
                val idx_ = p2 as Int
                val composer_ = p3 as Composer
                val bitsIn_ = p4 as Int
                // This branch also tracks the scope argument, in bits 6. Those bits are 4 when the
                // scope instance changed and 2 when it did not, because the scope is passed to the
                // card.
                val scopeBits_ = if ((bitsIn_ and 6) == 0) {
                    bitsIn_ or (if (composer_.changedInstance(scope_)) 4 else 2)
                } else {
                    bitsIn_
                }
                // The index bits are added on top of the scope bits, so both parts of the mask are
                // complete.
                val bits_ = if ((bitsIn_ and 0x30) == 0) scopeBits_ or (if (composer_.changed(idx_)) 32 else 16) else scopeBits_
                // Bits 0x93 add the scope bits to the usual check. The row may skip only at 146 =
                // 0x92, where the scope and the index are unchanged and the force bit is clear.
                if (composer_.shouldExecute((bits_ and 0x93) != 146, bits_ and 1)) {
                    // Every card except the first gets a divider above it. Index 0 gets none, and
                    // index 1 gets one between the two cards.
                    if (idx_ != 0) {
                        composer_.startReplaceGroup(-1424644487)
                        Dividers.divider(
                            PaddingModifiers.padding(
                                PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8f, 1),
                                Dimens.spacingLarge,
                                0.0f,
                                Dimens.spacingSmall,
                                0.0f,
                                10
                            ),
                            0L,
                            composer_,
                            2
                        )
                        composer_.endReplaceGroup()
                    } else {
                        composer_.startReplaceGroup(-1424170714)
                        composer_.endReplaceGroup()
                    }
                    // Bits 0xe carry the scope's change state through to the card, combined with a
                    // constant mask for the other arguments.
                    PackageCards.packageCard(
                        scope_,
                        null,
                        packages_[idx_] as PackageItemViewState,
                        "PackagesListStateKey",
                        true,
                        PaddingModifiers.paddingValues(2, 16f, 0.0f),
                        callbacks_,
                        composer_,
                        (bits_ and 0xe) or 0x36c00
                    )
                } else {
                    composer_.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit. The composable output is emitted as a side effect on the
        // composer.
        return Unit
    }
}
