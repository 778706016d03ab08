/*
 * Parcelable result carrying an int code, a Payload and a DeliveryInfo. writeToParcel writes them
 * with SafeParcelWriter as field ids 1 to 3 inside one object header, whose length is filled in
 * once the fields are written. CREATOR holds the IndexedCreator that serves as this type's
 * Parcelable.Creator.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.delivery.DeliveryInfo;
import app.payload.Payload;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.huawei.hms.core.aidl.IndexedCreator;

public final class ActionResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ActionResult> CREATOR = new IndexedCreator(27);
   public final DeliveryInfo detail;
   public final Payload payload;
   public final int code;

   public ActionResult(int code, Payload payload, DeliveryInfo detail) {
      this.code = code;
      this.payload = payload;
      this.detail = detail;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // headerStart marks where the object begins. finishObjectHeader needs it to fill in the
      // total length, so that call must come after every field is written.
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      // Field 1 declares a 4-byte value, which matches the single writeInt that follows.
      SafeParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.code);
      // Fields 2 and 3 are nested parcelables written with the caller's flags.
      SafeParcelWriter.writeParcelable(parcel, 2, this.payload, flags);
      SafeParcelWriter.writeParcelable(parcel, 3, this.detail, flags);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
