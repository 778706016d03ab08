/*
 * Two serializable offer kinds. Their enum serializer is built lazily once and handed out through
 * getCachedSerializer to OfferTypeCompanion.
 */
package app.quatalio.flow;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum OfferType {
   PREVIEW_OFFER,
   SIGN_OFFER;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final OfferTypeCompanion Companion = new OfferTypeCompanion();
   private static final Lazy $cachedSerializer$delegate;

   static {
      // The serializer is built over values(), so the constant order PREVIEW_OFFER, SIGN_OFFER
      // fixes the element indices; reordering the constants changes which index each name maps to.
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer<>("ru.wb.quatalio.domain.useCases.flow.SignOfferSteps", values()));
   }

   public static final Lazy getCachedSerializer() {
      return $cachedSerializer$delegate;
   }
}
