package app.ui.screens

import theme.ThemeColors
import app.design.components.DesignKit
import app.design.errors.WhenErrors
import app.platform.Dimens
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.icons.collapsed.CollapsedIcon
import app.icons.expanded.ExpandedIcon
import app.model.catalog.Product
import app.model.entries.Entry
import app.model.media.PieceImage
import app.model.photos.PhotoGroup
import app.model.pieces.Piece
import app.model.steps.Step
import app.model.tasks.TaskRecord
import app.strings.items.PhotoTexts
import app.strings.items.PieceTexts
import app.strings.resources.Strings
import app.strings.screens.ChatTexts
import app.ui.basics.ListParts
import app.ui.chat.AttachmentEvent
import app.ui.chat.ChatActions
import app.ui.chat.ChatEvent
import app.ui.chat.ChatState
import app.ui.chat.CourierAttachmentEvent
import app.chat.CourierEvent
import app.ui.chat.CreatedEvent
import app.ui.chat.DateEvent
import app.ui.chat.DeletedEvent
import app.chat.ReopenEvent
import app.ui.chat.SupportAttachmentEvent
import app.chat.SupportEvent
import app.ui.chat.SystemEvent
import app.ui.chat.TextEvent
import app.ui.handlers.StepHandler
import app.ui.modifiers.UiExtensions
import app.ui.photos.PhotoGroupActions
import app.ui.photos.PhotoGroupState
import app.ui.posts.PostCards
import app.ui.product.ProductDetailsState
import app.ui.rows.StepRows
import app.ui.spacing.Spacers
import app.ui.stepper.StepperActions
import app.ui.stepper.StepperState
import app.ui.tasks.TaskListActions
import app.ui.tasks.TaskListState
import app.ui.tasks.actions.TaskAction
import app.ui.tasks.rows.TaskRows
import app.ui.widgets.ContentWidgets
import app.ui.widgets.ItemClickAction

import c2.i2_2
import c2.o2_2

import com.google.android.gms.internal.measurement.d4_2

import runtime.ComposerUpdater as t2_2

/**
 * Item content for several lazy lists; [kind] selects which item is drawn.
 */
