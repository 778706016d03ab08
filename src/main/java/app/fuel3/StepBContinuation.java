package app.fuel3;

public final class StepBContinuation extends xo.c_2 {
    public Object result;
    public int label;
    public final BasketRefresher owner;

    public StepBContinuation(BasketRefresher owner, xo.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption of the suspended method
        int previous = this.label;
        this.label = previous | Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
