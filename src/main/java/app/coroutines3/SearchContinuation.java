package app.coroutines3;

public final class SearchContinuation extends xo.c_2 {
   public boolean Z$0;
   public xo.i_2 L$0;
   public Object result;
   public final ProductListState this$0;
   public int label;

   public SearchContinuation(ProductListState state, xo.c_2 completion) {
      super(completion);
      this.this$0 = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption; search restores its boolean from Z$0 and its context from
      // L$0.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.search(false, null, this);
   }
}
