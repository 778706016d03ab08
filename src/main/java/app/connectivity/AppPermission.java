/*
 * Named groups of Permission entries that a feature needs at runtime. ApiCompat.hasPermissions
 * checks one group: it keeps only the entries whose min and max version codes cover the running
 * SDK, then requires all of those to be granted. The same permission can sit in several groups
 * with different version numbers, so it may be required on some SDK levels only.
 */
package app.connectivity;

import android.annotation.SuppressLint;

public enum AppPermission {
   CAMERA(new Permission[]{new Permission("android.permission.CAMERA")}),
   @SuppressLint("InlinedApi") NOTIFICATIONS(
      new Permission[]{new Permission("android.permission.POST_NOTIFICATIONS", 33)}
   ),
   Bluetooth(
      new Permission[]{
         new Permission("android.permission.BLUETOOTH_SCAN", 31),
         new Permission("android.permission.BLUETOOTH_CONNECT", 31),
         new Permission("android.permission.BLUETOOTH_ADVERTISE", 31)
      }
   ),
   LocationForBluetooth(
      new Permission[]{
         new Permission("android.permission.ACCESS_FINE_LOCATION"),
         new Permission("android.permission.ACCESS_COARSE_LOCATION"),
         new Permission("android.permission.ACCESS_BACKGROUND_LOCATION", 29, 30)
      }
   ),
   LocationBackground(new Permission[]{new Permission("android.permission.ACCESS_BACKGROUND_LOCATION", 29)}),
   Location(
      new Permission[]{
         new Permission("android.permission.ACCESS_FINE_LOCATION"),
         new Permission("android.permission.ACCESS_COARSE_LOCATION"),
         new Permission("android.permission.FOREGROUND_SERVICE_LOCATION", 34)
      }
   );

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final Permission[] permissions;

   AppPermission(Permission[] permissions) {
      this.permissions = permissions;
   }

   /**
    * Returns the enum's own array, not a copy. A caller that writes into it changes the group for
    * every later check.
    */
   public final Permission[] getPermissions() {
      return this.permissions;
   }
}
