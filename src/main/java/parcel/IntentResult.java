/*
 * Parcelable holding an activity-style result: a result code, a request code and an Intent.
 * writeToParcel writes them with SafeParcelWriter as field ids 1, 2 and 3 inside one object header
 * that is closed after the last field. CREATOR holds the IndexedCreator used as this type's
 * Parcelable.Creator.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.huawei.hms.core.aidl.IndexedCreator;

public final class IntentResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntentResult> CREATOR = new IndexedCreator(25);
   public final int requestCode;
   public final int resultCode;
   public final Intent data;

   /**
    * The constructor takes resultCode before requestCode, and they go on the parcel as fields 1
    * and 2 in that same order.
    */
   public IntentResult(int resultCode, int requestCode, Intent data) {
      this.resultCode = resultCode;
      this.requestCode = requestCode;
      this.data = data;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // finishObjectHeader needs headerStart to fill in the object's length, so it must be the
      // last write.
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.resultCode);
      // Each int field gets a header declaring 4 bytes before its writeInt.
      SafeParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.requestCode);
      SafeParcelWriter.writeParcelable(parcel, 3, this.data, flags);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
