/*
 * Saves a suspended ProductListState.search call, keeping a boolean in Z$0 and a suspend lambda in
 * L$0; resuming calls search on the same state object.
 */
package app.coroutines3;

public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public boolean Z$0;
   public kotlin.coroutines.jvm.internal.SuspendLambda L$0;
   public Object result;
   public final ProductListState this$0;
   public int label;

   public SearchContinuation(ProductListState state, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The false passed here is a fixed value, not the flag held in Z$0.
      return this.this$0.search(false, null, this);
   }
}
