/*
 * Saves the locals of BalanceBidRepository.executeRequestWithParams across suspensions, including
 * a Map in L$3 beside the request, headers and two responses. On each resumption the delivered
 * value goes into result and that method is re-entered with this object.
 */
package app.balance;

import java.util.Map;

import app.brirenia.ApiConfig;
import app.brirenia.LogErrorMapper;

import app.network.request.ApiRequest;
import io.ktor.http.HttpMethod;
import http.RequestHeaders;
import io.ktor.client.statement.HttpResponse;

public final class DetailsStateMachine extends xo.c_2 {
    public long J$0;
    public ApiConfig L$0;
    public LogErrorMapper L$1;
    public ApiRequest L$2;
    public Map L$3;
    public RequestHeaders L$4;
    public HttpMethod L$5;
    public String L$6;
    public ApiConfig L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    public Object L$11;
    public RequestHeaders L$12;
    public HttpResponse L$13;
    public HttpResponse L$14;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public /* synthetic */ Object result;
    public int label;

    public final /* synthetic */ BalanceBidRepository this$0;

    public DetailsStateMachine(BalanceBidRepository balanceBidRepository, xo.c_2 continuation) {
        super(continuation);
        this.this$0 = balanceBidRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells executeRequestWithParams that this continuation is being resumed, so
        // it continues from the saved label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeRequestWithParams(0L, this);
    }
}
