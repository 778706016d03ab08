@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import app.quatevel.QuateVelViewModel
import app.quatevel.QuateVelViewState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function0 as NoArgFunction
import app.documents.UploadStatus
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as GridItemScope
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.ui.components.IndexedLambda
import app.ui.widgets.ComposeParts
import app.ui.screens.DeferredAction as IndexedClick
import androidx.compose.foundation.lazy.LazyItemScope as ListItemScope
import app.logs.LogScreenSideEffects
import app.logs.LogViewState
import app.ui.button.ButtonKt
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import layout.SizeModifiers
import actions.ActionLambda as ClickLambda
import app.basket.BasketViewState
import app.network.entities2.FullOffice
import app.strings.items.PieceTexts
import app.strings.resolveStringResource
import app.ui.components.OfficeRows
import kotlin.jvm.functions.Function1
import app.packages.PackagesViewModel
import app.photo3.PackageItemViewState as PackageItem
import app.ui.dividers.Dividers
import app.ui.packages.PackageCards
import app.platform.Dimens as DeliveryDimens
import layout.PaddingModifiers as Layouts
import java.util.ArrayList
import app.core.coroutines.BaseViewModel
import fuel.cards.FuelCardsViewState
import app.zentador.ZentaDorEntry
import app.ui.fuelcards.ZentaDorItems
import app.ui.modifier.BackgroundModifiers as Clickables
import layout.LayoutHelpers
import bridevia.ChangeVatViewState
import vat.ChangeVatViewModel
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.ui.Alignment.Companion as Alignments
import layout.LayoutFacade as ColumnMeasurePolicies
import filters.LayoutModifiers as ComposedModifiers
import node.NodeFields as NodeUpdaters
import runtime.ComposerUpdater as Updater
import util.preconditions.Preconditions
import app.ui.button.ChipsKt as DesignKit
import app.platform.ThemeSetup
import app.typography.ThemeHolder as Typography
import theme.ThemeColors
import composables.ComposableLambdaFactory as ComposableLambdas
import app.ui7.ComposeScreenLambda2
import app.ui7.DriverScreens
import androidx.lifecycle.Lifecycle
import app.compose.animation.TransitionHolder
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import navigation.NavEntry
import app.ui.widgets.LifecycleParts
import runtime.ComposerHelper as LocalProviders
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.navigation.ui.NavUiLocals
import app.navigation.runtime.NavLocals
import app.ui.LambdaDispatcher

