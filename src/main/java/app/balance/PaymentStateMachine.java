/*
 * Holds the locals of BalanceBidRepository.loadBalanceDetails while it is suspended: thirteen
 * reference slots and four int slots. The value delivered on resumption is stored in result before
 * the method is re-entered with this same object.
 */
package app.balance;

import app.brirenia.ApiConfig;
import app.brirenia.LogErrorMapper;

import app.network.request.ApiRequest;
import io.ktor.http.HttpMethod;
import http.RequestHeaders;
import io.ktor.client.statement.HttpResponse;

public final class PaymentStateMachine extends xo.c_2 {
    public ApiConfig L$0;
    public LogErrorMapper L$1;
    public ApiRequest L$2;
    public RequestHeaders L$3;
    public HttpMethod L$4;
    public String L$5;
    public ApiConfig L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public RequestHeaders L$10;
    public HttpResponse L$11;
    public HttpResponse L$12;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public /* synthetic */ Object result;
    public int label;

    public final /* synthetic */ BalanceBidRepository this$0;

    public PaymentStateMachine(BalanceBidRepository balanceBidRepository, xo.c_2 continuation) {
        super(continuation);
        this.this$0 = balanceBidRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marking label with the sign bit makes loadBalanceDetails continue from the saved step
        // instead of beginning a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBalanceDetails(this);
    }
}
