/*
 * Holds the state of a suspended drainChannel call. invokeSuspend stores the resumed value in
 * result, sets the label flag, and calls AppIconsKt.drainChannel again with null and this object,
 * returning whatever that call returns.
 */
package app.net.async;

import app.cargo2.KtorNetworkResponseBody;

import app.ui.icons.AppIconsKt;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

import requests.RequestHandler;

public final class SuspendContinuation extends ContinuationBase {
    public KtorNetworkResponseBody request;
    public RequestHandler handler;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks the continuation as being resumed.
        this.label |= 0x80000000;

        Object vi = AppIconsKt.drainChannel(null, this);
        return vi;
    }
}
