/*
 * Reacts to an ExternalLinkItem in one of two ways picked by caseIndex, as a resumable
 * two-argument function. invoke copies the handler through create with the item and a
 * continuation, then runs invokeSuspend. Both cases first pass a reducer to the view model's run
 * and suspend if it does; afterwards they show an error dialog with Support and Cancel buttons
 * whose text comes from the item's title. Case 0 also clears the stored access and refresh tokens
 * before the reducer runs.
 */
package app.auth2

import app.coroutines2.StateReducer
import app.route.ui.StringUtils2
import app.settings.ConfigKey
import kotlin.jvm.functions.Function2
import app.support.AppUtils
import jq0.ErrorState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.ui.common2.UiHelper
import kotlin.Unit
import vu.Errors
import app.model3.ExternalLinkItem
import app.label.ActionType2
import app.label.Level2
import app.label.TripButton

class ScreenErrorHandler(
    val state: AuthCodeViewModel,
    completion: Continuation<Unit>?,
    val caseIndex: Int
) : SuspendLambda(2, completion),
    Function2<ExternalLinkItem, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run and 1 while waiting on the reducer; value holds the ExternalLinkItem
     * so a resumed call can read it back.
     */
    var label: Int = 0
    var value: Any? = null

    /**
     * Each call yields a new instance with the same caseIndex and view model, so label starts at 0
     * for every item handled.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        when (caseIndex) {
            0 -> {
                val next = ScreenErrorHandler(state, completion as Continuation<Unit>?, 0)
                next.value = value
                return next
            }

            else -> {
                val next = ScreenErrorHandler(state, completion as Continuation<Unit>?, 1)
                next.value = value
                return next
            }
        }
    }

    override fun invoke(p1: ExternalLinkItem, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ScreenErrorHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val settings = state.settings
                val externalLink = value as ExternalLinkItem
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwIfFailed(result)
                } else {
                    AppUtils.throwIfFailed(result)
                    // The tokens are cleared before run is called, so they are already gone even
                    // if the frame suspends and never resumes.
                    settings.clear(ConfigKey.ACCESS_TOKEN, null)
                    settings.clear(ConfigKey.REFRESH_TOKEN, null)
                    val reducer = StateReducer(2, null, 28)
                    value = externalLink
                    label = 1
                    // When run completes at once, control falls through to the dialog; when it
                    // suspends, the dialog waits for the resumption at label 1.
                    if (state.run(reducer, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val errorType = ActionType2.Error
                val errorImage = ErrorState.image.value
                val title = externalLink.title
                // A blank title falls back to Level2.ServerErrorBody; a title such as "Route
                // closed" becomes ActionType2.Custom.custom("Route closed").
                val errorCaption = if (!StringUtils2.isBlank(title)) title else null
                val message = if (errorCaption != null)
                    ActionType2.Custom.custom(errorCaption) else Level2.ServerErrorBody
                // The Support button gets a ScreenStateFactory built with this case's index, 0
                // here and 1 in the other branch; Unit is returned once the dialog is posted.
                UiHelper.postLocationDisabledDialog(
                    errorType,
                    message,
                    errorImage,
                    TripButton.Support,
                    ScreenStateFactory(state, null, 0),
                    TripButton.Cancel,
                    null,
                    null,
                    false,
                    null,
                    7976
                )
                return Unit
            }

            else -> {
                val externalLink = value as ExternalLinkItem
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwIfFailed(result)
                } else {
                    AppUtils.throwIfFailed(result)
                    // This case leaves the stored tokens alone and passes a ScreenStateReducer to
                    // run instead of a StateReducer.
                    val reducer = ScreenStateReducer(2, null, 0)
                    value = externalLink
                    label = 1
                    if (state.run(reducer, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                val errorType = ActionType2.Error
                val errorImage = ErrorState.image.value
                // Unlike case 0, the title is used without a blank check, so an empty title still
                // becomes a custom message.
                val message = ActionType2.Custom.custom(externalLink.title)
                UiHelper.postLocationDisabledDialog(
                    errorType,
                    message,
                    errorImage,
                    TripButton.Support,
                    ScreenStateFactory(state, null, 1),
                    TripButton.Cancel,
                    null,
                    null,
                    false,
                    null,
                    7976
                )
                return Unit
            }
        }
    }
}
