/*
 * Names the files the store keeps, one enum constant per file, and gives each constant a file name
 * equal to its constant name. The enum is serializable through one shared serializer that is built
 * lazily and handed out by StoreFileCompanion.
 */
package app.courier.data;

import app.store2.FileNameProvider;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum StoreFile implements FileNameProvider {
   USER,
   CURRENT_TASK,
   WAREHOUSES,
   USER_LOCATION,
   TRANSPORT_REQUEST_INFO,
   DELIVERY_INFO,
   BOXES_SHIPMENT_RETURN,
   BOXES_SHIPMENT_REGULAR,
   BOXES_DELIVERY_RETURN,
   BOXES_DELIVERY_REGULAR,
   E_LOCK_ACCESS,
   E_LOCK_EVENT,
   E_LOCK_STATS,
   LAST_REVIEW,
   RETURN_TARE,
   ROUTE_ORDER,
   FAVORITE_ROUTES,
   GEOMETRY,
   NOTIFICATION_CENTER,
   FMS_BFF,
   DISPATCH,
   TARE_DEFECT,
   VEHICLE_INFO,
   AZS_NAVIGATOR_DATA,
   AZS_DATASET_OVERRIDE,
   NAVIGATOR_ROUTE_POINTS;

   public static final StoreFileCompanion Companion = new StoreFileCompanion();
   /**
    * PUBLICATION mode may run the builder more than once when first calls race, but every caller
    * gets the one serializer that is published first.
    */
   private static final Lazy cachedSerializer$delegate;
   private final String fileName;
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   StoreFile() {
      // For example, VEHICLE_INFO gets the file name "VEHICLE_INFO", so renaming a constant
      // changes the file it points to.
      this.fileName = this.name();
   }

   @Override
   public final String getFileName() {
      return this.fileName;
   }

   public static final Lazy cachedSerializer() {
      return cachedSerializer$delegate;
   }

   static {
      // the serializer is created on first use, under the serial name of the stored file names
      cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.store.FileStoreNames", values()));
   }
}
