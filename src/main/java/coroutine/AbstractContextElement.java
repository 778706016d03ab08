/*
 * Base for a context element that carries one fixed key; lookup, removal and combining go to
 * CachedVectorC helpers that receive this element.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import support.CachedVectorC;

public abstract class AbstractContextElement implements Element {
   public final Key key;

   public AbstractContextElement(Key key) {
      this.key = key;
   }

   /**
    * A lone element folds by applying the operation once, to initial and itself.
    */
   public final Object fold(Function2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   public Element get(Key key) {
      return CachedVectorC.get(this, key);
   }

   public CoroutineContext minusKey(Key key) {
      return CachedVectorC.minusKey(this, key);
   }

   public final CoroutineContext plus(CoroutineContext context) {
      return CachedVectorC.plus(this, context);
   }

   public final Key getKey() {
      return this.key;
   }
}
