/*
 * Renders one of five Compose bodies, chosen by caseIndex. The three captured values are that
 * body's inputs, and p2, p3 and p4 are the call's item value, composer and change flags. Cases 0,
 * 2 and the fallback each draw one item of a list by index: a selectable gate row with a divider,
 * a ready-route summary card, or a clickable client-return photo. Cases 1 and 3 take a Boolean and
 * show one of three things: a centered icon-and-texts placeholder, a centered nothing-found
 * message, or a search surface. Click and action lambdas are rebuilt only when an input reports a
 * change or the composer returns the empty sentinel, and the new lambda is then passed to q0.
 */
package app.ui.screens

import app.ui.button.ChipsKt
import theme.ThemeColors
import assistant.AddAssistantViewModel
import assistant.AddAssistantViewState
import app.seconddriver.AddSecondDriverViewModel
import app.seconddriver.AddSecondDriverViewState
import app.core.coroutines.BaseViewModel
import app.ui.common.ChipClickLambda
import clientreturn.state.ClientReturnItemViewState
import app.ui.common.CommonStrings
import app.platform.Dimens
import app.dispatch5.DispatchLambda
import app.ui.common.Divider
import app.ui.common.DriverActionLambda
import app.ui.common.DriverStrings
import app.filter.gate.FilterGate
import app.ui.common.HashUtils
import app.label.PluralText
import app.courier.model.ReadyRoute
import paging.ReadyRoutesViewState
import app.typography.ThemeHolder
import org.jetbrains.compose.resources.StringResourcesKt as AppIconsKt
import app.claims.ClaimsCategory
import app.ui.search.SearchContent
import app.typography.ThemeHolder
import c2.o2_2
import runtime.ComposerUpdater as t2_2
import v4.j2_2

/**
 * Group of composable lambdas; [caseIndex] selects which one is rendered.
 */
