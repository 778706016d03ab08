/*
 * Draws the report question screen as one Compose function object whose index picks the part it
 * renders, and several parts nest new instances of it. Index 1 builds a full-width column node
 * that holds three question sections, with instances 2, 3 and 4 as their bodies. Instance 2 lays
 * out a flow row whose content is instance 0, the fuel type chips. Every part reads only the
 * shared state and passes user choices to callbacks, either as a ReportFuelType event or through a
 * ShadowCallback that carries a number for each option. Each part runs only when the composer's
 * shouldExecute check passes, and otherwise it skips to its group end.
 */
package app.ui7

import report.ReportFuelType
import app.fuel.FuelQueueSize
import app.label.RouteStrings
import app.azs.report.ReportViewModel
import app.azs.report.ReportViewState
import app.strings.resolveStringResource
import app.platform.Dimens
import app.ui.button.ChipsKt.DropdownChip
import app.ui.button.ChipsKt.renderDivider
import app.coroutine5.LayoutUtils
import filters.LayoutModifiers

/**
 * Content of the report questions. [index] selects the part: 0 the fuel type chips, 1 the column of
 * questions, 2 the fuel question body, 3 the truck column yes/no options, anything else the queue size options.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class QuestionsContent(val state: ReportViewState, val callbacks: ReportViewModel, val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope, composer and flags arrive untyped and each branch casts them, so a scope of the
     * wrong type for the index throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val modifier = androidx.compose.ui.Modifier
        // rememberedValue returns this marker when nothing has been stored yet, and each click
        // handler compares against it to decide whether to build a new one.
        val empty = androidx.compose.runtime.Composer.Empty
        when (index) {
            0 -> {
                scope as androidx.compose.foundation.layout.FlowRowScope
                val composerImpl = composer as androidx.compose.runtime.Composer
                val changed = flags as Int
                // When shouldExecute declines, the else branch calls skipToGroupEnd, which keeps
                // the chips drawn last time instead of emitting them again.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws one chip for each entry of state.fuelTypes, in list order; an empty
                    // list draws no chips.
                    for (fuelType in state.fuelTypes) {
                        val label = fuelType.label
                        // A chip is marked selected when selectedFuelTypes contains its fuel type,
                        // so more than one chip can show as selected.
                        val isSelected = state.selectedFuelTypes.contains(fuelType)
                        // The cached handler is rebuilt when the callbacks instance or this chip's
                        // fuel type ordinal differs from what the composer recorded, so a chip
                        // never keeps a handler built for another fuel type.
                        val inputsChanged = composerImpl.changedInstance(callbacks) or composerImpl.changed(fuelType.ordinal)
                        var onClick = composerImpl.rememberedValue()
                        if (inputsChanged || onClick === empty) {
                            // A click sends a ReportFuelType event that wraps this chip's fuel
                            // type.
                            onClick = { callbacks.sendEvent(ReportFuelType(fuelType)) }
                            composerImpl.updateRememberedValue(onClick)
                        }
                        DropdownChip(label, null, false, isSelected, false, false, onClick as () -> Unit, composerImpl, 14155776, 558)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                scope as androidx.compose.foundation.layout.ColumnScope
                val composerImpl = composer as androidx.compose.runtime.Composer
                val changed = flags as Int
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The column fills the width and is padded horizontally by Dimens.GapLarge;
                    // its children are spaced by Dimens.GapXLarge and aligned to the start.
                    val columnModifier = layout.LayoutFacade.padding(layout.LayoutFacade.fillMaxWidth(modifier, 1.0f), Dimens.GapLarge, 0.0f, 2)
                    val measurePolicy = layout.LayoutFacade.columnMeasurePolicy(layout.LayoutValues.spacedBy(Dimens.GapXLarge), androidx.compose.ui.Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = LayoutModifiers.materialize(composerImpl, columnModifier)
                    val nodeFactory = node.NodeFields.Constructor
                    composerImpl.startReusableNode()
                    // On first insertion a new node is created from the node constructor; on later
                    // recompositions the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash, init and modifier are
                    // applied to the node here, before the sections below are emitted into it.
                    runtime.ComposerUpdater.set(composerImpl, node.NodeFields.SetMeasurePolicy, measurePolicy)
                    runtime.ComposerUpdater.set(composerImpl, node.NodeFields.SetResolvedCompositionLocals, localMap)
                    runtime.ComposerUpdater.set(composerImpl, node.NodeFields.SetCompositeKeyHash, compositeKeyHash)
                    runtime.ComposerUpdater.init(composerImpl, node.NodeFields.init)
                    runtime.ComposerUpdater.set(composerImpl, node.NodeFields.SetModifier, materializedModifier)
                    // The fuel section's body is instance 2, the chip flow row, and it is the only
                    // section that passes true as the second argument.
                    ChoiceControls.QuestionSection(resolveStringResource(RouteStrings.ReportFuelQuestion, composerImpl, 6), true,
                        composables.ComposableLambdaFactory.create(421138764, true, QuestionsContent(state, callbacks, 2), composerImpl), composerImpl, 432, 0)
                    // The truck column section uses instance 3 for its yes and no options.
                    ChoiceControls.QuestionSection(resolveStringResource(RouteStrings.TruckColumnQuestion, composerImpl, 6), false,
                        composables.ComposableLambdaFactory.create(-1058855165, true, QuestionsContent(state, callbacks, 3), composerImpl), composerImpl, 384, 2)
                    // The queue section uses instance 4, which falls through to the else branch.
                    ChoiceControls.QuestionSection(resolveStringResource(RouteStrings.QueueQuestion, composerImpl, 6), false,
                        composables.ComposableLambdaFactory.create(-1569867324, true, QuestionsContent(state, callbacks, 4), composerImpl), composerImpl, 384, 2)
                    // Runs after all three sections, so they are emitted inside this column.
                    LayoutUtils.finishLayout(modifier, 104, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                scope as androidx.compose.foundation.layout.ColumnScope
                val composerImpl = composer as androidx.compose.runtime.Composer
                val changed = flags as Int
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val spacing = Dimens.QuestionSpacing
                    // Both spacing arguments of the flow row use Dimens.QuestionSpacing, and its
                    // content is instance 0.
                    layout.LayoutFacade.flowRow(null, layout.LayoutValues.spacedBy(spacing), layout.LayoutValues.spacedBy(spacing), null, 0, 0,
                        composables.ComposableLambdaFactory.create(1056142535, true, QuestionsContent(state, callbacks, 0), composerImpl), composerImpl, 1572864, 57)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                // state.truckColumn is read before the execute check; yesSelected and noSelected
                // compare it with true and false, so a null value would leave neither option
                // selected.
                val hasTruckColumn = state.truckColumn
                scope as androidx.compose.foundation.layout.ColumnScope
                val composerImpl = composer as androidx.compose.runtime.Composer
                val changed = flags as Int
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val yesLabel = resolveStringResource(RouteStrings.Yes, composerImpl, 6)
                    val yesSelected = hasTruckColumn == true
                    // Each option caches its own handler and rebuilds it only when the callbacks
                    // instance changes or when nothing has been stored yet.
                    val yesChanged = composerImpl.changedInstance(callbacks)
                    var onYes = composerImpl.rememberedValue()
                    if (yesChanged || onYes === empty) {
                        // Yes is bound to ShadowCallback number 3 and No to number 4, while the
                        // queue options use 0, 1 and 2, so each option in this class gets its own
                        // number.
                        onYes = ShadowCallback(callbacks, 3)
                        composerImpl.updateRememberedValue(onYes)
                    }
                    ChoiceControls.ChoiceOption(yesLabel, yesSelected, onYes as () -> Unit, composerImpl, 0)
                    // A full-width divider separates each pair of neighbouring options.
                    renderDivider(layout.LayoutFacade.fillMaxWidth(modifier, 1.0f), false, 0L, composerImpl, 6, 6)
                    val noLabel = resolveStringResource(RouteStrings.No, composerImpl, 6)
                    val noSelected = hasTruckColumn == false
                    val noChanged = composerImpl.changedInstance(callbacks)
                    var onNo = composerImpl.rememberedValue()
                    if (noChanged || onNo === empty) {
                        onNo = ShadowCallback(callbacks, 4)
                        composerImpl.updateRememberedValue(onNo)
                    }
                    ChoiceControls.ChoiceOption(noLabel, noSelected, onNo as () -> Unit, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // This branch runs for index 4 and for any index other than 0 to 3.
                scope as androidx.compose.foundation.layout.ColumnScope
                val composerImpl = composer as androidx.compose.runtime.Composer
                val changed = flags as Int
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val noneLabel = resolveStringResource(RouteStrings.QueueNone, composerImpl, 6)
                    val queueSize = state.queue
                    // Each option is selected only when state.queue equals its own FuelQueueSize
                    // constant, so a queue value that is not NONE, SMALL or LARGE leaves all three
                    // unselected.
                    val noneSelected = queueSize == FuelQueueSize.NONE
                    val noneChanged = composerImpl.changedInstance(callbacks)
                    var onNone = composerImpl.rememberedValue()
                    if (noneChanged || onNone === empty) {
                        // None, Small and Large map to ShadowCallback numbers 0, 1 and 2, in that
                        // order.
                        onNone = ShadowCallback(callbacks, 0)
                        composerImpl.updateRememberedValue(onNone)
                    }
                    ChoiceControls.ChoiceOption(noneLabel, noneSelected, onNone as () -> Unit, composerImpl, 0)
                    renderDivider(layout.LayoutFacade.fillMaxWidth(modifier, 1.0f), false, 0L, composerImpl, 6, 6)
                    val smallLabel = resolveStringResource(RouteStrings.QueueSmall, composerImpl, 6)
                    val smallSelected = queueSize == FuelQueueSize.SMALL
                    val smallChanged = composerImpl.changedInstance(callbacks)
                    var onSmall = composerImpl.rememberedValue()
                    if (smallChanged || onSmall === empty) {
                        onSmall = ShadowCallback(callbacks, 1)
                        composerImpl.updateRememberedValue(onSmall)
                    }
                    ChoiceControls.ChoiceOption(smallLabel, smallSelected, onSmall as () -> Unit, composerImpl, 0)
                    renderDivider(layout.LayoutFacade.fillMaxWidth(modifier, 1.0f), false, 0L, composerImpl, 6, 6)
                    val largeLabel = resolveStringResource(RouteStrings.QueueLarge, composerImpl, 6)
                    val largeSelected = queueSize == FuelQueueSize.LARGE
                    val largeChanged = composerImpl.changedInstance(callbacks)
                    var onLarge = composerImpl.rememberedValue()
                    if (largeChanged || onLarge === empty) {
                        onLarge = ShadowCallback(callbacks, 2)
                        composerImpl.updateRememberedValue(onLarge)
                    }
                    ChoiceControls.ChoiceOption(largeLabel, largeSelected, onLarge as () -> Unit, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                // Every branch returns Unit as the Function3 result, whether it drew its content
                // or skipped.
                return Unit
            }
        }
    }
}
