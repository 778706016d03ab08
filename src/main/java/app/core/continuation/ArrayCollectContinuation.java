/*
 * Saves the locals and resume point of a suspending call between suspensions; invokeSuspend
 * records the resumed value and re-enters a_2.c0 with this object.
 */
package app.core.continuation;

import app.talmevia.TalmeViaService;

import app.scope.ScopeHolder;

import ht.a_2;

import java.util.ArrayList;

import xo.ContinuationImpl;

// Suspend state of a_2.c0.
public final class ArrayCollectContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public TalmeViaService talmeViaService;
    public ScopeHolder scopeHolder;
    public ArrayList items;
    public Object result;

    public ArrayCollectContinuation(vo.Continuation continuation) {
        super(continuation);
    }

    @Override // xo.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label before re-entry; only the continuation argument passed below
        // is non-null.
        this.label |= Integer.MIN_VALUE;
        return a_2.c0(null, null, null, this);
    }
}
