/*
 * A lost-and-found item with seven immutable fields in the serializer's element order. The first
 * constructor sets them directly. The second is the deserialization entry point: it sets the same
 * fields, then checks a bitmask of which fields were read. Equality and hashing use all seven
 * fields. toString prints them under the LostAndFineItem name.
 */
package app.lostfound;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A way sheet of the lost-and-found tares with its fine timer (the domain LostAndFineItem,
 * serialized by LostAndFineItemSerializer): the fields are the serializer's seven, in its order.
 */
public final class ScheduleItem {
   public static final LostAndFineItemCompanion Companion = new LostAndFineItemCompanion();
   /** Only the tares (index 6) need a serializer of their own. */
   public static final Lazy[] $childSerializers = {null, null, null, null, null, null,
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(TareItemSerializer.INSTANCE))};
   /**
    * Public final fields set once in the constructor; their order matches element indices 0 to 6,
    * so tares is index 6, the one with its own child serializer.
    */
   public final long prileriaId;
   public final String openDateTime;
   public final long srcOfficeId;
   public final String srcOfficeName;
   public final long timerMilliseconds;
   public final String fineDateTime;
   public final List<TareItem> tares;

   public ScheduleItem(long prileriaId, String openDateTime, long srcOfficeId, String srcOfficeName, long timerMilliseconds, String fineDateTime, List<TareItem> tares) {
      this.prileriaId = prileriaId;
      this.openDateTime = openDateTime;
      this.srcOfficeId = srcOfficeId;
      this.srcOfficeName = srcOfficeName;
      this.timerMilliseconds = timerMilliseconds;
      this.fineDateTime = fineDateTime;
      this.tares = tares;
   }

   /** Used by deserialization: seen is the bitmask of the fields read; all seven are required. */
   public ScheduleItem(int seen, long prileriaId, String openDateTime, long srcOfficeId, String srcOfficeName, long timerMilliseconds, String fineDateTime, List tares) {
      this(prileriaId, openDateTime, srcOfficeId, srcOfficeName, timerMilliseconds, fineDateTime, tares);
      // 127 is seven one-bits, one per field. If tares was not read, seen is 63, 63 & 127 is 63,
      // not 127, and the missing-field exception reports both masks. Bits above the seventh are
      // masked away. The fields are assigned before this check runs.
      if (127 != (seen & 127)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 127, LostAndFineItemSerializer.INSTANCE.getDescriptor());
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ScheduleItem)) {
         return false;
      }
      ScheduleItem item = (ScheduleItem) other;
      // Ids and timer compare by value; strings and the list go through Objects.equals, so two
      // nulls match and lists compare element by element.
      return prileriaId == item.prileriaId && Objects.equals(openDateTime, item.openDateTime) && srcOfficeId == item.srcOfficeId
         && Objects.equals(srcOfficeName, item.srcOfficeName) && timerMilliseconds == item.timerMilliseconds
         && Objects.equals(fineDateTime, item.fineDateTime) && Objects.equals(tares, item.tares);
   }

   @Override
   public final int hashCode() {
      // Hashes the same seven fields equals compares, so equal items hash alike; the longs are
      // boxed for Objects.hash.
      return Objects.hash(prileriaId, openDateTime, srcOfficeId, srcOfficeName, timerMilliseconds, fineDateTime, tares);
   }

   @Override
   public final String toString() {
      // The printed type name is LostAndFineItem, not ScheduleItem, so log lines show that name.
      return "LostAndFineItem(prileriaId=" + prileriaId + ", openDateTime=" + openDateTime + ", srcOfficeId=" + srcOfficeId
         + ", srcOfficeName=" + srcOfficeName + ", timerMilliseconds=" + timerMilliseconds + ", fineDateTime=" + fineDateTime
         + ", tares=" + tares + ")";
   }
}
