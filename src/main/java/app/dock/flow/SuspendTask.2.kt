/*
 * Runs the body of a coroutine lambda picked by caseIndex, reading its argument from scope, which
 * create set before the body starts. Indexes 15 and 16 check an ApiResponse message against a
 * fixed code and post a toast on a match, 23 emits a list into a shared flow, indexes outside
 * 0..28 return a copied view state, and the rest show the response as a snack bar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dock.flow

import app.account.model.ChannelCollector
import app.api.ApiResponse
import app.claims.ClaimsCategory
import app.flows.AppFlows
import app.label.ErrorCode
import app.locale.ErrorType
import app.location.LocationComposablesKt
import app.location.StateCollector
import app.network2.Closeables
import app.route.ui.StringUtils2
import app.pager.sync.PupToScUnloadingScanViewState
import app.state6.FlowScope
import app.support.AppUtils
import app.ui.common2.UiHelper
import app.variant.Variant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.x_2
import office.OfficeAction

// The rest of the R8-merged SuspendTask (SuspendTask.kt keeps the fields, the constructors and index
// 13, the map location layer's camera events): the other indexes, moved unchanged, out of the build.
class SuspendTask : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        AppUtils.throwIfFailed(result)
        when (caseIndex) {
            15 -> {
                val response = scope as ApiResponse
                // Only a message equal to "blocked" gets the blocked-user toast; any other message
                // gets the same snack bar as the default branch.
                if (StringUtils2.equals(response.message, "blocked", false))
                    UiHelper.postToastMessage(
                        message = ErrorCode.BlockedUser,
                        priority = ClaimsCategory.CLAIMS
                    )
                else
                    Closeables.showSnackBarMessage(response)
                return Unit
            }

            23 -> {
                val info = scope as List<*>
                AppFlows.flow.emit(info, this)
                return Unit
            }

            16 -> {
                val response = scope as ApiResponse
                if (StringUtils2.equals(response.message, "RATE_LIMIT_EXCEEDED", false))
                    UiHelper.postToastMessage(
                        message = ErrorType.DailyRequestLimitExceeded,
                        priority = ClaimsCategory.WARNING,
                        category = Variant.WARNING
                    )
                else
                    Closeables.showSnackBarMessage(response)
                return Unit
            }

            // Checked after 15, 23 and 16, so only indexes outside 0..28 land here, such as 29
            // from the score constructor, giving a view state copy that carries that score.
            !in 0..28 -> {
                return (scope as PupToScUnloadingScanViewState).copy(nps = OfficeAction.SURVEY_NPS, score = score)
            }

            else -> {
                // Every other index in 0..28, 13 included, ends here.
                Closeables.showSnackBarMessage(scope as ApiResponse)
                return Unit
            }
        }
    }
}
