/*
 * Sends UI feedback to one app-wide message host and holds a few shared helpers. Each show or
 * close call wraps its content in an effect (ShowBottomSheet, ShowDialog, ShowSnackBar, ShowError
 * or a dismiss) and posts it through BaseViewModel.postState under the same key, so one receiver
 * sees them in posting order. Sheet callbacks, and dialog button callbacks when dismissOnAction is
 * set, post the matching dismiss effect before awaiting the caller's suspend callback with the
 * element id. The mask overloads turn bit flags into default arguments and forward to the full
 * methods. The companion also caches a vector icon and picks the next onboarding route, while the
 * abstract class declares drag callbacks for subclasses.
 */
package app.ui.common2

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.unit.dp
import app.cargo2.ResponseParser
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.coroutines3.TimeoutLevel
import app.dialog.state.ClickActionButton
import app.dialog.state.ClickNegative
import app.dialog.state.ClickNegativeAction
import app.dialog.state.ClickPositive
import app.dialog.state.ClickPositiveAction
import app.dialog.state.WBBottomSheetViewState
import app.dialog.state.WBDialogViewState
import app.dialog.state.WBSnackBarViewState
import app.label.TripButton
import app.locale2.DeliveryInfo
import app.ui.button.ButtonStyle
import app.ui.effect.BottomSheetDismiss
import app.ui.effect.DialogDismiss
import app.ui.effect.ShowBottomSheet
import app.ui.effect.ShowDialog
import app.ui.effect.ShowError
import app.ui.effect.ShowSnackBar
import app.ui.effect.SnackbarDismiss
import app.ui.effect.SnackbarTimeEnd
import app.variant.Variant
import app.launchmode.Navigator
import app.model.Country
import app.filecache.DocumentFileStore
import app.model3.LegalForm
import forms.OnboardingForm
import forms.country
import forms.partnerType
import routes.OnboardingRoute
import shared.SharedUtils
import steps.OnboardingStep
import validation.DocumentChecks

/**
 * Holds no instance state: the posting helpers live in the companion and need no instance, and
 * instances only supply the drag callbacks declared at the end.
 */
abstract class UiHelper {

