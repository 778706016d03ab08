/*
 * Suspension frame for ProductListState.loadItems that keeps the items list across suspension; on
 * resume it stores the result, sets the sign bit of label and re-enters loadItems with null.
 */
package app.flow9;

import java.util.List;

public final class LottieCompositionContinuation extends xo.c_2 {
    public List items;

    public Object result;
    public int label;
    public final ProductListState composition;

    public LottieCompositionContinuation(ProductListState productListState, xo.c_2 e) {
        super(e);
        this.composition = productListState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.composition.loadItems(null, this);
    }
}
