/*
 * Runs one of many two-argument actions on target, chosen by kind. Several kinds are composable
 * bodies: p1 is the Composer, p2 the change flags, and the body draws a section or the continue
 * bar. Other kinds set the map style, put a header or a list into a store, consume an event and
 * record a value in a shared Ref, launch a scroll, or flip toggle states across a group. Every
 * branch returns Unit except the scroll, which returns true.
 */
package app.mapping3

// The rest of ActionDispatcher (ActionDispatcher.kt builds kind 8, the root content of
// MainActivity): kinds 0-7 and 9 on, out of the build until the classes they name are in.

import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.bottom.ContinueActions
import app.data.DataClient
import app.locale.localizedString
import app.locale2.MessageText
import app.map.query.StyleLoadedListener
import app.mapstyle.model.MapStyleParams
import app.mapstyle.supportedStyleLanguages
import app.model.UiModel
import app.model.ui.UiModelContent
import app.navigation3.SettingsScreen
import app.navigation3.SplashScreen
import app.room.HeaderValue
import app.room.HeadersBuilder
import app.root.RootViewModel
import app.root.ui.RootScreen
import app.info.ShipmentInfoViewState
import app.state.ToggleGroup
import app.core.coroutines.ViewState
import app.ui.button.ButtonSize
import app.ui.button.PrimaryButton
import app.ui.colors.AppColors
import app.ui.common.ComposableLambda
import app.ui.effects.topShadow
import app.ui.scroll.ScrollNode
import app.platform.Dimens
import app.ui.theme.LocalAppColors
import app.background.WarehouseScheduleUi
import app.warehouse.qr.WarehouseDynamicQrBsViewState
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import ru.wb.quatalio.MainActivity

