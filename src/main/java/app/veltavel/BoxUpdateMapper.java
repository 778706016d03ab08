/*
 * Function that turns an optional UserStore into an updated one carrying value. An existing store
 * is copied with value set, and a null input yields a new UserStore keyed by id.
 */
package app.veltavel;

import app.store.UserStore;
import kotlin.jvm.functions.Function1;

public final class BoxUpdateMapper implements Function1 {
   public final String value;
   public final long id;
   public final int kind;

   public BoxUpdateMapper(String value, int kind, long id) {
      this.kind = kind;
      this.value = value;
      this.id = id;
   }

   public final Object invoke(Object input) {
      // Kind 0 puts value one argument slot later than every other kind, in both the copy call and
      // the constructor fallback; the trailing int arguments are passed through as written.
      switch (this.kind) {
         case 0: {
            UserStore current = (UserStore)input;
            String value = this.value;
            return current != null
                  ? UserStore.copy(current, 0L, null, null, null, null, value, null, null, null, 991)
                  : new UserStore(this.id, null, null, null, null, value, 990);
         }
         default: {
            UserStore current = (UserStore)input;
            String value = this.value;
            return current != null
                  ? UserStore.copy(current, 0L, null, null, null, value, null, null, null, null, 1007)
                  : new UserStore(this.id, null, null, null, value, null, 1006);
         }
      }
   }
}
