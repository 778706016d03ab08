package app.coroutines3;

import flows.Flows;
import app.pages.PageCache;
import app.violations.ScopedTaskHost;

public final class SubmitContinuation extends xo.c_2 {
   public xo.i_2 L$0;
   public ScopedTaskHost L$1;
   public xo.i_2 L$2;
   public PageCache L$3;
   public Object result;
   public int label;

   public SubmitContinuation(vo.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption; submitRequest restores its arguments from L$0 to L$3.
      this.label |= Integer.MIN_VALUE;
      return Flows.submitRequest(null, null, null, null, null, this);
   }
}
