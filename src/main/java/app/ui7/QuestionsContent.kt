package app.ui7

import app.actions.ClickAction
import app.fuel.FuelQueueSize
import app.label.RouteStrings
import app.azs.report.ReportViewModel
import app.azs.report.ReportViewState
import app.strings.resolveStringResource
import app.platform.Dimens
import app.ui.button.DropdownChip
import app.ui.button.renderDivider
import app.coroutine5.LayoutUtils

/**
 * Content of the report questions. [index] selects the part: 0 the fuel type chips, 1 the column of
 * questions, 2 the fuel question body, 3 the truck column yes/no options, anything else the queue size options.
 */
class QuestionsContent(val state: ReportViewState, val callbacks: ReportViewModel, val index: Int) : gp.q_2<Any?, Any?, Any?, Any?> {
    /**
     * Only index 0 takes a row-like scope; every other index casts scope to the column scope, so a
     * mismatched index fails with a ClassCastException here.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val modifier = u3.l_2.b
        val empty = e3.m_2.a
        when (index) {
            0 -> {
                scope as c2.y0_2
                val composerImpl = composer as e3.i0
                val changed = flags as Int
                // Bit 0 of the flags and the 0x11 mask decide whether this part must be drawn
                // again; when nothing changed, the else branch skips the whole group instead.
                if (composerImpl.W(changed and 1, (changed and 0x11) != 16)) {
                    for (fuelType in state.fuelTypes) {
                        val label = fuelType.label
                        val isSelected = state.selectedFuelTypes.contains(fuelType)
                        // The remembered click is rebuilt when the callbacks or this fuel type's
                        // ordinal differ from the stored values, so each chip keeps its own action
                        // across recompositions.
                        val inputsChanged = composerImpl.g(callbacks) or composerImpl.e(fuelType.ordinal)
                        var onClick = composerImpl.R()
                        // The empty marker means no value is stored in this slot yet, so the first
                        // composition always creates and stores the action.
                        if (inputsChanged || onClick === empty) {
                            onClick = ClickAction(28, callbacks, fuelType)
                            composerImpl.q0(onClick)
                        }
                        // A chip is drawn for every entry of fuelTypes in list order; an empty
                        // list draws no chips, and selection only reflects membership in
                        // selectedFuelTypes.
                        DropdownChip(label, null, false, isSelected, false, false, onClick as gp.a_2<ro.b0_2>, composerImpl, 14155776, 558)
                    }
                } else {
                    composerImpl.Z()
                }
                return ro.b0_2.a
            }

            1 -> {
                scope as c2.b0_2
                val composerImpl = composer as e3.i0
                val changed = flags as Int
                if (composerImpl.W(changed and 1, (changed and 0x11) != 16)) {
                    // The question column fills the full width and is padded horizontally by
                    // GapLarge, with GapXLarge between sections.
                    val columnModifier = c2.d_2.F(c2.o2_2.d(modifier, 1.0f), Dimens.GapLarge, 0.0f, 2)
                    val measurePolicy = c2.z_2.a(c2.k.h(Dimens.GapXLarge), u3.b_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = u3.a_2.c(composerImpl, columnModifier)
                    val nodeFactory = u4.g_2.b
                    // The node is created only while the composer is inserting; on later passes
                    // the existing node is reused, and the setters below refresh its policy,
                    // locals, key hash and modifier.
                    composerImpl.k0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    e3.t2_2.c(composerImpl, u4.g_2.f, measurePolicy)
                    e3.t2_2.c(composerImpl, u4.g_2.e, localMap)
                    e3.t2_2.c(composerImpl, u4.g_2.g, compositeKeyHash)
                    e3.t2_2.b(composerImpl, u4.g_2.h)
                    e3.t2_2.c(composerImpl, u4.g_2.d, materializedModifier)
                    // Each section wraps a new QuestionsContent with index 2, 3 or 4, so part 1 is
                    // the only one that composes the other parts; only the fuel section passes
                    // true.
                    ChoiceControls.QuestionSection(resolveStringResource(RouteStrings.ReportFuelQuestion, composerImpl, 6), true,
                        o3.l_2.d(421138764, true, QuestionsContent(state, callbacks, 2), composerImpl), composerImpl, 432, 0)
                    ChoiceControls.QuestionSection(resolveStringResource(RouteStrings.TruckColumnQuestion, composerImpl, 6), false,
                        o3.l_2.d(-1058855165, true, QuestionsContent(state, callbacks, 3), composerImpl), composerImpl, 384, 2)
                    ChoiceControls.QuestionSection(resolveStringResource(RouteStrings.QueueQuestion, composerImpl, 6), false,
                        o3.l_2.d(-1569867324, true, QuestionsContent(state, callbacks, 4), composerImpl), composerImpl, 384, 2)
                    LayoutUtils.finishLayout(modifier, 104, composerImpl, true)
                } else {
                    composerImpl.Z()
                }
                return ro.b0_2.a
            }

            2 -> {
                scope as c2.b0_2
                val composerImpl = composer as e3.i0
                val changed = flags as Int
                if (composerImpl.W(changed and 1, (changed and 0x11) != 16)) {
                    val spacing = Dimens.QuestionSpacing
                    // Part 2 lays the index 0 chips out with QuestionSpacing both between items
                    // and between lines.
                    c2.d_2.c(null, c2.k.h(spacing), c2.k.h(spacing), null, 0, 0,
                        o3.l_2.d(1056142535, true, QuestionsContent(state, callbacks, 0), composerImpl), composerImpl, 1572864, 57)
                } else {
                    composerImpl.Z()
                }
                return ro.b0_2.a
            }

            3 -> {
                // hasTruckColumn is read before the skip check; a null value leaves both yes and
                // no unselected because each comparison is against an exact boolean.
                val hasTruckColumn = state.hasTruckColumn
                scope as c2.b0_2
                val composerImpl = composer as e3.i0
                val changed = flags as Int
                if (composerImpl.W(changed and 1, (changed and 0x11) != 16)) {
                    val yesLabel = resolveStringResource(RouteStrings.Yes, composerImpl, 6)
                    val yesSelected = hasTruckColumn == true
                    val yesChanged = composerImpl.g(callbacks)
                    var onYes = composerImpl.R()
                    if (yesChanged || onYes === empty) {
                        // Codes 3 and 4 belong to the truck answers and 0, 1, 2 to the queue
                        // sizes, so these numbers must stay distinct for the shared action type.
                        onYes = ShadowCallback(callbacks, 3)
                        composerImpl.q0(onYes)
                    }
                    ChoiceControls.ChoiceOption(yesLabel, yesSelected, onYes as gp.a_2<ro.b0_2>, composerImpl, 0)
                    renderDivider(c2.o2_2.d(modifier, 1.0f), false, 0L, composerImpl, 6, 6)
                    val noLabel = resolveStringResource(RouteStrings.No, composerImpl, 6)
                    val noSelected = hasTruckColumn == false
                    val noChanged = composerImpl.g(callbacks)
                    var onNo = composerImpl.R()
                    if (noChanged || onNo === empty) {
                        onNo = ShadowCallback(callbacks, 4)
                        composerImpl.q0(onNo)
                    }
                    ChoiceControls.ChoiceOption(noLabel, noSelected, onNo as gp.a_2<ro.b0_2>, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                return ro.b0_2.a
            }

            else -> {
                scope as c2.b0_2
                val composerImpl = composer as e3.i0
                val changed = flags as Int
                if (composerImpl.W(changed and 1, (changed and 0x11) != 16)) {
                    val noneLabel = resolveStringResource(RouteStrings.QueueNone, composerImpl, 6)
                    // A queue size other than NONE, SMALL or LARGE, including null, leaves all
                    // three options unselected.
                    val queueSize = state.queueSize
                    val noneSelected = queueSize == FuelQueueSize.NONE
                    val noneChanged = composerImpl.g(callbacks)
                    var onNone = composerImpl.R()
                    if (noneChanged || onNone === empty) {
                        onNone = ShadowCallback(callbacks, 0)
                        composerImpl.q0(onNone)
                    }
                    ChoiceControls.ChoiceOption(noneLabel, noneSelected, onNone as gp.a_2<ro.b0_2>, composerImpl, 0)
                    renderDivider(c2.o2_2.d(modifier, 1.0f), false, 0L, composerImpl, 6, 6)
                    val smallLabel = resolveStringResource(RouteStrings.QueueSmall, composerImpl, 6)
                    val smallSelected = queueSize == FuelQueueSize.SMALL
                    val smallChanged = composerImpl.g(callbacks)
                    var onSmall = composerImpl.R()
                    if (smallChanged || onSmall === empty) {
                        onSmall = ShadowCallback(callbacks, 1)
                        composerImpl.q0(onSmall)
                    }
                    ChoiceControls.ChoiceOption(smallLabel, smallSelected, onSmall as gp.a_2<ro.b0_2>, composerImpl, 0)
                    renderDivider(c2.o2_2.d(modifier, 1.0f), false, 0L, composerImpl, 6, 6)
                    val largeLabel = resolveStringResource(RouteStrings.QueueLarge, composerImpl, 6)
                    val largeSelected = queueSize == FuelQueueSize.LARGE
                    val largeChanged = composerImpl.g(callbacks)
                    var onLarge = composerImpl.R()
                    if (largeChanged || onLarge === empty) {
                        onLarge = ShadowCallback(callbacks, 2)
                        composerImpl.q0(onLarge)
                    }
                    ChoiceControls.ChoiceOption(largeLabel, largeSelected, onLarge as gp.a_2<ro.b0_2>, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                return ro.b0_2.a
            }
        }
    }
}
