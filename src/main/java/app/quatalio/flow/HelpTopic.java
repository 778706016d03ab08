/*
 * Five serializable help topics. The enum's serializer is created lazily on first request and then
 * shared, and the companion reaches it through getCachedSerializer.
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
public enum HelpTopic {
   Log,
   NewOffers,
   FNS,
   BankDetails,
   PersonalData;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final HelpTopicCompanion Companion = new HelpTopicCompanion();
   private static final Lazy $cachedSerializer$delegate;

   static {
      // PUBLICATION mode lets concurrent first calls each build a serializer, but only one result
      // is kept and returned to every caller.
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer<>("app.quatalio.flow.HelpTopic", values()));
   }

   public static final Lazy getCachedSerializer() {
      return $cachedSerializer$delegate;
   }
}
