/*
 * Collects static helpers on one companion: vector icons that each getter builds on first use and
 * caches in a public field, parsers for unsigned numbers and for a strict line-based int, Android
 * attribute and asset readers, senders that post dialog, snackbar and text messages on the
 * "AppMessage" event key, and composables that follow the runtime's restart-group protocol. The
 * number parsers build on parseUInt, which parseUByte, parseUShort and parseHexUInt narrow to
 * their ranges. routeWaypoints feeds the map in a fixed order. It builds GeoJSON features, picks
 * one marker per waypoint, sets up a symbol layer whose match expressions look markers up by
 * feature index, and finally calls markerImages, which hands sized placements to the
 * MarkerManager.
 */
package app.ui.common2

import app.ui.common.AttorneyChecks
import actions.ActionSpec
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.w_2
import animation.AnimationSource
import animation.RenderMode
import app.ui.button.ButtonStyle
import buttons.DialogCallbacks
import okio.BufferedSource
import okio.ByteString
import bytes.Failures
import bytestrings.ByteStrings
import callbacks.EmptyActions
import catalog.CatalogItem
import catalog.EntryItem
import catalog.SectionItem
import catalogui.SectionRows
import checks.Radix
import collections.EmptyValues
import com.google.android.gms.internal.measurement.d4_2
import com.huawei.hms.framework.common.IoUtils
import com.huawei.hms.framework.common.Logger
import compat.ResourceCompat
import components.InputFields
import components.MapLayers
import coroutines.EffectBlock
import app.model.Country
import design.DesignLocals
import designsystem.Borders
import designsystem.IconResolver
import designsystem.InteractionState
import di.DependencyScope
import dialogactions.DialogActions
import androidx.compose.material3.SnackbarDuration
import dialogs.ConfirmDialogContent
import dialogs.InfoDialogContent
import dialogs.SnackbarContent
import dicompose.KoinScopes
import errors.ErrorParser
import eventcollect.EventCollectors
import events.AppEvents
import expressions.Expressions
import expressions.GetProperty
import expressions.Literal
import expressions.MatchCase
import extras.ExtrasFactory
import flows.EventFlow
import forms.OnboardingForm
import org.maplibre.geojson.Feature
import app.geojson.PointGeometry
import gestures.Clickables
import graphics.Color
import graphics.Colors
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import helpers.Drawables
import helpers.MapSources
import helpers.TransitionHelpers
import helpers.ViewModelBinder
import hostui.HostState
import hostui.HostStates
import okhttp3.Headers
import io.ktor.http.Url
import iconbuttons.IconButtonContent
import icons.AppIcon
import icons.PathHelpers
import input.InputValue
import interaction.InteractionSources
import io.appmetrica.analytics.impl.bp_2
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import layers.CenterAnchor
import layers.SymbolLayerStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import layout.LayoutFacade
import kotlinx.datetime.format.Padding
import layout.PaddingModifiers
import lists.ItemScope
import localization.Localization
import mapui.LayerVisibility
import mapui.PanelState
import markermanager.MarkerManager
import markermanager.MarkerPlacement
import markerrender.MarkerRenderer
import markers.MapMarker
import markers.MarkerImage
import markers.RenderedMarker
import markerui.MarkerContent
import material.ClickLambda
import material.ContentColor
import material.ItemRestart
import material.LabelRestart
import material.ListRestart
import material.MinimumInteractiveSize
import material.ThreeArgumentRestart
import material.TwoArgumentRestart
import material.ViewFactoryLambda
import messages.AlertMessage
import messages.ConfirmDialogMessage
import messages.DialogMessage
import messages.ErrorMessage
import messages.PlainMessage
import messages.SnackbarMessage
import app.launchmode.Navigator
import nestedscroll.NestedScroll
import androidx.compose.ui.node.ComposeUiNode as NodeSetters
import noop.EmptyCallback
import odometerdata.OdometerViewModel
import odometerui.OdometerActions
import odometerui.OdometerClick
import odometerui.OdometerFieldContent
import odometerui.OdometerState
import onboarding.PartnerType
import palette.Palette
import palette.PaletteLocals
import panels.PanelContent
import params.RequestOptions
import params.RequestParams
import pathops.PathSteps
import paths.PathUtils
import platform.AndroidLocals
import platform.CompositionLocals
import platform.NestedScrollInterop
import platform.ViewEnvironment
import player.PlayerConfig
import player.PlayerListener
import playerui.PlayerHolder
import playerui.PlayerRestart
import playerui.PlayerUpdate
import providers.ValueProvider
import remote.RemoteDataSource
import resources.ButtonLabels
import resources.LabelText
import resources.OdometerLabels
import routemap.MapLocals
import routemap.MarkerDisposal
import routemap.MarkerListDerivation
import routemap.MarkerSync
import routemap.WaypointExpressions
import routes.OnboardingRoute
import routing.Waypoint
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import runtime.Effects
import androidx.compose.runtime.JoinedKey
import unnamed.Preconditions
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import runtime.StateHolder
import androidx.compose.runtime.Updater
import app.core.coroutines.BaseViewModel
import screens.DialogContent
import semantics.SemanticsModifiers
import semanticsblocks.SemanticsBlock
import settings.FeatureSettings
import shapes.RoundedShapes
import shared.SharedUtils
import slots.GroupAnchor
import snackbar.SnackbarActions
import snapshots.StateList
import sources.DataSource
import steps.OnboardingStep
import strings.TextChecks
import strings.TextComposables
import strings.TextOps
import style.IconStyle
import text.ResourceText
import text.UiText
import textstyles.TextStyleSpec
import theme.ExtendedColors
import theme.ThemeColors
import theme.ThemeContent
import theme.ThemeRestart
import themes.DarkPalette
import themes.LightPalette
import tint.TintArray
import titles.TitleRestart
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import transitions.Visibility
import app.typography.ThemeHolder
import theme.ThemeColors
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import androidx.compose.ui.Modifier
import ui.Modifiers
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import unnamed.PanelRestart
import androidx.compose.ui.graphics.vector.PathBuilder
import validation.DocumentChecks
import vector.ClosePath
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import vector.VectorBuilder
import vector.VectorImage
import viewinterop.AndroidViews
import viewmodel.ViewModelOwnerLocal
import visuals.DialogImage
import waypoints.WaypointMarkers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.TreeSet

// The rest of UiHelper (UiHelper.kt holds the message members and the icon the app calls): icons,
// theme and map composables, parsers and helpers that R8 merged into one class. Out of the build:
// these wait on classes that no file of the tree holds. Only showSnackbar has callers, and those
// call it with other parameters (the registration step router, reportPersonalDataType and
// resolveOnboardingStep, now stands in UiHelper.kt).
abstract class UiHelper {

