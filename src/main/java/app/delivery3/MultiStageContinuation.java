/*
 * Resumption frame for the static DeliveryUtils.checkAllBoxesScanned, so it has no owner field; it
 * stores the label, last result and the list, time, flag, task type, client, store and five
 * function fields, and re-enters that method with itself.
 */
package app.delivery3;

import app.account.UserManagementClient;
import app.cart.model.TaskType;
import app.veltavel.SyncStore;
import app.core.api.BinaryFunction;
import app.core.api.UnaryFunction;
import app.delivery.util.DeliveryUtils;

import java.util.ArrayList;

import coroutine.Resumable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ArrayList items;
    public long time;
    public boolean flag;
    public TaskType channel;
    public UserManagementClient scope;
    public SyncStore target;
    public BinaryFunction block;
    public UnaryFunction sendHandler;
    public UnaryFunction receiveHandler;
    public UnaryFunction closeHandler;
    public UnaryFunction errorHandler;

    public MultiStageContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On this path every argument except the continuation is null, false or 0L.
        return DeliveryUtils.checkAllBoxesScanned(null, null, null, false, 0L, null, null, null, null, null, this);
    }
}
