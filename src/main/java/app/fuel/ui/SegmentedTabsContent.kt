/*
 * Renders one row of a reorderable route-point list for the given index, taking the item from
 * items but every position check from tabsState.value. The row is highlighted when selectedKey
 * holds its id, and it is wrapped in a SelectedItemLayer built from that flag and the indicator.
 * Only inner rows get a ReorderDragHandler for drag input. The row shows the position label, the
 * title, a close button that removes the point through ActionRunner kind 1 when the item is
 * removable, and a menu icon, then a divider unless it is the last row.
 */
package app.fuel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import navigator.azs.NavigatorAzsRoutePointUi
import app.ui.colors.AppColors
import app.ui.icons.AppIcon
import app.ui.images.iconImage
import app.ui.kit.AppDivider
import app.ui.kit.AppIconButton
import app.ui.kit.AppText
import app.ui.kit.ReorderDragHandler
import app.platform.Dimens
import app.ui.theme.ThemeLocals
import app.ui.typography.AppTypography

class SegmentedTabsContent(
    val items: List<NavigatorAzsRoutePointUi>,
    val numVisible: Float,
    val selectedKey: MutableState<String?>,
    val indicator: e3.g1_2,
    val tabsState: MutableState<List<NavigatorAzsRoutePointUi>>
) : Function4<e2.d_2, Int, e3.i0, Int, Unit> {

    override fun invoke(scope: e2.d_2, index: Int, composer: e3.i0, changed: Int) {
        var dirty = changed
        // Bits 0x6 describe scope: when changed leaves them zero, dirty takes 0x4 or 0x2 from the
        // result of composer.g(scope) and keeps the caller's other bits.
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.g(scope)) 0x4 else 0x2) or changed
        }
        // Index uses bits 0x30 the same way: 0x20 or 0x10 by the result of composer.e(index).
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 0x20 else 0x10)
        }
        // The second argument is false only when dirty masked by 0x93 equals 0x92, e.g. dirty 0x9A
        // gives 0x92, while 0x94 gives 0x90; when W returns false only composer.Z() runs.
        if (composer.W(dirty and 0x1, (dirty and 0x93) != 0x92)) {
            // Throws IndexOutOfBoundsException if index is outside items; the row's content comes
            // from items while its bounds come from tabsState.value.
            val item = items[index]
            val dirtyIndex = dirty and 0x7e
            composer.g0(307712838)
            // A row is selected only when its id equals the current selectedKey value.
            val selected = selectedKey.value == item.id
            val base = u3.l_2.b
            val rowModifier = c2.o2_2.h(c2.o2_2.d(base, 1.0f), 56f, 0.0f, 2)
            val selectedChanged = composer.h(selected)
            var layerBlock = composer.R()
            val empty = e3.m_2.a
            // The layer is rebuilt when composer.h(selected) is true or the stored value is the
            // e3.m_2.a marker.
            if (selectedChanged || layerBlock === empty) {
                layerBlock = SelectedItemLayer(selected, indicator)
                composer.q0(layerBlock)
            }
            val layeredModifier = b4.h0_2.u(rowModifier, layerBlock as SelectedItemLayer)

            // Selected rows get a background built from the theme's selectedBackground and
            // Dimens.cornerRadius; other rows pass base instead.
            val background = if (selected) {
                composer.g0(308228677)
                val radius = Dimens.cornerRadius
                val decorated = w1.n_2.h(
                    y3.f_2.i(base, 8f, k2.f_2.b(radius), 0L, 0L, 28),
                    (composer.k(ThemeLocals.LocalColors) as AppColors).selectedBackground,
                    k2.f_2.b(radius)
                )
                composer.r(false)
                decorated
            } else {
                composer.g0(308551852)
                composer.r(false)
                base
            }
            // Modifiers are chained in this order: layer, then background, then drag input.
            val styledModifier = layeredModifier.e(background)

            // only inner items of lists with more than two entries can be dragged
            val dragModifier = if (1 <= index && index <= tabsState.value.lastIndex - 1 && tabsState.value.size > 2) {
                // With four points only indices 1 and 2 get the handler; with two, lastIndex - 1
                // is 0, so no row qualifies.
                composer.g0(308926363)
                val key = item.id
                val count: Int = tabsState.value.size
                // Only item and numVisible decide whether a new ReorderDragHandler is built;
                // selectedKey, indicator and tabsState are handed over only when one is built.
                val inputsChanged = composer.g(item) or composer.d(numVisible)
                var handler = composer.R()
                if (inputsChanged || handler === empty) {
                    val dragHandler = ReorderDragHandler(item, selectedKey, indicator, numVisible, tabsState)
                    composer.q0(dragHandler)
                    handler = dragHandler
                }
                val pointerModifier = p4.i0(key, count, handler as PointerInputEventHandler, 4)
                composer.r(false)
                pointerModifier
            } else {
                composer.g0(312211340)
                composer.r(false)
                base
            }
            val modifier = styledModifier.e(dragModifier)

            // The outer box passes policy, locals, key hash, an apply step and the modifier
            // through e3.t2_2 in this order, and the inner row repeats the same order with its own
            // values.
            val boxPolicy = c2.r_2.d(u3.b_2.a, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.m()
            val boxModifier = u3.a_2.c(composer, modifier)
            val nodeFactory = u4.g_2.b
            composer.k0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.t0()
            }
            val setPolicy = u4.g_2.f
            e3.t2_2.c(composer, setPolicy, boxPolicy)
            val setLocals = u4.g_2.e
            e3.t2_2.c(composer, setLocals, boxLocals)
            val setKeyHash = u4.g_2.g
            e3.t2_2.c(composer, setKeyHash, boxKeyHash)
            val applyKeyHash = u4.g_2.h
            e3.t2_2.b(composer, applyKeyHash)
            val setModifier = u4.g_2.d
            e3.t2_2.c(composer, setModifier, boxModifier)

            val contentPadding = Dimens.contentPadding
            // Dimens.contentPadding is used for both padding values, over a full-width base.
            val paddedModifier = c2.d_2.E(c2.o2_2.d(base, 1.0f), contentPadding, contentPadding)
            val rowPolicy = c2.i2_2.a(c2.k.a, u3.b_2.k, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowContentModifier = u3.a_2.c(composer, paddedModifier)
            composer.k0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.t0()
            }
            e3.t2_2.c(composer, setPolicy, rowPolicy)
            e3.t2_2.c(composer, setLocals, rowLocals)
            e3.t2_2.c(composer, setKeyHash, rowKeyHash)
            e3.t2_2.b(composer, applyKeyHash)
            e3.t2_2.c(composer, setModifier, rowContentModifier)

            // The mask 0x7e keeps the scope and index bits; shifting by 3 and masking with 0xe
            // moves the index bits down, e.g. 0x20 becomes 0x4 and 0x10 becomes 0x2. The last
            // argument marks the final point.
            RoutePointIndex(index, (dirtyIndex shr 3) and 0xe, composer, index == tabsState.value.lastIndex)
            val spacing = Dimens.iconSpacing
            c2.d_2.h(composer, c2.o2_2.r(base, spacing))
            if (!(1.0f > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = c2.p1_2(1.0f, true)
            val title = item.name
            val style = (composer.k(ThemeLocals.LocalTypography) as AppTypography).body
            val colorsLocal = ThemeLocals.LocalColors
            AppText(
                title, style, 0L, (composer.k(colorsLocal) as AppColors).textPrimary, 0, 3, 2, false, null, null, null,
                0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null,
                null, false, false, 0.0f, null, 0.0f, 0.0f, weight, null, null, false, composer, 1769472, 0, 0, 0, 0,
                2147483540, 1919
            )
            // The close action is ActionRunner(1, tabsState, item), which drops every point
            // sharing this item's id; it is rebuilt when composer.g(item) is true or the stored
            // value is e3.m_2.a.
            if (item.isRemovable) {
                composer.g0(-809297340)
                val closeIcon = iconImage(AppIcon.CLOSE)
                val iconColor = (composer.k(colorsLocal) as AppColors).iconSecondary
                val iconSize = Dimens.iconSize
                val itemChanged = composer.g(item)
                var removeAction = composer.R()
                if (itemChanged || removeAction === empty) {
                    removeAction = ActionRunner(1, tabsState, item)
                    composer.q0(removeAction)
                }
                AppIconButton(
                    null, closeIcon, iconColor, iconSize, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null,
                    removeAction as () -> Unit, 0.0f, composer, 0, 0, 49137
                )
                composer.r(false)
            } else {
                // Non-removable rows call d1.v_2.u with the same icon size where the close button
                // would be.
                composer.g0(-808735496)
                d1.v_2.u(base, Dimens.iconSize, composer, false)
            }
            c2.d_2.h(composer, c2.o2_2.r(base, spacing))
            // The menu icon button is given null where the close button gets its action.
            AppIconButton(
                null, iconImage(AppIcon.MENU), (composer.k(colorsLocal) as AppColors).iconPrimary, Dimens.iconSize,
                null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 0, 0, 65521
            )
            composer.r(true)
            composer.r(true)
            // Every row but the last gets a divider, e.g. with three points rows 0 and 1 have one
            // and row 2 does not.
            if (index < tabsState.value.lastIndex) {
                composer.g0(315051994)
                AppDivider(c2.d_2.H(c2.o2_2.d(base, 1.0f), 52f, 0.0f, 0.0f, 0.0f, 14), false, 0L, composer, 6, 6)
                composer.r(false)
            } else {
                composer.g0(315346060)
                composer.r(false)
            }
            composer.r(false)
        } else {
            composer.Z()
        }
    }
}
