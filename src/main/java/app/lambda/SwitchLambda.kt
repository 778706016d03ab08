/*
 * Dispatches one four-argument call to one of eleven behaviours, chosen by the arity field, with
 * payload cast to the type that branch expects. Most branches draw UI through the UiComposer: list
 * rows, a pager page, a gallery cell or agreement content. They wrap each conditional piece in a
 * startGroup/endGroup pair and cache lambdas or derived state in composer slots, which are rebuilt
 * when their key object changes. The other branches are plain callbacks that bind a query and
 * build an SQLiteCursor, resolve and remember a Typeface, or evaluate curve and path specs. The
 * drawing branches return Done.INSTANCE, apart from an early null return in arity 4, and the
 * others return what they build. Nothing checks the casts at construction, so a wrong payload or
 * argument type fails with ClassCastException only when invoke runs.
 */
package app.lambda

import agreement.AgreementModel
import agreementstrings.AgreementStrings
import agreementui.AgreementClick
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import annotated.TextPart
import annotated.TextSegment
import base.Done
import branches.BranchErrors
import cache.ResultNode
import cargo.CargoListModel
import cargostrings.CargoStrings
import collections.ListUtils
import colors.AppColors
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.j5_2
import common.StringRepeat
import common.StringTail
import common.ThemeAccess
import components.Widgets
import curves.CurveSpec
import curves.OffsetEvaluator
import curves.PathSpec
import dates.DateText
import dbprogram.QueryProgram
import dbquery.BindableQuery
import draw.LayerModifiers
import drawing.Backgrounds
import effects.StateLambda
import errors.Failures
import fontcache.FontResolverHolder
import fonts.DefaultTypefaceResolver
import fonts.FamilyKey
import fonts.FixedTypeface
import fonts.StyleKey
import fonts.SynthesisKey
import fonts.WeightKey
import functions.Action
import functions.QuadFunction
import functions.TriFunction
import functions.UnaryFunction
import gallery.GalleryModel
import geometry.PackedOffset
import groups.ColorGroups
import images.ShiftImages
import java.util.Objects
import layout.LayoutValues
import androidx.compose.foundation.layout.Arrangement
import layout.LayoutPolicies
import layout.LayoutFacade
import lazylist.ItemScope
import media.LocalMedia
import media.MediaItem
import media.RemoteMedia
import motion.CurveEvaluator
import node.NodeSetters
import pager.PageScope
import pager.PageState
import placeicons.PlaceIcons
import places.PlaceItem
import res.Strings
import richtext.RichText
import routes.RouteType
import runtime.NodeUpdater
import runtime.SlotDefaults
import runtime.StateValue
import runtime.States
import runtime.UiComposer
import scaffold.ContentScope
import scale.ScaleModes
import scan.ScanItem
import scan.ScanListModel
import scope.ScopedContent
import screens.IndexedStateLambda
import screens.z0_2
import shapes.Shapes
import shift.ShiftStrings
import status.ScanStatus
import statusicons.StatusIcons
import textjoin.StringJoin
import textstyle.TextLook
import app.platform.Dimens
import theme.ThemeLocals
import typography.AppTypography
import androidx.compose.ui.Alignment
import ui.ModifierResolver
import ui.ModifierRoot
import util.ListFactory
import util.PainterLabels
import vectors.VectorImage
import vectors.VectorPainters
import visibility.VisibilityScope

/**
 * Holds only the two constructor values: arity picks the branch in invoke, and payload is the
 * object that branch casts and uses, so both must be paired by whoever constructs the instance.
 * Any arity outside 0 to 9, including a negative one, falls into the last branch and treats
 * payload as an OffsetEvaluator.
 */