/**
 * One composable-lambda class serving seven list and screen bodies; type selects the body, and
 * ref1/ref2 carry the captured values whose casts each branch assumes. Any type outside 0..6 falls
 * to the packages branch, so a wrong type fails only at its cast. This file holds types 1 to 6
 * and the packages; type 0 waits in FlagScreenContent.2.kt.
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
            2 -> {
                val offices_ = (ref1 as BasketViewState).offices
                val callback_ = ref2 as Function1<*, *>
                val scope_ = p1 as ListItemScope
                val index_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(index_)) 32 else 16)
                }
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    val office_ = offices_[index_] as FullOffice
                    // Numbers shown to the user start at 1: index 0 is shown as "1".
                    val number_ = (index_ + 1).toString()
                    val address_ = office_.address
                    val boxesCount_ = office_.boxesCount
                    val piecesLabel_ = resolveStringResource(PieceTexts.Pieces, composer_, 6)
                    // For 3 boxes the subtitle reads "3 " followed by the localized pieces label.
                    val subtitle_ = "$boxesCount_ $piecesLabel_"
                    val isLast_ = index_ == offices_.size - 1
                    // The click is rebuilt when the callback or office changes, not on index
                    // change, since it captures only the office.
                    val changed_ = composer_.changedInstance(callback_) or composer_.changed(office_)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = ClickLambda(21, callback_, office_)
                        composer_.updateRememberedValue(onClick_)
                    }
                    OfficeRows.officeRow(number_, address_, subtitle_, isLast_, onClick_ as NoArgFunction<*>, composer_, 0, 0)
                } else {
                    composer_.skipToGroupEnd()
                }
            }
            4 -> {
                val state_ = ref1 as LogViewState
                val callback_ = ref2 as LogScreenSideEffects
                val scope_ = p1 as ListItemScope
                val index_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(index_)) 32 else 16)
                }
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    val text_ = state_.logFiles[index_] as String
                    val buttonModifier_ = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val size_ = ButtonSize.Medium
                    // changedInstance on the string compares by identity, so an equal but new
                    // string instance also rebuilds the click.
                    val changed_ = composer_.changedInstance(callback_) or composer_.changedInstance(text_)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = ClickLambda(27, callback_, text_)
                        composer_.updateRememberedValue(onClick_)
                    }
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
                val scope_ = p1 as GridItemScope
                val offset_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(offset_)) 32 else 16)
                }
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    val images_ = state_.images
                    // Each image entry is a Triple of name, bytes and upload status; any other
                    // shape fails at these casts.
                    val bytes_ = (images_[offset_] as Triple<*, *, *>).second as ByteArray
                    val name_ = (images_[offset_] as Triple<*, *, *>).first as String
                    val status_ = (images_[offset_] as Triple<*, *, *>).third as UploadStatus
                    val vmChanged_ = composer_.changedInstance(vm_)
                    val indexBits_ = bits_ and 0x70
                    val changed_ = vmChanged_ or (indexBits_ == 32)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = IndexedClick(vm_, offset_, 3)
                        composer_.updateRememberedValue(onClick_)
                    }
                    val onClickFn_ = onClick_ as NoArgFunction<*>
                    // The delete action also captures the state, so unlike the preview click it is
                    // rebuilt whenever the state instance changes.
                    val deleteChanged_ = composer_.changedInstance(vm_) or (indexBits_ == 32) or composer_.changedInstance(state_)
                    var onDelete_ = composer_.rememberedValue()
                    if (deleteChanged_ || onDelete_ === empty) {
                        onDelete_ = IndexedLambda(vm_, offset_, state_, 5)
                        composer_.updateRememberedValue(onDelete_)
                    }
                    ComposeParts.documentPreview(null, bytes_, status_, name_, onClickFn_, onDelete_ as NoArgFunction<*>, composer_, 0)
                } else {
                    composer_.skipToGroupEnd()
                }
            }
            3 -> {
                val state_ = ref1 as ChangeVatViewState
                val vats_ = state_.accessibleVats
                val callbacks_ = ref2 as ChangeVatViewModel
                val scope_ = p1 as ListItemScope
                val index_ = p2 as Int
                val composer_ = p3 as Composer
                val bitsIn_ = p4 as Int
                val bits_ = if ((bitsIn_ and 0x30) == 0) bitsIn_ or (if (composer_.changed(index_)) 32 else 16) else bitsIn_
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    val vat_ = vats_[index_] as String
                    val fillWidth_ = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val changed_ = composer_.changedInstance(callbacks_) or composer_.changed(vat_)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = ClickLambda(22, callbacks_, vat_)
                        composer_.updateRememberedValue(onClick_)
                    }
                    // Row is full width, clickable, padded 16 horizontally and at least 45 tall;
                    // clickable comes before padding so the padding area also takes taps.
                    val columnModifier_ = SizeModifiers.heightIn(
                        Layouts.padding(
                            Clickables.clickable(fillWidth_, false, null, null, onClick_ as () -> Unit, 15),
                            16f,
                            0.0f,
                            2
                        ),
                        45f,
                        0.0f,
                        2
                    )
                    val columnPolicy_ = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer_, 6)
                    val keyHash_ = composer_.compoundKeyHash.hashCode()
                    val locals_ = composer_.currentCompositionLocalMap
                    val materialized_ = ComposedModifiers.materialize(composer_, columnModifier_)
                    val nodeFactory_ = NodeUpdaters.Constructor
                    composer_.startReusableNode()
                    if (composer_.inserting) {
                        composer_.createNode(nodeFactory_)
                    } else {
                        composer_.useNode()
                    }
                    Updater.set(composer_, NodeUpdaters.SetMeasurePolicy, columnPolicy_)
                    Updater.set(composer_, NodeUpdaters.SetResolvedCompositionLocals, locals_)
                    Updater.set(composer_, NodeUpdaters.SetCompositeKeyHash, keyHash_)
                    Updater.init(composer_, NodeUpdaters.init)
                    Updater.set(composer_, NodeUpdaters.SetModifier, materialized_)
                    if (!(1.0f > 0.0)) {
                        Preconditions.failArgument("invalid weight; must be greater than zero")
                    }
                    val textModifier_ = SizeModifiers.fillMaxWidth(SizeModifiers.weight(modifier, 1.0f), 1.0f)
                    DesignKit.Labeled(
                        DriverScreens.vatText(vat_, vat_),
                        (composer_.consume(ThemeSetup.localTypography) as Typography).body,
                        0L,
                        (composer_.consume(ThemeSetup.localColors) as ThemeColors).primaryText(),
                        0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null,
                        false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                        textModifier_,
                        null,
                        ComposableLambdas.rememberLambda(1091090483, true, ComposeScreenLambda2(2, state_, vat_), composer_),
                        false, composer_, 0, 0, 0, 0, 6, 2147483636, 1407
                    )
                    // Unlike the language list, a single end(false) after both branches closes
                    // whichever replace group was opened; each branch must open exactly one.
                    if (index_ != vats_.lastIndex) {
                        composer_.startReplaceGroup(1901030299)
                        Dividers.divider(null, 0L, composer_, 3)
                    } else {
                        composer_.startReplaceGroup(-1197580770)
                    }
                    composer_.endReplaceGroup()
                    // Closes the column node opened by startReusableNode.
                    composer_.endNode()
                } else {
                    composer_.skipToGroupEnd()
                }
            }
            5 -> {
                val vm_ = ref1 as BaseViewModel<*>
                val state_ = ref2 as FuelCardsViewState
                val scope_ = p1 as ListItemScope
                val position_ = p2 as Int
                val composer_ = p3 as Composer
                var bits_ = p4 as Int
                if ((bits_ and 0x30) == 0) {
                    bits_ = bits_ or (if (composer_.changed(position_)) 32 else 16)
                }
                if (composer_.shouldExecute((bits_ and 0x91) != 144, bits_ and 1)) {
                    // The click captures the whole state and the position, so it is rebuilt if
                    // either the view model, state or position changes.
                    val changed_ = composer_.changedInstance(vm_) or composer_.changedInstance(state_) or ((bits_ and 0x70) == 32)
                    var onClick_ = composer_.rememberedValue()
                    if (changed_ || onClick_ === empty) {
                        onClick_ = IndexedLambda(vm_, position_, state_, 1)
                        composer_.updateRememberedValue(onClick_)
                    }
                    val onClickFn_ = onClick_ as () -> Unit
                    val base_ = ModifierCompanion
                    ZentaDorItems.zentaDorBig(
                        Clickables.clickable(base_, false, null, null, onClickFn_, 15),
                        state_.zentaDorItems[position_] as ZentaDorEntry,
                        false,
                        composer_,
                        384
                    )
                    // 8 units of spacing after each card separate neighbours in a horizontal list.
                    LayoutHelpers.spacer(composer_, SizeModifiers.width(base_, 8f))
                } else {
                    composer_.skipToGroupEnd()
                }
            }
            1 -> {
                val holder_ = ref1 as TransitionHolder
                val map_ = ref2 as Map<*, *>
                val animatedScope_ = p1 as AnimatedScope
                val entry_ = p2 as NavEntry
                val composer_ = p3 as Composer
                // The destination is RESUMED only once its transition has settled on the target;
                // while animating it stays STARTED, so resume-bound work waits for the animation
                // to end.
                val lifecycleState_ = if (holder_.transition.targetState == holder_.settledState.value)
                    Lifecycle.State.RESUMED else Lifecycle.State.STARTED
                val lifecycleOwner_ = LifecycleParts.rememberLifecycleOwner(lifecycleState_, composer_)
                LocalProviders.CompositionProvider(
                    arrayOf(
                        LocalLifecycleOwner.provides(lifecycleOwner_),
                        NavUiLocals.LocalAnimatedScope.provides(animatedScope_),
                        NavLocals.LocalEntryState.provides(
                            (map_ as Map<Any?, Any?>).getValue(Pair(entry_::class, entry_.key))
                        )
                    ),
                    ComposableLambdas.rememberLambda(-1734941436, true, LambdaDispatcher(23, entry_), composer_) as (Composer, Int) -> Unit,
                    composer_,
                    56
                )
            }
            0 -> throw IllegalStateException("FlagScreenContent type $type waits in FlagScreenContent.2.kt")
            else -> {
                val packages_ = ref1 as ArrayList<*>
                val callbacks_ = ref2 as PackagesViewModel
                val scope_ = p1 as ListItemScope
                val idx_ = p2 as Int
                val composer_ = p3 as Composer
                val bitsIn_ = p4 as Int
                // This branch also tracks the scope in bits 0x6 (4 changed, 2 unchanged), because
                // the scope is passed on to the package card.
                val scopeBits_ = if ((bitsIn_ and 6) == 0) {
                    bitsIn_ or (if (composer_.changedInstance(scope_)) 4 else 2)
                } else {
                    bitsIn_
                }
                val bits_ = if ((bitsIn_ and 0x30) == 0) scopeBits_ or (if (composer_.changed(idx_)) 32 else 16) else scopeBits_
                // Mask 0x93 adds the scope bits, so the body skips only when both scope and index
                // are unchanged.
                if (composer_.shouldExecute((bits_ and 0x93) != 146, bits_ and 1)) {
                    // The divider goes before every card except the first, so no line sits above
                    // the list top.
                    if (idx_ != 0) {
                        composer_.startReplaceGroup(-1424644487)
                        Dividers.divider(
                            Layouts.padding(
                                Layouts.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8f, 1),
                                DeliveryDimens.spacingLarge,
                                0.0f,
                                DeliveryDimens.spacingSmall,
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
                    PackageCards.packageCard(
                        scope_,
                        null,
                        packages_[idx_] as PackageItem,
                        "PackagesListStateKey",
                        true,
                        Layouts.paddingValues(2, 16f, 0.0f),
                        callbacks_,
                        composer_,
                        (bits_ and 0xe) or 0x36c00
                    )
                } else {
                    composer_.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
