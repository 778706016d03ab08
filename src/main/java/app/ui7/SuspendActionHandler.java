/*
 * A suspend lambda with two variants that takes a TakePhotoAction. When the action has the
 * matching subtype, it calls u2.j_2.d with the captured navigator. Variant 0 reacts to
 * ChangePhoneFieldValue, variant 1 to ExchangeRequest, and any other action does nothing. invoke
 * builds a fresh instance through create, stores the action in L$0, and runs invokeSuspend once
 * without suspending.
 */
package app.ui7;

import app.auth.ChangePhoneFieldValue;
import app.core.coroutines.TakePhotoAction;
import exchange.ExchangeRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendActionHandler extends SuspendLambda implements Function2 {
    public final u2.i_2 $navigator;
    /**
     * Set by create before invokeSuspend reads it. On an instance not made by create it stays
     * null, so the instanceof test fails and nothing is called.
     */
    public Object L$0;
    public final int classId;

    public SuspendActionHandler(u2.i_2 navigator, Continuation continuation, int i) {
        super(2, continuation);
        classId = i;
        this.$navigator = navigator;
    }

    /**
     * Each call makes a new instance with the same classId and navigator, so separate runs never
     * share L$0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (classId) {
            case 0:
                SuspendActionHandler suspendActionHandler = new SuspendActionHandler(this.$navigator, continuation, 0);
                suspendActionHandler.L$0 = obj;
                return suspendActionHandler;
            default:
                SuspendActionHandler suspendActionHandler2 = new SuspendActionHandler(this.$navigator, continuation, 1);
                suspendActionHandler2.L$0 = obj;
                return suspendActionHandler2;
        }
    }

    /**
     * The result of invokeSuspend is discarded and Unit is returned directly, which holds because
     * neither branch suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                TakePhotoAction takePhotoAction = (TakePhotoAction) obj;
                Continuation continuation = (Continuation) obj2;
                SuspendActionHandler suspendActionHandler = (SuspendActionHandler) create(takePhotoAction, continuation);
                Unit unit = Unit.INSTANCE;
                suspendActionHandler.invokeSuspend(unit);
                return unit;
            default:
                TakePhotoAction takePhotoAction2 = (TakePhotoAction) obj;
                Continuation continuation2 = (Continuation) obj2;
                SuspendActionHandler suspendActionHandler2 = (SuspendActionHandler) create(takePhotoAction2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                suspendActionHandler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (classId) {
            case 0:
                TakePhotoAction takePhotoAction = (TakePhotoAction) this.L$0;
                // If the resume value is a failed Result, it is rethrown before the action type is
                // checked.
                ResultKt.throwOnFailure(obj);
                if (takePhotoAction instanceof ChangePhoneFieldValue) {
                    u2.j_2.d(this.$navigator, "");
                }
                return Unit.INSTANCE;
            default:
                TakePhotoAction takePhotoAction2 = (TakePhotoAction) this.L$0;
                ResultKt.throwOnFailure(obj);
                if (takePhotoAction2 instanceof ExchangeRequest) {
                    u2.j_2.d(this.$navigator, "");
                }
                return Unit.INSTANCE;
        }
    }
}
