package app.ui.screens

import theme.ThemeColors
import app.design.components.DesignKit
import app.platform.Dimens
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.icons.collapsed.CollapsedIcon
import app.icons.expanded.ExpandedIcon
import app.model.catalog.Product
import app.model.common.OptionItem
import app.model.entities.InfoLine
import app.model.feed.FeedCard
import app.model.media.PieceImage
import app.model.photos.PhotoGroup
import app.model.steps.Step
import app.model.tasks.TaskRecord
import app.strings.items.PhotoTexts
import app.strings.resources.Strings
import app.ui.actions.BoundAction
import app.ui.basics.ListParts
import app.ui.catalog.CatalogActions
import app.ui.catalog.CatalogState
import app.ui.feedcards.FeedCardListState
import app.ui.feedcards.actions.FeedCardAction
import app.ui.handlers.StepHandler
import app.ui.infosheet.InfoSheetActions
import app.ui.modifiers.UiExtensions
import app.ui.options.OptionListState
import app.ui.photos.PhotoGroupActions
import app.ui.photos.PhotoGroupState
import app.ui.product.ProductDetailsState
import app.ui.rows.StepRows
import app.ui.spacing.Spacers
import app.ui.stepper.StepperActions
import app.ui.stepper.StepperState
import app.ui.tasks.TaskListActions
import app.ui.tasks.TaskListState
import app.ui.tasks.actions.TaskAction
import app.ui.tasks.rows.TaskRows
import app.ui.widgets.Cards
import app.ui.widgets.ItemClickAction
import app.ui.widgets.ProductAction
import app.util.currency.Currencies
import app.util.format.AmountFormat

