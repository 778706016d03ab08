/*
 * Two serializable selection modes. Their enum serializer is created lazily once and shared
 * through getCachedSerializer and SelectionModeCompanion.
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
public enum SelectionMode {
   FIXED,
   SELECTABLE;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final SelectionModeCompanion Companion = new SelectionModeCompanion();
   /**
    * Initialized at declaration, after the constants, so values() already holds FIXED and
    * SELECTABLE. Under PUBLICATION mode concurrent first calls keep a single result.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer<>("ru.wb.quatalio.domain.useCases.flow.WarehouseThemeMode", values()));

   public static final Lazy getCachedSerializer() {
      return $cachedSerializer$delegate;
   }
}
