package app.coroutines3;

import app.fetch.FetchConfig;
import fetchflow.Logger2;

public final class PolicyContinuation extends xo.c_2 {
   public FetchConfig L$0;
   public gp.l_2 L$1;
   public gp.p_2 L$2;
   public Object result;
   public int label;

   public PolicyContinuation(vo.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells fetchWithPolicy this frame is a resumption; the null arguments are
      // restored from the L$ fields.
      this.label |= Integer.MIN_VALUE;
      return Logger2.fetchWithPolicy(null, null, null, this);
   }
}