import app.ui.x6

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

    private fun infoSheetItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val actions = args as InfoSheetActions
        val platform = owner as v4.j2_2
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val line = items[position] as InfoLine
            comp.g0(210546916)
            val rememberedSource = comp.R()
            val empty = e3.m_2.a
            val interactionSource = (if (rememberedSource === empty) t.g_2.s(comp) else rememberedSource) as nm0.s0_2
            val colorsLocal = ThemeSetup.localColors
            val ripple = x6.a(0.0f, 3, (comp.k(colorsLocal) as ThemeColors).rippleColor())
            val invalid = comp.g(platform) or comp.g(actions) or comp.i(line)
            var onClick = comp.R()
            if (invalid || onClick === empty) {
                onClick = ItemClickAction(platform, actions, line, 5)
                comp.q0(onClick)
            }
            val onClickAction = onClick as gp.a_2
            val modifier = u3.l_2.b
            val columnModifier = o2_2.d(w1.n_2.o(modifier, interactionSource, ripple, false, null, onClickAction, 28), 1.0f)
            val measurePolicy = c2.z_2.a(c2.k.h(Dimens.spacingSmall), u3.b_2.m, comp, 0)
            val compoundKeyHash = comp.T.hashCode()
            val localMap = comp.m()
            val materialized = u3.a_2.c(comp, columnModifier)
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
            val textModifier = c2.d_2.E(modifier, 16f, 8f)
            // Missing title or subtitle is shown as empty text rather than failing.
            val title = line.title ?: ""
            val typographyLocal = ThemeSetup.localTypography
            val bodyStyle = (comp.k(typographyLocal) as ThemeHolder).body
            val titleColor = (comp.k(colorsLocal) as ThemeColors).primaryText()
            val subtitle = line.subtitle ?: ""
            DesignKit.text(title, bodyStyle, 0L, titleColor, 0, 0, 0, false, null, subtitle,
                    (comp.k(typographyLocal) as ThemeHolder).caption, 0L,
                    (comp.k(colorsLocal) as ThemeColors).secondaryText(), 0, 0, 0, false, null, null, 0.0f, 0L, null,
                    null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    textModifier, null, null, false, comp, 0, 0, 0, 0, 0, 2147472372, 1919)
            comp.r(true)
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

    private fun optionItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val onSelect = args as gp.l_2
        val state = owner as OptionListState
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val option = items[position] as OptionItem
            comp.g0(868856426)
            val modifier = u3.l_2.b
            val rowModifier = o2_2.d(modifier, 1.0f)
            val invalid = comp.g(onSelect) or comp.i(option)
            var onClick = comp.R()
            if (invalid || onClick === e3.m_2.a) {
                onClick = BoundAction(28, onSelect, option)
                comp.q0(onClick)
            }
            val clickableModifier = w1.n_2.p(rowModifier, true, null, null, onClick as gp.a_2, 14)
            val padding = 16f
            val textModifier = c2.d_2.E(clickableModifier, padding, 12f)
            DesignKit.text(option.title, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    null, 0.0f, 0.0f, textModifier, null,
                    o3.l_2.d(-317776370, true, ItemTrailing(3, state, option), comp), false, comp, 0, 0, 0, 0, 6,
                    2147483646, 1407)
            // No divider under the last option, measured against the state's option list.
            if (position != hy.e_2.G(state.options)) {
                comp.g0(869424376)
                DesignKit.divider(c2.d_2.F(o2_2.d(modifier, 1.0f), padding, 0.0f, 2), false, 0L, comp, 6, 6)
                comp.r(false)
            } else {
                comp.g0(869619459)
                comp.r(false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun feedCardItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val onOpen = owner as gp.l_2
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val card = items[position] as FeedCard
            comp.g0(40613823)
            val modifier = o2_2.d(u3.l_2.b, 1.0f)
            val contentPadding = c2.d_2.e(2, 16f, 0.0f)
            val invalid = comp.g(onOpen) or comp.g(card)
            var onClick = comp.R()
            if (invalid || onClick === e3.m_2.a) {
                onClick = FeedCardAction(onOpen, card, 0)
                comp.q0(onClick)
            }
            hy.e_2.h(modifier, card, contentPadding, false, onClick as gp.a_2, comp, 3462)
            // No divider after the last card, with the count taken from the card list state in
            // [args].
            if ((args as FeedCardListState).cards.size - 1 != position) {
                comp.g0(41408569)
                DesignKit.divider(null, false, 0L, comp, 0, 7)
                comp.r(false)
            } else {
                comp.g0(41474878)
                comp.r(false)
            }
            comp.r(false)
        } else {
            comp.Z()
        }
        return ro.b0_2.a
    }

    private fun productItem(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as e2.d_2
        val position = (index as Number).toInt()
        val comp = composer as e3.i0
        val changedFlags = (changed as Number).toInt()
        val state = owner as CatalogState
        val actions = args as CatalogActions
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (comp.g(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (comp.e(position)) 32 else 16)
        }
        if (comp.W(dirty and 1, (dirty and 0x93) != 146)) {
            val product = items[position] as Product
            comp.g0(904743360)
            val modifier = o2_2.r(u3.l_2.b, Dimens.cardWidth)
            val price = product.price
            val id = product.id
            // Only a positive price gets a formatted label.
            val priceText = if (price > 0.0) AmountFormat.format(price, Currencies.symbol(state.currency)) else null
            val isFavorite = state.favoriteIds.contains(id)
            val inCart = state.cartIds.contains(id)
            // Selection is matched by product key while favorites and cart membership are matched
            // by id.
            val isSelected = product.key == state.selectedKey
            val firstInvalid = comp.g(actions) or comp.i(product)
            var first = comp.R()
            val empty = e3.m_2.a
            if (firstInvalid || first === empty) {
                first = ProductAction(actions, product, 0)
                comp.q0(first)
            }
            val firstAction = first as gp.a_2
            val secondInvalid = comp.g(actions) or comp.i(product)
            var second = comp.R()
            if (secondInvalid || second === empty) {
                second = ProductAction(actions, product, 1)
                comp.q0(second)
            }
            val secondAction = second as gp.a_2
            val thirdInvalid = comp.g(actions) or comp.i(product)
            var third = comp.R()
            if (thirdInvalid || third === empty) {
                third = ProductAction(actions, product, 2)
                comp.q0(third)
            }
            val thirdAction = third as gp.a_2
            val fourthInvalid = comp.g(actions) or comp.i(product)
            var fourth = comp.R()
            if (fourthInvalid || fourth === empty) {
                fourth = ProductAction(actions, product, 3)
                comp.q0(fourth)
            }
            val fourthAction = fourth as gp.a_2
            val fifthInvalid = comp.g(actions) or comp.i(product)
            var fifth = comp.R()
            if (fifthInvalid || fifth === empty) {
                fifth = ProductAction(actions, product, 4)
                comp.q0(fifth)
            }
            Cards.productCard(modifier, product, priceText, isFavorite, inCart, isSelected, firstAction,
                    secondAction, thirdAction, fourthAction, fifth as gp.a_2, comp, 0)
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
        val empty = e3.m_2.a
        val unit = ro.b0_2.a
        return when (kind) {
            8 -> productItem(scope, index, composer, changed)
            20 -> photoGroupItem(scope, index, composer, changed)
            21 -> taskItem(scope, index, composer, changed)
            22 -> infoSheetItem(scope, index, composer, changed)
            23 -> stepItem(scope, index, composer, changed)
            24 -> optionItem(scope, index, composer, changed)
            25 -> feedCardItem(scope, index, composer, changed)
        }
    }
}
