/*
 * Draws the fuel-station UI pieces: status icons, a station details section with prices, truck and
 * queue rows, legend rows, four bottom sheets, a count badge and a relative-age formatter.
 * showZentaDor is the largest piece, and it builds its rows from showStatusIcon, showInfoRow and
 * formatTimeAgo. Each sheet function wraps BottomSheetKt.bottomSheet and hands it header and
 * content lambdas built from its own arguments. Every function except formatTimeAgo follows the
 * same pattern. It ORs per-argument bits into a mask and checks that mask through composer.W, or
 * calls composer.Z instead. It then gives the object returned by composer.v(), when non-null, a
 * lambda holding the same arguments.
 */
package app.fuel.ui

import app.delivery.util.DeliveryUtils
import app.fuel.FuelQueueSize
import app.fuel.actions.ClickLambdas
import app.fuel.cards.CardListContent
import app.fuel.details.StationRestartLambda
import app.fuel.filter.FilterRestartLambda
import app.fuel.filter.SelectionResetTask
import app.fuel.legend.LegendRestartLambda
import app.fuel.sheet.ApplyFilterLambda
import app.fuel.sheet.FilterOptionsContent
import app.fuel.sheet.SheetLambdas
import app.fuel.sync.SelectionSyncTask
import app.zentador.ZentaDorType
import navigator.azs.AzsStationUi
import navigator.azs.NavigatorAzsDetailsUi
import navigator.azs.RouteStatus
import app.res.drawable.ZentaDorDrawables
import app.resources.IntValueHolder
import app.platform.Dimens
import app.typography.ThemeHolder
import app.ui.button.BottomSheetKt
import app.ui.button.ChipsKt
import app.claims.ClaimsCategory
import app.ui.compose.NodeUpdates
import app.ui.icons.AppIconsKt
import app.ui.ComposeContentLambda
import app.ui.lambdas.ContentLambdas
import app.ui.MultiModeLambda
import app.ui.screens.DeliveryScreens

import c2.i2_2
import c2.o2_2
import c2.p1_2
import c2.r_2
import c2.z_2

import e3.b1_2
import e3.g1_2
import e3.i0
import e3.q2_2
import e3.t2_2

import app.net.builder.n0_2

import unnamed.SelectionHeaderContent

import v4.l1_2

/**
 * Built once at top level and reused as the content of every legend sheet that
 * showStatusLegendSheet opens.
 */
val legendContent: o3.g_2 = o3.g_2(ContentLambdas(26), false, 1662172131)

/**
 * HIGH gets the check icon from DeliveryScreens, LOW and MEDIUM share the partial-availability
 * icon, and NO_DATA gets its own icon. The tint comes from DeliveryUtils.statusIconTint and the
 * size is always Dimens.iconSize.
 */
fun showStatusIcon(status: RouteStatus, modifier: u3.o_2, composer: i0, changed: Int) {
    composer.i0(-1383080271)
    // status adds 4 or 2 and modifier adds 32 or 16. With changed = 0 and both checks false, i =
    // 18 and (18 and 19) = 18, so W gets false as its second argument. If composer.e reports true,
    // i = 20 and (20 and 19) = 16, so it gets true.
    val i = changed or (if (composer.e(status.ordinal)) 4 else 2) or (if (composer.g(modifier)) 32 else 16)
    if (composer.W(i and 1, (i and 19) != 18)) {
        val asset: i4.f_2 = when (status) {
            RouteStatus.HIGH -> DeliveryScreens.iconFor(ClaimsCategory.CHECK)
            RouteStatus.LOW, RouteStatus.MEDIUM -> FuelStationIcons.partialAvailability.value
            RouteStatus.NO_DATA -> FuelStationIcons.noData.value
        }
        // i shr 3 and 14 shifts the modifier bits into the low slot the icon call reads. For
        // example, 32 shr 3 = 4 and 4 and 14 = 4.
        ChipsKt.icon(modifier, asset, DeliveryUtils.statusIconTint(status, composer), Dimens.iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, i shr 3 and 14, 0, 65520)
    } else {
        composer.Z()
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        // The lambda keeps the caller's changed, not the widened i, so a later call starts from
        // the same bits.
        restartScope.d = ComposeContentLambda(status, modifier, changed, 24)
    }
}

/**
 * Lays out, in order: a title, then either the expanded block (update subtitle plus card list) or
 * the collapsed block (price rows, capped at three with a toggle link), then truck and queue rows.
 * After those come an extra "updated" row when collapsed, and the matching fuel card tile when
 * expanded. onExpand is used only by the card tile and onClick only by the show-more link.
 */
