/*
 * Keeps the suspended state of BalanceBidRepository.loadBalancePayments, whose first argument is
 * an int. Five I$ fields hold its int locals, the L$ fields hold its config, request, Map, headers
 * and responses, and label with result drive resumption.
 */
package app.balance;

import java.util.Map;

import app.brirenia.ApiConfig;
import app.brirenia.LogErrorMapper;

import app.network.request.ApiRequest;
import io.ktor.http.HttpMethod;
import http.RequestHeaders;
import io.ktor.client.statement.HttpResponse;

public final class PagedStateMachine extends xo.c_2 {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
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
    public /* synthetic */ Object result;
    public int label;

    public final /* synthetic */ BalanceBidRepository this$0;

    public PagedStateMachine(BalanceBidRepository balanceBidRepository, xo.c_2 continuation) {
        super(continuation);
        this.this$0 = balanceBidRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The flag bit set here lets loadBalancePayments recognise this object as its own resumed
        // continuation and jump to the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBalancePayments(0, this);
    }
}