class ScreenContentLambda3(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val caseIndex: Int,
) : gp.r_2 {
    /**
     * Casts the three captures to the types the selected case expects, then reads p2 as the item
     * value (an Int index or a Boolean), p3 as the e3.i0 composer and, in the indexed cases, p4 as
     * an Int of change flags. A capture of the wrong type throws ClassCastException at its cast,
     * before anything is drawn.
     */
    override fun j(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Sentinel compared by identity (===) with the result of composer.R(). When they match, a
        // fresh lambda is built even though no input reported a change.
        val empty = e3.m_2.a
        // Base modifier that every child modifier chain below starts from; case 0 reads the same
        // value a second time as companion.
        val modifier = u3.l_2.b
        val unit = ro.b0_2.a
        // Constant false, used only as the fallback operand when the last case builds its
        // invalidate flag.
        val notChanged = false

        // caseIndex is fixed per instance, so a given object always renders the same body. Any
        // value other than 0 to 3, negatives included, falls to the photo case at the end.
        when (caseIndex) {
            0 -> {
                val unchangedBit = 16
                @Suppress("UNCHECKED_CAST")
                val gates = firstCapture as List<FilterGate>
                val selected = secondCapture as FilterGate?
                val onSelect = thirdCapture as gp.l_2?

                val index = p2 as Int
                val composer = p3 as e3.i0
                var changed = p4 as Int
                // When neither the 16 bit nor the 32 bit is set in changed, one of them is ORed in
                // from composer.e(index): 32 when it returns true, 16 otherwise. Example: changed
                // = 0 and e returns true gives changed = 32.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.e(index)) 32 else unchangedBit
                }
                // The second argument is false only when the value masked with 0x91 equals 144,
                // that is, bits 16 and 128 are set and bit 1 is clear. Example: changed = 16 masks
                // to 16, which is not 144, so it is true. When W returns false, the body is
                // skipped and only Z is called.
                if (composer.W(changed and 1, (changed and 0x91) != 144)) {
                    val horizontalPadding = Dimens.padding
                    val verticalPadding = Dimens.spacing
                    val companion = u3.l_2.b
                    val itemModifier = c2.d_2.H(companion, horizontalPadding, 0.0f, horizontalPadding, verticalPadding, 2)
                    // Formats GatesNumber with this item's gate value. Each gates[index] read
                    // throws IndexOutOfBoundsException if index is outside the list.
                    val title = AppIconsKt.formatStringResource(CommonStrings.GatesNumber, gates[index].gate)
                    // boxesCount is passed twice: once as the quantity that selects the plural
                    // form of Available, and once as the value formatted into it. For 3 boxes, the
                    // form for 3 is chosen and the text shows 3.
                    val subtitle = AppIconsKt.formatQuantityLongs(
                        gates[index].boxesCount,
                        PluralText.Available,
                        gates[index].boxesCount,
                    )
                    // A null selection compares null with each gate value, so every row is
                    // unselected unless its own gate value is null too.
                    val isSelected = selected?.gate == gates[index].gate
                    // Uses the non-short-circuit or, so g and i are both called on every pass. The
                    // last term is true only when the 0x70 bits of changed equal 32. Example:
                    // changed = 32 from the step above gives true, while 16 or 48 give false.
                    val invalidate = composer.g(onSelect) or composer.i(gates) or ((changed and 0x70) == 32)
                    var onClick = composer.R()
                    if (invalidate || onClick === empty) {
                        // The new lambda captures onSelect, gates and index, then goes to q0.
                        // Later passes reuse whatever R returns unless invalidate is true or the
                        // value is the empty sentinel.
                        onClick = GateClickLambda(onSelect, gates, index)
                        composer.q0(onClick)
                    }
                    // Only the modifier, title, subtitle, selection flag and click handler vary
                    // per row; the remaining nulls and zeros are the same for every gate.
                    AccountStatusContent.TitledSection(
                        itemModifier, title, subtitle, isSelected, null, 0L, null, 0L, null, null, 0L,
                        onClick as gp.l_2, composer, 0,
                    )
                    // The divider reuses horizontalPadding but not verticalPadding, so it lines up
                    // horizontally with the row above. Its color is dividerColor() of the
                    // ThemeColors read through composer.k.
                    val dividerModifier = c2.d_2.F(o2_2.d(companion, 1.0f), horizontalPadding, 0.0f, 2)
                    Divider.horizontal(
                        0.0f, 0, 2, (composer.k(ThemeHolder.colors) as ThemeColors).dividerColor(), composer,
                        dividerModifier,
                    )
                } else {
                    composer.Z()
                }
            }

            1 -> {
                // This case has no change-flag handling: p4 is never read and there is no W check,
                // so the chosen branch runs its calls on every invocation.
                val state = firstCapture as AddSecondDriverViewState
                val keyboard = secondCapture as j2_2?
                val viewModel = thirdCapture as AddSecondDriverViewModel

                val value = p2 as Boolean
                val composer = p3 as e3.i0
                val centerVertically = u3.b_2.n
                val center = u3.b_2.e
                // true shows the add-driver placeholder. false uses state to choose between the
                // nothing-found message and the search surface.
                if (value) {
                    // Each path opens with g0 and its own literal key, and ends with r(false). The
                    // false path nests a second g0 and r(false) pair inside its outer pair.
                    composer.g0(1493890153)
                    // Box filling the screen, content centered
                    val fillMaxSize = o2_2.c
                    val boxPolicy = c2.r_2.d(center, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = u3.a_2.c(composer, fillMaxSize)
                    val nodeFactory = u4.g_2.b
                    // composer.S selects between l(nodeFactory) and t0(). Both paths go on to the
                    // same setter calls, so the measure policy, locals, key hash and modifier are
                    // applied either way.
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = u4.g_2.f
                    // Setter order is the same for all three containers: measure policy, locals,
                    // key hash, then modifier. The row and text containers do the key-hash step
                    // through HashUtils.updateCompositeKeyHash instead of the two t2_2 calls used
                    // here for the box.
                    t2_2.c(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = u4.g_2.e
                    t2_2.c(composer, setLocals, boxLocals)
                    val setKeyHash = u4.g_2.g
                    t2_2.c(composer, setKeyHash, boxKeyHash)
                    val reuseKeyHash = u4.g_2.h
                    t2_2.b(composer, reuseKeyHash)
                    val setModifier = u4.g_2.d
                    t2_2.c(composer, setModifier, boxModifier)
                    // Row with the icon and the texts
                    val rowArrangement = c2.k.c
                    // Row and text containers are both built from the same arrangement c2.k.c, the
                    // vertical alignment u3.b_2.n and the flag 48.
                    val rowPolicy = c2.z_2.a(rowArrangement, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = u3.a_2.c(composer, modifier)
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, setMeasurePolicy, rowPolicy)
                    t2_2.c(composer, setLocals, rowLocals)
                    HashUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseKeyHash)
                    t2_2.c(composer, setModifier, rowModifier)
                    val colors = ThemeHolder.colors
                    // The placeholder icon is ClaimsCategory.USER_ADD, tinted iconTint and sized
                    // 48.0f. Its modifier takes iconBackground through w1.n_2.h and 32.0f through
                    // c2.d_2.D; the search variant passes Dimens.padding there instead.
                    ChipsKt.Icon(
                        c2.d_2.D(w1.n_2.h(modifier, (composer.k(colors) as ThemeColors).iconBackground(), k2.f_2.a()), 32.0f),
                        AccountStatusContent.getIcon(ClaimsCategory.USER_ADD), (composer.k(colors) as ThemeColors).iconTint(),
                        48.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 3072, 0,
                        65520,
                    )
                    c2.d_2.h(composer, o2_2.f(modifier, 36.0f))
                    // The text container starts from the base modifier with 16.0f given through
                    // c2.d_2.F, so it differs from the row only in this modifier.
                    val textsPadding = c2.d_2.F(modifier, 16.0f, 0.0f, 2)
                    val textsPolicy = c2.z_2.a(rowArrangement, centerVertically, composer, 48)
                    val textsKeyHash = composer.T.hashCode()
                    val textsLocals = composer.m()
                    val textsModifier = u3.a_2.c(composer, textsPadding)
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, setMeasurePolicy, textsPolicy)
                    t2_2.c(composer, setLocals, textsLocals)
                    HashUtils.updateCompositeKeyHash(textsKeyHash, composer, setKeyHash, composer, reuseKeyHash)
                    t2_2.c(composer, setModifier, textsModifier)
                    val title = AppIconsKt.resolveStringResource(DriverStrings.AddingDriver, composer, 6)
                    val typography = ThemeHolder.typography
                    // The title uses title3 with titleColor, and the subtitle InputHisSecondName
                    // uses bodyAccent with subtitleColor; both strings are resolved again on every
                    // call.
                    ChipsKt.Labeled(
                        title, (composer.k(typography) as ThemeHolder).title3, 0L,
                        (composer.k(colors) as ThemeColors).titleColor(), 3, 0, 0, false, null,
                        AppIconsKt.resolveStringResource(DriverStrings.InputHisSecondName, composer, 6),
                        (composer.k(typography) as ThemeHolder).bodyAccent, 0L,
                        (composer.k(colors) as ThemeColors).subtitleColor(), 3, 0, 0, false, null, null, 0.0f, 0L, null,
                        null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null,
                        null, null, false, composer, 0, 0, 0, 0, 0, 2147455972, 2047,
                    )
                    // Three r(true) calls follow the three k0() containers opened above (box, row,
                    // texts), and r(false) follows the g0 that began this path. These counts are
                    // kept equal whenever a container is added or removed.
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                    composer.r(false)
                } else {
                    composer.g0(1495825111)
                    // The nothing-found message needs both an empty result list and a non-empty
                    // query. With an empty query and no results, the search surface is shown
                    // instead, so an untouched search does not show this message.
                    if (state.results.isEmpty() && state.query.length > 0) {
                        composer.g0(1495844021)
                        // Box filling the screen, content centered
                        val fillMaxSize = o2_2.c
                        val boxPolicy = c2.r_2.d(center, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.m()
                        val boxModifier = u3.a_2.c(composer, fillMaxSize)
                        val nodeFactory = u4.g_2.b
                        composer.k0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        val setMeasurePolicy = u4.g_2.f
                        t2_2.c(composer, setMeasurePolicy, boxPolicy)
                        val setLocals = u4.g_2.e
                        t2_2.c(composer, setLocals, boxLocals)
                        val setKeyHash = u4.g_2.g
                        t2_2.c(composer, setKeyHash, boxKeyHash)
                        val reuseKeyHash = u4.g_2.h
                        t2_2.b(composer, reuseKeyHash)
                        val setModifier = u4.g_2.d
                        t2_2.c(composer, setModifier, boxModifier)
                        // Row with the icon and the texts
                        val rowArrangement = c2.k.c
                        val rowPolicy = c2.z_2.a(rowArrangement, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowModifier = u3.a_2.c(composer, modifier)
                        composer.k0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        t2_2.c(composer, setMeasurePolicy, rowPolicy)
                        t2_2.c(composer, setLocals, rowLocals)
                        HashUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseKeyHash)
                        t2_2.c(composer, setModifier, rowModifier)
                        val colors = ThemeHolder.colors
                        // Same as the placeholder icon except for two things: c2.d_2.D receives
                        // Dimens.padding, and k2.f_2.a is read as a property rather than called.
                        ChipsKt.Icon(
                            c2.d_2.D(
                                w1.n_2.h(modifier, (composer.k(colors) as ThemeColors).iconBackground(), k2.f_2.a),
                                Dimens.padding,
                            ),
                            AccountStatusContent.getIcon(ClaimsCategory.SEARCH), (composer.k(colors) as ThemeColors).iconTint(),
                            48.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 3072, 0,
                            65520,
                        )
                        c2.d_2.h(composer, o2_2.f(modifier, 36.0f))
                        val textsPadding = c2.d_2.F(modifier, 16.0f, 0.0f, 2)
                        val textsPolicy = c2.z_2.a(rowArrangement, centerVertically, composer, 48)
                        val textsKeyHash = composer.T.hashCode()
                        val textsLocals = composer.m()
                        val textsModifier = u3.a_2.c(composer, textsPadding)
                        composer.k0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        t2_2.c(composer, setMeasurePolicy, textsPolicy)
                        t2_2.c(composer, setLocals, textsLocals)
                        HashUtils.updateCompositeKeyHash(textsKeyHash, composer, setKeyHash, composer, reuseKeyHash)
                        t2_2.c(composer, setModifier, textsModifier)
                        val title = AppIconsKt.resolveStringResource(CommonStrings.NothingFound, composer, 6)
                        val typography = ThemeHolder.typography
                        // Title NothingFound and subtitle TryChangingRequest take exactly the
                        // styling arguments of the placeholder texts.
                        ChipsKt.Labeled(
                            title, (composer.k(typography) as ThemeHolder).title3, 0L,
                            (composer.k(colors) as ThemeColors).titleColor(), 3, 0, 0, false, null,
                            AppIconsKt.resolveStringResource(CommonStrings.TryChangingRequest, composer, 6),
                            (composer.k(typography) as ThemeHolder).bodyAccent, 0L,
                            (composer.k(colors) as ThemeColors).subtitleColor(), 3, 0, 0, false, null, null, 0.0f, 0L,
                            null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                            0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147455972, 2047,
                        )
                        composer.r(true)
                        composer.r(true)
                        composer.r(true)
                        composer.r(false)
                    } else {
                        composer.g0(186866205)
                        val fillWidth = o2_2.d(modifier, 1.0f)
                        if (!(1.0f > 0.0)) {
                            d2.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The surface modifier is fillWidth passed through t.g_2.t with the weight
                        // 1.0f and true.
                        val weighted = t.g_2.t(1.0f, true, fillWidth)
                        // The action lambda is rebuilt when any of state, keyboard or viewModel
                        // reports a change to g. keyboard may be null, and it is still passed to g
                        // and captured.
                        val invalidate = composer.g(state) or composer.g(keyboard) or composer.g(viewModel)
                        var onAction = composer.R()
                        if (invalidate || onAction === empty) {
                            // 18 is passed to DriverActionLambda together with the three captures;
                            // case 3 builds DispatchLambda with 6 at the same point.
                            onAction = DriverActionLambda(state, keyboard, viewModel, 18)
                            composer.q0(onAction)
                        }
                        SearchContent.ContentSurface(
                            weighted, null, null, false, null, null, null, false, null, onAction as gp.l_2, composer,
                            0, 510,
                        )
                        // Closes the inner g0 of the search path; the r(false) below then closes
                        // the outer g0 opened for the false branch.
                        composer.r(false)
                    }
                    composer.r(false)
                }
            }

            2 -> {
                // list.c(index) supplies each item. Everything on the card other than the route
                // itself comes from readyRoutes.
                val list = firstCapture as na.b_2
                val viewModel = secondCapture as BaseViewModel
                val readyRoutes = thirdCapture as ReadyRoutesViewState

                val index = p2 as Int
                val composer = p3 as e3.i0
                var changed = p4 as Int
                // Same flag merge as case 0, written with the literal 16 where case 0 uses
                // unchangedBit (also 16).
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.e(index)) 32 else 16
                }
                if (composer.W(changed and 1, (changed and 0x91) != 144)) {
                    // The cast to ReadyRoute? accepts null but throws ClassCastException if the
                    // item is some other type.
                    val route = list.c(index) as ReadyRoute?
                    if (route == null) {
                        // A null item still runs a g0 and r(false) pair, with a key one below the
                        // key used for a present route, so nothing is drawn but the pairing is
                        // kept.
                        composer.g0(-1871075328)
                        composer.r(false)
                    } else {
                        composer.g0(-1871075327)
                        // Width is Dimens.routeCardWidth through o2_2.r. Country of work,
                        // warehouse address, gate and the add-to-basket progress all come from
                        // readyRoutes, so every card on the screen shows the same values for them.
                        // viewModel is passed directly, and no click lambda is built here.
                        DeliveryScreens.routeSummaryCard(
                            o2_2.r(modifier, Dimens.routeCardWidth),
                            viewModel,
                            readyRoutes.countryOfWork,
                            route,
                            readyRoutes.warehouseAddress,
                            readyRoutes.gate,
                            readyRoutes.addRouteToBasketProgress,
                            composer,
                            0,
                        )
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
            }

            3 -> {
                // Same layout as case 1, but with the assistant view state and model. The
                // placeholder still uses the AddingDriver and InputHisSecondName strings and the
                // USER_ADD icon; only the group keys and the action lambda differ.
                val state = firstCapture as AddAssistantViewState
                val keyboard = secondCapture as j2_2?
                val viewModel = thirdCapture as AddAssistantViewModel

                val value = p2 as Boolean
                val composer = p3 as e3.i0
                val centerVertically = u3.b_2.n
                val center = u3.b_2.e
                // As in case 1, p4 is never read, so the branch chosen by value runs its calls
                // every time.
                if (value) {
                    composer.g0(-309053287)
                    // Box filling the screen, content centered
                    val fillMaxSize = o2_2.c
                    val boxPolicy = c2.r_2.d(center, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = u3.a_2.c(composer, fillMaxSize)
                    val nodeFactory = u4.g_2.b
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = u4.g_2.f
                    t2_2.c(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = u4.g_2.e
                    t2_2.c(composer, setLocals, boxLocals)
                    val setKeyHash = u4.g_2.g
                    t2_2.c(composer, setKeyHash, boxKeyHash)
                    val reuseKeyHash = u4.g_2.h
                    t2_2.b(composer, reuseKeyHash)
                    val setModifier = u4.g_2.d
                    t2_2.c(composer, setModifier, boxModifier)
                    // Row with the icon and the texts
                    val rowArrangement = c2.k.c
                    val rowPolicy = c2.z_2.a(rowArrangement, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = u3.a_2.c(composer, modifier)
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, setMeasurePolicy, rowPolicy)
                    t2_2.c(composer, setLocals, rowLocals)
                    HashUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseKeyHash)
                    t2_2.c(composer, setModifier, rowModifier)
                    val colors = ThemeHolder.colors
                    ChipsKt.Icon(
                        c2.d_2.D(w1.n_2.h(modifier, (composer.k(colors) as ThemeColors).iconBackground(), k2.f_2.a()), 32.0f),
                        AccountStatusContent.getIcon(ClaimsCategory.USER_ADD), (composer.k(colors) as ThemeColors).iconTint(),
                        48.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 3072, 0,
                        65520,
                    )
                    c2.d_2.h(composer, o2_2.f(modifier, 36.0f))
                    val textsPadding = c2.d_2.F(modifier, 16.0f, 0.0f, 2)
                    val textsPolicy = c2.z_2.a(rowArrangement, centerVertically, composer, 48)
                    val textsKeyHash = composer.T.hashCode()
                    val textsLocals = composer.m()
                    val textsModifier = u3.a_2.c(composer, textsPadding)
                    composer.k0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    t2_2.c(composer, setMeasurePolicy, textsPolicy)
                    t2_2.c(composer, setLocals, textsLocals)
                    HashUtils.updateCompositeKeyHash(textsKeyHash, composer, setKeyHash, composer, reuseKeyHash)
                    t2_2.c(composer, setModifier, textsModifier)
                    val title = AppIconsKt.resolveStringResource(DriverStrings.AddingDriver, composer, 6)
                    val typography = ThemeHolder.typography
                    ChipsKt.Labeled(
                        title, (composer.k(typography) as ThemeHolder).title3, 0L,
                        (composer.k(colors) as ThemeColors).titleColor(), 3, 0, 0, false, null,
                        AppIconsKt.resolveStringResource(DriverStrings.InputHisSecondName, composer, 6),
                        (composer.k(typography) as ThemeHolder).bodyAccent, 0L,
                        (composer.k(colors) as ThemeColors).subtitleColor(), 3, 0, 0, false, null, null, 0.0f, 0L, null,
                        null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null,
                        null, null, false, composer, 0, 0, 0, 0, 0, 2147455972, 2047,
                    )
                    // Same pairing as in case 1: one r(true) for each of the box, row and text
                    // containers, then r(false) for the g0 of this path.
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                    composer.r(false)
                } else {
                    composer.g0(-307115849)
                    // Same rule as case 1: the message appears only for a non-empty query with an
                    // empty result list.
                    if (state.results.isEmpty() && state.query.length > 0) {
                        composer.g0(-307092506)
                        // Box filling the screen, content centered
                        val fillMaxSize = o2_2.c
                        val boxPolicy = c2.r_2.d(center, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.m()
                        val boxModifier = u3.a_2.c(composer, fillMaxSize)
                        val nodeFactory = u4.g_2.b
                        composer.k0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        val setMeasurePolicy = u4.g_2.f
                        t2_2.c(composer, setMeasurePolicy, boxPolicy)
                        val setLocals = u4.g_2.e
                        t2_2.c(composer, setLocals, boxLocals)
                        val setKeyHash = u4.g_2.g
                        t2_2.c(composer, setKeyHash, boxKeyHash)
                        val reuseKeyHash = u4.g_2.h
                        t2_2.b(composer, reuseKeyHash)
                        val setModifier = u4.g_2.d
                        t2_2.c(composer, setModifier, boxModifier)
                        // Row with the icon and the texts
                        val rowArrangement = c2.k.c
                        val rowPolicy = c2.z_2.a(rowArrangement, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowModifier = u3.a_2.c(composer, modifier)
                        composer.k0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        t2_2.c(composer, setMeasurePolicy, rowPolicy)
                        t2_2.c(composer, setLocals, rowLocals)
                        HashUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseKeyHash)
                        t2_2.c(composer, setModifier, rowModifier)
                        val colors = ThemeHolder.colors
                        ChipsKt.Icon(
                            c2.d_2.D(
                                w1.n_2.h(modifier, (composer.k(colors) as ThemeColors).iconBackground(), k2.f_2.a),
                                Dimens.padding,
                            ),
                            AccountStatusContent.getIcon(ClaimsCategory.SEARCH), (composer.k(colors) as ThemeColors).iconTint(),
                            48.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 3072, 0,
                            65520,
                        )
                        c2.d_2.h(composer, o2_2.f(modifier, 36.0f))
                        val textsPadding = c2.d_2.F(modifier, 16.0f, 0.0f, 2)
                        val textsPolicy = c2.z_2.a(rowArrangement, centerVertically, composer, 48)
                        val textsKeyHash = composer.T.hashCode()
                        val textsLocals = composer.m()
                        val textsModifier = u3.a_2.c(composer, textsPadding)
                        composer.k0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        t2_2.c(composer, setMeasurePolicy, textsPolicy)
                        t2_2.c(composer, setLocals, textsLocals)
                        HashUtils.updateCompositeKeyHash(textsKeyHash, composer, setKeyHash, composer, reuseKeyHash)
                        t2_2.c(composer, setModifier, textsModifier)
                        val title = AppIconsKt.resolveStringResource(CommonStrings.NothingFound, composer, 6)
                        val typography = ThemeHolder.typography
                        ChipsKt.Labeled(
                            title, (composer.k(typography) as ThemeHolder).title3, 0L,
                            (composer.k(colors) as ThemeColors).titleColor(), 3, 0, 0, false, null,
                            AppIconsKt.resolveStringResource(CommonStrings.TryChangingRequest, composer, 6),
                            (composer.k(typography) as ThemeHolder).bodyAccent, 0L,
                            (composer.k(colors) as ThemeColors).subtitleColor(), 3, 0, 0, false, null, null, 0.0f, 0L,
                            null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                            0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147455972, 2047,
                        )
                        composer.r(true)
                        composer.r(true)
                        composer.r(true)
                        composer.r(false)
                    } else {
                        composer.g0(2068368694)
                        val fillWidth = o2_2.d(modifier, 1.0f)
                        if (!(1.0f > 0.0)) {
                            d2.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weighted = t.g_2.t(1.0f, true, fillWidth)
                        // Same three-input, non-short-circuit test as case 1; a match with the
                        // empty sentinel also forces a rebuild.
                        val invalidate = composer.g(state) or composer.g(keyboard) or composer.g(viewModel)
                        var onAction = composer.R()
                        if (invalidate || onAction === empty) {
                            // DispatchLambda receives state, keyboard, viewModel and 6, and is
                            // passed to q0 just like the lambda in case 1.
                            onAction = DispatchLambda(state, keyboard, viewModel, 6)
                            composer.q0(onAction)
                        }
                        SearchContent.ContentSurface(
                            weighted, null, null, false, null, null, null, false, null, onAction as gp.l_2, composer,
                            0, 510,
                        )
                        composer.r(false)
                    }
                    // Closes the outer g0 opened for the false path, after the inner pair has
                    // closed on either sub-branch.
                    composer.r(false)
                }
            }

            else -> {
                // Fallback for every caseIndex other than 0 to 3. It draws one photo of a
                // client-return item, and number is passed unchanged into the click lambda.
                val viewModel = firstCapture as BaseViewModel
                val number = secondCapture as String
                val state = thirdCapture as ClientReturnItemViewState

                val index = p2 as Int
                val composer = p3 as e3.i0
                var changed = p4 as Int
                // Same flag merge as cases 0 and 2: with neither 16 nor 32 set, composer.e(index)
                // adds 32 when true and 16 otherwise.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.e(index)) 32 else 16
                }
                if (composer.W(changed and 1, (changed and 0x91) != 144)) {
                    val photoModifier = y3.f_2.b(o2_2.n(modifier, 120.0f), k2.f_2.b(Dimens.cornerRadius))
                    // Four terms, none short-circuited. The last term is true when the 0x70 bits
                    // of changed equal 32 and falls back to notChanged (false) otherwise. Example:
                    // changed = 16 gives false, 32 gives true.
                    val invalidate = composer.g(viewModel) or composer.g(number) or composer.g(state) or
                        (if ((changed and 0x70) == 32) true else notChanged)
                    var onClick = composer.R()
                    if (invalidate || onClick === empty) {
                        // Captures index together with viewModel, number and state, so each
                        // photo's lambda is tied to its own position in state.photos.
                        onClick = ChipClickLambda(viewModel, number, state, index)
                        composer.q0(onClick)
                    }
                    ChipsKt.drawLabel(
                        i3.n0_2.r(photoModifier, onClick as gp.a_2),
                        state.photos[index] as String,
                        null,
                        null,
                        0.0f,
                        false,
                        composer,
                        0,
                        252,
                    )
                } else {
                    // Reached only when W returns false; no drawing calls are made for this photo
                    // on that call.
                    composer.Z()
                }
            }
        }
        // Every case reaches this single return: the drawing is done as side effects on the
        // composer, and the returned value is always the same unit constant.
        return unit
    }
}
