/*
 * Keeps the suspended state of SyncRepository.uploadChanges so that the call can be resumed. The
 * fields hold saved references and ints between suspension points, result receives the value
 * delivered on resume, and label tracks the step. Resuming calls back into the owner, passing this
 * object.
 */
package app.request2;

import java.util.List;

import app.brirenia.ApiConfig;
import app.brirenia.LogErrorMapper;
import app.http4.HttpResponse;
import io.ktor.http.HttpMethod;
import app.http5.RequestHeaders;
import app.network.request.ApiRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public ApiConfig L$0;
    public LogErrorMapper L$1;
    public ApiRequest L$2;
    public List L$3;
    public HttpMethod L$4;
    public RequestHeaders L$5;
    public String L$6;
    public ApiConfig L$7;
    public Object L$8;
    public Object L$9;
    public ApiRequest L$10;
    public HttpMethod L$11;
    public HttpMethod L$12;
    public HttpResponse L$13;
    public HttpResponse L$14;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public TaskContinuation(SyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed while the low bits keep the step
        // number, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadChanges(null, null, 0, null, this);
    }
}
