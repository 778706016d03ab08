package app.platform

/**
 * The platform the app runs on; the backend's version check and some texts tell them apart. This
 * build is the Android one (DeviceInfo.platform).
 */
enum class Platform {
    Android,
    IOS,
    Desktop,
}
