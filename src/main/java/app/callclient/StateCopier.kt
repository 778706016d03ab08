/*
 * Copies a view state with isOffline set to the inverse of the shared boolean reference, so a true
 * element yields an online state.
 */
package app.callclient

import app.refresh.CallPartnerViewState
import kotlin.jvm.internal.Ref

fun CallClientViewState.copyWithFlags(flags: Ref.BooleanRef): CallClientViewState {
    return copy(
        isOffline = !flags.element,
    )
}

fun CallPartnerViewState.copyWithFlags(flags: Ref.BooleanRef): CallPartnerViewState {
    return copy(
        isOffline = !flags.element,
    )
}
