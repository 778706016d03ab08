/*
 * Parcelable pairing a label with a list of strings. writeToParcel writes the list as field 1 in
 * its own nested header and the label as field 2, all inside one outer object header. CREATOR
 * holds the IndexedCreator used as this type's Parcelable.Creator.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.huawei.hms.core.aidl.IndexedCreator;

import java.util.ArrayList;
import java.util.List;

public final class NamedStringList extends AbstractSafeParcelable {
   public static final Parcelable.Creator<NamedStringList> CREATOR = new IndexedCreator(26);
   public final List items;
   public final String label;

   /**
    * The list passed in is stored as the same reference.
    */
   public NamedStringList(String label, ArrayList items) {
      this.items = items;
      this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      List items = this.items;
      // A null list writes nothing for field 1, so the parcel has no field 1 at all rather than an
      // empty list.
      if (items != null) {
         // Field 1 gets its own header, and finishing it with listStart fills in the length of the
         // string list.
         int listStart = SafeParcelWriter.beginObjectHeader(parcel, 1);
         parcel.writeStringList(items);
         SafeParcelWriter.finishObjectHeader(parcel, listStart);
      }

      SafeParcelWriter.writeString(parcel, 2, this.label);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