    companion object {

        /**
         * Cache for getPersonIcon. It stays null until that getter first runs. Because it is a
         * public var, setting it back to null from anywhere makes the next getter call build a
         * fresh icon, and setting it to another image makes the getter return that image instead.
         */
        @JvmField
        var personIcon: VectorImage? = null

        /**
         * Cache for getBoxStrokeIcon, filled by its first call. The same null-means-rebuild rule
         * as the other icon fields applies.
         */
        @JvmField
        var boxStrokeIcon: VectorImage? = null

        @JvmField
        var cachedIcon: VectorImage? = null

        @JvmField
        var cachedVectorIcon: VectorImage? = null

        /**
         * Cache for getFuelBrandDisabledIcon, the one icon here built on a 40 by 40 grid rather
         * than 24 by 24 or 24 by 25.
         */
        @JvmField
        var fuelBrandDisabledIcon: VectorImage? = null

        /**
         * Cache for getListOutlineIcon. The getter writes it only after builder.build() returns,
         * so a reader of this field sees either null or a finished image.
         */
        @JvmField
        var listOutlineIcon: VectorImage? = null

        @JvmField
        var cachedImageVector: VectorImage? = null

        /**
         * Cache for getProfileEmptyIcon, the circular outline drawn on a grid 24 wide and 25 tall.
         */
        @JvmField
        var profileEmptyIcon: VectorImage? = null

        @JvmField
        var scannerButtonIcon: VectorImage? = null

        @JvmField
        var switchIcon: VectorImage? = null

        @JvmField
        var settingsLeftIcon: VectorImage? = null

        /**
         * Draws a framed-scan glyph on a 24 by 24 grid. Four rounded corner brackets sit at the
         * edges, spanning x 2 to 7.857 and 16.143 to 22 on each side. Three vertical bars, each 2
         * units wide, sit at x 7 to 9, 11 to 13 and 15 to 17, each from y 7 to 17. Every subpath
         * goes into one path with one fill.
         */
        @JvmStatic
        fun getScannerButtonIcon(): VectorImage {
            // The icon is built on the first call and stored in the companion field. Later calls
            // return the same instance.
            val cached = scannerButtonIcon
            if (cached != null) return cached
            // The name string only labels the built image. The four size values after it are all
            // 24, which matches the 2 to 22 range that every coordinate below stays within.
            val builder = VectorBuilder("ScannerButton", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            // The settings and profile icons pass the same literal to Colors.fromArgb, so these
            // three icons share one fill colour. Changing the literal here does not change the
            // other two.
            val fill = SolidColor(Colors.fromArgb(4289149693L))
            // The bottom-left bracket starts on the left edge at (3, 16.143). It runs down to y
            // 17.8, rounds the corner through (4.546, 19.891) and ends in a cap of radius 1 at
            // (7.857, 21). It then returns along the outer edges at x 2 and y 22 before closing.
            val path = PathUtils.startAt(3.0f, 16.143f)
            path.curveTo(3.552f, 16.143f, 4.0f, 16.59f, 4.0f, 17.143f)
            path.verticalLineTo(17.8f)
            path.curveTo(4.0f, 18.376f, 4.001f, 18.749f, 4.024f, 19.032f)
            path.curveTo(4.047f, 19.304f, 4.084f, 19.405f, 4.109f, 19.454f)
            path.curveTo(4.205f, 19.642f, 4.358f, 19.795f, 4.546f, 19.891f)
            path.curveTo(4.595f, 19.916f, 4.696f, 19.953f, 4.968f, 19.976f)
            path.curveTo(5.251f, 19.999f, 5.624f, 20.0f, 6.2f, 20.0f)
            path.horizontalLineTo(6.857f)
            path.curveTo(7.41f, 20.0f, 7.857f, 20.448f, 7.857f, 21.0f)
            path.curveTo(7.857f, 21.552f, 7.41f, 22.0f, 6.857f, 22.0f)
            path.horizontalLineTo(6.161f)
            path.curveTo(5.634f, 22.0f, 5.179f, 22.0f, 4.805f, 21.97f)
            path.curveTo(4.409f, 21.937f, 4.016f, 21.866f, 3.638f, 21.673f)
            path.curveTo(3.073f, 21.385f, 2.615f, 20.927f, 2.327f, 20.362f)
            path.curveTo(2.134f, 19.984f, 2.063f, 19.591f, 2.03f, 19.195f)
            path.curveTo(2.0f, 18.821f, 2.0f, 18.366f, 2.0f, 17.839f)
            path.verticalLineTo(17.143f)
            path.curveTo(2.0f, 16.59f, 2.448f, 16.143f, 3.0f, 16.143f)
            path.close()
            // The bottom-right bracket mirrors the bottom-left one around x 12. Its start (21,
            // 16.143) is the left one's (3, 16.143) reflected, since 3 + 21 = 24.
            path.moveTo(21.0f, 16.143f)
            path.curveTo(21.552f, 16.143f, 22.0f, 16.59f, 22.0f, 17.143f)
            path.verticalLineTo(17.839f)
            path.curveTo(22.0f, 18.366f, 22.0f, 18.821f, 21.97f, 19.195f)
            path.curveTo(21.937f, 19.591f, 21.866f, 19.984f, 21.673f, 20.362f)
            path.curveTo(21.385f, 20.927f, 20.927f, 21.385f, 20.362f, 21.673f)
            path.curveTo(19.984f, 21.866f, 19.591f, 21.937f, 19.195f, 21.97f)
            path.curveTo(18.821f, 22.0f, 18.366f, 22.0f, 17.839f, 22.0f)
            path.horizontalLineTo(17.143f)
            path.curveTo(16.59f, 22.0f, 16.143f, 21.552f, 16.143f, 21.0f)
            path.curveTo(16.143f, 20.448f, 16.59f, 20.0f, 17.143f, 20.0f)
            path.horizontalLineTo(17.8f)
            path.curveTo(18.376f, 20.0f, 18.749f, 19.999f, 19.032f, 19.976f)
            path.curveTo(19.304f, 19.953f, 19.405f, 19.916f, 19.454f, 19.891f)
            path.curveTo(19.642f, 19.795f, 19.795f, 19.642f, 19.891f, 19.454f)
            path.curveTo(19.916f, 19.405f, 19.954f, 19.304f, 19.977f, 19.032f)
            path.curveTo(20.0f, 18.749f, 20.0f, 18.376f, 20.0f, 17.8f)
            path.verticalLineTo(17.143f)
            path.curveTo(20.0f, 16.59f, 20.448f, 16.143f, 21.0f, 16.143f)
            path.close()
            // The three bars share one shape, shifted by 4 units each time. Each bar starts at its
            // top centre, for example (8, 7), and has half-circle caps of radius 1 ending at y 8
            // and y 16.
            path.moveTo(8.0f, 7.0f)
            path.curveTo(8.552f, 7.0f, 9.0f, 7.448f, 9.0f, 8.0f)
            path.verticalLineTo(16.0f)
            path.curveTo(9.0f, 16.552f, 8.552f, 17.0f, 8.0f, 17.0f)
            path.curveTo(7.448f, 17.0f, 7.0f, 16.552f, 7.0f, 16.0f)
            path.verticalLineTo(8.0f)
            path.curveTo(7.0f, 7.448f, 7.448f, 7.0f, 8.0f, 7.0f)
            path.close()
            path.moveTo(12.0f, 7.0f)
            path.curveTo(12.552f, 7.0f, 13.0f, 7.448f, 13.0f, 8.0f)
            path.verticalLineTo(16.0f)
            path.curveTo(13.0f, 16.552f, 12.552f, 17.0f, 12.0f, 17.0f)
            path.curveTo(11.448f, 17.0f, 11.0f, 16.552f, 11.0f, 16.0f)
            path.verticalLineTo(8.0f)
            path.curveTo(11.0f, 7.448f, 11.448f, 7.0f, 12.0f, 7.0f)
            path.close()
            path.moveTo(16.0f, 7.0f)
            path.curveTo(16.552f, 7.0f, 17.0f, 7.448f, 17.0f, 8.0f)
            path.verticalLineTo(16.0f)
            path.curveTo(17.0f, 16.552f, 16.552f, 17.0f, 16.0f, 17.0f)
            path.curveTo(15.448f, 17.0f, 15.0f, 16.552f, 15.0f, 16.0f)
            path.verticalLineTo(8.0f)
            path.curveTo(15.0f, 7.448f, 15.448f, 7.0f, 16.0f, 7.0f)
            path.close()
            // The top-left bracket is the bottom-left one flipped vertically. Its cap from (6.857,
            // 2) to (6.857, 4) matches the lower cap from y 22 to y 20.
            path.moveTo(6.857f, 2.0f)
            path.curveTo(7.41f, 2.0f, 7.857f, 2.448f, 7.857f, 3.0f)
            path.curveTo(7.857f, 3.552f, 7.41f, 4.0f, 6.857f, 4.0f)
            path.horizontalLineTo(6.2f)
            path.curveTo(5.624f, 4.0f, 5.251f, 4.001f, 4.968f, 4.024f)
            path.curveTo(4.696f, 4.047f, 4.595f, 4.084f, 4.546f, 4.109f)
            path.curveTo(4.358f, 4.205f, 4.205f, 4.358f, 4.109f, 4.546f)
            path.curveTo(4.084f, 4.595f, 4.047f, 4.696f, 4.024f, 4.968f)
            path.curveTo(4.001f, 5.251f, 4.0f, 5.624f, 4.0f, 6.2f)
            path.verticalLineTo(6.857f)
            path.curveTo(4.0f, 7.41f, 3.552f, 7.857f, 3.0f, 7.857f)
            path.curveTo(2.448f, 7.857f, 2.0f, 7.41f, 2.0f, 6.857f)
            path.verticalLineTo(6.161f)
            path.curveTo(2.0f, 5.634f, 2.0f, 5.179f, 2.03f, 4.805f)
            path.curveTo(2.063f, 4.409f, 2.134f, 4.016f, 2.327f, 3.638f)
            path.curveTo(2.615f, 3.073f, 3.073f, 2.615f, 3.638f, 2.327f)
            path.curveTo(4.016f, 2.134f, 4.409f, 2.063f, 4.805f, 2.03f)
            path.curveTo(5.179f, 2.0f, 5.634f, 2.0f, 6.161f, 2.0f)
            // The three values go to PathSteps. The curves after the call trace the top-right
            // bracket, which mirrors the top-left one around x 12, and finish with the run to
            // 17.839 and the close that ends the last subpath.
            PathSteps.horizontalCloseMove(path, 6.857f, 17.839f, 2.0f)
            path.curveTo(18.366f, 2.0f, 18.821f, 2.0f, 19.195f, 2.03f)
            path.curveTo(19.591f, 2.063f, 19.984f, 2.134f, 20.362f, 2.327f)
            path.curveTo(20.927f, 2.615f, 21.385f, 3.073f, 21.673f, 3.638f)
            path.curveTo(21.866f, 4.016f, 21.937f, 4.409f, 21.97f, 4.805f)
            path.curveTo(22.0f, 5.179f, 22.0f, 5.634f, 22.0f, 6.161f)
            path.verticalLineTo(6.857f)
            path.curveTo(22.0f, 7.41f, 21.552f, 7.857f, 21.0f, 7.857f)
            path.curveTo(20.448f, 7.857f, 20.0f, 7.41f, 20.0f, 6.857f)
            path.verticalLineTo(6.2f)
            path.curveTo(20.0f, 5.624f, 20.0f, 5.251f, 19.977f, 4.968f)
            path.curveTo(19.954f, 4.696f, 19.916f, 4.595f, 19.891f, 4.546f)
            path.curveTo(19.795f, 4.358f, 19.642f, 4.205f, 19.454f, 4.109f)
            path.curveTo(19.405f, 4.084f, 19.304f, 4.047f, 19.032f, 4.024f)
            path.curveTo(18.749f, 4.001f, 18.376f, 4.0f, 17.8f, 4.0f)
            path.horizontalLineTo(17.143f)
            path.curveTo(16.59f, 4.0f, 16.143f, 3.552f, 16.143f, 3.0f)
            path.curveTo(16.143f, 2.448f, 16.59f, 2.0f, 17.143f, 2.0f)
            path.horizontalLineTo(17.839f)
            path.close()
            // The whole outline is one path with several closed subpaths, so the inner shapes rely
            // on the fill rule passed here.
            VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            // The image is built only after the last subpath has been added. The field is assigned
            // after build() returns, so scannerButtonIcon never holds a half-finished icon.
            val icon = builder.build()
            scannerButtonIcon = icon
            return icon
        }

        /**
         * Builds a two-arrow rotation glyph on 24 by 24 from four separate paths. The first is an
         * arrowhead at the top right, spanning x 15 to 21 and y 4 to 10. The second is an arc from
         * the left into that head. The third and fourth are a second head and arc, the first two
         * turned half a turn about (12, 12). Each path gets its own addPath call and fill object,
         * though all four fills use one literal.
         */
        @JvmStatic
        fun getSwitchIcon(): VectorImage {
            val cached = switchIcon
            if (cached != null) return cached
            val builder = VectorBuilder("Switch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Colors.fromArgb(4278190080L))
            val path = PathUtils.startAt(15.0002f, 9.0f)
            path.curveTo(15.0002f, 8.4477f, 15.4479f, 8.0f, 16.0002f, 8.0f)
            path.horizontalLineTo(17.277f)
            path.lineTo(18.777f, 6.5f)
            path.lineTo(18.9188f, 4.9111f)
            path.curveTo(18.9649f, 4.3953f, 19.397f, 4.0f, 19.9149f, 4.0f)
            path.horizontalLineTo(20.0002f)
            path.curveTo(20.5524f, 4.0f, 21.0002f, 4.4477f, 21.0002f, 5.0f)
            path.verticalLineTo(9.0f)
            path.curveTo(21.0002f, 9.5523f, 20.5524f, 10.0f, 20.0002f, 10.0f)
            path.horizontalLineTo(16.0002f)
            path.curveTo(15.4479f, 10.0f, 15.0002f, 9.5523f, 15.0002f, 9.0f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val secondFill = SolidColor(Colors.fromArgb(4278190080L))
            // The arc starts at (4.2222, 12) on the left and sweeps over the top to (17.277, 8)
            // and (18.777, 6.5). The first path also passes through those two points, so the arc
            // and the head meet without a gap.
            val secondPath = PathUtils.startAt(4.2222f, 12.0f)
            secondPath.curveTo(4.71f, 12.0f, 5.1235f, 11.6451f, 5.2271f, 11.1685f)
            secondPath.curveTo(6.2745f, 6.347f, 8.772f, 5.0f, 11.777f, 5.0f)
            secondPath.curveTo(14.1557f, 5.0f, 15.777f, 6.0f, 17.277f, 8.0f)
            secondPath.lineTo(18.777f, 8.0f)
            secondPath.lineTo(18.777f, 6.5f)
            secondPath.curveTo(17.2769f, 4.5f, 14.6043f, 3.0f, 11.777f, 3.0f)
            secondPath.curveTo(7.7587f, 3.0f, 3.9951f, 5.6404f, 3.1321f, 10.9213f)
            secondPath.curveTo(3.0378f, 11.4987f, 3.5018f, 12.0f, 4.0868f, 12.0f)
            secondPath.horizontalLineTo(4.2222f)
            secondPath.close()
            VectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val thirdFill = SolidColor(Colors.fromArgb(4278190080L))
            val thirdPath = PathUtils.startAt(9.0f, 15.0f)
            thirdPath.curveTo(9.0f, 15.5523f, 8.5523f, 16.0f, 8.0f, 16.0f)
            thirdPath.horizontalLineTo(6.7232f)
            thirdPath.lineTo(5.2232f, 17.5f)
            thirdPath.lineTo(5.0813f, 19.0889f)
            thirdPath.curveTo(5.0353f, 19.6047f, 4.6031f, 20.0f, 4.0853f, 20.0f)
            thirdPath.horizontalLineTo(4.0f)
            thirdPath.curveTo(3.4477f, 20.0f, 3.0f, 19.5523f, 3.0f, 19.0f)
            thirdPath.verticalLineTo(15.0f)
            thirdPath.curveTo(3.0f, 14.4477f, 3.4477f, 14.0f, 4.0f, 14.0f)
            thirdPath.horizontalLineTo(8.0f)
            thirdPath.curveTo(8.5523f, 14.0f, 9.0f, 14.4477f, 9.0f, 15.0f)
            thirdPath.close()
            VectorBuilder.addPath(builder, thirdPath.nodes, 0, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val fourthFill = SolidColor(Colors.fromArgb(4278190080L))
            // The lower arc is the upper arc turned about (12, 12). For example, (4.2222, 12)
            // becomes (19.7779, 12), since each matching pair of coordinates adds up to about 24.
            val fourthPath = PathUtils.startAt(19.7779f, 12.0f)
            fourthPath.curveTo(19.2902f, 12.0f, 18.8766f, 12.3549f, 18.7731f, 12.8315f)
            fourthPath.curveTo(17.7257f, 17.653f, 15.2281f, 19.0f, 12.2232f, 19.0f)
            fourthPath.curveTo(9.8444f, 19.0f, 8.2232f, 18.0f, 6.7232f, 16.0f)
            fourthPath.lineTo(5.2232f, 16.0f)
            fourthPath.lineTo(5.2232f, 17.5f)
            fourthPath.curveTo(6.7233f, 19.5f, 9.3959f, 21.0f, 12.2232f, 21.0f)
            fourthPath.curveTo(16.2415f, 21.0f, 20.0051f, 18.3596f, 20.8681f, 13.0787f)
            fourthPath.curveTo(20.9624f, 12.5013f, 20.4984f, 12.0f, 19.9133f, 12.0f)
            fourthPath.horizontalLineTo(19.7779f)
            fourthPath.close()
            VectorBuilder.addPath(builder, fourthPath.nodes, 0, fourthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.build()
            switchIcon = icon
            return icon
        }

        /**
         * Builds two stacked frames with rounded corners on a grid 24 wide and 25 tall. The top
         * frame spans y 2.5 to 11.5 and the bottom one y 13.5 to 22.5. Each is a band 2 units
         * thick around a hollow centre, and each is its own path with fill type 1.
         */
        @JvmStatic
        fun getSettingsLeftIcon(): VectorImage {
            val cached = settingsLeftIcon
            if (cached != null) return cached
            // Unlike the scanner icon, the second and fourth size values are 25. The frames reach
            // from y 2.5 to 22.5, which fits only the taller grid.
            val builder = VectorBuilder("Settings left icon", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
            val fill = SolidColor(Colors.fromArgb(4289149693L))
            // PathSteps.startHorizontal receives the outer frame's top-right x, the top edge's y
            // and the top-left x. The first curve below continues from (6.161, 2.5) into the
            // top-left corner.
            val path = PathSteps.startHorizontal(17.838f, 2.5f, 6.161f)
            path.curveTo(5.634f, 2.5f, 5.18f, 2.5f, 4.805f, 2.531f)
            path.curveTo(4.41f, 2.563f, 4.016f, 2.634f, 3.638f, 2.827f)
            path.curveTo(3.074f, 3.115f, 2.615f, 3.574f, 2.327f, 4.138f)
            path.curveTo(2.134f, 4.516f, 2.063f, 4.91f, 2.031f, 5.305f)
            path.curveTo(2.0f, 5.68f, 2.0f, 6.134f, 2.0f, 6.661f)
            path.verticalLineTo(7.339f)
            path.curveTo(2.0f, 7.866f, 2.0f, 8.32f, 2.031f, 8.695f)
            path.curveTo(2.063f, 9.09f, 2.134f, 9.484f, 2.327f, 9.862f)
            path.curveTo(2.615f, 10.427f, 3.074f, 10.885f, 3.638f, 11.173f)
            path.curveTo(4.016f, 11.366f, 4.41f, 11.437f, 4.805f, 11.469f)
            path.curveTo(5.18f, 11.5f, 5.634f, 11.5f, 6.161f, 11.5f)
            path.horizontalLineTo(17.838f)
            path.curveTo(18.366f, 11.5f, 18.82f, 11.5f, 19.195f, 11.469f)
            path.curveTo(19.59f, 11.437f, 19.984f, 11.366f, 20.362f, 11.173f)
            path.curveTo(20.927f, 10.885f, 21.385f, 10.427f, 21.673f, 9.862f)
            path.curveTo(21.866f, 9.484f, 21.937f, 9.09f, 21.969f, 8.695f)
            path.curveTo(22.0f, 8.32f, 22.0f, 7.866f, 22.0f, 7.339f)
            path.verticalLineTo(6.661f)
            path.curveTo(22.0f, 6.134f, 22.0f, 5.68f, 21.969f, 5.305f)
            path.curveTo(21.937f, 4.91f, 21.866f, 4.516f, 21.673f, 4.138f)
            path.curveTo(21.385f, 3.574f, 20.927f, 3.115f, 20.362f, 2.827f)
            path.curveTo(19.984f, 2.634f, 19.59f, 2.563f, 19.195f, 2.531f)
            path.curveTo(18.82f, 2.5f, 18.366f, 2.5f, 17.838f, 2.5f)
            path.close()
            // The inner outline spans x 4 to 20 and y 4.5 to 9.5, two units inside the outer one
            // at x 2 to 22 and y 2.5 to 11.5. The frame's band is therefore 2 units wide on every
            // side.
            path.moveTo(4.546f, 4.609f)
            path.curveTo(4.595f, 4.584f, 4.696f, 4.546f, 4.968f, 4.524f)
            path.curveTo(5.251f, 4.501f, 5.623f, 4.5f, 6.2f, 4.5f)
            path.horizontalLineTo(17.8f)
            path.curveTo(18.377f, 4.5f, 18.749f, 4.501f, 19.032f, 4.524f)
            path.curveTo(19.304f, 4.546f, 19.404f, 4.584f, 19.454f, 4.609f)
            path.curveTo(19.642f, 4.705f, 19.795f, 4.858f, 19.891f, 5.046f)
            path.curveTo(19.916f, 5.095f, 19.954f, 5.196f, 19.976f, 5.468f)
            path.curveTo(19.999f, 5.751f, 20.0f, 6.123f, 20.0f, 6.7f)
            path.verticalLineTo(7.3f)
            path.curveTo(20.0f, 7.877f, 19.999f, 8.249f, 19.976f, 8.532f)
            path.curveTo(19.954f, 8.804f, 19.916f, 8.905f, 19.891f, 8.954f)
            path.curveTo(19.795f, 9.142f, 19.642f, 9.295f, 19.454f, 9.391f)
            path.curveTo(19.404f, 9.416f, 19.304f, 9.454f, 19.032f, 9.476f)
            path.curveTo(18.749f, 9.499f, 18.377f, 9.5f, 17.8f, 9.5f)
            path.horizontalLineTo(6.2f)
            path.curveTo(5.623f, 9.5f, 5.251f, 9.499f, 4.968f, 9.476f)
            path.curveTo(4.696f, 9.454f, 4.595f, 9.416f, 4.546f, 9.391f)
            path.curveTo(4.358f, 9.295f, 4.205f, 9.142f, 4.109f, 8.954f)
            path.curveTo(4.084f, 8.905f, 4.046f, 8.804f, 4.024f, 8.532f)
            path.curveTo(4.001f, 8.249f, 4.0f, 7.877f, 4.0f, 7.3f)
            path.verticalLineTo(6.7f)
            path.curveTo(4.0f, 6.123f, 4.001f, 5.751f, 4.024f, 5.468f)
            path.curveTo(4.046f, 5.196f, 4.084f, 5.095f, 4.109f, 5.046f)
            path.curveTo(4.205f, 4.858f, 4.358f, 4.705f, 4.546f, 4.609f)
            path.close()
            // Fill type 1 differs from the 0 used elsewhere. The inner rounded rectangle cut-out
            // depends on it.
            VectorBuilder.addPath(builder, path.nodes, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val secondFill = SolidColor(Colors.fromArgb(4289149693L))
            // The second frame repeats the first with every y moved down by 11, so 2.5 becomes
            // 13.5 and 11.5 becomes 22.5. It is a separate path but uses the same fill type and
            // colour literal.
            val secondPath = PathSteps.startHorizontal(17.838f, 13.5f, 6.161f)
            secondPath.curveTo(5.634f, 13.5f, 5.18f, 13.5f, 4.805f, 13.531f)
            secondPath.curveTo(4.41f, 13.563f, 4.016f, 13.634f, 3.638f, 13.827f)
            secondPath.curveTo(3.074f, 14.115f, 2.615f, 14.573f, 2.327f, 15.138f)
            secondPath.curveTo(2.134f, 15.516f, 2.063f, 15.91f, 2.031f, 16.305f)
            secondPath.curveTo(2.0f, 16.68f, 2.0f, 17.134f, 2.0f, 17.661f)
            secondPath.verticalLineTo(18.338f)
            secondPath.curveTo(2.0f, 18.866f, 2.0f, 19.32f, 2.031f, 19.695f)
            secondPath.curveTo(2.063f, 20.09f, 2.134f, 20.484f, 2.327f, 20.862f)
            secondPath.curveTo(2.615f, 21.427f, 3.074f, 21.885f, 3.638f, 22.173f)
            secondPath.curveTo(4.016f, 22.366f, 4.41f, 22.437f, 4.805f, 22.469f)
            secondPath.curveTo(5.18f, 22.5f, 5.634f, 22.5f, 6.161f, 22.5f)
            secondPath.horizontalLineTo(17.838f)
            secondPath.curveTo(18.366f, 22.5f, 18.82f, 22.5f, 19.195f, 22.469f)
            secondPath.curveTo(19.59f, 22.437f, 19.984f, 22.366f, 20.362f, 22.173f)
            secondPath.curveTo(20.927f, 21.885f, 21.385f, 21.427f, 21.673f, 20.862f)
            secondPath.curveTo(21.866f, 20.484f, 21.937f, 20.09f, 21.969f, 19.695f)
            secondPath.curveTo(22.0f, 19.32f, 22.0f, 18.866f, 22.0f, 18.339f)
            secondPath.verticalLineTo(17.661f)
            secondPath.curveTo(22.0f, 17.134f, 22.0f, 16.68f, 21.969f, 16.305f)
            secondPath.curveTo(21.937f, 15.91f, 21.866f, 15.516f, 21.673f, 15.138f)
            secondPath.curveTo(21.385f, 14.573f, 20.927f, 14.115f, 20.362f, 13.827f)
            secondPath.curveTo(19.984f, 13.634f, 19.59f, 13.563f, 19.195f, 13.531f)
            secondPath.curveTo(18.82f, 13.5f, 18.366f, 13.5f, 17.838f, 13.5f)
            secondPath.close()
            secondPath.moveTo(4.546f, 15.609f)
            secondPath.curveTo(4.595f, 15.584f, 4.696f, 15.546f, 4.968f, 15.524f)
            secondPath.curveTo(5.251f, 15.501f, 5.623f, 15.5f, 6.2f, 15.5f)
            secondPath.horizontalLineTo(17.8f)
            secondPath.curveTo(18.377f, 15.5f, 18.749f, 15.501f, 19.032f, 15.524f)
            secondPath.curveTo(19.304f, 15.546f, 19.404f, 15.584f, 19.454f, 15.609f)
            secondPath.curveTo(19.642f, 15.705f, 19.795f, 15.858f, 19.891f, 16.046f)
            secondPath.curveTo(19.916f, 16.096f, 19.954f, 16.196f, 19.976f, 16.468f)
            secondPath.curveTo(19.999f, 16.751f, 20.0f, 17.123f, 20.0f, 17.7f)
            secondPath.verticalLineTo(18.3f)
            secondPath.curveTo(20.0f, 18.877f, 19.999f, 19.249f, 19.976f, 19.532f)
            secondPath.curveTo(19.954f, 19.804f, 19.916f, 19.904f, 19.891f, 19.954f)
            secondPath.curveTo(19.795f, 20.142f, 19.642f, 20.295f, 19.454f, 20.391f)
            secondPath.curveTo(19.404f, 20.416f, 19.304f, 20.454f, 19.032f, 20.476f)
            secondPath.curveTo(18.749f, 20.499f, 18.377f, 20.5f, 17.8f, 20.5f)
            secondPath.horizontalLineTo(6.2f)
            secondPath.curveTo(5.623f, 20.5f, 5.251f, 20.499f, 4.968f, 20.476f)
            secondPath.curveTo(4.696f, 20.454f, 4.595f, 20.416f, 4.546f, 20.391f)
            secondPath.curveTo(4.358f, 20.295f, 4.205f, 20.142f, 4.109f, 19.954f)
            secondPath.curveTo(4.084f, 19.904f, 4.046f, 19.804f, 4.024f, 19.532f)
            secondPath.curveTo(4.001f, 19.249f, 4.0f, 18.877f, 4.0f, 18.3f)
            secondPath.verticalLineTo(17.7f)
            secondPath.curveTo(4.0f, 17.123f, 4.001f, 16.751f, 4.024f, 16.468f)
            secondPath.curveTo(4.046f, 16.196f, 4.084f, 16.096f, 4.109f, 16.046f)
            secondPath.curveTo(4.205f, 15.858f, 4.358f, 15.705f, 4.546f, 15.609f)
            secondPath.close()
            VectorBuilder.addPath(builder, secondPath.nodes, 1, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.build()
            settingsLeftIcon = icon
            return icon
        }

        /**
         * Draws an outlined box seen from a corner on a grid 24 wide and 25 tall. The outer
         * outline runs from (11.2238, 2.1621) at the top out to the sides and down to about y
         * 23.88 at the bottom. A top face meets at (11.9999, 10.3151), with the front faces below
         * it. All of it is one path, so the hollow parts come from the fill type rather than from
         * separate shapes.
         */
        @JvmStatic
        fun getBoxStrokeIcon(): VectorImage {
            val cached = boxStrokeIcon
            if (cached != null) return cached
            val builder = VectorBuilder("BoxStrokeNew", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
            val fill = SolidColor(Colors.fromArgb(4278190080L))
            val path = PathUtils.startAt(11.2238f, 2.1621f)
            path.curveTo(11.7201f, 1.9531f, 12.2797f, 1.9531f, 12.776f, 2.1621f)
            path.lineTo(21.2192f, 5.7171f)
            path.curveTo(22.0169f, 6.053f, 22.508f, 6.8639f, 22.4362f, 7.7265f)
            path.lineTo(21.5444f, 18.4276f)
            path.curveTo(21.485f, 19.1401f, 21.0498f, 19.7667f, 20.4029f, 20.0712f)
            path.lineTo(12.8515f, 23.6248f)
            path.curveTo(12.3121f, 23.8786f, 11.6876f, 23.8786f, 11.1483f, 23.6248f)
            path.lineTo(3.5968f, 20.0712f)
            path.curveTo(2.9499f, 19.7667f, 2.5147f, 19.1401f, 2.4553f, 18.4276f)
            path.lineTo(1.5636f, 7.7265f)
            path.curveTo(1.4917f, 6.8639f, 1.9828f, 6.053f, 2.7806f, 5.7171f)
            // PathSteps.lineCloseMove receives the outline's start point and the point where the
            // top face begins. The points that follow, finished by PathUtils.lineLineClose, trace
            // that face through (11.9999, 10.3151), (19.0765, 6.985) and (11.9999, 4.0054).
            PathSteps.lineCloseMove(path, 11.2238f, 2.1621f, 4.9233f, 6.985f)
            path.lineTo(11.9999f, 10.3151f)
            path.lineTo(19.0765f, 6.985f)
            PathUtils.lineLineClose(path, 11.9999f, 4.0054f, 4.9233f, 6.985f)
            // The lower subpath outlines the front faces. It runs from (20.357, 8.5927) in to a
            // rounded notch at about (12, 12.38), then out to (3.6427, 8.5927). From there it goes
            // down to (4.4484, 18.2615), to the bottom point (11.9999, 21.8151) and up the right
            // side through (19.5513, 18.2615).
            path.moveTo(20.357f, 8.5927f)
            path.lineTo(12.8515f, 12.1248f)
            path.curveTo(12.3121f, 12.3786f, 11.6876f, 12.3786f, 11.1483f, 12.1248f)
            path.lineTo(3.6427f, 8.5927f)
            path.lineTo(4.4484f, 18.2615f)
            path.lineTo(11.9999f, 21.8151f)
            PathUtils.lineLineClose(path, 19.5513f, 18.2615f, 20.357f, 8.5927f)
            // Fill type 1 here keeps the inner lines of the box outline hollow.
            VectorBuilder.addPath(builder, path.nodes, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.build()
            boxStrokeIcon = icon
            return icon
        }

        /**
         * Draws a head and shoulders on 24 by 24 from two paths. The shoulders run from y 15 to
         * 22, with rounded lower corners near (5, 22) and (19, 22). The head is an egg shape from
         * y 2.5 to 12, centred on x 12. The head is written as a list of path nodes rather than
         * through a path builder, but both parts reach VectorBuilder.addPath the same way.
         */
        @JvmStatic
        fun getPersonIcon(): VectorImage {
            val cached = personIcon
            if (cached != null) return cached
            val builder = VectorBuilder("Settings left icon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Colors.fromArgb(4291085524L))
            val path = PathUtils.startAt(19.0f, 22.0f)
            path.curveTo(20.1046f, 22.0f, 21.0f, 21.1046f, 21.0f, 20.0f)
            path.curveTo(20.9485f, 19.24f, 20.6051f, 18.6508f, 20.1082f, 18.0733f)
            path.curveTo(18.9748f, 16.7561f, 16.3924f, 15.0f, 12.0f, 15.0f)
            path.curveTo(7.9917f, 15.0f, 5.3206f, 16.6517f, 4.054f, 17.9794f)
            path.curveTo(3.452f, 18.6104f, 3.059f, 19.1299f, 3.0f, 20.0f)
            path.curveTo(3.0f, 21.1046f, 3.8954f, 22.0f, 5.0f, 22.0f)
            path.horizontalLineTo(19.0f)
            path.close()
            // This path has a stroke width of 1.0 and a miter of 1.0, unlike the 0.0 and 4.0 that
            // the other icons use.
            VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 0, 1.0f, 14336)
            val secondFill = SolidColor(Colors.fromArgb(4291085524L))
            // 32 is only the list's starting capacity. The head adds six nodes: one MoveTo, four
            // CurveTo and the close.
            val nodes = ArrayList<PathNode>(32)
            nodes.add(MoveTo(12.0f, 2.5f))
            nodes.add(CurveTo(15.0f, 2.5f, 16.0f, 5.0237f, 16.0f, 7.5f))
            nodes.add(CurveTo(16.0f, 9.9763f, 14.2275f, 12.0f, 12.0f, 12.0f))
            nodes.add(CurveTo(9.7725f, 12.0f, 8.0f, 10.0225f, 8.0f, 7.5f))
            nodes.add(CurveTo(8.0f, 4.9775f, 9.0f, 2.5f, 12.0f, 2.5f))
            // ClosePath.instance is one shared object. getListOutlineIcon reuses it in the same
            // way to close all six of its shapes.
            nodes.add(ClosePath.instance)
            VectorBuilder.addPath(builder, nodes, 0, secondFill, 1.0f, null, 1.0f, 1.0f, 0, 0, 1.0f, 14336)
            val icon = builder.build()
            personIcon = icon
            return icon
        }

        @JvmStatic
        fun longToFloatPair(j: Long): Literal {
            // The high 32 bits become the first float and the low 32 bits the second. This matches
            // how markerImages packs width and height and how the marker offset long is expected
            // to be laid out.
            val fs = arrayOf(Float.fromBits((j shr 32).toInt()), Float.fromBits((j and 0xffffffffL).toInt()))
            // For j = 0 both halves are zero bits, giving [0.0, 0.0], which routeWaypoints uses as
            // its offset fallback. A long with 0x3F800000 in the high half and 0x40000000 in the
            // low half gives [1.0, 2.0].
            return Literal(fs)
        }

        /**
         * Draws a bulleted list on 24 by 24. Three dots of radius about 1.367 are centred at x 4
         * and y 6, 12 and 18. Three bars, 2 units tall, run from x 8 to 22 at the same heights.
         * Each of the six shapes is its own path and fill, added in this order: the top dot, the
         * three bars, then the middle and bottom dots.
         */
        @JvmStatic
        fun getListOutlineIcon(): VectorImage {
            val cached = listOutlineIcon
            if (cached != null) return cached
            val builder = VectorBuilder("ListOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Colors.fromArgb(4278190080L))
            val nodes = ArrayList<PathNode>(32)
            nodes.add(MoveTo(4.0001f, 4.6328f))
            nodes.add(CurveTo(3.2451f, 4.6328f, 2.6331f, 5.2449f, 2.6331f, 5.9998f))
            nodes.add(CurveTo(2.6331f, 6.7548f, 3.2451f, 7.3668f, 4.0001f, 7.3668f))
            nodes.add(CurveTo(4.7551f, 7.3668f, 5.3671f, 6.7548f, 5.3671f, 5.9998f))
            nodes.add(CurveTo(5.3671f, 5.2449f, 4.7551f, 4.6328f, 4.0001f, 4.6328f))
            // The same close node object ends all six node lists. Nothing here changes it, so
            // sharing one instance draws the same as six separate close nodes.
            val close = ClosePath.instance
            nodes.add(close)
            VectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val secondFill = SolidColor(Colors.fromArgb(4278190080L))
            val secondNodes = ArrayList<PathNode>(32)
            secondNodes.add(MoveTo(8.0001f, 6.0f))
            secondNodes.add(CurveTo(8.0001f, 5.4477f, 8.4478f, 5.0f, 9.0001f, 5.0f))
            secondNodes.add(HorizontalTo(21.0001f))
            secondNodes.add(CurveTo(21.5523f, 5.0f, 22.0001f, 5.4477f, 22.0001f, 6.0f))
            secondNodes.add(CurveTo(22.0001f, 6.5523f, 21.5523f, 7.0f, 21.0001f, 7.0f))
            secondNodes.add(HorizontalTo(9.0001f))
            secondNodes.add(CurveTo(8.4478f, 7.0f, 8.0001f, 6.5523f, 8.0001f, 6.0f))
            secondNodes.add(close)
            VectorBuilder.addPath(builder, secondNodes, 0, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val thirdFill = SolidColor(Colors.fromArgb(4278190080L))
            val thirdNodes = ArrayList<PathNode>(32)
            thirdNodes.add(MoveTo(22.0001f, 12.0f))
            thirdNodes.add(CurveTo(22.0001f, 11.4477f, 21.5523f, 11.0f, 21.0001f, 11.0f))
            thirdNodes.add(HorizontalTo(9.0001f))
            thirdNodes.add(CurveTo(8.4478f, 11.0f, 8.0001f, 11.4477f, 8.0001f, 12.0f))
            thirdNodes.add(CurveTo(8.0001f, 12.5523f, 8.4478f, 13.0f, 9.0001f, 13.0f))
            thirdNodes.add(HorizontalTo(21.0001f))
            thirdNodes.add(CurveTo(21.5523f, 13.0f, 22.0001f, 12.5523f, 22.0001f, 12.0f))
            thirdNodes.add(close)
            VectorBuilder.addPath(builder, thirdNodes, 0, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val fourthFill = SolidColor(Colors.fromArgb(4278190080L))
            val fourthNodes = ArrayList<PathNode>(32)
            fourthNodes.add(MoveTo(22.0001f, 18.0f))
            fourthNodes.add(CurveTo(22.0001f, 17.4477f, 21.5523f, 17.0f, 21.0001f, 17.0f))
            fourthNodes.add(HorizontalTo(9.0001f))
            fourthNodes.add(CurveTo(8.4478f, 17.0f, 8.0001f, 17.4477f, 8.0001f, 18.0f))
            fourthNodes.add(CurveTo(8.0001f, 18.5523f, 8.4478f, 19.0f, 9.0001f, 19.0f))
            fourthNodes.add(HorizontalTo(21.0001f))
            fourthNodes.add(CurveTo(21.5523f, 19.0f, 22.0001f, 18.5523f, 22.0001f, 18.0f))
            fourthNodes.add(close)
            VectorBuilder.addPath(builder, fourthNodes, 0, fourthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val fifthFill = SolidColor(Colors.fromArgb(4278190080L))
            val fifthNodes = ArrayList<PathNode>(32)
            fifthNodes.add(MoveTo(2.6331f, 11.9998f))
            fifthNodes.add(CurveTo(2.6331f, 11.2448f, 3.2451f, 10.6328f, 4.0001f, 10.6328f))
            fifthNodes.add(CurveTo(4.7551f, 10.6328f, 5.3671f, 11.2448f, 5.3671f, 11.9998f))
            fifthNodes.add(CurveTo(5.3671f, 12.7548f, 4.7551f, 13.3668f, 4.0001f, 13.3668f))
            fifthNodes.add(CurveTo(3.2451f, 13.3668f, 2.6331f, 12.7548f, 2.6331f, 11.9998f))
            fifthNodes.add(close)
            VectorBuilder.addPath(builder, fifthNodes, 0, fifthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val sixthFill = SolidColor(Colors.fromArgb(4278190080L))
            val sixthNodes = ArrayList<PathNode>(32)
            sixthNodes.add(MoveTo(4.0001f, 16.6331f))
            sixthNodes.add(CurveTo(3.2451f, 16.6331f, 2.6331f, 17.2451f, 2.6331f, 18.0001f))
            sixthNodes.add(CurveTo(2.6331f, 18.755f, 3.2451f, 19.3671f, 4.0001f, 19.3671f))
            sixthNodes.add(CurveTo(4.7551f, 19.3671f, 5.3671f, 18.7551f, 5.3671f, 18.0001f))
            sixthNodes.add(CurveTo(5.3671f, 17.2451f, 4.7551f, 16.6331f, 4.0001f, 16.6331f))
            sixthNodes.add(close)
            VectorBuilder.addPath(builder, sixthNodes, 0, sixthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.build()
            listOutlineIcon = icon
            return icon
        }

        /** Reads a decimal int that has to fill the rest of the line. */
        @JvmStatic
        fun readStrictInt(source: BufferedSource): Int {
            // Every parse failure ends up as an IO failure through the catch below. The 0 after it
            // is only there to satisfy the return type.
            try {
                // buffer is the source's own buffer, not a copy. getByte only peeks at it, so the
                // bytes counted by the loop are still there for readDecimalLong to consume from
                // the start.
                val buffer = source.buffer
                // At least one byte is required, so an exhausted source fails here rather than
                // parsing an empty number.
                source.require(1L)
                var index = 0L
                // This loop only counts how many leading bytes look like a number. It stops at the
                // first other byte or at the end of the buffered data.
                while (true) {
                    val next = index + 1L
                    // request(next) asks the source to buffer at least next bytes and returns
                    // false at the end of input. For "123" with nothing after it, the scan stops
                    // after the third digit, and the line read below then finds no terminator.
                    if (!source.request(next)) {
                        break
                    }
                    // h is a signed byte. 48 to 57 are the ASCII codes of '0' to '9' and 45 is
                    // '-'. Bytes from non-ASCII UTF-8 text are negative, so they fall through to
                    // the checks below.
                    val h = buffer.getByte(index)
                    // A '-' is accepted only as the first byte. The range check after parsing
                    // still rejects any negative value.
                    if (h >= 48 && h <= 57 || index == 0L && h.toInt() == 45) {
                        index = next
                        continue
                    }
                    // A first byte that is neither a digit nor '-' fails at once, with that byte
                    // shown in hex in the message.
                    if (index == 0L) {
                        Radix.checkRadix(16)
                        // Integer.toString of a negative byte keeps the minus sign. A first byte
                        // of 0xC3 is -61 as a byte, so the message shows it as 0x-3d rather than
                        // c3.
                        val hex = Integer.toString(h.toInt(), 16)
                        throw NumberFormatException("Expected a digit or '-' but was 0x" + hex)
                    }
                    break
                }
                // A lone "-" followed by a line break passes the scan with index 1.
                // readDecimalLong then finds no digit and throws NumberFormatException, which the
                // catch below turns into the IO failure. readDecimalLong also throws it when the
                // digits overflow a Long, as with twenty 9s.
                val value = buffer.readDecimalLong()
                // Whatever follows the digits must be the line terminator. For example, "42\n"
                // gives 42, while "42 \n" leaves " " in rest and fails.
                val rest = source.readUtf8LineStrict(Long.MAX_VALUE)
                // Only 0 to Int.MAX_VALUE passes, so "-1" and "2147483648" are both rejected.
                if (value < 0L || value > 2147483647L || rest.length > 0) {
                    // The line read above throws EOFException when the input ends without a line
                    // terminator, and the catch here does not handle that exception. For "7x\n"
                    // the message reads: expected an int but was "7x". For "-1\n" it shows "-1".
                    throw IOException("expected an int but was \"" + value + rest + "\"")
                }
                // value lies between 0 and Int.MAX_VALUE at this point, so toInt() cannot wrap.
                // "2147483647\n" returns 2147483647.
                return value.toInt()
            } catch (e: NumberFormatException) {
                Failures.ioFailure(e.message)
                return 0
            }
        }

        /**
         * A lookup through ResourceCompat is tried only when there is a non-zero resource id.
         * getResourceId is read twice, once for the check and once for the lookup, and 0 means no
         * id both times. When that lookup gives null, or there is no id, the typed array's own
         * colour list is the result, and that may itself be null.
         */
        @JvmStatic
        fun getColorStateListFromAttr(context: Context, typedArray: TypedArray, i: Int): ColorStateList? {
            // The attribute is resolved through ResourceCompat when it holds a resource id. The
            // typed array's own value is used when the attribute has no id or the lookup returns
            // null.
            if (typedArray.hasValue(i) && typedArray.getResourceId(i, 0) != 0) {
                val colorStateList = ResourceCompat.colorStateList(context, typedArray.getResourceId(i, 0))
                if (colorStateList != null) {
                    return colorStateList
                }
            }
            return typedArray.getColorStateList(i)
        }

        @JvmStatic
        fun readConfigContent(context: Context, fileName: String): String {
            // Each call logs the requested name under the tag "c" before any check, so even an
            // empty name is logged.
            Logger.d("c", "Io getConfigContent, fileName: " + fileName)
            // Empty names, directories and unreadable assets all give "" instead of an error, so
            // callers cannot tell a missing file from an empty one.
            if (TextUtils.isEmpty(fileName)) return ""
            val byteArrayOutputStream = ByteArrayOutputStream()
            var inputStream: InputStream? = null
            try {
                if (File(fileName).isDirectory) {
                    return ""
                }
                // The file is opened through the asset manager, so fileName is a path inside the
                // app's packaged assets. A name with no matching asset throws IOException from
                // open and ends in the catch with "".
                inputStream = context.getAssets().open(fileName)
                // The asset is copied in 8192-byte chunks and decoded as UTF-8 only after the
                // whole stream has been read.
                val buffer = ByteArray(8192)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                byteArrayOutputStream.flush()
                // toString("UTF-8") replaces malformed byte sequences with the replacement
                // character instead of failing. A file saved in another encoding therefore comes
                // back altered rather than as "".
                return byteArrayOutputStream.toString("UTF-8")
            } catch (e: IOException) {
                Logger.w("c", "local config file is not exist.filename is {%s}", fileName)
                return ""
            } finally {
                // Both streams are closed on every path, including the early returns. inputStream
                // may still be null here.
                IoUtils.closeSecure(byteArrayOutputStream)
                IoUtils.closeSecure(inputStream)
            }
        }

        /**
         * Draws an empty-avatar outline as one path on a grid 24 wide and 25 tall. The path holds
         * a disc of radius 11 centred at (12, 12.5) and an inner cut-out of radius 9 whose lower
         * edge bends up to y 13.404. It also holds a shoulder shape from y 15.404 to 21.5 and a
         * head of radius 2 centred near (12, 9.5).
         */
        @JvmStatic
        fun getProfileEmptyIcon(): VectorImage {
            val cached = profileEmptyIcon
            if (cached != null) return cached

            val builder = VectorBuilder("ProfileEmpty", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)
            val fill = SolidColor(Colors.fromArgb(4289149693L))

            // This single path uses fill type 0, not the 1 of the settings and box icons, so which
            // parts come out hollow rests on the direction of each subpath. The outer disc runs
            // from (12, 1.5) toward (23, 12.5) on the right. The cut-out starting at (12, 3.5)
            // runs toward (3, 12.5) on the left, the other way round. Reversing either one changes
            // what is filled.
            val path = PathUtils.startAt(12.0f, 1.5f)
            path.curveTo(18.075f, 1.5f, 23.0f, 6.425f, 23.0f, 12.5f)
            path.curveTo(23.0f, 18.575f, 18.075f, 23.5f, 12.0f, 23.5f)
            path.curveTo(5.925f, 23.5f, 1.0f, 18.575f, 1.0f, 12.5f)
            path.curveTo(1.0f, 6.425f, 5.925f, 1.5f, 12.0f, 1.5f)
            path.close()
            path.moveTo(12.0f, 15.404f)
            path.curveTo(9.312f, 15.404f, 6.899f, 16.582f, 5.249f, 18.452f)
            path.curveTo(6.898f, 20.321f, 9.312f, 21.5f, 12.0f, 21.5f)
            path.curveTo(14.688f, 21.5f, 17.102f, 20.321f, 18.751f, 18.452f)
            path.curveTo(17.101f, 16.582f, 14.688f, 15.404f, 12.0f, 15.404f)
            path.close()
            path.moveTo(12.0f, 3.5f)
            path.curveTo(7.029f, 3.5f, 3.0f, 7.529f, 3.0f, 12.5f)
            path.curveTo(3.0f, 14.047f, 3.39f, 15.502f, 4.077f, 16.773f)
            path.curveTo(6.077f, 14.698f, 8.888f, 13.404f, 12.0f, 13.404f)
            path.curveTo(15.112f, 13.404f, 17.923f, 14.698f, 19.923f, 16.773f)
            path.curveTo(20.61f, 15.502f, 21.0f, 14.047f, 21.0f, 12.5f)
            path.curveTo(21.0f, 7.529f, 16.971f, 3.5f, 12.0f, 3.5f)
            path.close()
            path.moveTo(12.01f, 7.5f)
            path.curveTo(13.114f, 7.5f, 14.01f, 8.395f, 14.01f, 9.5f)
            path.curveTo(14.01f, 10.605f, 13.114f, 11.5f, 12.01f, 11.5f)
            // The head has a straight run 0.01 wide at its top and bottom, from x 12 to 12.01. As
            // a result its right half is centred on 12.01 and its left half on 12.
            path.horizontalLineTo(12.0f)
            path.curveTo(10.895f, 11.5f, 10.0f, 10.605f, 10.0f, 9.5f)
            path.curveTo(10.0f, 8.395f, 10.895f, 7.5f, 12.0f, 7.5f)
            path.horizontalLineTo(12.01f)
            path.close()

            VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

            val icon = builder.build()
            profileEmptyIcon = icon
            return icon
        }

        /**
         * Follows the same rule as getColorStateListFromAttr, with the branches swapped. With a
         * non-zero resource id, the drawable is loaded through Drawables.getDrawable. A null
         * result there falls back to the typed array's own getDrawable, so a resource that fails
         * to load and has no inline value gives null.
         */
        @JvmStatic
        fun getDrawableAttr(context: Context, typedArray: TypedArray, i: Int): Drawable? {
            // Attributes without a resource id, such as inline values, are read straight from the
            // typed array.
            if (!typedArray.hasValue(i) || typedArray.getResourceId(i, 0) == 0) {
                return typedArray.getDrawable(i)
            }
            val drawable = Drawables.getDrawable(context, typedArray.getResourceId(i, 0))
            return if (drawable != null) drawable else typedArray.getDrawable(i)
        }

        /**
         * Both post helpers and the dialog and snackbar helpers below publish on the one
         * "AppMessage" key. A collector of that key therefore receives all of them and tells them
         * apart by message type, here PlainMessage.
         */
        @JvmStatic
        fun postPlainMessage(message: String) {
            BaseViewModel.messages
            AppEvents.post("AppMessage", PlainMessage(message))
        }

        /**
         * Same route as postPlainMessage; only the wrapper type differs, AlertMessage instead of
         * PlainMessage.
         */
        @JvmStatic
        fun postAlertMessage(message: String) {
            BaseViewModel.messages
            AppEvents.post("AppMessage", AlertMessage(message))
        }

        /**
         * The font scale is read from the context's current configuration on each call. The answer
         * follows a change of the system font size once that context's resources carry the new
         * configuration.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The threshold is inclusive, so a scale of exactly 1.3 counts as large and 1.15 does
            // not.
            return context.getResources().getConfiguration().fontScale >= 1.3f
        }

        /** MD5 hex of the url, used as a cache key. */
        @JvmStatic
        fun cacheKey(url: Url): String {
            ByteString.Companion
            // MD5 gives 16 bytes, so the key is always 32 lowercase hex characters, whatever the
            // url length.
            return ByteStrings.encodeUtf8(url.url).digest("MD5").hex()
        }

        @JvmStatic
        fun prepareRequest(params: RequestParams, options: RequestOptions, source: DataSource, provider: ValueProvider) {
            // The cast accepts only a RemoteDataSource. Any other DataSource passed here throws
            // ClassCastException before provider.get() runs.
            val id = (source as RemoteDataSource).config.settings.id
            provider.get()
        }

        /**
         * Builds a confirm dialog and posts it on "AppMessage". mask works like a default-argument
         * bitmask: bit 0x80 replaces onConfirm with null, 0x100 replaces dismissText and 0x400
         * replaces onDismiss. For mask 0x180, onConfirm and dismissText become null while
         * onDismiss is kept. With mask 0, all three are used as passed, and confirmText is never
         * masked.
         */
        @JvmStatic
        fun showResourceConfirmDialog(
            title: ResourceText,
            subtitle: ResourceText?,
            icon: VectorImage?,
            confirmText: UiText?,
            onConfirm: ((Any?, Any?) -> Any?)?,
            dismissText: LabelText?,
            onDismiss: ((Any?, Any?) -> Any?)?,
            mask: Int
        ) {
            val iconStyle = IconStyle.PRIMARY
            val confirmStyle = ButtonStyle.Primary
            // Only the callbacks and dismiss text can be defaulted here. Styles are fixed to
            // Primary and Secondary, the icon is always shown, and the tag is always null.
            val resolvedOnConfirm = if ((mask and 0x80) != 0) null else onConfirm
            val resolvedDismissText = if ((mask and 0x100) != 0) null else dismissText
            val dismissStyle = ButtonStyle.Secondary
            val resolvedOnDismiss = if ((mask and 0x400) != 0) null else onDismiss
            val message = ConfirmDialogMessage(
                null,
                ConfirmDialogContent(
                    title, subtitle, icon, iconStyle, confirmText, confirmStyle, resolvedDismissText,
                    dismissStyle, true
                ),
                DialogCallbacks(resolvedOnConfirm, resolvedOnDismiss, false, null, null)
            )
            BaseViewModel.messages
            AppEvents.post("AppMessage", message)
        }


        /**
         * The duration is passed twice: once as milliseconds through millis() inside the content,
         * and once as the SnackbarDuration on the message. Both therefore carry the same length.
         * The content's button style is fixed to ButtonStyle.Primary, and the actions come from
         * EmptyActions.
         */
        @JvmStatic
        fun showSnackbar(text: UiText, duration: SnackbarDuration) {
            val content = SnackbarContent(null, null, text, duration.millis(), null, ButtonStyle.Primary, false)
            val message = SnackbarMessage(null, content, duration, EmptyActions(2, null, 18))
            BaseViewModel.messages
            AppEvents.post("AppMessage", message)
        }

        /**
         * Shorthand for showSnackbar with SnackbarDuration.SHORT. The ResourceText goes straight
         * into showSnackbar's UiText parameter.
         */
        @JvmStatic
        fun showShortSnackbar(text: ResourceText) {
            showSnackbar(text, SnackbarDuration.SHORT)
        }

        /**
         * Provides the theme colour locals to content. darkTheme selects one of two fixed sets.
         * content runs inside a composable lambda built from ThemeContent, which also receives the
         * palette. The restart block set at the end runs appTheme again with the same darkTheme,
         * content and changed.
         */
        @JvmStatic
        fun appTheme(darkTheme: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(200944855)
            // Parameter change bits use 4 for changed and 2 for unchanged. The body is skipped
            // only when nothing changed and the composer allows skipping.
            val dirty = (if (composer.changed(darkTheme)) 4 else 2) or changed
            // A worked example for this check follows. With changed = 0x10 and an unchanged
            // darkTheme, dirty is 0x10 | 2 = 0x12 = 18, the masked value equals 18, and false is
            // passed, so the composer may skip. With changed = 0, dirty is 2, so 2 and 0x13 = 2,
            // which differs from 18, and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startDefaults()
                // When the low bit of changed is set and the stored defaults are still valid, the
                // defaults group is skipped. appTheme computes nothing between startDefaults and
                // endDefaults, so this branch only keeps the group layout the same on both paths.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The colors, extended colors and palette all follow the same flag, so they never
                // mix dark and light.
                val colors = if (darkTheme) ThemeColors.dark else ThemeColors.light
                val extended = if (darkTheme) ExtendedColors.dark else ExtendedColors.light
                val palette = if (darkTheme) DarkPalette.instance else LightPalette.instance
                // Only the two colour sets are provided as locals. palette is not provided as a
                // local here and reaches content only through ThemeContent.
                Effects.provide(
                    arrayOf(ThemeColors.localColors.provides(colors), ExtendedColors.localExtended.provides(extended)),
                    ComposableLambdas.composableLambda(1782894615, true, ThemeContent(palette, content, 0), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup gives null when nothing in the body can cause this scope to
            // recompose. Only a non-null scope gets the restart block.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ThemeRestart(darkTheme, content, changed, 0)
            }
        }

        /**
         * Shows the odometer input field. It resolves OdometerViewModel from the view-model owner
         * and the current dependency scope, collects its state and remembers a host state. When
         * actions supplies events, it starts collecting them. It then builds the field with clear
         * and keyboard buttons whose handlers are built from actions. state and actions are the
         * only parameters compared here.
         */
        @JvmStatic
        fun odometerInput(state: OdometerState, actions: OdometerActions?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-565076284)
            // state adds 4 (changed) or 2 (unchanged), and actions adds 32 or 16. If changed is 0,
            // state is unchanged and actions changed, then dirty is 2 | 32 = 34, and 34 and 0x13 =
            // 2, not 18, so the body runs. Only with both unchanged (2 | 16 = 18) may the composer
            // skip.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(actions)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val owner: ViewModelStoreOwner? = ViewModelOwnerLocal.current(composer)
                // A ViewModelStoreOwner must be in scope. Without one, composition fails here
                // before the view model is resolved.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                // Default extras come from the owner. They go to SharedUtils.resolveViewModel
                // together with the owner's ViewModelStore and the scope read from the composer,
                // so the lookup is tied to that owner's store.
                val extras = ExtrasFactory.defaultExtras(owner)
                val scope: DependencyScope = KoinScopes.currentScope(composer)
                val viewModel = SharedUtils.resolveViewModel(
                    OdometerViewModel::class, owner.getViewModelStore(), extras, scope, null
                ) as BaseViewModel
                ViewModelBinder.bind(viewModel, composer, 0)
                val odometerViewModel = viewModel as OdometerViewModel
                // stateValue is a composition-aware view of the view model's state flow. This body
                // does not read it; it is handed to OdometerFieldContent, so the field's inner
                // content is what depends on it.
                val stateValue = Effects.collectAsState(odometerViewModel.state, composer)
                val hostState: HostState = HostStates.rememberHost(composer)
                // events is null both when actions is null and when actions has no events. Both
                // cases take the empty replace group below.
                val events: EventFlow? = actions?.events
                val empty = ComposerCompanion.empty
                // A replace group is opened in both branches, so adding or removing events keeps
                // the slot layout consistent.
                if (events == null) {
                    composer.startReplaceGroup(2084565607)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1872418598)
                    // The collector is recreated when the host state or the actions argument
                    // changes.
                    val invalid = composer.changedInstance(hostState) or ((dirty and 0x70) == 32)
                    var collectValue = composer.rememberedValue()
                    if (invalid || collectValue === empty) {
                        collectValue = EffectBlock(hostState, actions, null, 1)
                        composer.updateRememberedValue(collectValue)
                    }
                    EventCollectors.collect(events, collectValue as (Any?, Any?) -> Any?, composer, 0)
                    composer.endReplaceGroup()
                }
                // Each colour below is read with a separate consume of the same local. primaryText
                // serves as the border, text and cursor colour, secondaryText as the label colour,
                // and accent as the colour of both icons.
                val colorsLocal = DesignLocals.localColors
                val modifier = Borders.border(
                    0.0f, 6, 6, (composer.consume(colorsLocal) as ThemeColors).primaryText(), composer, Modifiers.empty
                )
                // The text shown comes from the state parameter, not from the view model's
                // collected state. The two reach the field separately: value here, and stateValue
                // inside OdometerFieldContent.
                val value: InputValue = state.value
                val textColor = (composer.consume(colorsLocal) as ThemeColors).primaryText()
                val label = Localization.stringResource(OdometerLabels.OdometerValue, composer, 6)
                val labelColor = (composer.consume(colorsLocal) as ThemeColors).secondaryText()
                val cursorColor = (composer.consume(colorsLocal) as ThemeColors).primaryText()
                val clearIconColor = (composer.consume(colorsLocal) as ThemeColors).accent()
                val clearIcon = SharedUtils.clearIcon()
                val keyboardIcon = IconResolver.resolve(AppIcon.KEYBOARD)
                val keyboardIconColor = (composer.consume(colorsLocal) as ThemeColors).accent()
                // An actionsDirty of 32 means actions compared as changed, and then both handlers
                // below are rebuilt. With any other value, the remembered handlers are reused
                // unless their slot is still empty.
                val actionsDirty = dirty and 0x70
                val clearInvalid = if (actionsDirty == 32) 1 else 0
                var clearValue = composer.rememberedValue()
                // The clear and keyboard click handlers are cached separately, and both are
                // recreated only when actions changes.
                if (clearInvalid != 0 || clearValue === empty) {
                    clearValue = OdometerClick(actions, 0)
                    composer.updateRememberedValue(clearValue)
                }
                val onClearClick = clearValue as () -> Any?
                val keyboardInvalid = if (actionsDirty == 32) 1 else 0
                var keyboardValue = composer.rememberedValue()
                if (keyboardInvalid != 0 || keyboardValue === empty) {
                    keyboardValue = OdometerClick(actions, 1)
                    composer.updateRememberedValue(keyboardValue)
                }
                // Most of the field's options are passed as null, 0 or false, and the trailing
                // integers are passed on to inputField unchanged. The field's inner content is
                // OdometerFieldContent, which receives state, hostState, the view model, actions
                // and stateValue.
                InputFields.inputField(
                    modifier, value, null, textColor, label, null, labelColor, null, 0L, 0, 0, null, null,
                    cursorColor, null, false, null, null, null, clearIcon, onClearClick, clearIconColor,
                    keyboardIcon, keyboardValue as () -> Any?, keyboardIconColor, null, null, false,
                    ComposableLambdas.composableLambda(
                        -303417710, true,
                        OdometerFieldContent(state, hostState, odometerViewModel, actions, stateValue, 0), composer
                    ),
                    composer, 384, 0, 100663296, 235397024
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block runs odometerInput again with the same state and actions and
                // the caller's original changed, not dirty. The next run therefore repeats both
                // comparisons.
                scope.block = TwoArgumentRestart(state, actions, changed, 2)
            }
        }

        @JvmStatic
        fun parseUByte(s: String): UByte {
            // Decimal only. parseUInt(10, …) accepts one leading '+', so "+7" gives 7u, and it
            // refuses "-7" because '+' is the only sign allowed. Leading zeros are ordinary
            // digits, so "0255" gives 255u.
            val value = parseUInt(10, s)
            // Only 0..255 is accepted. "256", "-1" and "" all fail through numberFormatError.
            val byteValue: UByte? = if (value != null && value <= 255u) value.toUByte() else null
            if (byteValue == null) {
                TextChecks.numberFormatError(s)
            }
            return byteValue
        }

        /**
         * Hosts an animation player view inside composition. It resolves defaults for config,
         * render mode and speed, and keeps a nested-scroll bridge to the host view. It holds three
         * pieces of state: viewState, which lasts for the composable's life, compositionState,
         * which a launched effect loads, and a playing flag. A PlayerHolder ties the listener to
         * viewState. The factory builds the Android view from that holder, and the update block
         * pushes the current values into the view.
         */
        @JvmStatic
        fun animatedView(
            source: AnimationSource,
            modifier: Modifier?,
            config: PlayerConfig?,
            renderMode: RenderMode?,
            speed: Float,
            lifecycle: w_2,
            listener: PlayerListener,
            composer: Composer,
            changed: Int
        ) {
            // playbackSpeed, not speed, is what the factory, update block and restart block
            // receive. Once defaults have replaced it with 3.0, the caller's speed is not used
            // again in this pass.
            var playbackSpeed = speed
            composer.startRestartGroup(2033966257)
            var dirty: Int
            // For source, bit 8 of changed selects changedInstance instead of changed for the
            // comparison; listener uses bit 0x1000000 the same way. When the caller's bits for a
            // parameter are already set, no comparison is made and those bits stand.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(source) else composer.changedInstance(source)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // config, renderMode and speed are not compared here; their flags get fixed bits
            // instead. source, modifier, lifecycle and listener are compared whenever the caller
            // left their bits empty.
            val dirty1 = (if ((changed and 0x180) == 0) dirty or 0x80 else dirty) or 0x6c00
            val dirty2 = (if ((0x30000 and changed) == 0) {
                dirty1 or (if (composer.changedInstance(lifecycle)) 131072 else 65536)
            } else {
                dirty1
            }) or 0x180000
            val dirty3 = (if ((0xc00000 and changed) == 0) {
                dirty2 or (if (if ((changed and 0x1000000) == 0) composer.changed(listener) else composer.changedInstance(listener)) 8388608 else 4194304)
            } else {
                dirty2
            }) or 0x36000000
            val resolvedConfig: PlayerConfig?
            val resolvedMode: RenderMode?
            if ((0x12492493 and dirty3) == 306783378 && composer.getSkipping()) {
                // Skipping keeps the passed config and renderMode as the resolved values, so the
                // restart block at the end can pass them on unchanged.
                composer.skipToGroupEnd()
                resolvedConfig = config
                resolvedMode = renderMode
            } else {
                composer.startDefaults()
                val dirty4: Int
                // On a restart whose defaults are still valid, the passed config, mode and speed
                // are kept as they are. The 0x380 flag bits are cleared on both branches before
                // the checks below use dirty4.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirty4 = dirty3 and 0x380.inv()
                    resolvedConfig = config
                    resolvedMode = renderMode
                } else {
                    val emptyValues = EmptyValues.instance
                    // When defaults apply, the player gets an empty config, MAXIMIZE_PERFORMANCE
                    // mode and a speed of 3.0, which replaces the speed argument.
                    resolvedConfig = PlayerConfig(emptyValues)
                    dirty4 = dirty3 and 0x380.inv()
                    resolvedMode = RenderMode.MAXIMIZE_PERFORMANCE
                    playbackSpeed = 3.0f
                }
                composer.endDefaults()
                // context, view and environment all come from composition locals. view and
                // environment decide when the nested-scroll bridge is rebuilt, and context is one
                // of the values that rebuild the load block.
                val context = composer.consume(AndroidLocals.localContext) as Context
                val view = composer.consume(AndroidLocals.localView) as View
                val environment = composer.consume(CompositionLocals.localViewEnvironment) as ViewEnvironment
                val interopInvalid = composer.changed(view) or composer.changed(environment)
                var interopValue = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                // The nested-scroll interop is rebuilt when the host view or the view environment
                // changes.
                if (interopInvalid || interopValue === empty) {
                    // prepare() runs only when the bridge is rebuilt, right before the new
                    // NestedScrollInterop is created from view, not on every pass.
                    environment.prepare()
                    interopValue = NestedScrollInterop(view)
                    composer.updateRememberedValue(interopValue)
                }
                val interop = interopValue as NestedScrollInterop
                composer.startReplaceGroup(1849434622)
                var viewStateValue = composer.rememberedValue()
                // viewState is remembered with no key. Unlike compositionState and the playing
                // flag, it survives a change of source. PlayerHolder and the factory both receive
                // this one holder.
                if (viewStateValue === empty) {
                    viewStateValue = Effects.mutableStateOf(null)
                    composer.updateRememberedValue(viewStateValue)
                }
                val viewState = viewStateValue as StateHolder
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val sourceDirty = dirty4 and 0xe
                // The composition state resets to null whenever the source changes. This causes
                // the launched effect below to load it again.
                val compositionInvalid = if (sourceDirty != 4 && ((dirty4 and 8) == 0 || !composer.changed(source))) 0 else 1
                var compositionValue = composer.rememberedValue()
                if (compositionInvalid != 0 || compositionValue === empty) {
                    compositionValue = Effects.mutableStateOf(null)
                    composer.updateRememberedValue(compositionValue)
                }
                val compositionState = compositionValue as StateHolder
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                // The load block is rebuilt when source, the compositionState object or context
                // changes. The effect that runs it is given source as its key.
                val loadInvalid = (sourceDirty == 4 || (dirty4 and 8) != 0 && composer.changedInstance(source)) or
                    composer.changed(compositionState) or composer.changedInstance(context)
                var loadValue = composer.rememberedValue()
                if (loadInvalid || loadValue === empty) {
                    loadValue = EffectBlock(source, context, compositionState, null, 23)
                    composer.updateRememberedValue(loadValue)
                }
                val loadBlock = loadValue as (Any?, Any?) -> Any?
                composer.endReplaceGroup()
                Effects.launchedEffect(composer, loadBlock, source)
                composer.startReplaceGroup(5004770)
                val playingInvalid = if (sourceDirty != 4 && ((dirty4 and 8) == 0 || !composer.changed(source))) 0 else 1
                var playingValue = composer.rememberedValue()
                // The playing flag goes back to false whenever the source changes.
                if (playingInvalid != 0 || playingValue === empty) {
                    playingValue = Effects.mutableStateOf(false)
                    composer.updateRememberedValue(playingValue)
                }
                val playingState = playingValue as StateHolder
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val holderInvalid = (if ((0x1c00000 and dirty4) != 8388608 && ((dirty4 and 0x1000000) == 0 || !composer.changed(listener))) 0 else 1) or
                    (if ((0x380000 and dirty4) == 1048576) 1 else 0) or
                    (if ((0x70000000 and dirty4) == 536870912) 1 else 0)
                var holderValue = composer.rememberedValue()
                if (holderInvalid != 0 || holderValue === empty) {
                    // The holder pairs listener with viewState. A new holder compares as changed
                    // below, which rebuilds both the factory and the update block.
                    holderValue = PlayerHolder(listener, viewState)
                    composer.updateRememberedValue(holderValue)
                }
                val holder = holderValue as PlayerHolder
                composer.endReplaceGroup()
                val scrollModifier = NestedScroll.nestedScroll(modifier, interop, null)
                composer.startReplaceGroup(-1224400529)
                val holderChanged = composer.changed(holder)
                val nullDirty = dirty4 and 0xe000000
                val factoryInvalid = holderChanged or (nullDirty == 67108864 || (dirty4 and 0x8000000) != 0 && composer.changedInstance(null))
                val speedDirty = dirty4 and 0xe000
                val factoryInvalidWithSpeed = factoryInvalid or (speedDirty == 16384)
                var factoryValue = composer.rememberedValue()
                if (factoryInvalidWithSpeed || factoryValue === empty) {
                    // The factory captures holder, playbackSpeed and viewState when it is created.
                    // It is rebuilt only when holder or the speed flag changes, so the view it
                    // creates keeps those values until then.
                    factoryValue = ViewFactoryLambda(holder, playbackSpeed, viewState, 2)
                    composer.updateRememberedValue(factoryValue)
                }
                val factory = factoryValue as (Any?) -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1224400529)
                val holderChangedAgain = composer.changed(holder)
                val updateInvalid = (nullDirty == 67108864 || (dirty4 and 0x8000000) != 0 && composer.changedInstance(null)) or
                    holderChangedAgain or (speedDirty == 16384) or composer.changed(playingState)
                val updateInvalidAll = (sourceDirty == 4 || (dirty4 and 8) != 0 && composer.changedInstance(source)) or
                    updateInvalid or composer.changedInstance(resolvedConfig) or composer.changedInstance(lifecycle) or
                    ((dirty4 and 0x1c00) == 2048) or composer.changed(compositionState)
                var updateValue = composer.rememberedValue()
                if (updateInvalidAll || updateValue === empty) {
                    // The update block captures every value it applies, including both state
                    // holders. Because it is rebuilt whenever any of them compares as changed, the
                    // view receives the latest source, config, lifecycle, mode and states.
                    val update = PlayerUpdate(
                        holder, playbackSpeed, source, resolvedConfig, lifecycle, resolvedMode, playingState,
                        compositionState
                    )
                    composer.updateRememberedValue(update)
                    updateValue = update
                }
                val updateBlock = updateValue as (Any?) -> Any?
                composer.endReplaceGroup()
                // The factory creates the player view once per holder or speed. The update block
                // reapplies source, config, lifecycle, mode and states on each recomposition.
                AndroidViews.androidView(factory, scrollModifier, updateBlock, composer, 0, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block passes resolvedConfig, resolvedMode and playbackSpeed rather
                // than the original arguments. After defaults ran, a restart therefore passes the
                // defaulted values, such as speed 3.0, along with the caller's changed.
                scope.block = PlayerRestart(
                    source, modifier, resolvedConfig, resolvedMode, playbackSpeed, lifecycle, listener, changed
                )
            }
        }

        @JvmStatic
        fun parseHexUInt(s: String): UInt {
            // Parsing is hexadecimal with an optional leading '+'. "ff" gives 255u, and "0x" or
            // "-1" fail.
            val value = parseUInt(16, s)
            // Character.digit accepts upper and lower case, so "FF" and "ff" both give 255u.
            // "ffffffff" gives the largest value, 4294967295u, while "100000000" overflows,
            // returns null here and is then reported by numberFormatError.
            if (value == null) {
                TextChecks.numberFormatError(s)
            }
            return value
        }

        /**
         * Puts route waypoints on the map. Each feature carries its index, and one marker per
         * index is chosen: a start marker, an end marker or a numbered middle marker, with no
         * start marker on a dark style. The markers are rendered to images. A symbol layer then
         * picks image, anchor and offset per feature through match expressions on that index, and
         * markerImages hands sized placements to the marker manager. waypoints must hold Waypoint
         * objects, because the mappings cast each item to Waypoint.
         */
        @JvmStatic
        fun routeWaypoints(
            waypoints: List<*>,
            markers: WaypointMarkers,
            layerVisibility: LayerVisibility,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(360361956)
            val dirty = changed or (if (composer.changedInstance(waypoints)) 4 else 2) or
                (if (composer.changed(markers)) 32 else 16) or (if (composer.changed(layerVisibility)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // listDirty keeps only waypoints' own change bits. It is passed as markerImages'
                // changed at the end, so that call can reuse this comparison.
                val listDirty = dirty and 0xe
                // The parameter check above used changedInstance, while this one uses changed. An
                // equal list in a new instance therefore marks the parameter as changed but does
                // not rebuild the features here.
                val listChanged = composer.changed(waypoints)
                var featuresValue = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (listChanged || featuresValue === empty) {
                    // Each feature stores its list index under "route-waypoint-property:start".
                    // The layer match expressions below select the image, anchor and offset by
                    // that index.
                    featuresValue = waypoints.mapIndexed { index, item ->
                        val waypoint = item as Waypoint
                        val id = PathUtils.wrapIndex(index, "route-waypoint:[", "]")
                        val geometry = PointGeometry(waypoint)
                        val properties = Collections.singletonMap("route-waypoint-property:start", index)
                        Feature(id, "", geometry, properties)
                    }
                    composer.updateRememberedValue(featuresValue)
                }
                MapSources.geoJsonSource("route-waypoints-source", featuresValue as List<*>, null, composer, 6, 4)
                val size = waypoints.size
                val sizeChanged = composer.changed(size)
                var slotsValue = composer.rememberedValue()
                // The slot list is rebuilt only when the count changes. Each slot is then
                // overwritten per index in the loop below.
                if (sizeChanged || slotsValue === empty) {
                    // The new list holds size nulls from the start, so slots.set(index, …) in the
                    // loop below has a valid position for each index from 0 to size - 1.
                    val newSlots = StateList()
                    slotsValue = newSlots
                    for (index in 0 until size) {
                        newSlots.add(null)
                    }
                    composer.updateRememberedValue(slotsValue)
                }
                val slots = slotsValue as StateList
                composer.startReplaceGroup(383947196)
                // With three waypoints, index 0 takes the start marker, index 2 the end marker and
                // index 1 a middle marker whose id begins "route-waypoint-[0]". With a single
                // waypoint, index 0 is both first and last; the first branch is tested first, so
                // only the start rule applies.
                for (index in 0 until size) {
                    val reader = composer.reader
                    val group = reader.currentGroup
                    // The key combines index and size, so a change in waypoint count gives every
                    // marker group a new identity.
                    var key = Effects.joinKey(
                        if (group < reader.currentEnd) reader.groupObjectKey(reader.groups, group) else null,
                        index,
                        size
                    )
                    if (key == null) {
                        key = JoinedKey(index, size)
                    }
                    composer.startMovableGroup(1582878300, key)
                    composer.startReplaceGroup(-1700719619)
                    // isDark feeds the invalidation below, so switching between dark and light
                    // style rebuilds each marker.
                    val darkState = org.slf4j.helpers.l_2.z(MapLocals.currentStyle(composer), composer)
                    val isDark = darkState.getValue() as Boolean
                    val keyInvalid = composer.changed(index) or composer.changed(size)
                    val markerInvalid = composer.changed(isDark) or keyInvalid
                    var markerValue = composer.rememberedValue()
                    if (markerInvalid || markerValue === empty) {
                        val marker: MapMarker?
                        if (index == 0) {
                            if (darkState.getValue() as Boolean) {
                                marker = null
                            } else {
                                marker = markers.createEndpointMarker(true)
                            }
                        } else if (index == size - 1) {
                            marker = markers.createEndpointMarker(false)
                        } else {
                            // Middle marker ids count from 0 for the second waypoint, and they
                            // include the theme flag so that dark and light images do not share an
                            // id.
                            val markerId = "route-waypoint-[" + (index - 1) + "]-isDarkTheme=" + markers.isDarkTheme
                            val markerContent = MarkerContent(markers, index, 5)
                            val lambda = ComposableLambda(markerContent, true, -595395245)
                            val image = MarkerImage(markerId, lambda)
                            val anchor = CenterAnchor.instance
                            marker = MapMarker(image, anchor, 0L)
                        }
                        composer.updateRememberedValue(marker)
                        markerValue = marker
                    }
                    val marker = markerValue as MapMarker?
                    composer.endReplaceGroup()
                    // set runs on every pass, not only when the marker is rebuilt, so slots
                    // mirrors the remembered markers after each pass.
                    slots.set(index, marker)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                val slotsChanged = composer.changed(slots)
                var derivedValue = composer.rememberedValue()
                if (slotsChanged || derivedValue === empty) {
                    // markerList is computed from slots by MarkerListDerivation. The rendered
                    // images and the layer style below are rebuilt when it compares as changed.
                    derivedValue = Effects.derivedStateOf(MarkerListDerivation(slots, 1))
                    composer.updateRememberedValue(derivedValue)
                }
                val markerList = (derivedValue as State).getValue() as List<*>
                // When the view has no context, the composition's context is used instead. Both
                // branches open a group, so the group structure stays the same.
                var context: Context? = (composer.consume(AndroidLocals.localView) as View).getContext()
                if (context == null) {
                    composer.startReplaceGroup(-399189201)
                    context = composer.consume(AndroidLocals.localContext) as Context
                } else {
                    composer.startReplaceGroup(-399190503)
                }
                composer.endReplaceGroup()
                // The remembered composition context and the context chosen above are both given
                // to MarkerRenderer.render for each non-null marker.
                val compositionContext = Effects.rememberCompositionContext(composer)
                val markerListChanged = composer.changed(markerList)
                var renderedValue = composer.rememberedValue()
                if (markerListChanged || renderedValue === empty) {
                    // A null marker maps to null, so rendered keeps the same length and order as
                    // markerList. markerImages relies on that when it indexes both lists by
                    // waypoint position.
                    renderedValue = markerList.map { item ->
                        val marker = item as MapMarker?
                        if (marker != null) MarkerRenderer.render(marker.image, context, compositionContext) else null
                    }
                    composer.updateRememberedValue(renderedValue)
                }
                val rendered = renderedValue as List<*>
                composer.startReplaceGroup(-1584499169)
                // Each non-null rendered marker is drawn inside its own group. A null entry opens
                // a different, empty group, so the number of groups equals the list size either
                // way.
                rendered.forEachIndexed { _, item ->
                    val renderedMarker = item as RenderedMarker?
                    if (renderedMarker == null) {
                        composer.startReplaceGroup(-856404839)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-856404838)
                        MarkerRenderer.drawMarker(renderedMarker, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
                // This second changed(markerList) call uses a separate slot from the one above.
                // The style is rebuilt on the same condition as the rendered list.
                val styleChanged = composer.changed(markerList)
                var styleValue = composer.rememberedValue()
                if (styleChanged || styleValue === empty) {
                    // Null markers produce no match case, so their index falls back to the empty
                    // image and anchor literal and to a zero offset.
                    val expressions = markerList.mapIndexedNotNull { index, item ->
                        val marker = item as MapMarker?
                        if (marker != null) {
                            val id = marker.image.getId()
                            val imageCase = MatchCase(index, Literal(id))
                            val anchorCase = MatchCase(index, marker.anchor)
                            // The offset long goes through longToFloatPair, so the layer receives
                            // it as the two floats packed into its halves.
                            val offsetCase = MatchCase(index, longToFloatPair(marker.offset))
                            WaypointExpressions(imageCase, anchorCase, offsetCase)
                        } else {
                            null
                        }
                    }
                    val imageFallback = Literal("")
                    // Each match reads the index stored under "route-waypoint-property:start", the
                    // same key the features were built with. Renaming it in only one place breaks
                    // every lookup.
                    val imageProperty = GetProperty("route-waypoint-property:start", 0)
                    val imageCases = expressions.map { it.image }
                    val imageMatch = Expressions.match(imageProperty, imageFallback, *imageCases.toTypedArray())
                    val anchorFallback = Literal("")
                    val anchorProperty = GetProperty("route-waypoint-property:start", 0)
                    val anchorCases = expressions.map { it.anchor }
                    val anchorMatch = Expressions.match(anchorProperty, anchorFallback, *anchorCases.toTypedArray())
                    val offsetFallback = longToFloatPair(0L)
                    val offsetProperty = GetProperty("route-waypoint-property:start", 0)
                    val offsetCases = expressions.map { it.offset }
                    val offsetMatch = Expressions.match(offsetProperty, offsetFallback, *offsetCases.toTypedArray())
                    // Apart from image, offset and anchor, the style's options are null, except
                    // for one fixed true.
                    styleValue = SymbolLayerStyle(
                        null, imageMatch, null, null, null, null, offsetMatch, anchorMatch, null, true, null
                    )
                    composer.updateRememberedValue(styleValue)
                }
                // The source id here must equal the one given to geoJsonSource above, or the layer
                // draws nothing.
                MapLayers.symbolLayer(
                    "route-waypoints-layer", "route-waypoints-source", null, null, styleValue as SymbolLayerStyle,
                    layerVisibility, null, composer, 0x40036 or ((dirty shl 18) and 0xe000000), 1756
                )
                // markerList and rendered both come from slots, which holds waypoints.size
                // entries. The three lists passed here therefore line up by index.
                markerImages(waypoints, markerList, rendered, composer, listDirty)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block runs routeWaypoints again with the same three arguments and
                // the caller's changed.
                scope.block = ListRestart(changed, 5, waypoints, markers, layerVisibility)
            }
        }

        @JvmStatic
        fun parseUInt(radix: Int, s: String): UInt? {
            // The radix is checked first, before the empty-string test, so a bad radix is reported
            // even for "".
            Radix.checkRadix(radix)
            val length = s.length
            if (length != 0) {
                var result = 0u
                val firstChar = s[0]
                val start: Int
                // Any first character below '0' counts as a sign. Only '+' is accepted, and only
                // when digits follow it, so "-5", "+" and " 5" all return null.
                if (firstChar < '0') {
                    start = 1
                    if (length == 1 || firstChar != '+') {
                        return null
                    }
                } else {
                    start = 0
                }
                // This starting limit is a cheap first bound. Once result exceeds it, the exact
                // bound UInt.MAX_VALUE / radix replaces it, and a second excess returns null.
                var limit = 119304647u
                val unsignedRadix = radix.toUInt()
                for (index in start until length) {
                    // A digit that is invalid for the radix returns null. For radix 16, "1g" fails
                    // on 'g'.
                    val digit = Character.digit(s[index].code, radix)
                    if (digit < 0) {
                        return null
                    }
                    // Trace for radix 10 and "42949672950". After nine digits, result is
                    // 429496729. At the tenth digit's check it exceeds the first limit, so limit
                    // becomes UInt.MAX_VALUE / 10 = 429496729, result passes, and the tenth digit
                    // makes 4294967295. At the eleventh digit, result exceeds the replaced limit
                    // and null is returned.
                    if (result > limit) {
                        if (limit != 119304647u) {
                            return null
                        }
                        limit = UInt.MAX_VALUE / unsignedRadix
                        if (result > limit) {
                            return null
                        }
                    }
                    val product = result * unsignedRadix
                    // digit is at most radix - 1. With result at or below UInt.MAX_VALUE / radix
                    // the product fits, so only the add can wrap, and the next check catches that.
                    result = digit.toUInt() + product
                    // Wrapping is caught by the sum coming out smaller than the product. For
                    // example, "4294967296" in radix 10 returns null.
                    if (result < product) {
                        return null
                    }
                }
                return result
            }
            // An empty string returns null rather than 0.
            return null
        }

        /**
         * Draws one catalog row. A SectionItem goes to SectionRows.sectionRow and an EntryItem to
         * d4_2.d; any other item type draws nothing. itemScope is not compared. modifier, item,
         * key, selected, padding and viewModel each add their change bits unless the caller's
         * changed already carries them.
         */
        @JvmStatic
        fun catalogItem(
            itemScope: ItemScope,
            modifier: Modifier?,
            item: CatalogItem,
            key: String,
            selected: Boolean,
            padding: Padding,
            viewModel: BaseViewModel?,
            composer: Composer,
            changed: Int
        ) {
            // itemModifier is replaced only in the unselected branch, by semantics, then click,
            // then modifier. A selected SectionItem gets the plain modifier.
            var itemModifier = modifier
            composer.startRestartGroup(-285804357)
            var dirty: Int
            if ((changed and 0x30) == 0) {
                dirty = (if (composer.changed(modifier)) 32 else 16) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(item)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(key)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(padding)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(viewModel)) 1048576 else 524288)
            }
            if (composer.shouldExecute(dirty and 1, (0x92491 and dirty) != 599184)) {
                // Selected items get no click handling. Unselected items get a semantics block and
                // a click handler that is rebuilt when viewModel, item or key change.
                if (selected) {
                    composer.startReplaceGroup(-1772140953)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1772089834)
                    var semanticsValue = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    if (semanticsValue === empty) {
                        // The semantics block is remembered with no key, so one instance is kept
                        // for the life of this item's slot.
                        semanticsValue = SemanticsBlock(2)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    val semanticsBlock = semanticsValue as (Any?) -> Any?
                    val semanticsModifier = SemanticsModifiers.semantics(Modifiers.empty, semanticsBlock)
                    // The click handler is rebuilt when the viewModel, item or key flag marks a
                    // change; for item, for example, the 0x380 bits equal 256. The selected and
                    // padding flags play no part.
                    val clickInvalid = (if ((0x380000 and dirty) == 1048576) 1 else 0) or
                        (if ((dirty and 0x380) == 256) 1 else 0) or
                        (if ((dirty and 0x1c00) == 2048) 1 else 0)
                    var clickValue = composer.rememberedValue()
                    if (clickInvalid != 0 || clickValue === empty) {
                        clickValue = ClickLambda(viewModel, item, key, 12)
                        composer.updateRememberedValue(clickValue)
                    }
                    // The semantics and click come first in the chain and the caller's modifier
                    // after them. ClickLambda captures viewModel, item and key when it is created.
                    itemModifier = Clickables.clickable(semanticsModifier, false, null, null, clickValue as () -> Any?, 15)
                        .then(modifier)
                    composer.endReplaceGroup()
                }
                // Section items receive the clickable modifier. Entry items are padded from the
                // plain modifier, so they are not clickable through this path.
                if (item is SectionItem) {
                    composer.startReplaceGroup(219947465)
                    // The flags are moved into the slots sectionRow reads. item's bits go from
                    // 0x380, shifted right by 3, to 0x70, and selected's go from 0xe000, shifted
                    // right by 6, to 0x380.
                    SectionRows.sectionRow(
                        PaddingModifiers.padding(itemModifier, padding), item, selected, composer,
                        ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0x70)
                    )
                    composer.endReplaceGroup()
                } else if (item is EntryItem) {
                    composer.startReplaceGroup(219954495)
                    val paddedModifier = PaddingModifiers.padding(modifier, padding)
                    val shifted = dirty shr 3
                    // The flags follow the argument order of this call. item moves from 0x380 to
                    // 0x70 (shift 3), viewModel from 0x380000 to 0x380 (shift 12), and selected
                    // from 0xe000 to 0x1c00 (shift 3).
                    d4_2.d(
                        paddedModifier, item, viewModel, selected, composer,
                        ((dirty shr 12) and 0x380) or (shifted and 0x70) or (shifted and 0x1c00)
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1771150937)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the original modifier, not itemModifier, so the next
                // run builds the click chain again from the caller's value.
                scope.block = ItemRestart(itemScope, modifier, item, key, selected, padding, viewModel, changed, 4)
            }
        }

        @JvmStatic
        fun parseULong(s: String): ULong? {
            Radix.checkRadix(10)
            val length = s.length
            if (length != 0) {
                var start = 0
                val firstChar = s[0]
                if (firstChar < '0') {
                    start = 1
                    if (length == 1 || firstChar != '+') {
                        return null
                    }
                }
                // Fixing the radix at 10 as a ULong keeps the multiply and the overflow bound in
                // unsigned 64-bit arithmetic.
                val radix = 10uL
                var result = 0uL
                // This mirrors parseUInt with a fixed radix of 10. The first limit is a cheap
                // bound, and ULong.MAX_VALUE / 10 replaces it once result goes past it.
                var limit = 512409557603043100uL
                for (index in start until length) {
                    val digit = Character.digit(s[index].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    // Trace for "18446744073709551615". After 19 digits, result is
                    // 1844674407370955161, which exceeds the first limit. limit becomes
                    // ULong.MAX_VALUE / 10, which equals that value, so result passes.
                    // 18446744073709551610 + 5 then fits and gives ULong.MAX_VALUE.
                    if (result > limit) {
                        if (limit != 512409557603043100uL) {
                            return null
                        }
                        limit = ULong.MAX_VALUE / radix
                        if (result > limit) {
                            return null
                        }
                    }
                    val product = result * radix
                    // digit is a non-negative Int below 10, so widening it through UInt to ULong
                    // keeps its value.
                    result = digit.toUInt().toULong() + product
                    // The sum coming out smaller than the product means the last digit overflowed,
                    // for example "18446744073709551616".
                    if (result < product) {
                        return null
                    }
                }
                return result
            }
            return null
        }

        /**
         * Draws the title and then the subtitle, in the theme's title and subtitle colours. Bit 2
         * of defaults stands for titleStyle and bit 8 for subtitleStyle. With defaults = 10 and no
         * valid stored defaults, titleStyle becomes the typography's body and subtitleStyle its
         * caption, whatever was passed. With defaults = 0, both styles are used as given.
         */
        @JvmStatic
        fun titleAndSubtitle(
            title: String,
            titleStyle: TextStyleSpec?,
            subtitle: String,
            subtitleStyle: TextStyleSpec?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(30712076)
            var dirty: Int
            if ((changed and 0x30) == 0) {
                dirty = (if (composer.changed(title)) 32 else 16) or changed
            } else {
                dirty = changed
            }
            var resolvedTitleStyle: TextStyleSpec?
            if ((changed and 0x180) == 0) {
                val bits: Int
                // A default bit that is set means the style is not compared for changes.
                // Typography body or caption is read later when defaults are applied.
                if ((defaults and 2) == 0) {
                    resolvedTitleStyle = titleStyle
                    bits = if (composer.changed(titleStyle)) 256 else 128
                } else {
                    resolvedTitleStyle = titleStyle
                    bits = 128
                }
                dirty = dirty or bits
            } else {
                resolvedTitleStyle = titleStyle
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            var resolvedSubtitleStyle: TextStyleSpec?
            if ((changed and 0x6000) == 0) {
                val bits: Int
                if ((defaults and 8) == 0) {
                    resolvedSubtitleStyle = subtitleStyle
                    bits = if (composer.changed(subtitleStyle)) 16384 else 8192
                } else {
                    resolvedSubtitleStyle = subtitleStyle
                    bits = 8192
                }
                dirty = dirty or bits
            } else {
                resolvedSubtitleStyle = subtitleStyle
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2491) != 9360)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if ((defaults and 2) != 0) {
                        resolvedTitleStyle = (composer.consume(DesignLocals.localTypography) as ThemeHolder).body
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        resolvedSubtitleStyle = (composer.consume(DesignLocals.localTypography) as ThemeHolder).caption
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composer.endDefaults()
                val colorsLocal = DesignLocals.localColors
                // dirty and 0x70 passes title's change bits on. (dirty shl 15) and 0x1c00000 moves
                // titleStyle's 0x380 bits up by 15. The subtitle call does the same for subtitle
                // and its style, with a right shift of 6 and a left shift of 9.
                TextComposables.text(
                    0, 0, 0, dirty and 0x70, (dirty shl 15) and 0x1c00000, 131061,
                    (composer.consume(colorsLocal) as ThemeColors).titleText(), 0L, 0L, 0L, composer,
                    resolvedTitleStyle, null, title, null, null, false
                )
                TextComposables.text(
                    0, 0, 0, (dirty shr 6) and 0x70, (dirty shl 9) and 0x1c00000, 131061,
                    (composer.consume(colorsLocal) as ThemeColors).subtitleText(), 0L, 0L, 0L, composer,
                    resolvedSubtitleStyle, null, subtitle, null, null, false
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the resolved styles and the original defaults mask. A
                // restart that runs the defaults again takes the styles from the typography once
                // more.
                scope.block = TitleRestart(title, resolvedTitleStyle, subtitle, resolvedSubtitleStyle, changed, defaults)
            }
        }

        @JvmStatic
        fun parseUShort(s: String): UShort {
            val value = parseUInt(10, s)
            // Only 0..65535 is accepted. Out-of-range text fails the same way as text that is not
            // a number.
            val shortValue: UShort? = if (value != null && value <= 65535u) value.toUShort() else null
            if (shortValue == null) {
                TextChecks.numberFormatError(s)
            }
            return shortValue
        }

        /**
         * Lays out the title and subtitle in a vertical layout node with top arrangement and start
         * alignment. The text is drawn by titleAndSubtitle, called with a defaults mask of 0, so
         * that call takes both styles as given and any defaulting happens here.
         */
        @JvmStatic
        fun titleColumn(
            title: String,
            titleStyle: TextStyleSpec?,
            subtitle: String,
            subtitleStyle: TextStyleSpec?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(235242971)
            // subtitleStyle is not compared; it gets the fixed bit 0x400. title, titleStyle,
            // subtitle and modifier are compared.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(titleStyle)) 32 else 16) or
                (if (composer.changed(subtitle)) 256 else 128) or 0x400 or (if (composer.changed(modifier)) 16384 else 8192)
            val resolvedSubtitleStyle: TextStyleSpec?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val dirty1: Int
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirty1 = dirty and 0x1c00.inv()
                    resolvedSubtitleStyle = subtitleStyle
                } else {
                    // Defaults always replace subtitleStyle with caption, unless this is a restart
                    // and the defaults are still valid.
                    resolvedSubtitleStyle = (composer.consume(DesignLocals.localTypography) as ThemeHolder).caption
                    dirty1 = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                // The measure policy, composition locals, key hash and materialized modifier are
                // all taken before the node starts, then written into it through the setters
                // below.
                val policy = LayoutFacade.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                // A new layout node is created only while inserting. Otherwise the existing node
                // is reused, and its setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, NodeSetters.setMeasurePolicy, policy)
                Updater.set(composer, NodeSetters.setResolvedLocals, locals)
                Updater.set(composer, NodeSetters.setCompositeKeyHash, hash)
                Updater.setCompositeHash(composer, NodeSetters.setCompositeHashApplier)
                Updater.set(composer, NodeSetters.setModifier, materialized)
                // Shifting dirty1 left by 3 moves each of the first three flags up one slot:
                // title's 0xe to 0x70, titleStyle's 0x70 to 0x380 and subtitle's 0x380 to 0x1c00.
                // The value 6 fills the lowest slot.
                val shifted = dirty1 shl 3
                titleAndSubtitle(
                    title, titleStyle, subtitle, resolvedSubtitleStyle, composer,
                    (shifted and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00), 0
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
                resolvedSubtitleStyle = subtitleStyle
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRestart(title, titleStyle, subtitle, resolvedSubtitleStyle, modifier, changed)
            }
        }

        /**
         * Turns markers into map placements and keeps the MarkerManager in step. Each waypoint
         * with a marker and a rendered bitmap becomes a MarkerPlacement of its point, its bitmap
         * size in dp and the marker's offset. A launched effect syncs that list into the manager,
         * and a disposable effect tied to the manager handles cleanup.
         */
        @JvmStatic
        fun markerImages(waypoints: List<*>, markers: List<*>, rendered: List<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(150099428)
            val dirty = changed or (if (composer.changedInstance(waypoints)) 4 else 2) or
                (if (composer.changedInstance(markers)) 32 else 16) or (if (composer.changedInstance(rendered)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val density = composer.consume(CompositionLocals.localDensity) as Density
                val manager = composer.consume(MapLocals.localMarkerManager) as MarkerManager
                // density is part of the key because the stored sizes are in dp. A change from
                // density 2.0 to 3.0 turns a 96-pixel bitmap from 48 dp into 32 dp.
                val invalid = composer.changed(waypoints) or composer.changed(markers) or composer.changed(rendered) or
                    composer.changed(density)
                var imagesValue = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (invalid || imagesValue === empty) {
                    // The markers and rendered lists are indexed by waypoint position, so all
                    // three lists must have the same length. Waypoints with no marker, no rendered
                    // marker or no bitmap are dropped from the result.
                    imagesValue = waypoints.mapIndexedNotNull { index, item ->
                        val waypoint = item as Waypoint
                        val marker = markers.get(index) as MapMarker?
                        val placement: MarkerPlacement?
                        if (marker == null) {
                            placement = null
                        } else {
                            val renderedMarker = rendered.get(index) as RenderedMarker?
                            if (renderedMarker != null) {
                                val bitmap = renderedMarker.bitmap
                                if (bitmap != null) {
                                    val geometry = PointGeometry(waypoint)
                                    // Worked example: a bitmap of 96 by 48 pixels at density 3
                                    // gives 32 by 16 dp. 32.0 has the bits 0x42000000 and 16.0 has
                                    // 0x41800000, so size becomes 0x42000000_41800000, which
                                    // longToFloatPair splits back into [32.0, 16.0].
                                    val width = density.toDp(bitmap.getWidth())
                                    val height = density.toDp(bitmap.getHeight())
                                    // Width and height packed into one long, width in the high bits.
                                    val size = (width.toRawBits().toLong() shl 32) or
                                        (height.toRawBits().toLong() and 0xffffffffL)
                                    val offset = marker.offset
                                    placement = MarkerPlacement(geometry, size, offset)
                                } else {
                                    placement = null
                                }
                            } else {
                                placement = null
                            }
                        }
                        placement
                    }
                    composer.updateRememberedValue(imagesValue)
                }
                val images = imagesValue as List<*>
                val syncInvalid = composer.changedInstance(manager) or composer.changedInstance(images)
                var syncValue = composer.rememberedValue()
                if (syncInvalid || syncValue === empty) {
                    // The sync block captures manager and images, and the effect is keyed on both.
                    // Each new placement list therefore replaces the running sync.
                    syncValue = MarkerSync(manager, images, null, 1)
                    composer.updateRememberedValue(syncValue)
                }
                // Marker sync restarts whenever the manager or the placement list instance
                // changes.
                Effects.launchedEffectPair(manager, images, syncValue as (Any?, Any?) -> Any?, composer)
                val disposeInvalid = composer.changedInstance(manager)
                var disposeValue = composer.rememberedValue()
                if (disposeInvalid || disposeValue === empty) {
                    disposeValue = MarkerDisposal(manager, 2)
                    composer.updateRememberedValue(disposeValue)
                }
                // Cleanup is tied only to the manager, so it runs when the manager changes or this
                // leaves the composition.
                Effects.disposableEffect(manager, disposeValue as (Any?) -> Any?, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ListRestart(changed, 6, waypoints, markers, rendered)
            }
        }

        /** Names listed in the Vary headers, compared case-insensitively. */
        @JvmStatic
        fun varyFields(headers: Headers): Set<String> {
            // Every header named Vary, in any case, contributes its fields. The fields are split
            // on commas and trimmed, so "Accept-Encoding, User-Agent" yields two names.
            val size = headers.size()
            // result stays null until the first Vary header appears. A response with no Vary
            // header therefore reaches emptySet() without building a set.
            var result: MutableSet<String>? = null
            for (i in 0 until size) {
                if ("Vary".equals(headers.name(i), ignoreCase = true)) {
                    val value = headers.value(i)
                    if (result == null) {
                        // The case-insensitive set merges duplicates such as "accept" and "Accept"
                        // into one entry.
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    for (field in TextOps.split(value, charArrayOf(','))) {
                        result.add(TextOps.trim(field).toString())
                    }
                }
            }
            if (result == null) {
                // With no Vary header the result is an empty set, never null.
                return emptySet()
            }
            // The returned set is a TreeSet ordered by String.CASE_INSENSITIVE_ORDER.
            // contains("accept-encoding") is true when a header listed "Accept-Encoding", and
            // iteration runs in case-insensitive alphabetical order.
            return result
        }

        /**
         * Shows an icon button that uses the palette's icon tint as its content colour. Only
         * iconRes and onClick are compared. modifier and shape get the fixed bits 0x16 instead of
         * a comparison.
         */
        @JvmStatic
        fun roundedIconButton(
            modifier: Modifier?,
            shape: Shape?,
            iconRes: Int,
            onClick: (() -> Any?)?,
            composer: Composer,
            changed: Int
        ) {
            var currentModifier = modifier
            var currentShape = shape
            composer.startRestartGroup(194190878)
            val dirty = changed or 0x16 or (if (composer.changed(iconRes)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            val resolvedModifier: Modifier?
            val resolvedShape: Shape?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    // Default values are a 20-step rounded shape and an empty modifier. The passed
                    // shape and modifier are used only on a restart.
                    currentShape = RoundedShapes.rounded(20)
                    currentModifier = Modifiers.empty
                }
                resolvedModifier = currentModifier
                resolvedShape = currentShape
                composer.endDefaults()
                val tint = (composer.consume(PaletteLocals.localPalette) as Palette).iconTint
                val remembered = composer.rememberedValue()
                // The interaction source is created by InteractionSources.remember only when the
                // slot is empty. Later passes reuse the stored one.
                val interaction = (if (remembered === ComposerCompanion.empty) InteractionSources.remember(composer) else remembered) as InteractionState
                val provided = arrayOfNulls<ProvidedValue>(2)
                val sizeLocal = MinimumInteractiveSize.localMinimumSize
                // minSize is read from the current local and provided again unchanged, so the
                // button content sees the same minimum size as the caller.
                val minSize = (composer.consume(sizeLocal) as Dp).value
                // The icon tint and the current minimum interactive size are provided to the
                // button content.
                provided[0] = ContentColor.localContentColor.provides(Color(tint))
                provided[1] = sizeLocal.provides(Dp(minSize))
                Effects.provide(
                    provided,
                    ComposableLambdas.composableLambda(
                        1489166686, true,
                        IconButtonContent(resolvedModifier, resolvedShape, interaction, onClick, iconRes, 1), composer
                    ),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = currentModifier
                resolvedShape = currentShape
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block carries the resolved modifier and shape. Outside a valid
                // restart, these are the empty modifier and the 20-step rounded shape, not the
                // caller's values.
                scope.block = ThreeArgumentRestart(iconRes, changed, 4, resolvedModifier, resolvedShape, onClick)
            }
        }

        /**
         * Shows panel content with enter and exit animations chosen from the state's direction and
         * alignment, aligned and padded through BoxScope. state, onPrimary and onSecondary are
         * compared, while modifier gets the fixed bits 0x180.
         */
        @JvmStatic
        fun animatedPanel(
            state: PanelState,
            modifier: Modifier?,
            onPrimary: (() -> Any?)?,
            onSecondary: (() -> Any?)?,
            composer: Composer,
            changed: Int
        ) {
            // alignment is read before the restart group opens. It is taken from state on every
            // call, including calls where the body is skipped.
            val alignment = state.alignment
            composer.startRestartGroup(1805074160)
            val dirty = changed or (if (composer.changed(state)) 32 else 16) or 0x180 or
                (if (composer.changedInstance(onPrimary)) 2048 else 1024) or
                (if (composer.changedInstance(onSecondary)) 16384 else 8192)
            val resolvedModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // forDirection returns a pair that is cast item by item: the first item to
                // EnterTransition and the second to ExitTransition. A pair in the other order
                // fails these casts at run time.
                val transitions = TransitionHelpers.forDirection(state.direction, alignment, composer)
                val enter = transitions.first as EnterTransition
                val exit = transitions.second as ExitTransition
                val visible = state.visible
                val boxScope = BoxScope.instance
                // The modifier argument is not applied. The panel is aligned and padded starting
                // from an empty modifier.
                resolvedModifier = Modifiers.empty
                Visibility.animatedVisibility(
                    visible,
                    PaddingModifiers.padding(boxScope.align(resolvedModifier, alignment), state.padding),
                    enter,
                    exit,
                    null,
                    ComposableLambdas.composableLambda(-1501793512, true, PanelContent(onPrimary, onSecondary), composer),
                    composer,
                    196608,
                    16
                )
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // On the path that runs the body, the restart block passes the empty modifier; on
                // the skip path it passes the caller's modifier.
                scope.block = PanelRestart(state, resolvedModifier, onPrimary, onSecondary, changed, 1)
            }
        }

        @JvmStatic
        fun requireAnchor(anchor: GroupAnchor?): GroupAnchor? {
            var current = anchor
            if (current == null) {
                current = null
            }
            if (current != null) {
                return current
            }
            // A missing anchor means the slot table is inconsistent. The call fails here rather
            // than returning null to the caller.
            Preconditions.fail("Inconsistent composition")
            bp_2.e()
            return null
        }

        @JvmStatic
        fun createAction(onClick: () -> Any?, block: ((Any?) -> Any?)?, tag: String?): ActionSpec {
            return ActionSpec(onClick, block, tag)
        }

        @JvmStatic
        fun createDefaultAction(block: ((Any?) -> Any?)?, tag: String?): ActionSpec {
            // The default action pairs the block and tag with a no-op click callback.
            val onClick = EmptyCallback(2)
            return ActionSpec(onClick, block, tag)
        }

        @JvmStatic
        fun getTintColorStateList(context: Context, tintArray: TintArray, i: Int): ColorStateList? {
            // tintArray.typedArray is cast to TypedArray. A tint array holding any other type
            // throws ClassCastException before any lookup.
            val typedArray = tintArray.typedArray as TypedArray
            // This follows the same order as getColorStateListFromAttr: the resource lookup comes
            // first and the tint array's own value is the fallback.
            if (typedArray.hasValue(i)) {
                val resourceId = typedArray.getResourceId(i, 0)
                if (resourceId != 0) {
                    val colorStateList = ResourceCompat.colorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            // The fallback asks tintArray for the colour list rather than the typed array
            // directly. When no resource id resolves, tintArray.colorStateList(i) decides the
            // result.
            return tintArray.colorStateList(i)
        }

        /**
         * Draws a 40 by 40 tile. A square background in one colour comes first, then two shapes in
         * a second colour. The first shape is a tall pointed outline from y 2 to about 24.77 with
         * two inner subpaths. The second is a curved shape around (21.718, 25.5436) with a
         * straight edge at x 31.
         */
        @JvmStatic
        fun getFuelBrandDisabledIcon(): VectorImage {
            val cached = fuelBrandDisabledIcon
            if (cached != null) return cached
            val builder = VectorBuilder("GazPromDisable", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224)
            val fill = SolidColor(Colors.fromArgb(4294506744L))
            val nodes = ArrayList<PathNode>(32)
            // The first path fills the full 40 by 40 square as a background before the brand
            // shapes are drawn on top.
            nodes.add(MoveTo(0.0f, 0.0f))
            // The relative steps trace the square: +40 in x to (40, 0), +40 in y to (40, 40), then
            // −40 in x through PathHelpers to (0, 40) before the close.
            nodes.add(RelativeHorizontalTo(40.0f))
            nodes.add(RelativeVerticalTo(40.0f))
            PathHelpers.addRelativeHorizontal(-40.0f, nodes)
            nodes.add(ClosePath.instance)
            VectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val secondFill = SolidColor(Colors.fromArgb(4284572001L))
            // The outer outline of the upper shape rises from (29.3232, 8.499) to a point at
            // (26.3214, 2.0) and comes down to (26.3339, 24.7669). The two subpaths after it start
            // at (26.3214, 23.929) and (29.0968, 14.1703) and lie inside it, all with fill type 0.
            val path = PathUtils.startAt(29.3232f, 8.499f)
            path.curveTo(28.5438f, 5.1575f, 26.5906f, 2.4394f, 26.3214f, 2.0f)
            path.curveTo(25.8957f, 2.6233f, 24.3379f, 5.0247f, 23.5459f, 7.6815f)
            path.curveTo(22.681f, 10.6551f, 22.5537f, 13.2915f, 22.8521f, 15.8768f)
            path.curveTo(23.1484f, 18.4723f, 24.268f, 21.1393f, 24.268f, 21.1393f)
            path.curveTo(24.8627f, 22.529f, 25.7538f, 24.0312f, 26.3339f, 24.7669f)
            path.curveTo(27.1842f, 23.6837f, 29.1385f, 20.4547f, 29.7479f, 16.2446f)
            path.curveTo(30.087f, 13.8944f, 30.1016f, 11.8405f, 29.3232f, 8.499f)
            path.close()
            path.moveTo(26.3214f, 23.929f)
            path.curveTo(25.9384f, 23.2239f, 25.3437f, 21.8853f, 25.2874f, 19.8007f)
            path.curveTo(25.2727f, 17.7979f, 26.0939f, 16.0709f, 26.3339f, 15.7133f)
            path.curveTo(26.5478f, 16.0709f, 27.2552f, 17.5731f, 27.3397f, 19.627f)
            path.curveTo(27.3971f, 21.6298f, 26.7168f, 23.2137f, 26.3214f, 23.929f)
            path.close()
            path.moveTo(29.0968f, 14.1703f)
            path.curveTo(29.0676f, 15.4476f, 28.9121f, 16.7964f, 28.7139f, 17.6037f)
            path.curveTo(28.7848f, 16.214f, 28.6147f, 14.2622f, 28.2892f, 12.7295f)
            path.curveTo(27.9637f, 11.2069f, 27.0423f, 8.6523f, 26.3068f, 7.4771f)
            path.curveTo(25.6275f, 8.6012f, 24.7907f, 10.8084f, 24.3525f, 12.7192f)
            path.curveTo(23.9122f, 14.6301f, 23.8996f, 16.9497f, 23.8996f, 17.6446f)
            path.curveTo(23.7828f, 17.0621f, 23.4906f, 14.9673f, 23.5731f, 12.8725f)
            path.curveTo(23.6419f, 11.1456f, 24.0551f, 9.3574f, 24.2815f, 8.5399f)
            path.curveTo(25.1455f, 5.8115f, 26.1231f, 4.0641f, 26.3068f, 3.7882f)
            path.curveTo(26.4904f, 4.0641f, 27.7216f, 6.2203f, 28.3602f, 8.4785f)
            path.curveTo(28.9956f, 10.7369f, 29.1239f, 12.9032f, 29.0968f, 14.1703f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, 0, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val thirdFill = SolidColor(Colors.fromArgb(4284572001L))
            // This shape is built with a PathBuilder directly rather than through
            // PathUtils.startAt, so it begins with an explicit moveTo to (27.6434, 25.5436).
            val secondPath = PathBuilder(6, 0.toByte())
            secondPath.moveTo(27.6434f, 25.5436f)
            secondPath.horizontalLineTo(21.718f)
            secondPath.verticalLineTo(29.4368f)
            secondPath.curveTo(21.7232f, 29.4368f, 21.7273f, 29.4266f, 21.7326f, 29.4266f)
            secondPath.curveTo(23.1286f, 28.0574f, 25.3928f, 28.0574f, 26.7899f, 29.4266f)
            secondPath.curveTo(28.186f, 30.7857f, 28.186f, 33.0031f, 26.7899f, 34.3724f)
            secondPath.curveTo(26.7836f, 34.3826f, 26.7774f, 34.3826f, 26.7711f, 34.3928f)
            secondPath.curveTo(26.7638f, 34.3928f, 26.7565f, 34.4031f, 26.7502f, 34.4133f)
            secondPath.curveTo(25.3573f, 35.7621f, 23.5376f, 36.4366f, 21.718f, 36.4366f)
            secondPath.curveTo(19.8899f, 36.4366f, 18.0619f, 35.7621f, 16.6679f, 34.3928f)
            secondPath.curveTo(14.2097f, 31.9915f, 13.9186f, 28.2617f, 15.7925f, 25.5436f)
            secondPath.curveTo(16.045f, 25.1757f, 16.3361f, 24.8283f, 16.6679f, 24.5013f)
            secondPath.curveTo(18.0619f, 23.132f, 19.8899f, 22.4576f, 21.718f, 22.4576f)
            secondPath.verticalLineTo(13.0974f)
            secondPath.curveTo(14.6938f, 13.0974f, 9.0f, 18.6665f, 9.0f, 25.5436f)
            secondPath.curveTo(9.0f, 32.4207f, 14.6938f, 38.0f, 21.718f, 38.0f)
            secondPath.curveTo(25.3803f, 38.0f, 28.6795f, 36.4774f, 31.0f, 34.0556f)
            // The straight edge at x 31, from y 34.0556 up to 25.5436, and the run back to x
            // 27.6434 close the shape on the right.
            secondPath.verticalLineTo(25.5436f)
            secondPath.horizontalLineTo(27.6434f)
            secondPath.close()
            VectorBuilder.addPath(builder, secondPath.nodes, 0, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
            val icon = builder.build()
            fuelBrandDisabledIcon = icon
            return icon
        }
    }
}
