package app.brivodex.routes;

import text.ServiceLocator;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class ReserveScreen implements BrivoDexNavRoute {
   public static final ReserveScreenCompanion Companion = new ReserveScreenCompanion();
   public final long timeLeft;

   public ReserveScreen(long timeLeft) {
      this.timeLeft = timeLeft;
   }

   // Used by the serializer; bit 0 of seenFields tells whether timeLeft was present.
   public ReserveScreen(int seenFields, long timeLeft) {
      // Bit 0 clear means timeLeft was absent. throwMissingFieldException receives the seen and required masks, and
      // throw null stops construction regardless.
      if(1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ReserveScreenSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.timeLeft = timeLeft;
      }
   }

   public boolean equals(Object obj) {
      if(this != obj) {
         if(!(obj instanceof ReserveScreen)) {
            return false;
         }

         if(this.timeLeft != ((ReserveScreen)obj).timeLeft) {
            return false;
         }
      }

      return true;
   }

   /**
    * Hashes only timeLeft, the single field equals compares.
    */
   public int hashCode() {
      return Long.hashCode(this.timeLeft);
   }

   public String toString() {
      return ServiceLocator.concat3("ReserveScreen(timeLeft=", this.timeLeft, ")");
   }
}
