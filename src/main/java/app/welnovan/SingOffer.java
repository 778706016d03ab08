/*
 * Serializable flow step wrapping one OfferType, whose serializer is held lazily in
 * lazySerializers[0] from OfferType.getCachedSerializer(). The mask constructor accepts a
 * deserialized value only when bit 0 is set. Otherwise it reports the missing field through
 * throwMissingFieldException, using SingOfferSerializer's descriptor.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.quatalio.flow.OfferType;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SingOffer implements FlowStep {
   public static final SingOfferCompanion Companion = new SingOfferCompanion();
   public static final Lazy[] lazySerializers = new Lazy[]{OfferType.getCachedSerializer()};
   public final OfferType step;

   // seenMask holds one bit per element found while deserializing
   public SingOffer(int seenMask, OfferType step) {
      // Only bit 0 matters: masks 0 or 2 fail, 1 or 3 pass.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SingOfferSerializer.INSTANCE.getDescriptor());
         // the call above always throws
         throw null;
      }
      this.step = step;
   }

   public SingOffer(OfferType step) {
      this.step = step;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SingOffer)) {
         return false;
      } else {
         SingOffer offer = (SingOffer)other;
         // Step is compared with ==, by reference, not with equals.
         return this.step == offer.step;
      }
   }

   public int hashCode() {
      // Step must be non-null here, or hashCode throws NullPointerException.
      return this.step.hashCode();
   }

   public String toString() {
      return "SingOffer(step=" + this.step + ")";
   }
}
