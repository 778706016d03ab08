package app.talmevia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for syncTalmeVia; id, name, value and flag keep that call's locals across suspension
 * points.
 */
public final class SaveStatsContinuation extends ContinuationImpl {
    public final TalmeViaService service;

    public long  id;
    public String name;
    public String value;
    public boolean flag;
    public Object result;
    public int     state;

    public SaveStatsContinuation(TalmeViaService talmeViaService, ContinuationImpl coroutine2) {
        super(coroutine2);
        this.service = talmeViaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells syncTalmeVia it is resuming with this frame, not starting a fresh
        // call.
        this.state |= Integer.MIN_VALUE;
        return this.service.syncTalmeVia(0L, null, false, null, this);
    }

}
