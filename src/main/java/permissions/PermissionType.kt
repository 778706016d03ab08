package permissions

// The permission groups a screen asks for; PermissionChecker maps each to its AppPermission.
enum class PermissionType {
    LOCATION,
    LOCATION_BACKGROUND,
    CAMERA,
    NOTIFICATIONS,
    BLUETOOTH,
    LOCATION_FOF_SCANNER,
}
