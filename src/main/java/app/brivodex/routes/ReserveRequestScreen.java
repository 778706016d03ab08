package app.brivodex.routes;

import text.ServiceLocator;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class ReserveRequestScreen implements BrivoDexNavRoute {
   public static final ReserveRequestScreenCompanion Companion = new ReserveRequestScreenCompanion();
   public final long timeLeft;

   public ReserveRequestScreen(long timeLeft) {
      this.timeLeft = timeLeft;
   }

   // Used by the serializer; bit 0 of seenFields tells whether timeLeft was present.
   public ReserveRequestScreen(int seenFields, long timeLeft) {
      // A clear bit 0 means timeLeft was missing. throwMissingFieldException gets the seen and required masks, and
      // throw null ensures the object is never built.
      if(1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ReserveRequestScreenSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.timeLeft = timeLeft;
      }
   }

   public boolean equals(Object obj) {
      if(this != obj) {
         if(!(obj instanceof ReserveRequestScreen)) {
            return false;
         }

         if(this.timeLeft != ((ReserveRequestScreen)obj).timeLeft) {
            return false;
         }
      }

      return true;
   }

   /**
    * Hashes only timeLeft, the one field equals compares.
    */
   public int hashCode() {
      return Long.hashCode(this.timeLeft);
   }

   public String toString() {
      return ServiceLocator.concat3("ReserveRequestScreen(timeLeft=", this.timeLeft, ")");
   }
}