    companion object {

        /** State key of the app-wide message host (snackbars, dialogs, bottom sheets, errors). */
        private const val APP_MESSAGE = "AppMessage"

        /**
         * Cache read by getDoubleCheckIcon; it stays null until the first call builds the icon.
         * Setting it to null makes the next call rebuild the icon, and setting another vector
         * makes the getter return that vector.
         */
        @JvmField
        var doubleCheckIcon: ImageVector? = null

        /**
         * Returns the cached vector or builds a 20 by 13 dp icon from three filled shapes, stores
         * it in doubleCheckIcon and returns it, so later calls get the same instance.
         */
        @JvmStatic
        fun getDoubleCheckIcon(): ImageVector {
            val cached = doubleCheckIcon
            if (cached != null) return cached
            // The viewport is 20 by 13 units, the same as the dp size, so each path coordinate
            // maps to one dp.
            val builder = ImageVector.Builder("DoubleCheck", 20.0f.dp, 13.0f.dp, 20.0f, 13.0f)
            val fill = SolidColor(Color(4278190080L))
            // The initial capacity of 32 only reserves space. The list receives eight nodes.
            val nodes = ArrayList<PathNode>(32)
            nodes.add(MoveTo(16.2071f, 0.292893f))
            nodes.add(CurveTo(16.5976f, 0.6834f, 16.5976f, 1.3166f, 16.2071f, 1.7071f))
            nodes.add(LineTo(10.7071f, 7.20711f))
            nodes.add(CurveTo(10.3166f, 7.5976f, 9.6834f, 7.5976f, 9.2929f, 7.2071f))
            nodes.add(CurveTo(8.9024f, 6.8166f, 8.9024f, 6.1834f, 9.2929f, 5.7929f))
            nodes.add(LineTo(14.7929f, 0.292893f))
            nodes.add(CurveTo(15.1834f, -0.0976f, 15.8166f, -0.0976f, 16.2071f, 0.2929f))
            // Both node lists get the same Close object, so it ends both the first and the second
            // shape.
            val close = PathNode.Close
            nodes.add(close)
            // Adds the shape with a nonzero fill rule, full fill alpha and a null stroke brush, so
            // the cap, join and width arguments draw nothing.
            builder.addPath(nodes, PathFillType.NonZero, "", fill, 1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Miter, 1.0f)
            val secondFill = SolidColor(Color(4278190080L))
            val secondNodes = ArrayList<PathNode>(32)
            secondNodes.add(MoveTo(0.292893f, 6.79289f))
            secondNodes.add(CurveTo(0.6834f, 6.4024f, 1.3166f, 6.4024f, 1.7071f, 6.7929f))
            secondNodes.add(LineTo(5.70711f, 10.7929f))
            secondNodes.add(CurveTo(6.0976f, 11.1834f, 6.0976f, 11.8166f, 5.7071f, 12.2071f))
            secondNodes.add(CurveTo(5.3166f, 12.5976f, 4.6834f, 12.5976f, 4.2929f, 12.2071f))
            secondNodes.add(LineTo(0.292893f, 8.20711f))
            secondNodes.add(CurveTo(-0.0976f, 7.8166f, -0.0976f, 7.1834f, 0.2929f, 6.7929f))
            secondNodes.add(close)
            builder.addPath(secondNodes, PathFillType.NonZero, "", secondFill, 1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Miter, 1.0f)
            val thirdFill = SolidColor(Color(4278190080L))
            // The third shape is built with PathBuilder instead of a node list. Its nodes property
            // yields the same kind of absolute node list that addPath takes below.
            val path = PathBuilder().moveTo(19.3517f, 4.29198f)
            path.curveTo(19.7549f, 3.9134f, 19.7742f, 3.2795f, 19.3949f, 2.877f)
            path.lineTo(19.3355f, 2.81404f)
            path.curveTo(18.957f, 2.4126f, 18.3249f, 2.3935f, 17.9229f, 2.7714f)
            path.lineTo(10.0009f, 10.2191f)
            path.lineTo(7.25045f, 7.59786f)
            path.curveTo(6.8522f, 7.2183f, 6.2222f, 7.2317f, 5.8405f, 7.6279f)
            path.lineTo(5.77993f, 7.6907f)
            path.curveTo(5.3952f, 8.0899f, 5.4087f, 8.726f, 5.8101f, 9.1085f)
            path.lineTo(9.30029f, 12.4348f)
            path.curveTo(9.6845f, 12.8009f, 10.2878f, 12.8031f, 10.6747f, 12.4398f)
            path.lineTo(19.3517f, 4.29198f)
            path.close()
            builder.addPath(path.nodes, PathFillType.NonZero, "", thirdFill, 1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Miter, 1.0f)
            val icon = builder.build()
            // Stores the icon before returning it, so the next call returns at the cache check
            // without building again.
            doubleCheckIcon = icon
            return icon
        }

        /**
         * Shows a bottom sheet with an icon, a title, an optional message and up to two buttons.
         * A button press or a dismissal closes the sheet, then runs its callback with the sheet id.
         */
        @JvmStatic
        fun postCustomDialogWithDefaults(
            title: DeliveryInfo,
            subtitle: DeliveryInfo? = null,
            icon: ClaimsCategory?,
            iconStyle: Variant? = Variant.PRIMARY,
            confirmText: DeliveryInfo?,
            confirmStyle: ButtonStyle = ButtonStyle.Primary,
            tag: String? = null,
            onConfirm: (suspend (String) -> Unit)? = null,
            dismissText: DeliveryInfo? = null,
            dismissStyle: ButtonStyle = ButtonStyle.Secondary,
            onDismiss: (suspend (String) -> Unit)? = null,
            onClose: (suspend (String) -> Unit)? = null
        ) {
            // Each sheet action first posts BottomSheetDismiss through postInfoMessage, then
            // awaits the matching callback with the action id. When a callback is null, the action
            // only closes the sheet. Actions of any other type match no branch and are ignored.
            val message = ShowBottomSheet(
                tag,
                WBBottomSheetViewState(icon, iconStyle, title, subtitle, confirmText, confirmStyle, dismissText, dismissStyle),
                { action ->
                    when (action) {
                        is ClickPositive -> { postInfoMessage(action.id); onConfirm?.invoke(action.id) }
                        is ClickNegative -> { postInfoMessage(action.id); onDismiss?.invoke(action.id) }
                        is BottomSheetDismiss -> { postInfoMessage(action.id); onClose?.invoke(action.id) }
                    }
                }
            )
            BaseViewModel.postState(APP_MESSAGE, message)
        }

        /**
         * Here is a worked case. With mask 0x22 and confirmStyle null, subtitle becomes null and
         * confirmStyle becomes ButtonStyle.Primary. With mask 0 and a null dismissStyle, the !!
         * throws NullPointerException before anything is posted. title, icon and confirmText are
         * always passed through.
         */
        @JvmStatic
        fun `postCustomDialogWithDefaults$default`(
            title: DeliveryInfo,
            subtitle: DeliveryInfo?,
            icon: ClaimsCategory?,
            iconStyle: Variant?,
            confirmText: DeliveryInfo?,
            confirmStyle: ButtonStyle?,
            tag: String?,
            onConfirm: (suspend (String) -> Unit)?,
            dismissText: DeliveryInfo?,
            dismissStyle: ButtonStyle?,
            onDismiss: (suspend (String) -> Unit)?,
            onClose: (suspend (String) -> Unit)?,
            mask: Int
        ) {
            // Each mask bit replaces one argument with its default. For example, bit 0x8 forces
            // Variant.PRIMARY, bit 0x200 forces ButtonStyle.Secondary, and the others force
            // null. A style argument left without its bit must be non-null.
            postCustomDialogWithDefaults(
                title,
                if ((mask and 2) != 0) null else subtitle,
                icon,
                if ((mask and 8) != 0) Variant.PRIMARY else iconStyle,
                confirmText,
                if ((mask and 0x20) != 0) ButtonStyle.Primary else confirmStyle!!,
                if ((mask and 0x40) != 0) null else tag,
                if ((mask and 0x80) != 0) null else onConfirm,
                if ((mask and 0x100) != 0) null else dismissText,
                if ((mask and 0x200) != 0) ButtonStyle.Secondary else dismissStyle!!,
                if ((mask and 0x400) != 0) null else onDismiss,
                if ((mask and 0x800) != 0) null else onClose
            )
        }

        /**
         * Shows a dialog with a title, an optional message and image, and up to two buttons. A
         * button press closes the dialog when dismissOnAction is set; a dismissal always does.
         * Each callback gets the dialog id.
         */
        @JvmStatic
        fun postLocationDisabledDialog(
            title: DeliveryInfo,
            subtitle: DeliveryInfo? = null,
            image: Any? = null,
            usePlatformDefaultWidth: Boolean = true,
            confirmText: DeliveryInfo? = TripButton.Understand,
            confirmStyle: ButtonStyle = ButtonStyle.Primary,
            onConfirm: (suspend (String) -> Unit)? = null,
            dismissText: DeliveryInfo? = null,
            dismissStyle: ButtonStyle = ButtonStyle.Secondary,
            onDismiss: (suspend (String) -> Unit)? = null,
            dismissOnAction: Boolean = true,
            onClose: (suspend (String) -> Unit)? = null,
            tag: String? = "location_disabled_dialog"
        ) {
            // The dialog's icon style is always Variant.PRIMARY; no parameter changes it.
            val iconStyle = Variant.PRIMARY
            // usePlatformDefaultWidth goes last into WBDialogViewState, after the button fields,
            // although it comes fourth among this method's parameters.
            val message = ShowDialog(
                tag,
                WBDialogViewState(
                    title, subtitle, image, iconStyle, confirmText, confirmStyle,
                    dismissText, dismissStyle, usePlatformDefaultWidth
                ),
                { action ->
                    when (action) {
                        is ClickPositiveAction -> {
                            // The close is posted before onConfirm is awaited, so anything the
                            // callback posts, such as a follow-up dialog, reaches the host after
                            // the dismiss effect.
                            if (dismissOnAction) postErrorMessage(action.id)
                            onConfirm?.invoke(action.id)
                        }
                        is ClickNegativeAction -> {
                            // Uses the same order for the second button: close first when
                            // dismissOnAction is set, then await onDismiss.
                            if (dismissOnAction) postErrorMessage(action.id)
                            onDismiss?.invoke(action.id)
                        }
                        is DialogDismiss -> { postErrorMessage(action.id); onClose?.invoke(action.id) }
                    }
                }
            )
            BaseViewModel.postState(APP_MESSAGE, message)
        }

        /**
         * Asks the driver to choose between two actions: a dialog with a title, a message, an
         * image and two buttons; each button closes it and runs its callback with the dialog id.
         */
        @JvmStatic
        fun postActionDialog(
            title: DeliveryInfo,
            label: DeliveryInfo?,
            icon: Any?,
            mainButton: DeliveryInfo,
            mainCallback: suspend (String) -> Unit,
            dismissButton: DeliveryInfo,
            dismissCallback: suspend (String) -> Unit,
        ) = postLocationDisabledDialog(
            title = title, subtitle = label, image = icon, confirmText = mainButton, onConfirm = mainCallback,
            dismissText = dismissButton, onDismiss = dismissCallback, tag = "action_dialog"
        )

        /** The same dialog in the form the trip's completion (OdometerViewModel) calls it. */
        @JvmStatic
        fun postActionDialog(
            titleRequestKey: DeliveryInfo, descriptionRequestKey: DeliveryInfo?, iconUrl: ImageVector?, positiveActionType: DeliveryInfo,
            onPositiveAction: suspend (String) -> Unit, negativeRequestKey: DeliveryInfo, onNegativeAction: suspend (String) -> Unit,
        ) = postActionDialog(titleRequestKey, descriptionRequestKey, iconUrl as Any?, positiveActionType, onPositiveAction, negativeRequestKey, onNegativeAction)

        /**
         * Flag mapping: 2 nulls subtitle, 4 nulls image, 8 sets the width flag, 0x10 gives
         * TripButton.Understand, 0x40 nulls onConfirm, 0x80 nulls dismissText, 0x100 gives
         * ButtonStyle.Secondary, 0x200 nulls onDismiss, 0x400 forces dismissOnAction, 0x800 nulls
         * onClose and 0x1000 decides the tag. For example, mask 0x1C gives a null image, a true
         * width flag and the Understand button.
         */
        @JvmStatic
        fun postLocationDisabledDialog(
            title: DeliveryInfo,
            subtitle: DeliveryInfo?,
            image: Any?,
            confirmText: DeliveryInfo?,
            onConfirm: (suspend (String) -> Unit)?,
            dismissText: DeliveryInfo?,
            dismissStyle: ButtonStyle?,
            onDismiss: (suspend (String) -> Unit)?,
            dismissOnAction: Boolean,
            onClose: (suspend (String) -> Unit)?,
            mask: Int
        ) {
            val resolvedSubtitle = if ((mask and 2) != 0) null else subtitle
            val resolvedImage = if ((mask and 4) != 0) null else image
            // No width parameter exists here, so the flag is true only when bit 8 is set and false
            // otherwise.
            val usePlatformDefaultWidth = (mask and 8) != 0
            val resolvedConfirmText = if ((mask and 0x10) != 0) TripButton.Understand else confirmText
            val resolvedOnConfirm = if ((mask and 0x40) != 0) null else onConfirm
            val resolvedDismissText = if ((mask and 0x80) != 0) null else dismissText
            // Without bit 0x100 a null dismissStyle throws NullPointerException at the !!.
            val resolvedDismissStyle: ButtonStyle = if ((mask and 0x100) != 0) {
                ButtonStyle.Secondary
            } else {
                dismissStyle!!
            }
            val resolvedOnDismiss = if ((mask and 0x200) != 0) null else onDismiss
            // Bit 0x400 forces true; with the bit clear, the passed dismissOnAction is used.
            val resolvedDismissOnAction = if ((mask and 0x400) == 0) dismissOnAction else true
            val resolvedOnClose = if ((mask and 0x800) != 0) null else onClose
            // With bit 0x1000 clear the dialog gets the location_disabled_dialog tag, and with it
            // set the tag is null. No tag parameter exists, so no other tag can be passed through
            // this overload.
            val tag = if ((mask and 0x1000) == 0) "location_disabled_dialog" else null
            // confirmStyle has no parameter in this overload and is always ButtonStyle.Primary.
            postLocationDisabledDialog(
                title, resolvedSubtitle, resolvedImage, usePlatformDefaultWidth, resolvedConfirmText,
                ButtonStyle.Primary, resolvedOnConfirm, resolvedDismissText, resolvedDismissStyle,
                resolvedOnDismiss, resolvedDismissOnAction, resolvedOnClose, tag
            )
        }

        /**
         * Reports a failed request: the host shows it as the server-error sheet with the url,
         * the code and the error text.
         */
        @JvmStatic
        fun postNotification(message: String, source: String, code: Int?, rawMessage: String) {
            // A message from ResponseParser.extractMessage wins. When it returns null, the raw
            // message is used, unless it starts with a brace after leading whitespace. For
            // example, "Timeout" stays "Timeout", while "  {\"a\":1}" becomes an empty text.
            var text = ResponseParser.extractMessage(message)
            if (text == null) {
                var fallback: String? = message
                // A raw JSON body is not shown to the user.
                if (message.trimStart().startsWith("{")) {
                    fallback = null
                }
                text = if (fallback == null) "" else fallback
            }
            // Only the shown text is replaced. source, code and rawMessage go to ShowError
            // unchanged, so the host still gets the full body.
            val errorMessage = ShowError(text, source, code, rawMessage)
            BaseViewModel.postState(APP_MESSAGE, errorMessage)
        }

        /**
         * Bit 4 nulls the code, and bit 8 reuses message as rawMessage. For example, mask 0xC
         * posts a null code with message as both text and raw body. Without bit 8, a null
         * rawMessage throws NullPointerException at the !!.
         */
        @JvmStatic
        fun postNotificationWithDefaults(mask: Int, code: Int?, message: String, source: String, rawMessage: String?) {
            postNotification(
                message,
                source,
                if ((mask and 4) != 0) null else code,
                if ((mask and 8) != 0) message else rawMessage!!
            )
        }

        /** Shows the bottom sheet [viewState] under [id]; its actions go to [onIntent]. */
        @JvmStatic
        fun postNotificationWithDefaults(id: String?, viewState: ViewState, onIntent: suspend (UiAction) -> Unit) {
            // Delegates to showBottomSheet, so it posts the same effect.
            showBottomSheet(id, viewState, onIntent)
        }

        /** Reports a failed request, as [postNotification]. */
        @JvmStatic
        fun openLink(message: String, source: String, code: Int?, rawMessage: String) {
            // Adds no behavior of its own; the parsing and fallback of postNotification apply
            // unchanged.
            postNotification(message, source, code, rawMessage)
        }

        /**
         * Shows a snackbar. Its button runs onAction and a dismissal closes it and runs onDismiss,
         * each with the snackbar id; a time closes it by itself after that time and runs onDismiss too
         * (SnackbarTimeEnd, as the decompiled snackbar callback, app/workers SwitchingSuspendLambda
         * kind 12, hands it on).
         */
        @JvmStatic
        fun postToastMessage(
            tag: String? = null,
            message: DeliveryInfo,
            icon: ClaimsCategory? = null,
            iconStyle: Variant? = Variant.PRIMARY,
            actionText: DeliveryInfo? = null,
            actionStyle: ButtonStyle = ButtonStyle.Primary,
            duration: TimeoutLevel? = TimeoutLevel.SHORT,
            onAction: (suspend (String) -> Unit)? = null,
            onDismiss: (suspend (String) -> Unit)? = null
        ) {
            // A null duration leaves the time null: the snackbar stays until it is dismissed.
            val durationMillis: Long? = if (duration != null) duration.millis else null
            // The two trailing false flags are the same for every snackbar posted through this
            // method.
            val content = WBSnackBarViewState(
                icon, iconStyle, message, durationMillis, actionText, actionStyle, false, false
            )
            // duration is handed to ShowSnackBar as the TimeoutLevel itself, besides the
            // millisecond value placed inside the content.
            val snackbar = ShowSnackBar(tag, content, duration) { action ->
                when (action) {
                    is ClickActionButton -> onAction?.invoke(action.id)
                    is SnackbarDismiss -> {
                        // A dismissal posts the dismiss action itself back to the host before
                        // awaiting onDismiss. The action button posts nothing, so the snackbar
                        // stays, and a time end only runs onDismiss.
                        BaseViewModel.postState(APP_MESSAGE, action)
                        onDismiss?.invoke(action.id)
                    }
                    is SnackbarTimeEnd -> onDismiss?.invoke(action.id)
                }
            }
            BaseViewModel.postState(APP_MESSAGE, snackbar)
        }

        /** The snackbar in the form the trip's completion (OdometerViewModel) calls it: its button runs [action]. */
        @JvmStatic
        fun postToastMessage(headline: DeliveryInfo, hint: DeliveryInfo?, buttonStyle: ButtonStyle, duration: TimeoutLevel?, action: suspend (String) -> Unit) =
            postToastMessage(message = headline, actionText = hint, actionStyle = buttonStyle, duration = duration, onAction = action)

        /**
         * Flag mapping: 1 tag, 4 icon, 8 iconStyle, 0x10 actionText, 0x20 actionStyle, 0x80
         * duration, 0x200 onAction and 0x400 onDismiss. Bit 0x80 forces TimeoutLevel.SHORT, so a
         * snackbar with no time needs bit 0x80 clear and a null duration. With mask 0x25, tag and
         * icon become null and actionStyle becomes ButtonStyle.Primary.
         */
        @JvmStatic
        fun `postToastMessage$default`(
            tag: String?,
            message: DeliveryInfo,
            icon: ClaimsCategory?,
            iconStyle: Variant?,
            actionText: DeliveryInfo?,
            actionStyle: ButtonStyle?,
            duration: TimeoutLevel?,
            onAction: (suspend (String) -> Unit)?,
            onDismiss: (suspend (String) -> Unit)?,
            mask: Int
        ) {
            // Without bit 0x20, a null actionStyle throws NullPointerException at the !!.
            postToastMessage(
                if ((mask and 1) != 0) null else tag,
                message,
                if ((mask and 4) != 0) null else icon,
                if ((mask and 8) != 0) Variant.PRIMARY else iconStyle,
                if ((mask and 0x10) != 0) null else actionText,
                if ((mask and 0x20) != 0) ButtonStyle.Primary else actionStyle!!,
                if ((mask and 0x80) != 0) TimeoutLevel.SHORT else duration,
                if ((mask and 0x200) != 0) null else onAction,
                if ((mask and 0x400) != 0) null else onDismiss
            )
        }

        /** Shows a snackbar with [message], as [postToastMessage]. */
        @JvmStatic
        fun showMessage(
            message: DeliveryInfo,
            icon: ClaimsCategory? = null,
            variant: Variant? = Variant.PRIMARY,
            duration: TimeoutLevel? = TimeoutLevel.SHORT
        ) {
            // Leaves out the tag, the action button and both callbacks. The snackbar can only
            // close by dismissal or by its time, and nothing runs when it does.
            postToastMessage(message = message, icon = icon, iconStyle = variant, duration = duration)
        }

        /** Shows a snackbar with [message] and the icon [category], as [showMessage]. */
        @JvmStatic
        fun postNotification(message: DeliveryInfo, category: ClaimsCategory?) = showMessage(message, category)

        /**
         * Shows a dialog with a title, a message and two buttons, as [postLocationDisabledDialog]
         * without a tag; closing it (its second button or a dismissal) runs [callback].
         */
        @JvmStatic
        fun postToastMessage(
            message1: DeliveryInfo,
            message2: DeliveryInfo?,
            actionLabel: DeliveryInfo?,
            action: (suspend (String) -> Unit)?,
            imageItem: DeliveryInfo?,
            callback: (suspend (String) -> Unit)?
        ) = postLocationDisabledDialog(
            title = message1, subtitle = message2, confirmText = actionLabel, onConfirm = action,
            dismissText = imageItem, onDismiss = callback, onClose = callback, tag = null
        )

        /** Shows the bottom sheet [viewState] under [id]; its actions go to [onIntent]. */
        @JvmStatic
        fun showBottomSheet(id: String?, viewState: ViewState, onIntent: suspend (UiAction) -> Unit) {
            // postNotificationWithDefaults also reaches the host through this method.
            // postCustomDialogWithDefaults builds its ShowBottomSheet itself.
            BaseViewModel.postState(APP_MESSAGE, ShowBottomSheet(id, viewState, onIntent))
        }

        /** Closes the bottom sheet [id] (the user dismissed it or pressed one of its buttons). */
        @JvmStatic
        fun postInfoMessage(id: String) {
            // postCustomDialogWithDefaults posts this before awaiting the caller's callback, for
            // each button press and dismissal.
            BaseViewModel.postState(APP_MESSAGE, BottomSheetDismiss(id))
        }

        /** Closes the dialog [id]. */
        @JvmStatic
        fun postErrorMessage(id: String) {
            // postLocationDisabledDialog posts this for every dismissal, and for button presses
            // only when dismissOnAction is set.
            BaseViewModel.postState(APP_MESSAGE, DialogDismiss(id))
        }

        /**
         * Returns the first onboarding step still missing, checked in a fixed order: country,
         * partner type, supplier handling, organization info, then documents. A null result means
         * every check passed. For example, a supplier in Georgia goes to SELECTION_ROLE, and a
         * supplier in any other country goes to SELECTION_LEGAL_TYPE.
         */
        @JvmStatic
        fun resolveOnboardingStep(form: OnboardingForm, settings: DocumentFileStore): OnboardingStep? {
            val partnerType = form.partnerType
            // Country is checked first, so a form missing both country and partner type goes to
            // country selection.
            val country = form.country ?: return OnboardingStep.SELECTION_COUNTRY
            if (partnerType == null) {
                return OnboardingStep.SELECTION_ROLE
            }
            val supplier = LegalForm.SUPPLIER
            if (partnerType == supplier && country != Country.GEORGIA && country != Country.TAJIKISTAN) {
                return OnboardingStep.SELECTION_LEGAL_TYPE
            }
            // A supplier form never gets past these two checks: the outcome depends only on the
            // country.
            if (partnerType == supplier && (country == Country.GEORGIA || country == Country.TAJIKISTAN)) {
                return OnboardingStep.SELECTION_ROLE
            }
            // A form reaches the info steps only when its type is not PERSONAL and
            // SharedUtils.treatsAsPersonal is false. A form counted as personal skips to the
            // document check.
            if (partnerType != LegalForm.PERSONAL && !SharedUtils.treatsAsPersonal(form)) {
                if (partnerType == LegalForm.SELF_EMPLOYED) {
                    return OnboardingStep.SELF_EMPLOYED_INFO
                }
                return OnboardingStep.ORG_INFO
            }
            // When documents are incomplete, the photo step follows the partner type. The else
            // branch covers every other type, including one counted as personal.
            if (!DocumentChecks.documentsComplete(form, settings, true)) {
                return when (partnerType) {
                    LegalForm.PERSONAL -> OnboardingStep.PHOTO_DOCUMENTS_DRIVER
                    LegalForm.SELF_EMPLOYED -> OnboardingStep.PHOTO_DOCUMENTS_SELF_EMPLOYED
                    else -> OnboardingStep.PHOTO_DOCUMENTS_ORG
                }
            }
            // The power of attorney step (POWER_ATTORNEY, for a driver who does not own the vehicle)
            // is left out: no registration screen or answer of the tree says whether the driver owns it.
            return null
        }

        /**
         * Navigates to the first missing step. When nothing is missing, it goes on to the
         * personal-data screen for the partner type.
         */
        @JvmStatic
        fun reportPersonalDataType(navigator: Navigator, form: OnboardingForm, settings: DocumentFileStore) {
            var step = resolveOnboardingStep(form, settings)
            if (step == null) {
                val partnerType = form.partnerType
                // partnerType is never null here, because resolveOnboardingStep returns
                // SELECTION_ROLE for a missing type. Any type other than PERSONAL and
                // SELF_EMPLOYED gets the organization screen.
                step = when (partnerType) {
                    LegalForm.PERSONAL -> OnboardingStep.PERSONAL_DATA_DRIVER
                    LegalForm.SELF_EMPLOYED -> OnboardingStep.PERSONAL_DATA_SELF_EMPLOYED
                    else -> OnboardingStep.PERSONAL_DATA_ORG
                }
            }
            navigator.navigate(OnboardingRoute(step))
        }
    }

    /**
     * Returns 0 for every view unless a subclass overrides it.
     */
    open fun getViewDragRange(view: View): Int {
        return 0
    }

    /**
     * Returns 0 unless a subclass overrides it.
     */
    open fun getDragOffset(): Int {
        return 0
    }

    /**
     * Does nothing by default; subclasses override it to react to a captured view and pointer id.
     */
    open fun onViewCaptured(view: View, pointerId: Int) {}

    /**
     * Every subclass must implement this and the following abstract callbacks; none has a default.
     */
    abstract fun onDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    /**
     * Returns whether the view may be captured for the given pointer id.
     */
    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    /**
     * Takes the view and a proposed left value and returns the left value to use.
     */
    abstract fun clampHorizontal(view: View, left: Int): Int

    /**
     * Takes the view and a proposed top value and returns the top value to use.
     */
    abstract fun clampVertical(view: View, top: Int): Int
}
