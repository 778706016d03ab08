/*
 * Holds what ResponseParser.parseResponse needs after a suspension: the block and transform
 * functions, the Composer and the LinkItem, along with the resumed value and label.
 */
package app.core.continuation;

import app.cargo2.ResponseParser;

import app.context.Composer;

import app.model3.LinkItem;

import kotlin.jvm.functions.Function2;
import app.core.api.q_2;

import xo.ContinuationImpl;

// Suspend state of ResponseParser.parseResponse.
public final class PriceFetchContinuation extends ContinuationImpl {
    public Function2 block;
    public q_2 transform;
    public Composer composer;
    public LinkItem linkItem;
    public Object result;
    public int label;

    public PriceFetchContinuation(vo.Continuation continuation) {
        super(continuation);
    }

    @Override // xo.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Five null arguments come before this object, so the resumed call relies on the fields
        // saved above.
        return ResponseParser.parseResponse(null, null, null, null, null, this);
    }
}
