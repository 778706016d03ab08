package app.connectivity;

/**
 * Finds the ScanPermission constant of an Android permission name; null for a permission the
 * scanner does not track.
 */
public final class ScanPermissionCompanion {

    public final ScanPermission fromAndroidPermission(String androidPermission) {
        for (ScanPermission permission : ScanPermission.values()) {
            if (ScanPermission.getAndroidPermission(permission).equals(androidPermission)) {
                return permission;
            }
        }
        return null;
    }
}
