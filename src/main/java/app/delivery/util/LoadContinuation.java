/*
 * Holds the resume state of AppUtils.syncWaitingItems; because invokeSuspend passes null for all
 * six other arguments, these public fields are the only state that call gets on re-entry.
 */
package app.delivery.util;

import app.core.api.Callback1;
import app.core.api.Callback2;
import app.device3.AppContext;
import app.shipment.EntrySyncRepository;
import app.suspend.ResumeCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class LoadContinuation extends ContinuationImpl {
    public ArrayList items;
    public int label;
    public AppContext request;
    public EntrySyncRepository repository;
    public Object result;
    public String code;
    public String text;
    public Callback1 mapper;
    public Callback2 handler;

    public LoadContinuation(ResumeCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.label;
        // OR with Integer.MIN_VALUE marks the resumed call and keeps the low bits, so label 2
        // becomes -2147483646.
        this.label = flags | Integer.MIN_VALUE;
        return AppUtils.syncWaitingItems(null, null, null, null, null, null, this);
    }
}
