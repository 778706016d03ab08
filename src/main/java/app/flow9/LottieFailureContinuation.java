package app.flow9;

/**
 * Resume frame for ZentaDorRefStoreModel.handleFailure; the caught error and spec are kept across
 * suspension.
 */
public final class LottieFailureContinuation extends xo.c_2 {
    public Exception error;
    public ss.c_2 spec;

    public Object result;
    public int label;
    public final ZentaDorRefStoreModel model;

    public LottieFailureContinuation(ZentaDorRefStoreModel zentaDorRefStoreModel, xo.c_2 e) {
        super(e);
        this.model = zentaDorRefStoreModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.handleFailure(null, this);
    }
}
