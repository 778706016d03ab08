package app.connectivity;

import android.annotation.SuppressLint;

/**
 * Groups the runtime permissions a feature needs. Each entry's first number is the lowest SDK
 * level where it applies; an entry outside its range is skipped, not denied.
 */
public enum AppPermission {
   CAMERA(new Permission[]{new Permission(0, 6, 0, "android.permission.CAMERA")}),
   /**
    * POST_NOTIFICATIONS only applies from SDK 33, so older devices count it as granted.
    */
   @SuppressLint("InlinedApi") NOTIFICATIONS(
      new Permission[]{new Permission(33, 4, 0, "android.permission.POST_NOTIFICATIONS")}
   ),
   /**
    * The Bluetooth runtime permissions only apply from SDK 31.
    */
   Bluetooth(
      new Permission[]{
         new Permission(31, 4, 0, "android.permission.BLUETOOTH_SCAN"),
         new Permission(31, 4, 0, "android.permission.BLUETOOTH_CONNECT"),
         new Permission(31, 4, 0, "android.permission.BLUETOOTH_ADVERTISE")
      }
   ),
   LocationForBluetooth(
      new Permission[]{
         new Permission(0, 6, 0, "android.permission.ACCESS_FINE_LOCATION"),
         new Permission(0, 6, 0, "android.permission.ACCESS_COARSE_LOCATION"),
         new Permission("android.permission.ACCESS_BACKGROUND_LOCATION", 29, 30)
      }
   ),
   LocationBackground(new Permission[]{new Permission(29, 4, 0, "android.permission.ACCESS_BACKGROUND_LOCATION")}),
   Location(
      new Permission[]{
         new Permission(0, 6, 0, "android.permission.ACCESS_FINE_LOCATION"),
         new Permission(0, 6, 0, "android.permission.ACCESS_COARSE_LOCATION"),
         new Permission(34, 4, 0, "android.permission.FOREGROUND_SERVICE_LOCATION")
      }
   );

   private static final yo.a_2 $ENTRIES = new yo.b_2(values());
   private final Permission[] permissions;

   AppPermission(Permission[] permissions) {
      this.permissions = permissions;
   }

   public final Permission[] getPermissions() {
      return this.permissions;
   }
}