class RouteContent(
    @JvmField val items: List<*>,
    @JvmField val owner: Any?,
    @JvmField val args: Any?,
    @JvmField val kind: Int
) : gp.r_2 {

    private fun photoGroupItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as PhotoGroupActions
        val state = owner as PhotoGroupState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val group = items[position] as PhotoGroup
            comp.g0(1725181181)
            val modifier = u3.l_2.b
            // The first group has no divider above it; every later group gets one at the top.
            if (position != 0) {
                comp.g0(332744862)
                DesignKit.divider(c2.d_2.F(o2_2.d(modifier, 1.0f), Dimens.paddingDefault, 0.0f, 2), false, 0L, comp, 0, 6)
                comp.r(false)
            } else {
                comp.g0(1725323346)
                comp.r(false)
            }
            val rowModifier = o2_2.f(o2_2.d(modifier, 1.0f), Dimens.rowHeight)
            val invalid = comp.g(state) or comp.g(actions) or comp.i(group)
            var onClick = comp.R()
            if (invalid || onClick === e3.m_2.a) {
                onClick = ItemClickAction(state, actions, group, 1)
                comp.q0(onClick)
            }
            val clickableModifier = UiExtensions.withClick(rowModifier, onClick as gp.a_2)
            val verticalAlignment = u3.b_2.k
            val measurePolicy = i2_2.a(c2.k.a, verticalAlignment, comp, 48)
            val compoundKeyHash = comp.T.hashCode()
            val localMap = comp.m()
            val materialized = u3.a_2.c(comp, clickableModifier)
            val nodeFactory = u4.g_2.b
            comp.k0()
            if (comp.S) {
                comp.l(nodeFactory)
            } else {
                comp.t0()
            }
            t2_2.c(comp, u4.g_2.f, measurePolicy)
            t2_2.c(comp, u4.g_2.e, localMap)
            t2_2.c(comp, u4.g_2.g, compoundKeyHash)
            t2_2.b(comp, u4.g_2.h)
            t2_2.c(comp, u4.g_2.d, materialized)
            val name = group.name.toString()
            val typographyLocal = ThemeSetup.localTypography
            val bodyStyle = (comp.k(typographyLocal) as ThemeHolder).body
            val fontWeight = d4_2.l()
            val colorsLocal = ThemeSetup.localColors
            val titleColor = (comp.k(colorsLocal) as ThemeColors).titleText()
            if (!(1.0f > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = c2.p1_2(1.0f, true)
            val padding = Dimens.paddingDefault
            DesignKit.text(name, bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    fontWeight, 0.0f, titleColor, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                    false, 0.0f, null, 0.0f, 0.0f, c2.d_2.H(weight, padding, 0.0f, 0.0f, 0.0f, 14), null, null, false,
                    comp, 0, 0, 0, 0, 0, 2144862204, 1919)
            DesignKit.text(Strings.format(PhotoTexts.PhotoCount, arrayOf(group.photos.size.toString())),
                    (comp.k(typographyLocal) as ThemeHolder).caption, 0L,
                    (comp.k(colorsLocal) as ThemeColors).secondaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0,
                    0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    if (state.expanded) ExpandedIcon.image() else CollapsedIcon.image(), 0.0f,
                    (comp.k(colorsLocal) as ThemeColors).iconTint(), null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    c2.d_2.H(modifier, 0.0f, 0.0f, padding, 0.0f, 11), null, null, false, comp, 0, 0, 0, 0, 0,
                    1476394996, 1919)
            comp.r(true)
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun taskItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as TaskListActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val record = items[position] as TaskRecord
            comp.g0(-585123424)
            // The four task handlers depend only on [actions], so they stay remembered across
            // position changes.
            val selectedIds = (owner as TaskListState).selectedIds
            val firstChanged = comp.g(actions)
            var first = comp.R()
            val empty = e3.m_2.a
            if (firstChanged || first === empty) {
                first = TaskAction(actions, 0)
                comp.q0(first)
            }
            val firstAction = first as gp.l_2
            val secondChanged = comp.g(actions)
            var second = comp.R()
            if (secondChanged || second === empty) {
                second = TaskAction(actions, 1)
                comp.q0(second)
            }
            val secondAction = second as gp.l_2
            val thirdChanged = comp.g(actions)
            var third = comp.R()
            if (thirdChanged || third === empty) {
                third = TaskAction(actions, 2)
                comp.q0(third)
            }
            val thirdAction = third as gp.l_2
            val fourthChanged = comp.g(actions)
            var fourth = comp.R()
            if (fourthChanged || fourth === empty) {
                fourth = TaskAction(actions, 3)
                comp.q0(fourth)
            }
            TaskRows.taskRow(null, record, selectedIds, true, firstAction, secondAction, thirdAction,
                    fourth as gp.l_2, comp, 3072, 1)
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun stepItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as StepperActions
        val state = owner as StepperState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val step = items[position] as Step
            comp.g0(1898103262)
            val enabled = !state.isLocked
            val actionsChanged = comp.g(actions)
            var onClick = comp.R()
            if (actionsChanged || onClick === e3.m_2.a) {
                onClick = StepHandler(27, actions)
                comp.q0(onClick)
            }
            StepRows.stepRow(null, step, enabled, onClick as gp.l_2, comp, 0)
            // The last step gets a bottom spacer of 76 instead of a separator, measured against
            // the stepper's own step list.
            val lastIndex = hy.e_2.G(state.steps)
            val modifier = u3.l_2.b
            if (position != lastIndex) {
                comp.g0(-354402003)
                ListParts.separator(c2.d_2.F(modifier, 16f, 0.0f, 2), 0L, comp, 2)
                comp.r(false)
            } else {
                comp.g0(-354399312)
                Spacers.bottomSpacer(modifier, 76f, comp, false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun pieceItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val piece = items[position] as Piece
            comp.g0(-1101810007)
            val background = w1.n_2.h(c2.d_2.F(o2_2.d(u3.l_2.b, 1.0f), Dimens.paddingHorizontal, 0.0f, 2),
                    (comp.k(ThemeSetup.localColors) as ThemeColors).surface(), b4.h0_2.b)
            val inner = 12f
            // Every piece except the last gets 8 of bottom padding; the count comes from the
            // product in [owner], which must match [items].
            val padded = c2.d_2.H(background, inner, 0.0f, inner,
                    if (position != (owner as Product).pieces.size - 1) 8f else 0f, 2)
            val title = piece.title
            val count = piece.pieceCount
            val unitLabel = Strings.text(PieceTexts.Pieces, comp, 6)
            PostCards.pieceRow(padded, position, title, "$count $unitLabel",
                    (args as ProductDetailsState).imagesByPiece[piece.id] as PieceImage?, comp, dirty and 0x70)
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun chatEventItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as ChatActions
        val state = owner as ChatState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val event = items[position] as ChatEvent
            comp.g0(-910940802)
            // CourierEvent and ReopenEvent both draw as plain messages from their message field.
            if (event is TextEvent) {
                comp.g0(247710775)
                ContentWidgets.textEvent(state, event, comp, 0)
                comp.r(false)
            } else if (event is AttachmentEvent) {
                comp.g0(247718768)
                ContentWidgets.attachmentEvent(state, event, actions, comp, 0)
                comp.r(false)
            } else if (event is SupportEvent) {
                comp.g0(247728633)
                ContentWidgets.supportEvent(state, event, comp, 0)
                comp.r(false)
            } else if (event is CourierEvent) {
                comp.g0(247737820)
                ContentWidgets.messageEvent(state, event.message, comp, 0)
                comp.r(false)
            } else if (event is SystemEvent) {
                comp.g0(247746175)
                ContentWidgets.systemEvent(event, comp, 0)
                comp.r(false)
            } else if (event is CreatedEvent) {
                comp.g0(247751263)
                ContentWidgets.createdEvent(event, comp, 0)
                comp.r(false)
            } else if (event is DateEvent) {
                comp.g0(247757000)
                ContentWidgets.dateEvent(0, comp, event.date)
                comp.r(false)
            } else if (event is DeletedEvent) {
                comp.g0(247763330)
                ContentWidgets.deletedEvent(ChatTexts.MessageDeleted, event.time, comp, 6)
                comp.r(false)
            } else if (event is CourierAttachmentEvent) {
                comp.g0(247774521)
                ContentWidgets.courierAttachmentEvent(state, event, actions, comp, 0)
                comp.r(false)
            } else if (event is SupportAttachmentEvent) {
                comp.g0(247786489)
                ContentWidgets.supportAttachmentEvent(state, event, actions, comp, 0)
                comp.r(false)
            } else {
                // ReopenEvent is the last expected chat event type; any other subclass throws, so
                // a new event type needs its own branch above.
                if (event !is ReopenEvent) {
                    throw WhenErrors.unexpectedBranch(247709477, comp, false)
                }
                comp.g0(247797212)
                ContentWidgets.messageEvent(state, event.message, comp, 0)
                comp.r(false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    /**
     * Entry point for every list item: [kind] picks the drawing routine, and [items], [owner] and
     * [args] are cast to whatever that routine expects, so a mismatched kind and argument set
     * fails with a ClassCastException at the first cast. Every branch returns the shared unit
     * value.
     */
    override fun j(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return when (kind) {
            9 -> pieceItem(scope, index, composer, changed)
            19 -> chatEventItem(scope, index, composer, changed)
            20 -> photoGroupItem(scope, index, composer, changed)
            21 -> taskItem(scope, index, composer, changed)
            23 -> stepItem(scope, index, composer, changed)
            else -> throw IllegalStateException("RouteContent kind $kind waits in RouteContent.2.kt")
        }
    }
}
