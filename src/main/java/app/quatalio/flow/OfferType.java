package app.quatalio.flow;

import app.support.AppSupportUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;
import kotlinx.serialization.Serializable;

/**
 * The two offer kinds; renaming a constant changes the form it takes when serialized.
 */
@Serializable
public enum OfferType {
   PREVIEW_OFFER,
   SIGN_OFFER;

   private static final EnumEntries entries = new EnumEntriesList(values());
   public static final OfferTypeCompanion Companion = new OfferTypeCompanion();
   private static final Lazy $cachedSerializer$delegate;

   static {
      // With PUBLICATION mode, racing threads may each build the serializer, but only one result
      // is kept.
      $cachedSerializer$delegate = AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new DriveFlowsProvider(4));
   }

   public static final Lazy getCachedSerializer() {
      return $cachedSerializer$delegate;
   }
}
