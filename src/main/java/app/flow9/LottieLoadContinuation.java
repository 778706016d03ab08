/*
 * Resuming stores the result, sets the sign bit of label and re-enters loadComposition with a null
 * first argument, so the model reads its progress from this frame and its label.
 */
package app.flow9;

/**
 * Resume frame for ZentaDorRefStoreModel.loadComposition; composition and spec survive suspension
 * here.
 */
public final class LottieLoadContinuation extends xo.c_2 {
    public ProductListState composition;
    public ss.c_2 spec;

    public Object result;
    public int label;
    public final ZentaDorRefStoreModel model;

    public LottieLoadContinuation(ZentaDorRefStoreModel zentaDorRefStoreModel, xo.c_2 e) {
        super(e);
        this.model = zentaDorRefStoreModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.loadComposition(null, this);
    }
}
