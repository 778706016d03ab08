/*
 * Holds insertion-ordered tags and entries, an initially unlocked Mutex and a volatile closed
 * flag. It also offers a static helper that closes an AutoCloseable.
 */
package app.scope;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import utils.HashUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final LinkedHashSet tags = new LinkedHashSet();
    public final LinkedHashMap entries = new LinkedHashMap();
   public final Mutex mutex = MutexKt.Mutex(false);
   public volatile boolean closed;

   /**
    * A null resource is ignored. Any exception from closing is wrapped in RuntimeException, so
    * callers do not have to handle checked exceptions.
    */
   public static void closeResource(AutoCloseable resource) {
      if (resource != null) {
         try {
            HashUtils.close(resource);
            return;
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }
   }
}
