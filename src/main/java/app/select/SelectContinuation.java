/*
 * Carries the result, label and owner of a suspended ConfigState.doSelect call. On resume,
 * invokeSuspend stores the value, sets the top bit of label and re-enters doSelect with this same
 * object.
 */
package app.select;

import kotlin.coroutines.Continuation;

public final class SelectContinuation extends Continuation {
   public Object result;
   public int label;
   public ConfigState owner;
   public final ConfigState select;

   public SelectContinuation(ConfigState select, Continuation completion) {
      super(completion);
      this.select = select;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.select.doSelect(this);
   }
}