fun showZentaDor(station: NavigatorAzsDetailsUi, isExpanded: Boolean, onExpand: gp.l_2, onClick: gp.a_2, composer: i0, changed: Int) {
    composer.i0(1511846682)
    // Bits per argument: station 4/2, isExpanded 32/16, onExpand 256/128, onClick 2048/1024. 1171
    // is 1024+128+16+2+1. The result equals 1170 only when all four checks report false and bit 1
    // is clear.
    val value0 = changed or (if (composer.i(station)) 4 else 2) or (if (composer.h(isExpanded)) 32 else 16) or (if (composer.i(onExpand)) 256 else 128)
    val value = (if (composer.i(onClick)) 2048 else 1024) or value0
    if (composer.W(value and 1, (value and 1171) != 1170)) {
        // now is read once and shared by the header subtitle, the queue age and the collapsed
        // "updated" row. The per-price ages below read the clock again.
        val now = cs.i_2.a.g().c()
        val stationChanged = composer.g(station)
        var nextSlot = composer.R()
        val empty = e3.m_2.a
        // The holder is rebuilt as y(false) when the slot still holds the e3.m_2.a marker, or when
        // composer.g(station) reports true. After a rebuild the price list starts collapsed again.
        if (stationChanged || nextSlot === empty) {
            nextSlot = e3.h_2.y(false)
            composer.q0(nextSlot)
        }
        // Its value is read as a Boolean both to pick how many prices to show and to pick the
        // ShowMore or ShowLess label.
        val mutableStateBool: q2_2 = nextSlot as b1_2
        val header = AppIconsKt.localized(IntValueHolder.FuelOnStation, composer, 6)
        ChipsKt.text(header, composer.k(ThemeHolder.typography).title, 0L, composer.k(ThemeHolder.colors).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047)
        val base = u3.l_2.b
        // Only the card-tile branch assigns this; every other path leaves it null.
        var cardImage: ev.f_2? = null
        if (isExpanded) {
            composer.g0(-1896775086)
            val updatedAt = station.updatedAt
            val subtitle: String?
            if (updatedAt == null) {
                composer.g0(-1896683203)
                composer.r(false)
                subtitle = null
            } else {
                composer.g0(-1896683202)
                val ago = formatTimeAgo(DeliveryUtils.minutesBetween(now, updatedAt.c()), composer)
                if (ago == null) {
                    composer.g0(211291730)
                    composer.r(false)
                    subtitle = null
                } else {
                    composer.g0(211291731)
                    subtitle = AppIconsKt.localized(IntValueHolder.UpdatedAt, composer, 6) + " " + ago
                    composer.r(false)
                }
                composer.r(false)
            }
            if (subtitle != null) {
                composer.g0(-1896479966)
                ChipsKt.text(subtitle, composer.k(ThemeHolder.typography).caption, 0L, composer.k(ThemeHolder.colors).secondaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047)
                composer.r(false)
            } else {
                composer.g0(-1896289688)
                composer.r(false)
            }
            val spacing = Dimens.spacing
            // The card list receives the whole station through CardListContent, with
            // Dimens.spacing passed twice to c2.k.h.
            c2.d_2.c(null, c2.k.h(spacing), c2.k.h(spacing), null, 0, 0, o3.l_2.d(-713457254, true, CardListContent(16, station), composer), composer, 1572864, 57)
            composer.r(false)
        } else {
            composer.g0(-1895314056)
            // When the flag is false, take(3) keeps the first three prices. A list with fewer than
            // three is shown in full either way.
            val prices = if (mutableStateBool.value as Boolean) station.fuelPrices else station.fuelPrices.take(3)
            composer.g0(1185791715)
            // Each price row holds a status icon, the fuel name with a status/age line, and the
            // price text. The row is closed by composer.r(true) at the end of the loop body.
            for (price in prices) {
                // The sequence k0, then l or t0, then t2_2 calls over u4.g_2.f, e, g, h and d is
                // repeated for every row and box in this file. Only the card box replaces the g
                // and h steps with NodeUpdates.applyKeyHash.
                val rowModifier = o2_2.d(base, 1.0F)
                val alignment = u3.b_2.k
                val arrangement = i2_2.a(c2.k.a, alignment, composer, 48)
                val slotId = composer.T.hashCode()
                val state = composer.m()
                val materialized = u3.a_2.c(composer, rowModifier)
                val function0 = u4.g_2.b
                composer.k0()
                if (composer.S) composer.l(function0) else composer.t0()
                t2_2.c(composer, u4.g_2.f, arrangement)
                t2_2.c(composer, u4.g_2.e, state)
                t2_2.c(composer, u4.g_2.g, slotId)
                t2_2.b(composer, u4.g_2.h)
                t2_2.c(composer, u4.g_2.d, materialized)
                val status = price.status
                showStatusIcon(status, c2.d_2.H(base, 0.0F, 0.0F, Dimens.spacing, 0.0F, 11), composer, 0)
                if (!(1.0F > 0.0)) {
                    d2.a_2.a("invalid weight; must be greater than zero")
                }
                val spacerWeight = p1_2(1.0F, true)
                // displayName wins; price.fuel.title() is used only when it is null.
                var name = price.displayName
                if (name == null) {
                    name = price.fuel.title()
                }
                val bodyStyle = composer.k(ThemeHolder.typography).body
                val textColor = composer.k(ThemeHolder.colors).primaryText()
                val statusText: String
                // Each status maps to a different short label. LOW uses StatusShortOut and MEDIUM
                // uses StatusShortRecent, even though showStatusIcon draws the same icon for both.
                when (status) {
                    RouteStatus.HIGH -> {
                        composer.g0(-1638418041)
                        statusText = AppIconsKt.localized(IntValueHolder.StatusShortAvailable, composer, 6)
                        composer.r(false)
                    }
                    RouteStatus.LOW -> {
                        composer.g0(-1638414527)
                        statusText = AppIconsKt.localized(IntValueHolder.StatusShortOut, composer, 6)
                        composer.r(false)
                    }
                    RouteStatus.MEDIUM -> {
                        composer.g0(-1638410204)
                        statusText = AppIconsKt.localized(IntValueHolder.StatusShortRecent, composer, 6)
                        composer.r(false)
                    }
                    RouteStatus.NO_DATA -> {
                        composer.g0(-1638405767)
                        statusText = AppIconsKt.localized(IntValueHolder.NoData, composer, 6)
                        composer.r(false)
                    }
                }
                val rawUpdated = price.updatedAt
                var updatedText: String? = rawUpdated
                // Timestamp text resolves as follows: null gives no age, a parse failure of any
                // kind (runCatching) keeps the raw string, a non-positive millis value gives no
                // age, and anything else becomes an age via formatTimeAgo.
                if (rawUpdated == null) {
                    composer.g0(749128441)
                    composer.r(false)
                    updatedText = null
                } else {
                    composer.g0(749128442)
                    // An unparsable timestamp keeps the raw text
                    val millis = runCatching { cs.j_2.a(rawUpdated).toInstant().c() }.getOrNull()
                    if (millis == null) {
                        composer.g0(374874346)
                        composer.r(false)
                    } else if (millis <= 0L) {
                        composer.g0(-1263769354)
                        composer.r(false)
                        updatedText = null
                    } else {
                        composer.g0(374875983)
                        updatedText = formatTimeAgo(DeliveryUtils.minutesBetween(cs.i_2.a.g().c(), millis), composer)
                        composer.r(false)
                    }
                    composer.r(false)
                }
                // The extra text drops nulls before joining with " • ". For example, a HIGH price
                // with no timestamp gives just the StatusShortAvailable label, with no separator.
                ChipsKt.text(name, bodyStyle, 0L, textColor, 0, 0, 0, false, null, arrayOf(statusText, updatedText).filterNotNull().joinToString(" \u2022 "), null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, spacerWeight, null, null, false, composer, 0, 0, 0, 0, 0, 2147482612, 1919)
                // A null result from DeliveryUtils.formatPrice is replaced by the NoData label.
                // The price color still follows the status through statusTextColor.
                var priceText = DeliveryUtils.formatPrice(price.price)
                if (priceText == null) {
                    composer.g0(-1638396967)
                    priceText = AppIconsKt.localized(IntValueHolder.NoData, composer, 6)
                } else {
                    composer.g0(-1638398548)
                }
                composer.r(false)
                ChipsKt.text(priceText, composer.k(ThemeHolder.typography).body, 0L, DeliveryUtils.statusTextColor(status, composer), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047)
                composer.r(true)
            }
            composer.r(false)
            // The toggle link appears only for more than three prices, which is exactly when
            // take(3) hid some.
            if (station.fuelPrices.size > 3) {
                composer.g0(-1893402038)
                val f = c2.d_2.F(base, 0.0F, Dimens.spacing, 1)
                // 7168 is 1024+2048+4096. The click lambda is rebuilt when onClick's bits read
                // 2048, when composer.g(mutableStateBool) reports true, or when the slot is empty.
                // ClickLambdas(10, …) receives both onClick and the flag holder.
                val invalid = composer.g(mutableStateBool) or ((value and 7168) == 2048)
                var nextSlot2 = composer.R()
                if (invalid || nextSlot2 === empty) {
                    nextSlot2 = ClickLambdas(10, onClick, mutableStateBool)
                    composer.q0(nextSlot2)
                }
                val clickable = n0_2.r(f, nextSlot2 as gp.a_2)
                ChipsKt.text(AppIconsKt.localized(if (mutableStateBool.value as Boolean) IntValueHolder.ShowLess else IntValueHolder.ShowMore, composer, 0), composer.k(ThemeHolder.typography).bodyAccent, 0L, composer.k(ThemeHolder.colors).link(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, clickable, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 1919)
                composer.r(false)
            } else {
                composer.g0(-1892813720)
                composer.r(false)
            }
            composer.r(false)
        }
        val truckIcon = FuelStationIcons.truck.value
        val truckTitle = AppIconsKt.localized(IntValueHolder.TruckColumnTitle, composer, 6)
        val truckAccess = station.truckAccess
        val queue = station.queue
        val truckText: String
        // truckAccess is three-valued: true gives Yes, false gives No, and null gives NoData. The
        // color is chosen by a second when over the same value.
        when (truckAccess) {
            true -> {
                composer.g0(1185874209)
                truckText = AppIconsKt.localized(IntValueHolder.Yes, composer, 6)
                composer.r(false)
            }
            false -> {
                composer.g0(1185876160)
                truckText = AppIconsKt.localized(IntValueHolder.No, composer, 6)
                composer.r(false)
            }
            null -> {
                composer.g0(1185878052)
                truckText = AppIconsKt.localized(IntValueHolder.NoData, composer, 6)
                composer.r(false)
            }
        }
        val truckColor: Long
        when (station.truckAccess) {
            true -> {
                composer.g0(1185882469)
                truckColor = composer.k(ThemeHolder.colors).success()
                composer.r(false)
            }
            false -> {
                composer.g0(1185884004)
                truckColor = composer.k(ThemeHolder.colors).error()
                composer.r(false)
            }
            null -> {
                composer.g0(1185885478)
                truckColor = composer.k(ThemeHolder.colors).tertiaryText()
                composer.r(false)
            }
        }
        // changedFlags 16 sets only the title bit, so showInfoRow uses null as the title and keeps
        // the truck icon.
        showInfoRow(truckIcon, truckTitle, truckText, truckColor, null, composer, 0, 16)
        val queueUpdatedAt = station.queueUpdatedAt
        // The queue age is computed even without queue data, but it is used only when present is
        // true.
        val queueAge = DeliveryUtils.minutesBetween(now, queueUpdatedAt?.c())
        // present is false for a null queue and for UNKNOWN. The else branch below therefore
        // catches only values other than NONE, SMALL and LARGE.
        val present = queue != null && queue != FuelQueueSize.UNKNOWN
        val queueIcon = FuelStationIcons.queue.value
        val queueTitle = AppIconsKt.localized(IntValueHolder.QueueTitle, composer, 6)
        val queueText: String
        if (present) {
            composer.g0(-1891672982)
            when (queue) {
                FuelQueueSize.NONE -> {
                    composer.g0(1185905831)
                    queueText = AppIconsKt.localized(IntValueHolder.QueueNone, composer, 6)
                    composer.r(false)
                }
                FuelQueueSize.SMALL -> {
                    composer.g0(1185908456)
                    queueText = AppIconsKt.localized(IntValueHolder.QueueSmall, composer, 6)
                    composer.r(false)
                }
                FuelQueueSize.LARGE -> {
                    composer.g0(1185911112)
                    queueText = AppIconsKt.localized(IntValueHolder.QueueLarge, composer, 6)
                    composer.r(false)
                }
                else -> {
                    composer.g0(1185913380)
                    queueText = AppIconsKt.localized(IntValueHolder.NoData, composer, 6)
                    composer.r(false)
                }
            }
            composer.r(false)
        } else {
            composer.g0(-1891318714)
            queueText = AppIconsKt.localized(IntValueHolder.NoData, composer, 6)
            composer.r(false)
        }
        val queueColor: Long
        if (present) {
            composer.g0(-1891215050)
            queueColor = composer.k(ThemeHolder.colors).primaryText()
            composer.r(false)
        } else {
            composer.g0(-1891159467)
            queueColor = composer.k(ThemeHolder.colors).tertiaryText()
            composer.r(false)
        }
        val queueAgeText: String?
        if (present) {
            composer.g0(1185923635)
            queueAgeText = formatTimeAgo(queueAge, composer)
            composer.r(false)
        } else {
            composer.g0(-1891042877)
            composer.r(false)
            queueAgeText = null
        }
        // The queue age goes into showInfoRow's title parameter, which is drawn beside the queue
        // title text. flags 0 keeps both the icon and the title.
        showInfoRow(queueIcon, queueTitle, queueText, queueColor, queueAgeText, composer, 0, 0)
        // Collapsed only: an icon-less row repeats the update age, using NoData when formatTimeAgo
        // gives null. changedFlags 17 is 1 or 16, so both the icon and the title default to null.
        if (!isExpanded) {
            composer.g0(1185930023)
            val updatedAt = station.updatedAt
            if (updatedAt == null) {
                composer.g0(-1890874950)
                composer.r(false)
            } else {
                composer.g0(-1890874949)
                val label = AppIconsKt.localized(IntValueHolder.UpdatedAt, composer, 6)
                var ago = formatTimeAgo(DeliveryUtils.minutesBetween(now, updatedAt.c()), composer)
                if (ago == null) {
                    composer.g0(1859775666)
                    ago = AppIconsKt.localized(IntValueHolder.NoData, composer, 6)
                } else {
                    composer.g0(1859773217)
                }
                composer.r(false)
                showInfoRow(null, label, ago, composer.k(ThemeHolder.colors).secondaryText(), null, composer, 0, 17)
                composer.r(false)
            }
            composer.r(false)
        } else {
            composer.g0(-1890548984)
            composer.r(false)
        }
        if (isExpanded) {
            composer.g0(1185954155)
            // The card matching the station's provider
            val zentaDor = station.fuelCards().firstOrNull { it.card.type != station.provider.type() == false }
            if (zentaDor == null) {
                composer.g0(-1890126858)
                composer.r(false)
            } else {
                val card = zentaDor.card
                composer.g0(-1890126857)
                // This column holds the card title, the optional balance line, a spacer and the
                // card tile.
                val columnArrangement = z_2.a(c2.k.c, u3.b_2.m, composer, 0)
                val slot = composer.T.hashCode()
                val state = composer.m()
                val materialized = u3.a_2.c(composer, base)
                val function0 = u4.g_2.b
                composer.k0()
                if (composer.S) composer.l(function0) else composer.t0()
                val f2 = u4.g_2.f
                t2_2.c(composer, f2, columnArrangement)
                val e2 = u4.g_2.e
                t2_2.c(composer, e2, state)
                val g = u4.g_2.g
                t2_2.c(composer, g, slot)
                val h = u4.g_2.h
                t2_2.b(composer, h)
                val d = u4.g_2.d
                t2_2.c(composer, d, materialized)
                val cardTitle = AppIconsKt.localized(IntValueHolder.ZentaDorTitle, composer, 6)
                ChipsKt.text(cardTitle, composer.k(ThemeHolder.typography).title, 0L, composer.k(ThemeHolder.colors).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047)
                val l3 = station.zentaDorBalance
                // No balance line is drawn when zentaDorBalance is null.
                if (l3 == null) {
                    composer.g0(1875428621)
                    composer.r(false)
                } else {
                    composer.g0(1875428622)
                    val doubleValue = l3.toDouble()
                    val template = AppIconsKt.localized(IntValueHolder.ZentaDorBalance, composer, 6)
                    // Balance rounded to one decimal, with a comma as separator
                    val tenths = AppIconsKt.roundToInt(doubleValue * 10)
                    val fraction = tenths % 10
                    val abs = Math.abs(fraction)
                    val whole = tenths / 10
                    val formatted: String? = if (abs == 0) {
                        whole.toString()
                    } else {
                        whole.toString() + "," + Math.abs(fraction)
                    }
                    // Every "%s" in the localized template is replaced with the formatted balance.
                    ChipsKt.text(template.replace("%s", formatted ?: "-"), composer.k(ThemeHolder.typography).captionStrong, 0L, composer.k(ThemeHolder.colors).secondaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047)
                    composer.r(false)
                }
                c2.d_2.h(composer, o2_2.f(base, Dimens.spacing))
                val cardBox = w1.n_2.h(y3.f_2.b(o2_2.o(base, 150.0F, 74.0F), k2.f_2.b(12.0F)), composer.k(ThemeHolder.colors).cardBackground(), b4.h0_2.b)
                val onCardClick: gp.a_2?
                if (!card.isLinked) {
                    composer.g0(1876193020)
                    val callbackChanged = (value and 896) == 256
                    val invalid = composer.i(zentaDor) or callbackChanged
                    var next = composer.R()
                    if (invalid || next === empty) {
                        next = ClickLambdas(11, onExpand, zentaDor)
                        composer.q0(next)
                    }
                    onCardClick = next as gp.a_2
                    composer.r(false)
                } else {
                    composer.g0(1876294297)
                    composer.r(false)
                    onCardClick = null
                }
                val m = n0_2.r(cardBox, onCardClick)
                val newInstance = r_2.d(u3.b_2.e, false)
                val l2 = composer.T.hashCode()
                val state2 = composer.m()
                val boxModifier = u3.a_2.c(composer, m)
                composer.k0()
                if (composer.S) composer.l(function0) else composer.t0()
                t2_2.c(composer, f2, newInstance)
                t2_2.c(composer, e2, state2)
                NodeUpdates.applyKeyHash(l2, composer, g, composer, h)
                t2_2.c(composer, d, boxModifier)
                // Linked cards always show the linked drawable. Unlinked cards pick a drawable by
                // type, and UNKNOWN leaves cardImage null.
                if (card.isLinked) {
                    cardImage = ZentaDorDrawables.linked.value
                } else {
                    when (card.type) {
                        ZentaDorType.WB_FUEL -> cardImage = ZentaDorDrawables.wbFuel.value
                        ZentaDorType.GAZPROMNEFT -> cardImage = ZentaDorDrawables.gazpromneft.value
                        ZentaDorType.ROSNEFT -> cardImage = ZentaDorDrawables.rosneft.value
                        ZentaDorType.UNKNOWN -> {}
                    }
                }
                val image = cardImage
                // Without a drawable, the tile shows an icon from
                // DeliveryScreens.iconFor(card.type.iconName()) at size 40, tinted with iconTint.
                if (image != null) {
                    composer.g0(-1519659165)
                    w1.n_2.c(ev.l_2.c(image, composer), null, c2.d_2.D(o2_2.c, 8.0F), null, s4.h_2.b, 0.0F, null, composer, 25016, 104)
                    composer.r(false)
                } else {
                    composer.g0(-1519284716)
                    ChipsKt.icon(null, DeliveryScreens.iconFor(card.type.iconName()), composer.k(ThemeHolder.colors).iconTint(), 40.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 3072, 0, 65521)
                    composer.u()
                }
                composer.t()
                composer.t()
                composer.u()
            }
            composer.u()
        } else {
            composer.g0(-1887398392)
            composer.u()
        }
    } else {
        composer.Z()
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        // Unlike the other functions, this one hands its lambda to e(...) rather than assigning
        // field d. It still passes the caller's original changed.
        restartScope.e(StationRestartLambda(station, isExpanded, onExpand, onClick, changed, 4))
    }
}

/**
 * The row draws an optional icon, then the iconRes string as the label, with title passed as extra
 * text, then the valueRes string in the given color. Bit 1 of changedFlags makes the icon default
 * to null, and bit 16 makes the title default to null.
 */
fun showInfoRow(painterResource: i4.f_2?, iconRes: String, valueRes: String, color: Long, title: String?, composer: i0, changed: Int, changedFlags: Int) {
    composer.i0(-1511595091)
    val iconDefault = changedFlags and 1
    var param0: i4.f_2? = painterResource
    // With the icon defaulted, bits 6 are forced in without asking the composer. Otherwise
    // painterResource adds 4 or 2.
    val param1 = if (iconDefault != 0) changed or 6 else changed or (if (composer.g(painterResource)) 4 else 2)
    val param2 = param1 or (if (composer.g(iconRes)) 32 else 16) or (if (composer.g(valueRes)) 256 else 128) or (if (composer.f(color)) 2048 else 1024)
    val titleDefault = changedFlags and 16
    var param4: String? = title
    // 0x6000 is 16384+8192, used when the title is defaulted. 9363 covers bit 1 plus the false
    // bits of all five arguments; those false bits sum to 9362.
    val i = if (titleDefault != 0) param2 or 0x6000 else param2 or (if (composer.g(title)) 16384 else 8192)
    if (composer.W(i and 1, (i and 9363) != 9362)) {
        if (iconDefault != 0) {
            param0 = null
        }
        param4 = if (titleDefault != 0) null else param4
        val base = u3.l_2.b
        val composed = o2_2.d(base, 1.0F)
        val alignment = u3.b_2.k
        val arrangement = i2_2.a(c2.k.a, alignment, composer, 48)
        val slotId = composer.T.hashCode()
        val state = composer.m()
        val materialized = u3.a_2.c(composer, composed)
        val function0 = u4.g_2.b
        composer.k0()
        if (composer.S) composer.l(function0) else composer.t0()
        t2_2.c(composer, u4.g_2.f, arrangement)
        t2_2.c(composer, u4.g_2.e, state)
        t2_2.c(composer, u4.g_2.g, slotId)
        t2_2.b(composer, u4.g_2.h)
        t2_2.c(composer, u4.g_2.d, materialized)
        if (param0 != null) {
            composer.g0(655802213)
            val tint = composer.k(ThemeHolder.colors).iconSecondary()
            val size = Dimens.iconSize
            // i shl 3 and 112 moves the icon bits 4/2 up to 32/16 for the icon call.
            ChipsKt.icon(c2.d_2.H(base, 0.0F, 0.0F, Dimens.spacing, 0.0F, 11), param0, tint, size, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, i shl 3 and 112, 0, 65520)
            composer.r(false)
        } else {
            composer.g0(656038929)
            composer.r(false)
        }
        if (!(1.0F > 0.0)) {
            d2.a_2.a("invalid weight; must be greater than zero")
        }
        val spacerWeight = p1_2(1.0F, true)
        // i shr 3 and 14 carries the label bits 32/16 down to 4/2. i shr 12 and 14 does the same
        // for the title bits 16384/8192.
        ChipsKt.text(iconRes, composer.k(ThemeHolder.typography).body, 0L, composer.k(ThemeHolder.colors).primaryText(), 0, 0, 0, false, null, param4, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, spacerWeight, null, null, false, composer, i shr 3 and 14, i shr 12 and 14, 0, 0, 0, 2147482612, 1919)
        // The value text gets valueRes bits 256/128 shifted down to 4/2. The color bits 1024
        // through 4096 are kept in place by i and 7168.
        ChipsKt.text(valueRes, composer.k(ThemeHolder.typography).body, 0L, color, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, (i shr 6 and 14) or (i and 7168), 0, 0, 0, 0, 2147483636, 2047)
        composer.r(true)
    } else {
        composer.Z()
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        // param0 and param4 hold values after defaults were applied on a drawn pass, and the raw
        // arguments on a skipped pass.
        restartScope.d = MultiModeLambda(param0, iconRes, valueRes, color, param4, changed, changedFlags)
    }
}

/**
 * Draws a status badge, a Dimens.gap spacer and a caption that takes the remaining weight.
 */
fun showStatusLegendRow(status: RouteStatus, text: String, composer: i0, changed: Int) {
    composer.i0(-565973849)
    // status is never checked through the composer, so its bits come only from changed. With
    // changed = 0 and text false, i = 16, and (16 and 19) = 16 is not 18, so the drawn branch
    // runs.
    val i = changed or (if (composer.g(text)) 32 else 16)
    if (composer.W(i and 1, (i and 19) != 18)) {
        val base = u3.l_2.b
        val composed = o2_2.d(base, 1.0F)
        val alignment = u3.b_2.k
        val arrangement = i2_2.a(c2.k.a, alignment, composer, 48)
        val slotId = composer.T.hashCode()
        val state = composer.m()
        val materialized = u3.a_2.c(composer, composed)
        val function0 = u4.g_2.b
        composer.k0()
        if (composer.S) composer.l(function0) else composer.t0()
        t2_2.c(composer, u4.g_2.f, arrangement)
        t2_2.c(composer, u4.g_2.e, state)
        t2_2.c(composer, u4.g_2.g, slotId)
        t2_2.b(composer, u4.g_2.h)
        t2_2.c(composer, u4.g_2.d, materialized)
        DeliveryUtils.statusBadge(status, null, 0.0F, composer, 6)
        c2.d_2.h(composer, o2_2.r(base, Dimens.gap))
        if (!(1.0F > 0.0)) {
            d2.a_2.a("invalid weight; must be greater than zero")
        }
        val spacerWeight = p1_2(1.0F, true)
        ChipsKt.text(text, composer.k(ThemeHolder.typography).caption, 0L, composer.k(ThemeHolder.colors).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, spacerWeight, null, null, false, composer, i shr 3 and 14, 0, 0, 0, 0, 2147483636, 1919)
        composer.r(true)
    } else {
        composer.Z()
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        restartScope.d = ComposeContentLambda(status, text, changed, 23)
    }
}

/**
 * The sheet keeps its own selection state, seeded once from selected and then fed by
 * SelectionSyncTask. Applying the filter passes that state to onApply through ApplyFilterLambda.
 */
fun showFilterSheet(modifier: u3.o_2, visible: Boolean, options: List<*>, selected: Set<*>, onToggle: gp.l_2, onApply: gp.l_2, onDismiss: gp.a_2?, composer: i0, changed: Int) {
    composer.i0(-1802239978)
    // The modifier bits are forced to 6 without a check. Within mask 0x92493 (599187), the false
    // bits of every argument sum to 599186. The modifier's part therefore always matches the "no
    // change" value and never decides whether the sheet is drawn.
    val i = changed or 6 or (if (composer.h(visible)) 32 else 16) or (if (composer.i(options)) 256 else 128) or (if (composer.i(selected)) 2048 else 1024) or (if (composer.i(onToggle)) 16384 else 8192) or (if (composer.i(onApply)) 131072 else 65536) or (if (composer.i(onDismiss)) 1048576 else 524288)
    val resultModifier: u3.o_2
    if (composer.W(i and 1, (0x92493 and i) != 599186)) {
        var slot = composer.R()
        val empty = e3.m_2.a
        // The selection holder is created only when the slot is empty. Later changes to selected
        // reach it through the sync task, not through this line.
        if (slot === empty) {
            slot = e3.h_2.y(selected)
            composer.q0(slot)
        }
        val selection = slot as b1_2
        val selectedChanged = composer.i(selected)
        var slot1 = composer.R()
        // The task is rebuilt when composer.i(selected) reports true. It is then passed to
        // e3.h_2.f with selected as its key.
        if (selectedChanged || slot1 === empty) {
            slot1 = SelectionSyncTask(selected, selection, null, 9)
            composer.q0(slot1)
        }
        e3.h_2.f(composer, slot1 as gp.p_2, selected)
        val question = AppIconsKt.localized(IntValueHolder.FilterQuestion, composer, 6)
        // 0x70000 isolates onApply's bits. The apply lambda is rebuilt only when they read 131072,
        // or when the slot is empty.
        val applyChanged = (0x70000 and i) == 131072
        var slot2 = composer.R()
        if (applyChanged || slot2 === empty) {
            slot2 = ApplyFilterLambda(onApply, selection, 2)
            composer.q0(slot2)
        }
        val onSheetApply = slot2 as gp.a_2
        val content = o3.l_2.d(705174535, true, FilterOptionsContent(options, onToggle, onDismiss, selection, 7), composer)
        val base = u3.l_2.b
        // onSheetApply goes into the position where the other sheets pass onDismiss, so that
        // callback is what applies the selection. i shl 6 and 0x1c00 moves the visible bits 32/16
        // to 2048/1024.
        BottomSheetKt.bottomSheet(base, onSheetApply, null, visible, question, null, null, false, null, null, 0.0F, true, 0.0F, false, null, false, false, 0.0F, content, composer, 6 or (i shl 6 and 0x1c00), 100663344, 260068)
        // After a drawn pass the lambda below receives base; after a skipped pass it receives the
        // caller's modifier.
        resultModifier = base
    } else {
        composer.Z()
        resultModifier = modifier
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        restartScope.d = FilterRestartLambda(resultModifier, visible, options, selected, onToggle, onApply, onDismiss, changed)
    }
}

/**
 * Bit 2 of defaults makes visible default to true. The sheet content is always the shared
 * legendContent.
 */
fun showStatusLegendSheet(modifier: u3.o_2, visible: Boolean, onDismiss: gp.a_2, composer: i0, changed: Int, defaults: Int) {
    composer.i0(-1188713100)
    val withModifier = changed or 6
    val visibleDefault = defaults and 2
    // With visible defaulted, 0x36 (32+16+6) sets both visible bits. Under mask 0x93 those bits
    // contribute 16, the same as a false check.
    var i = if (visibleDefault != 0) {
        changed or 0x36
    } else {
        withModifier or (if (composer.h(visible)) 32 else 16)
    }
    // onDismiss is checked only when the caller left bits 0x180 clear.
    if ((changed and 0x180) == 0) {
        i = i or (if (composer.i(onDismiss)) 256 else 128)
    }
    var isVisible = visible
    val resultModifier: u3.o_2
    // 0x93 is 128+16+2+1. The value 146 occurs when the visible and onDismiss bits read as
    // unchanged and bit 1 is clear.
    if (composer.W(i and 1, (i and 0x93) != 146)) {
        if (visibleDefault != 0) {
            isVisible = true
        }
        val title = AppIconsKt.localized(IntValueHolder.StatusLegendTitle, composer, 6)
        val base = u3.l_2.b
        // i shr 3 and 0x70 moves onDismiss bits 256/128 down to 32/16. i shl 6 and 0x1c00 moves
        // the visible bits up to 2048/1024.
        BottomSheetKt.bottomSheet(base, onDismiss, null, isVisible, title, null, null, false, null, null, 0.0F, true, 0.0F, false, null, false, false, 0.0F, legendContent, composer, (i shr 3 and 0x70) or 6 or (i shl 6 and 0x1c00), 100663344, 260068)
        resultModifier = base
    } else {
        composer.Z()
        resultModifier = modifier
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        restartScope.d = LegendRestartLambda(resultModifier, isVisible, onDismiss, changed, defaults)
    }
}

/**
 * Holds several remembered values across passes. The item list is seeded from items and kept
 * current by SelectionResetTask. The selected entry starts null, the search flag starts false, and
 * a scalar starts at 0. A scope from e3.h_2.p is also kept. The header and list content lambdas
 * share these holders.
 */
fun showSelectionSheet(modifier: u3.o_2, visible: Boolean, items: List<*>, onSelect: gp.l_2, onDismiss: gp.a_2, onSearch: gp.p_2?, composer: i0, changed: Int) {
    composer.i0(-1650245182)
    val i = changed or 6 or (if (composer.h(visible)) 32 else 16) or (if (composer.i(items)) 256 else 128) or (if (composer.i(onSelect)) 2048 else 1024) or (if (composer.i(onDismiss)) 16384 else 8192) or (if (composer.i(onSearch)) 131072 else 65536)
    val resultModifier: u3.o_2
    // 0x12493 is 74899. Its false-bit total, 2+16+128+1024+8192+65536, is 74898.
    if (composer.W(i and 1, (0x12493 and i) != 74898)) {
        var slot = composer.R()
        val empty = e3.m_2.a
        if (slot === empty) {
            slot = e3.h_2.y(items)
            composer.q0(slot)
        }
        val itemsState = slot as b1_2
        var slot1 = composer.R()
        if (slot1 === empty) {
            slot1 = e3.h_2.y(null)
            composer.q0(slot1)
        }
        val selectedState = slot1 as b1_2
        // The reset task is rebuilt when visible's bits read 32, when composer.i(items) reports
        // true, or when the slot is empty. It runs through e3.h_2.g keyed on both visible and
        // items.
        val visibleChanged = (i and 0x70) == 32
        val invalid = composer.i(items) or visibleChanged
        var slot2 = composer.R()
        if (invalid || slot2 === empty) {
            slot2 = SelectionResetTask(visible, items, itemsState, null)
            composer.q0(slot2)
        }
        e3.h_2.g(visible, items, slot2 as gp.p_2, composer)
        var slot4 = composer.R()
        if (slot4 === empty) {
            slot4 = e3.h_2.y(false)
            composer.q0(slot4)
        }
        val searchState = slot4 as b1_2
        var slot5 = composer.R()
        if (slot5 === empty) {
            slot5 = e3.h_2.p(composer)
            composer.q0(slot5)
        }
        val coroutineScope = slot5 as `is`.a0_2
        var slot6 = composer.R()
        if (slot6 === empty) {
            slot6 = g1_2(0.0F)
            composer.q0(slot6)
        }
        val offsetState = slot6 as g1_2
        // The row height value is 56.0F converted through X on the object read from l1_2.h. It is
        // handed to the list content together with the selection and scalar holders.
        val itemHeight = composer.k(l1_2.h).X(56.0F)
        val header = o3.l_2.d(-732708520, true, SelectionHeaderContent(onSearch, coroutineScope, searchState, itemsState), composer)
        val content = o3.l_2.d(-1229806607, true, SelectionListContent(onSelect, itemHeight, itemsState, selectedState, offsetState), composer)
        val base = u3.l_2.b
        // i shr 9 and 0x70 moves onDismiss bits 16384/8192 down to 32/16.
        BottomSheetKt.bottomSheet(base, onDismiss, null, visible, null, null, null, false, header, null, 0.0F, true, 0.0F, false, null, false, false, 0.0F, content, composer, (i shr 9 and 0x70) or 0x6c00006 or (i shl 6 and 0x1c00), 100666416, 251508)
        resultModifier = base
    } else {
        composer.Z()
        resultModifier = modifier
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        restartScope.d = SheetLambdas(resultModifier, visible, items, onSelect, onDismiss, onSearch, changed, 2)
    }
}

/**
 * Builds the header's title, subtitle and info line from the station and details, and hands every
 * callback and flag to StationActionsContent. The last three callbacks get their own mask, i8,
 * because i7's bits are already used up.
 */
fun showStationSheet(modifier: u3.o_2, visible: Boolean, station: AzsStationUi?, details: NavigatorAzsDetailsUi?, isLoading: Boolean, isCardsExpanded: Boolean, showActions: Boolean,
        onZentaDorClick: gp.l_2, onRouteClick: gp.a_2, onBackClick: gp.a_2, onDetailsClick: gp.a_2, onToggleExpanded: gp.a_2, onDismiss: gp.a_2, composer: i0, changed: Int) {
    composer.i0(1358848843)
    val i5 = changed or 6 or (if (composer.h(visible)) 32 else 16)
    val i6 = i5 or (if (composer.i(station)) 256 else 128) or (if (composer.i(details)) 2048 else 1024) or (if (composer.h(isLoading)) 16384 else 8192) or (if (composer.h(isCardsExpanded)) 131072 else 65536) or (if (composer.h(showActions)) 1048576 else 524288) or (if (composer.i(onZentaDorClick)) 8388608 else 4194304) or (if (composer.i(onRouteClick)) 67108864 else 33554432)
    val i7 = (if (composer.i(onBackClick)) 536870912 else 268435456) or i6
    val i8 = (if (composer.i(onDetailsClick)) 4 else 2) or (if (composer.i(onToggleExpanded)) 32 else 16) or (if (composer.i(onDismiss)) 256 else 128)
    val resultModifier: u3.o_2
    // 0x12492493 is 306783379, and its false-bit total is 306783378. The sheet is drawn if either
    // i7 or i8 (under 0x93) shows a change.
    if (composer.W(i7 and 1, (0x12492493 and i7) != 306783378 || (i8 and 0x93) != 146)) {
        // The provider from details takes priority over the one from station.
        val provider = details?.provider ?: station?.provider
        val cardType = provider?.type()
        val hasProvider = cardType != null && cardType != ZentaDorType.UNKNOWN
        var title = cardType?.title() ?: ""
        // Example: a provider whose type is UNKNOWN makes hasProvider false, so the title falls
        // back to station.title, or to "" when station is null.
        if (!hasProvider) {
            title = station?.title ?: ""
        }
        val name = details?.name ?: station?.name
        // The name is shown only when it adds something to the provider title
        val subtitle = if (name != null && hasProvider && !name.isBlank() && name != title) name else null
        val info: String?
        if (station == null) {
            composer.g0(1400418859)
            composer.r(false)
            info = null
        } else {
            composer.g0(1400418860)
            var address: String? = station.address
            // A blank address is dropped so the joined line does not start with an empty part.
            if (station.address.isBlank()) {
                address = null
            }
            val distance = station.distance
            val distanceText: String?
            if (distance == null) {
                composer.g0(218654867)
                composer.r(false)
                distanceText = null
            } else {
                composer.g0(218654868)
                val longValue = distance.toLong()
                // The distance is converted with toLong, formatted by
                // DeliveryUtils.formatDistance, and placed wherever "%s" appears in the localized
                // text. The detour below follows the same steps.
                distanceText = AppIconsKt.localized(IntValueHolder.DistanceToStation, composer, 6).replace("%s", DeliveryUtils.formatDistance(longValue))
                composer.r(false)
            }
            val detour = station.detourDistance
            val detourText: String?
            if (detour == null) {
                composer.g0(218836434)
                composer.r(false)
                detourText = null
            } else {
                composer.g0(218836435)
                val longValue = detour.toLong()
                detourText = AppIconsKt.localized(IntValueHolder.AdditionalDistance, composer, 6).replace("%s", DeliveryUtils.formatDistance(longValue))
                composer.r(false)
            }
            val joined = arrayOf(address, distanceText, detourText).filterNotNull().joinToString(" \u2022 ")
            // If all three parts are null the join is "", which becomes null so the header shows
            // no info line.
            info = if (joined.length <= 0) null else joined
            composer.r(false)
        }
        val header = o3.l_2.d(-1099707039, true, SheetLambdas(hasProvider, cardType, onDismiss, title, subtitle, info), composer)
        val content = o3.l_2.d(1540719034, true, StationActionsContent(showActions, onRouteClick, station, onDetailsClick, onBackClick, isLoading, details, isCardsExpanded, onZentaDorClick, onToggleExpanded), composer)
        val base = u3.l_2.b
        // i8 shr 3 and 0x70 moves onDismiss bits 256/128 down to 32/16 for the sheet call.
        BottomSheetKt.bottomSheet(base, onDismiss, null, visible, null, null, null, false, header, null, 0.0F, true, 0.0F, false, null, false, false, 0.0F, content, composer, (i8 shr 3 and 0x70) or 0x6c00006 or (i7 shl 6 and 0x1c00), 100663344, 259700)
        resultModifier = base
    } else {
        composer.Z()
        resultModifier = modifier
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        restartScope.d = StationSheetRestartLambda(resultModifier, visible, station, details, isLoading, isCardsExpanded, showActions, onZentaDorClick, onRouteClick, onBackClick, onDetailsClick, onToggleExpanded, onDismiss, changed)
    }
}

/**
 * Note the argument order: count, changed, composer, highlighted. count is checked only when bits
 * 6 of changed are clear, and highlighted only when bits 0x30 are clear.
 */
fun countBadge(count: Int, changed: Int, composer: i0, highlighted: Boolean) {
    composer.i0(1326727501)
    var i = if ((changed and 6) == 0) {
        (if (composer.e(count)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        i = i or (if (composer.h(highlighted)) 32 else 16)
    }
    if (composer.W(i and 1, (i and 0x13) != 18)) {
        // A zero count wins over highlighted. For example, count 0 with highlighted true still
        // shows the zeroCount icon.
        if (count == 0) {
            composer.g0(-620155402)
            ChipsKt.icon(null, FuelBadgeIcons.zeroCount.value, composer.k(ThemeHolder.colors).iconTint(), Dimens.iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 0, 0, 65521)
            composer.r(false)
        } else if (highlighted) {
            composer.g0(-620149360)
            // The highlighted icon uses a fixed color value from b4.h0_2.e instead of a theme
            // color.
            ChipsKt.icon(null, FuelBadgeIcons.highlighted.value, b4.h0_2.e(4294935859L), Dimens.iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 384, 0, 65521)
            composer.r(false)
        } else {
            composer.g0(-620143290)
            // Any other count is drawn as text in badgeText color, inside a box filled with the
            // primaryText color and rounded by Dimens.cornerRadius.
            val sized = o2_2.n(u3.l_2.b, Dimens.iconSize)
            val background = w1.n_2.h(sized, composer.k(ThemeHolder.colors).primaryText(), k2.f_2.b(Dimens.cornerRadius))
            val boxPolicy = r_2.d(u3.b_2.e, false)
            val slotId = composer.T.hashCode()
            val state = composer.m()
            val materialized = u3.a_2.c(composer, background)
            val function0 = u4.g_2.b
            composer.k0()
            if (composer.S) composer.l(function0) else composer.t0()
            t2_2.c(composer, u4.g_2.f, boxPolicy)
            t2_2.c(composer, u4.g_2.e, state)
            t2_2.c(composer, u4.g_2.g, slotId)
            t2_2.b(composer, u4.g_2.h)
            t2_2.c(composer, u4.g_2.d, materialized)
            ChipsKt.text(count.toString(), composer.k(ThemeHolder.typography).body, 0L, composer.k(ThemeHolder.colors).badgeText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047)
            // r(true) closes the box and r(false) closes the branch group.
            composer.r(true)
            composer.r(false)
        }
    } else {
        composer.Z()
    }
    val restartScope = composer.v()
    if (restartScope != null) {
        // The lambda receives count, changed and highlighted, but no composer.
        restartScope.d = CountBadgeRestartLambda(count, changed, highlighted)
    }
}

// Minutes under an hour, hours under a day, days under 30 days, then "long ago"
fun formatTimeAgo(minutes: Long?, composer: i0): String? {
    // Null minutes give null. This is the only null result, and callers substitute NoData or drop
    // the text.
    if (minutes == null) {
        composer.g0(745538610)
        composer.r(false)
        return null
    }
    // Any value below 60 is shown as-is, negatives included. For example, 59 gives "59" followed
    // by the minutes unit.
    if (minutes < 60L) {
        composer.g0(-1638517081)
        val unit = AppIconsKt.localized(IntValueHolder.MinAgoUnit, composer, 6)
        val text = "$minutes $unit"
        composer.r(false)
        return text
    }
    // Integer division truncates. For example, 60 gives 1 hour, 119 also gives 1, and 1439 gives
    // 23.
    if (minutes < 1440L) {
        composer.g0(-1638514075)
        val text = "${minutes / 60L} " + AppIconsKt.localized(IntValueHolder.HoursAgoUnit, composer, 6)
        composer.r(false)
        return text
    }
    // 1440 gives 1 day and 43199 gives 29 days.
    if (minutes < 43200L) {
        composer.g0(-1638510077)
        val text = "${minutes / 1440L} " + AppIconsKt.localized(IntValueHolder.DaysAgoUnit, composer, 6)
        composer.r(false)
        return text
    }
    // From 43200 minutes on, only the LongAgo label is returned, with no number.
    composer.g0(-1638506890)
    val text = AppIconsKt.localized(IntValueHolder.LongAgo, composer, 6)
    composer.r(false)
    return text
}