class SwitchLambda(
    val arity: Int,
    val payload: Any?,
) : QuadFunction {
    /**
     * The meaning of p1 to p4 depends on arity. For the drawing branches they are a scope, an int
     * index (a nullable Boolean for arity 6), the UiComposer and an int of change flags. Arity 3
     * takes four cursor-factory arguments, arity 7 four font keys, and arity 9 and the last branch
     * take a spec, two float arrays and a Float. Each branch casts them directly, with no type
     * check.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        return when (arity) {
            0 -> {
                // Renders one place row: the place name as title, the formatted place string as
                // subtitle and an accent-tinted icon, with a divider under every row except the
                // last.
                val uiModel = payload as CargoListModel
                val lazyColumnItemScope = p1 as ItemScope
                val index = p2 as Int
                val composer = p3 as UiComposer
                var flags = p4 as Int

                // When neither bit of 0x30 is set, the caller has not said whether index changed,
                // so the composer is asked and 32 (changed) or 16 (unchanged) is added. Example:
                // flags 0 with an unchanged index becomes 16.
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.changedInt(index)) 32 else 16
                }
                // The second argument is false only when flags and 0x91 equals 144, that is, bits
                // 0x80 and 0x10 are set and bit 0x01 is clear. Example: flags 0x90 gives false,
                // while 0x91 or 0xA0 gives true. If shouldRun returns false the body is skipped
                // through skipRest.
                if (composer.shouldRun(flags and 1, (flags and 0x91) != 144)) {
                    val modifier = LayoutFacade.fillMaxWidth(ModifierRoot.EMPTY, 1.0f)
                    val args = arrayOfNulls<String>(1)
                    val places = uiModel.places
                    // index is used on places with no bounds check, so it must lie in 0 until
                    // places.size, and each element must be a PlaceItem for the casts to pass.
                    val name = (places[index] as PlaceItem).name
                    val icon = PlaceIcons.icon()
                    // The icon tint is read from the COLORS local on every pass, so a theme change
                    // reaches the row on its next run.
                    val tint = (composer.readLocal(ThemeLocals.COLORS) as AppColors).accent()
                    val key = CargoStrings.CargoPlace
                    // The one format argument is the place field of the same item, which
                    // Strings.format substitutes into the CargoPlace string to build the subtitle.
                    args[0] = (places[index] as PlaceItem).place
                    // Only title, subtitle, icon, tint and the full-width modifier are given. The
                    // text styles and colours are passed as null or 0L, and Widgets.textBlock
                    // handles those itself.
                    Widgets.textBlock(
                        name,
                        null,
                        0L,
                        0L,
                        0,
                        0,
                        0,
                        false,
                        null,
                        Strings.format(key, *args),
                        null,
                        0L,
                        0L,
                        0,
                        0,
                        0,
                        false,
                        null,
                        icon,
                        0.0f,
                        tint,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        null,
                        0.0f,
                        0L,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        null,
                        0.0f,
                        0.0f,
                        modifier,
                        null,
                        null,
                        false,
                        composer,
                        0,
                        0,
                        0,
                        100663296,
                        0,
                        2144861182,
                        1919,
                    )
                    // The divider goes only between rows: with three places, indices 0 and 1 draw
                    // one and index 2 does not. Each branch opens a group with its own key, the
                    // last-row branch an empty one, so switching branches swaps one group for the
                    // other.
                    if (index != places.size - 1) {
                        composer.startGroup(-1946224288)
                        val dividerModifier = LayoutFacade.fillMaxWidth(ModifierRoot.EMPTY, 1.0f)
                        val start = Dimens.startPadding
                        val end = Dimens.horizontalPadding
                        val gap = Dimens.smallGap
                        // The padding call gets startPadding and horizontalPadding as its first
                        // and third values and smallGap as its second and fourth.
                        Widgets.divider(
                            LayoutFacade.padding(dividerModifier, start, gap, end, gap),
                            false,
                            0L,
                            composer,
                            0,
                            6,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1945632312)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipRest()
                }
                // The drawing branches return Done.INSTANCE; their output goes through the
                // composer, not through the return value.
                Done.INSTANCE
            }
            1 -> {
                // Forwards a lazy-list item to the TriFunction in payload, passing the item scope,
                // the composer and only the scope's change bits.
                val onClick = payload as TriFunction
                val lazyColumnItemScope = p1 as ItemScope
                val index = p2 as Int
                val composer = p3 as UiComposer
                var changed = p4 as Int
                // Bits 0x06 carry the scope's change state. If neither bit is set, the composer
                // compares the scope and adds 4 (changed) or 2 (same). Example: changed 0 with a
                // new scope becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedObject(lazyColumnItemScope)) 4 else 2
                }
                // Skips only when bits 0x80 and 0x02 are set and bit 0x01 is clear: 0x82 skips,
                // while 0x83 or 0x84 runs. The content receives changed and 0xE, so 0x84 is passed
                // on as 4.
                if (composer.shouldRun(changed and 1, (changed and 0x83) != 0x82)) {
                    onClick.invoke(lazyColumnItemScope, composer, changed and 0xE)
                } else {
                    composer.skipRest()
                }
                Done.INSTANCE
            }
            2 -> {
                // Same forwarding as arity 1, but for a visibility scope and a ScopedContent
                // payload; the bit handling and the 0xE mask are the same.
                val onClick = payload as ScopedContent
                val fadeVisibilityScope = p1 as VisibilityScope
                val index = p2 as Int
                val composer = p3 as UiComposer
                var changed = p4 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedObject(fadeVisibilityScope)) 4 else 2
                }
                if (composer.shouldRun(changed and 1, (changed and 0x83) != 0x82)) {
                    onClick.invoke(fadeVisibilityScope, composer, changed and 0xE)
                } else {
                    composer.skipRest()
                }
                Done.INSTANCE
            }
            3 -> {
                // Acts as a cursor factory whose four arguments follow the order of
                // SQLiteDatabase.CursorFactory.newCursor: database, driver, edit table and query.
                // The query's bindings are applied before the cursor is built around sqLiteQuery,
                // so the query is already bound when the cursor runs it.
                val query = payload as BindableQuery
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val sqLiteQuery = p4 as SQLiteQuery
                // requireNonNull throws NullPointerException for a null sqLiteQuery before any
                // binding is done; the QueryProgram wrapping it is the target handed to bindTo.
                query.bindTo(QueryProgram(Objects.requireNonNull(sqLiteQuery)))
                SQLiteCursor(
                    driver,
                    editTable,
                    sqLiteQuery
                )
            }
            4 -> {
                // Renders one scan row: a divider above every row but the first, a masked or plain
                // number as title, the scan date as subtitle, a leading icon chosen by route type,
                // and tints and a trailing icon chosen by status.
                val scanList = payload as ScanListModel
                val lazyColumnItemScope = p1 as ItemScope
                val index = p2 as Int
                val composer = p3 as UiComposer
                var changed = p4 as Int
                // Same index-change bits and skip test as arity 0.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changedInt(index)) 32 else 16
                }
                if (composer.shouldRun(changed and 1, (changed and 0x91) != 144)) {
                    // Divider placement is the reverse of arity 0: it goes above rows, so index 0
                    // gets only an empty keyed group. The padding call carries dividerInset and
                    // verticalPadding as its first and third values.
                    if (index > 0) {
                        composer.startGroup(-1336903444)
                        Widgets.divider(
                            LayoutFacade.paddingOf(
                                LayoutFacade.fillMaxWidth(ModifierRoot.EMPTY, 1.0f),
                                Dimens.dividerInset,
                                0.0f,
                                Dimens.verticalPadding,
                                0.0f,
                                10,
                            ),
                            false,
                            0L,
                            composer,
                            0,
                            6,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(1505945849)
                        composer.endGroup(false)
                    }
                    // info may be null, as the nullable cast allows, and every later read of it
                    // uses ?. except inside the waiting branch. For statuses other than waiting
                    // the number is shown whole; when info is null, Kotlin's toString on the null
                    // value yields the text null.
                    val info = ListUtils.elementOrNull(scanList.items as List<*>, index) as ScanItem?
                    val pinStatus = info?.status
                    val waiting = ScanStatus.SCAN_WAITING
                    // While the scan is waiting only the last four digits stay visible.
                    val securePin = if (pinStatus == waiting) {
                        // info!! cannot fail here: pinStatus equals a non-null enum constant, so
                        // pinStatus, and therefore info, is non-null.
                        val pinText = info!!.number.toString()
                        // The star count is the length minus four, clamped at zero. Example:
                        // 12345678 has length 8, so four stars come before the last four
                        // characters. A three-character number gives startLength -1, which becomes
                        // 0 stars.
                        val startLength = pinText.length - 4
                        StringJoin.join(
                            StringRepeat.repeat(if (startLength < 0) 0 else startLength, "*"),
                            StringTail.lastChars(4, pinText)
                        )
                    } else {
                        (info?.number).toString()
                    }
                    // Styles and colours come from ThemeAccess on each pass: the title uses the
                    // label style with primary text colour, and the subtitle uses the body style
                    // with secondary colour.
                    val titleStyle = ThemeAccess.typography(composer).label
                    val titleColor = ThemeAccess.colors(composer).textPrimary()
                    val scannedAt = info?.scannedAt
                    // A null scannedAt skips DateText.format, and the subtitle then falls back to
                    // the empty string instead of null.
                    val dateText = if (scannedAt != null) DateText.format(scannedAt) else null
                    val subtitle = dateText ?: ""
                    val subtitleStyle = ThemeAccess.typography(composer).body
                    val subtitleColor = ThemeAccess.colors(composer).textSecondary()
                    // MPB and RCL routes share one icon and RETURN has another. Any other route
                    // type calls Failures.unexpected() and then returns null from invoke itself,
                    // so the rest of the row is not drawn and the caller gets null instead of
                    // Done.INSTANCE.
                    val icon = when (scanList.routeType) {
                        RouteType.MPB, RouteType.RCL -> d4_2.l()
                        RouteType.RETURN -> j5_2.p()
                        else -> {
                            Failures.unexpected()
                            return null
                        }
                    }
                    // Branch index of the status in the generated enum switch table; -1 without a status.
                    val tintCase = if (pinStatus == null) -1 else z0_2.`$SwitchMap$fe0$c_2`[pinStatus.ordinal]
                    // Leading tint by branch index: 1 is accent and 2 is positive. Index 3 gets a
                    // colour from ColorGroups.groupColor. Both -1 (no status) and 4 are neutral,
                    // under the same group key. Any other index throws the error built by
                    // BranchErrors.unexpected.
                    val tint = when (tintCase) {
                        -1 -> {
                            composer.startGroup(-1336854506)
                            val color = ThemeAccess.colors(composer).neutral()
                            composer.endGroup(false)
                            color
                        }
                        1 -> {
                            composer.startGroup(-1336862764)
                            val color = ThemeAccess.colors(composer).accent()
                            composer.endGroup(false)
                            color
                        }
                        2 -> {
                            composer.startGroup(-1336860365)
                            val color = ThemeAccess.colors(composer).positive()
                            composer.endGroup(false)
                            color
                        }
                        // Unlike the other cases, this one hands its group key and the composer to
                        // ColorGroups.groupColor instead of opening the group here.
                        3 -> ColorGroups.groupColor(
                            composer,
                            -1336857932,
                            composer,
                            false
                        )
                        4 -> {
                            composer.startGroup(-1336854506)
                            val color = ThemeAccess.colors(composer).neutral()
                            composer.endGroup(false)
                            color
                        }
                        else -> throw BranchErrors.unexpected(
                            -1336865179,
                            composer,
                            false
                        )
                    }
                    // Waiting rows have no trailing icon; every other status, and a missing
                    // status, gets StatusIcons.icon().
                    val trailingIcon = if (pinStatus == waiting) {
                        null
                    } else {
                        StatusIcons.icon()
                    }
                    // Same table lookup as tintCase, but here a null status falls through to the
                    // else branch.
                    val trailingCase = if (pinStatus != null) z0_2.`$SwitchMap$fe0$c_2`[pinStatus.ordinal] else -1
                    // Trailing tint: 1 is accent and 2 is positive. Every other case, including no
                    // status and indices 3 and 4, uses ColorGroups.groupColor, so unlike the
                    // leading tint this when never throws.
                    val trailingTint = when (trailingCase) {
                        1 -> {
                            composer.startGroup(-1336845484)
                            val color = ThemeAccess.colors(composer).accent()
                            composer.endGroup(false)
                            color
                        }
                        2 -> {
                            composer.startGroup(-1336843085)
                            val color = ThemeAccess.colors(composer).positive()
                            composer.endGroup(false)
                            color
                        }
                        else -> ColorGroups.groupColor(
                            composer,
                            -1336841228,
                            composer,
                            false
                        )
                    }
                    // The row fills the width and is padded by horizontalPadding and
                    // verticalPadding. The leading icon and tint go in the first icon slots, and
                    // trailingIcon with trailingTint in the later ones.
                    Widgets.textBlock(
                        securePin,
                        titleStyle,
                        0L,
                        titleColor,
                        0,
                        0,
                        0,
                        false,
                        null,
                        subtitle,
                        subtitleStyle,
                        0L,
                        subtitleColor,
                        0,
                        0,
                        0,
                        false,
                        null,
                        icon,
                        0.0f,
                        tint,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        trailingIcon,
                        0.0f,
                        trailingTint,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        null,
                        0.0f,
                        0.0f,
                        LayoutFacade
                            .paddingSymmetric(
                                LayoutFacade.fillMaxWidth(ModifierRoot.EMPTY, 1.0f),
                                Dimens.horizontalPadding,
                                Dimens.verticalPadding
                            ),
                        null,
                        null,
                        false,
                        composer,
                        0,
                        0,
                        0,
                        0,
                        0,
                        1473762292,
                        1919,
                    )
                } else {
                    composer.skipRest()
                }
                Done.INSTANCE
            }
            5 -> {
                // Draws one pager page: a row padded 16 horizontally, with a layer driven by a
                // derived state of pageState and index. It holds a 122-unit image followed by a
                // title and description chosen by index.
                val pageState = payload as PageState
                val rowScope = p1 as PageScope
                val index = p2 as Int
                val composer = p3 as UiComposer
                p4 as Int
                // The derived state is built once and kept in the next composer slot. It is
                // rebuilt only when pageState changes or the slot is still EMPTY. The slot key is
                // pageState alone; index is fixed into IndexedStateLambda at creation.
                val stateChanged = composer.changedObject(pageState)
                var stateSlot = composer.nextSlot()
                if (stateChanged || stateSlot === SlotDefaults.EMPTY) {
                    stateSlot = States.derived(IndexedStateLambda(pageState, index, 2))
                    composer.storeSlot(stateSlot)
                }
                // The cast covers both a state created on this pass and one stored on an earlier
                // pass.
                val state = stateSlot as StateValue
                val root = ModifierRoot.EMPTY
                val padded = LayoutFacade.paddingSymmetricOf(root, 16f, 0.0f, 2)
                // The layer lambda is cached the same way but keyed on the state object, so it is
                // replaced only after a new derived state has been made above.
                val layerChanged = composer.changedObject(state)
                var layerSlot = composer.nextSlot()
                if (layerChanged || layerSlot === SlotDefaults.EMPTY) {
                    layerSlot = StateLambda(state, 6)
                    composer.storeSlot(layerSlot)
                }
                // The layer wraps the padded modifier, so the padding of 16 comes first in the
                // chain and the layer after it.
                val layered = LayerModifiers.layer(padded, layerSlot as UnaryFunction)
                val alignment = Alignment.CenterVertically
                // Children are laid out from the start and centred vertically.
                val policy = LayoutPolicies.policy(Arrangement.Start, alignment, composer, 48)
                // Key hash, locals and the resolved modifier are gathered before startNode so the
                // setters below can apply them to the node it opens.
                val hashCode = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val resolved = ModifierResolver.resolve(composer, layered)
                val factory = NodeSetters.CREATE
                // A new node is created only while the composer is inserting; otherwise the
                // existing node is reused. The setters below run in either case, in this order:
                // policy, locals, key hash, its apply step, then the modifier.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(composer, NodeSetters.SET_POLICY, policy)
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals)
                NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, hashCode)
                NodeUpdater.runSetter(composer, NodeSetters.APPLY_KEY_HASH)
                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, resolved)
                // Child modifiers start again from ModifierRoot.EMPTY; the padded, layered
                // modifier belongs only to the row node.
                val iconModifier = LayoutFacade.size(root, 122f)
                // index picks the page content: 0 gives the delivery-info image, 1 the info image,
                // and any other index, whether 2 or more or negative, the time image. The labels
                // and both strings below follow the same three-way split, so any page past the
                // third repeats the third page's content.
                val painter = when (index) {
                    0 -> {
                        composer.startGroup(1463993328)
                        val image = VectorPainters.painter(ShiftImages.infoDelivery.value as VectorImage, composer)
                        composer.endGroup(false)
                        image
                    }
                    1 -> {
                        composer.startGroup(1463995847)
                        val image = VectorPainters.painter(ShiftImages.info.value as VectorImage, composer)
                        composer.endGroup(false)
                        image
                    }
                    else -> {
                        composer.startGroup(1463998183)
                        val image = VectorPainters.painter(ShiftImages.time.value as VectorImage, composer)
                        composer.endGroup(false)
                        image
                    }
                }
                // PainterLabels attaches a name to the painter, and the name matches the image
                // picked above for the same index.
                Widgets.image(
                    iconModifier,
                    PainterLabels.withLabel(
                        painter,
                        when (index) {
                            0 -> "info_delivery"
                            1 -> "info"
                            else -> "time"
                        }
                    ),
                    null,
                    0.0f,
                    composer,
                    6,
                    252,
                )
                // Only the second padding value is set, to 40; the other three stay 0.
                val textModifier = LayoutFacade.paddingOf(root, 0.0f, 40f, 0.0f, 0.0f, 13)
                // The title and description are resolved through Strings.text with the same index
                // split as the image, so the three pieces of a page always match.
                val title = Strings.text(
                    when (index) {
                        0 -> ShiftStrings.WhyOnlyMagistralAvailable
                        1 -> ShiftStrings.ShiftDurationInContractWithTC
                        else -> ShiftStrings.BreakRule
                    },
                    composer,
                    0
                )
                val description = Strings.text(
                    when (index) {
                        0 -> ShiftStrings.YouWorkOnRentAndAssignedToForwarder
                        1 -> ShiftStrings.RoutesArriveOnlyDuringWorkingHours
                        else -> ShiftStrings.RestAfterShiftRequired
                    },
                    composer,
                    0
                )
                val typographyKey = ThemeLocals.TYPOGRAPHY
                val titleStyle = (composer.readLocal(typographyKey) as AppTypography).title
                val colorsKey = ThemeLocals.COLORS
                // The title uses the title style with primary colour and the description the body
                // style with secondary colour, both read from the theme locals. No icons are
                // passed.
                Widgets.textBlock(
                    title,
                    titleStyle,
                    0L,
                    (composer.readLocal(colorsKey) as AppColors).textPrimary(),
                    3,
                    0,
                    0,
                    false,
                    null,
                    description,
                    (composer.readLocal(typographyKey) as AppTypography).body,
                    0L,
                    (composer.readLocal(colorsKey) as AppColors).textSecondary(),
                    3,
                    0,
                    0,
                    false,
                    null,
                    null,
                    0.0f,
                    0L,
                    null,
                    null,
                    false,
                    false,
                    0.0f,
                    null,
                    0.0f,
                    0L,
                    null,
                    null,
                    false,
                    false,
                    0.0f,
                    null,
                    0.0f,
                    12f,
                    textModifier,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    0,
                    0,
                    113246208,
                    0,
                    2147455972,
                    1855,
                )
                // endGroup(true) closes the node opened by startNode, after its image and text
                // children have been emitted.
                composer.endGroup(true)
                Done.INSTANCE
            }
            6 -> {
                // Draws agreement content based on the nullable flag in p2. True shows a card with
                // the agreement text and an agree button. False shows caption-styled rich text.
                // Null adds only an empty group.
                val userAgreementUiModel = payload as AgreementModel
                val scaffoldScope = p1 as ContentScope
                val agreed = p2 as Boolean?
                val composer = p3 as UiComposer
                p4 as Int
                val root = ModifierRoot.EMPTY
                if (agreed == true) {
                    composer.startGroup(1326496086)
                    val colorsKey = ThemeLocals.COLORS
                    // The card background is the surface colour in a rounded shape of
                    // cornerRadius, and the padding of 12 on every side is applied to that
                    // background modifier.
                    val displayDisclaimer =
                        LayoutFacade.paddingAll(
                            Backgrounds.background(
                                root,
                                (composer.readLocal(colorsKey) as AppColors).surface(),
                                Shapes.rounded(Dimens.cornerRadius)
                            ),
                            12f
                        )
                    val top = Arrangement.Top
                    // Children are stacked with smallGap between them and centred horizontally.
                    val policy = LayoutPolicies.policy(
                        LayoutValues.spacedBy(Dimens.smallGap),
                        Alignment.CenterHorizontally,
                        composer,
                        0,
                    )
                    // Same node setup as arity 5: the values are gathered first, then the node is
                    // created or reused, and the setters run in the same order.
                    val hashCode = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val resolved = ModifierResolver.resolve(composer, displayDisclaimer)
                    val factory = NodeSetters.CREATE
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_POLICY, policy)
                    NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals)
                    NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, hashCode)
                    NodeUpdater.runSetter(composer, NodeSetters.APPLY_KEY_HASH)
                    NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, resolved)
                    // The agreement text uses the body style and sits beside an icon tinted with
                    // iconTint and aligned with Alignment.Center.
                    Widgets.textBlock(
                        Strings.text(
                            AgreementStrings.UserAgreement,
                            composer,
                            6
                        ),
                        (composer.readLocal(ThemeLocals.TYPOGRAPHY) as AppTypography).body,
                        0L,
                        0L,
                        0,
                        0,
                        0,
                        false,
                        null,
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        0,
                        0,
                        false,
                        null,
                        j4_2.D(),
                        0.0f,
                        (composer.readLocal(colorsKey) as AppColors).iconTint(),
                        Alignment.Center,
                        null,
                        false,
                        false,
                        0.0f,
                        null,
                        0.0f,
                        0L,
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        null,
                        8f,
                        0.0f,
                        null,
                        null,
                        null,
                        false,
                        composer,
                        0,
                        0,
                        384,
                        1572864,
                        0,
                        2140667900,
                        2015,
                    )
                    val buttonModifier = LayoutFacade.paddingOf(
                        root,
                        32f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    val buttonText = Strings.text(
                        AgreementStrings.ToAgreement,
                        composer,
                        6
                    )
                    // The click handler is cached in a slot keyed on the model, so a new model
                    // gives a new handler. This branch builds AgreementClick with 1, and the false
                    // branch builds it with 2.
                    val modelChanged = composer.changedObject(userAgreementUiModel)
                    var onClickSlot = composer.nextSlot()
                    if (modelChanged || onClickSlot === SlotDefaults.EMPTY) {
                        onClickSlot = AgreementClick(userAgreementUiModel, 1)
                        composer.storeSlot(onClickSlot)
                    }
                    Widgets.textButton(
                        buttonText,
                        onClickSlot as Action,
                        buttonModifier,
                        null,
                        null,
                        0,
                        0.0f,
                        null,
                        0.0f,
                        null,
                        0.0f,
                        0.0f,
                        false,
                        false,
                        false,
                        composer,
                        384,
                        0,
                        32760,
                    )
                    // The first endGroup(true) closes the node opened by startNode; the second
                    // closes the group opened at the start of this branch.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else if (agreed == false) {
                    composer.startGroup(1328005662)
                    // Width is capped at maxContentWidth for the rich text below.
                    val displayDisclaimer = LayoutFacade.maxWidth(root, Dimens.maxContentWidth)
                    val text = TextPart(
                        Strings.text(
                            AgreementStrings.UserAgreementDescriptionFirstPart,
                            composer,
                            6
                        )
                    )
                    val text2 = Strings.text(
                        AgreementStrings.UserAgreementDescriptionSecondPart,
                        composer,
                        6
                    )
                    val modelChanged = composer.changedObject(userAgreementUiModel)
                    var onClickSlot = composer.nextSlot()
                    // Keyed on the model like the true branch, but stored in its own slot position
                    // within this branch's group.
                    if (modelChanged || onClickSlot === SlotDefaults.EMPTY) {
                        onClickSlot = AgreementClick(userAgreementUiModel, 2)
                        composer.storeSlot(onClickSlot)
                    }
                    val onClick = onClickSlot as Action
                    val segments = ListFactory.of(*arrayOf<TextSegment>())
                    val linkColor = (composer.readLocal(ThemeLocals.COLORS) as AppColors).textSecondary()
                    // RichText.show gets the segments list, the width-capped modifier, a caption
                    // style passed through TextLook.copyWith, and the secondary text colour in the
                    // colour slot.
                    RichText.show(
                        segments,
                        displayDisclaimer,
                        TextLook.copyWith(
                            (composer.readLocal(ThemeLocals.TYPOGRAPHY) as AppTypography).caption,
                            0L,
                            0L,
                            0L,
                            5,
                            0L,
                            16744447
                        ),
                        linkColor,
                        0L,
                        true,
                        false,
                        0,
                        0,
                        composer,
                        196608,
                        464,
                    )
                    composer.endGroup(false)
                } else {
                    if (agreed != null) {
                        throw BranchErrors.unexpected(
                            -234304604,
                            composer,
                            false
                        )
                    }
                    // A null flag draws nothing but still opens and closes a keyed empty group.
                    composer.startGroup(-234212773)
                    composer.endGroup(false)
                }
                Done.INSTANCE
            }
            7 -> {
                // Resolves a Typeface from the four keys through the holder's resolver, which must
                // be a DefaultTypefaceResolver for the cast to pass. p3 and p4 are unwrapped to
                // their value fields before the call.
                val familyResolverKey = payload as FontResolverHolder
                val fontWeightKey = p1 as FamilyKey
                val fontStyleKey = p2 as WeightKey
                val fontSynthesisKey = p3 as StyleKey
                val result = p4 as SynthesisKey
                val resolver = familyResolverKey.resolver
                val typefaceResult = (resolver as DefaultTypefaceResolver).resolve(
                    fontWeightKey,
                    fontStyleKey,
                    fontSynthesisKey.value,
                    result.value
                )
                val typeface: Typeface
                // A FixedTypeface result is returned directly. Any other result is pushed onto the
                // front of the holder's lastResult chain, so after the call the holder points at
                // the newest non-fixed result, and that result's value is returned.
                if (typefaceResult !is FixedTypeface) {
                    // Chain the new result in front of the previous one.
                    val node = ResultNode(typefaceResult, familyResolverKey.lastResult)
                    familyResolverKey.lastResult = node
                    typeface = node.value as Typeface
                } else {
                    typeface = typefaceResult.value as Typeface
                }
                typeface
            }
            8 -> {
                // Draws one gallery cell: the item of items at index, shown as a remote or local
                // image that fills the cell and is scaled with FIT.
                val subItem = payload as GalleryModel
                val flexboxLayoutScope = p1 as PageScope
                val index = p2 as Int
                val composer = p3 as UiComposer
                val unusedFlags = p4 as Int
                val subItemData = ListUtils.elementOrNull(subItem.items, index) as MediaItem?
                val scale = ScaleModes.FIT
                // RemoteMedia and LocalMedia each open their own keyed group. A null item draws an
                // empty group, and any other MediaItem subtype throws the BranchErrors error.
                when (subItemData) {
                    is RemoteMedia -> {
                        composer.startGroup(447181981)
                        Widgets.remoteImage(
                            LayoutFacade.FILL,
                            subItemData.source,
                            scale,
                            null,
                            0.0f,
                            false,
                            composer,
                            390,
                            248,
                        )
                        composer.endGroup(false)
                    }
                    is LocalMedia -> {
                        composer.startGroup(447189698)
                        Widgets.image(
                            LayoutFacade.FILL,
                            subItemData.image,
                            scale,
                            0.0f,
                            composer,
                            390,
                            248,
                        )
                        composer.endGroup(false)
                    }
                    null -> {
                        composer.startGroup(447196645)
                        composer.endGroup(false)
                    }
                    else -> throw BranchErrors.unexpected(
                        447179055,
                        composer,
                        false
                    )
                }
                Done.INSTANCE
            }
            9 -> {
                // Evaluates the curve spec with the CurveEvaluator and returns its result
                // unchanged; p4 must be a boxed Float and p2 and p3 float arrays.
                val spring = payload as CurveEvaluator
                spring.evaluate(
                    p1 as CurveSpec,
                    p2 as FloatArray,
                    p3 as FloatArray,
                    p4 as Float
                )
            }
            else -> {
                // Catch-all for every arity not matched above: it evaluates the PathSpec and wraps
                // the result in a PackedOffset, so callers receive an offset object rather than
                // the raw value.
                val spring = payload as OffsetEvaluator
                val density = spring.evaluate(
                    p1 as PathSpec,
                    p2 as FloatArray,
                    p3 as FloatArray,
                    p4 as Float
                )
                PackedOffset(density)
            }
        }
    }
}