/**
 * Dispatcher for different types of actions based on kind.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Any {

    /**
     * The secondary constructor takes target first, then an int it never uses, then kind.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            // Kinds 0, 1, 2 and 5 compose a section with target as its state; p1 must be a
            // Composer and p2 an Int, or the casts fail.
            0 -> {
                val action = target as ShipmentInfoViewState
                val token = p1 as Composer
                val changed = p2 as Int
                ShipmentInfoSection(action, token, updateChangedFlags(1))
                Unit
            }
            1 -> {
                val payload = target as WarehouseScheduleUi
                val runtimeComposer = p1 as Composer
                val changedFlags = p2 as Int
                WarehouseScheduleSection(payload, runtimeComposer, updateChangedFlags(1))
                Unit
            }
            2 -> {
                val state = target as WarehouseDynamicQrBsViewState
                val token = p1 as Composer
                val flags = p2 as Int
                WarehouseDynamicQrSection(state, token, updateChangedFlags(1))
                Unit
            }
            3 -> {
                val styleRequest = target as MapStyleParams
                val mapInstance = p1 as MapLibreMap
                val styleResultCallback = p2 as ((Style) -> Unit)?
                // Unsupported languages fall back to the local style.
                val language = styleRequest.language.trim().lowercase(Locale.ROOT)
                // The language is trimmed and lower-cased with Locale.ROOT before lookup, so " EN
                // " becomes en; a language not in the supported set yields null.
                val supportedLanguage = language.takeIf { supportedStyleLanguages.contains(it) }
                // isDark picks the dark or light style, and a null language falls back to
                // local-ru. For example, isDark true with an unsupported de gives
                // mobdark-local-ru.json.
                val styleUrl = "https://maps.example/api/tiles/style/" +
                    (if (styleRequest.isDark) "mobdark" else "moblight") +
                    "-" + (supportedLanguage ?: "local-ru") + ".json" +
                    "?key=YOUR_API_KEY"
                // The callback is wrapped in a listener only when one is given; with null, no
                // listener is passed.
                mapInstance.setStyle(
                    Style.Builder().fromUri(styleUrl),
                    styleResultCallback?.let { StyleLoadedListener(it) }
                )
                Unit
            }

            4 -> {
                val route = target as ComposableLambda
                val token = p1 as Composer
                val flags = p2 as Int
                // render takes the flags before the Composer, the reverse order of the section
                // calls.
                route.render(updateChangedFlags(1), token)
                Unit
            }

            5 -> {
                val currentActivity = target as UiModel
                val token = p1 as Composer
                val flags = p2 as Int
                UiModelContent(currentActivity, token, updateChangedFlags(1))
                Unit
            }
            6 -> {
                val headers = target as HeadersBuilder
                // p1 is the header name and p2 its value.
                headers.headers.put(p1 as String, p2 as HeaderValue)
                Unit
            }
            7 -> {
                val client = target as DataClient
                val provider = p1 as String
                // The list is cached under the provider name passed as p1.
                client.cache.putAll(p2 as List<*>, provider)
                Unit
            }
            9 -> {
                val isKiosk = target as ContinueActions
                val token = p1 as Composer
                val flags = p2 as Int
                // (flags and 3) != 2 is false only when the low two bits equal 2. For example,
                // flags 2 lets the composer skip to the group end instead of rebuilding the bar.
                if (token.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val modifier = Modifier
                    val f1 = 16
                    // The bar is full width, with a top shadow under a shape rounded 16 dp at the
                    // top corners, the surface colour from LocalAppColors, then content padding.
                    val containerModifier = modifier.fillMaxWidth(1.0f)
                        .topShadow(RoundedCornerShape(topStart = f1.dp, topEnd = f1.dp), 0.0f, token, 2)
                        .background((token.consume(LocalAppColors) as AppColors).surface, RectangleShape)
                        .padding(Dimens.contentPadding.dp)
                    // Inlined Box layout holding the continue button.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The node setup below must stay between startReusableNode and endNode:
                    // measure policy, locals, key hash and modifier are set on that node.
                    val compositeKeyHash = token.compositeKeyHashCode.hashCode()
                    val localMap = token.currentCompositionLocalMap
                    val materialized = token.materialize(containerModifier)
                    val factory = ComposeUiNode.Constructor
                    token.startReusableNode()
                    // inserting is true on first composition, so a new node is created; on
                    // recomposition the existing node is reused.
                    if (token.inserting) {
                        token.createNode(factory)
                    } else {
                        token.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(token)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    // reconcile applies the deferred key hash to the node only after the direct
                    // setters above.
                    updater.reconcile(ComposeUiNode.ApplyOnDeferredCompositeKeyHash)
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    val buttonModifier = modifier.height(Dimens.buttonHeight.dp)
                    val text = localizedString(MessageText.Continue, token, 6)
                    val size = ButtonSize.Large
                    // The click lambda is rebuilt only when the actions object changes or nothing
                    // is remembered yet, so recompositions keep the same instance.
                    val actionsChanged = token.changed(isKiosk)
                    var onClick = token.rememberedValue()
                    if (actionsChanged || onClick === Composer.Empty) {
                        onClick = { isKiosk.onContinue() }
                        token.updateRememberedValue(onClick)
                    }
                    PrimaryButton(
                        text, onClick as () -> Unit, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f,
                        false, null, size, 0.0f, false, false, null, null, token, 0, 24576, 2080700
                    )
                    // endNode closes the node opened by startReusableNode, with the button as its
                    // only child.
                    token.endNode()
                } else {
                    token.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val sliderState = target as Ref.FloatRef
                val dragState = p1 as ViewState
                val newValue = p2 as Float
                // The event is consumed first; the shared FloatRef then holds the latest value.
                dragState.consume()
                sliderState.element = newValue
                Unit
            }
            11 -> {
                val scrollState = target as ScrollNode
                val originalValue = p1 as Float
                val newValue = p2 as Float
                // Scroll action: the scroll runs asynchronously and is always reported as handled.
                scrollState.coroutineScope.launch { scrollState.scrollBy(originalValue, newValue) }
                // launch returns at once, so true is reported before the scroll has run.
                true
            }

            12 -> {
                val visibilityState = target as Ref.LongRef
                val focusState = p1 as ViewState
                val focusDescription = p2 as Offset
                focusState.consume()
                // packedValue holds both coordinates in one Long, which lets a single LongRef keep
                // the whole offset.
                visibilityState.element = focusDescription.packedValue
                Unit
            }
            else -> {
                // For each member, the state under key p1 is flipped when p2 is true and kept when
                // p2 is false, with a missing state counting as false. For example, a stored true
                // with p2 true becomes false.
                val request = target as ToggleGroup
                val validationResult = p2 as Boolean
                request.members.forEach { dependency ->
                    val currentValue =
                        dependency.toggle.states[p1] == true
                    dependency.toggle.setState(p1, currentValue != validationResult)
                }
                Unit
            }
        }
    }
}
