package security

/**
 * Paths where a su binary or a root manager lies on a rooted device; MainActivity refuses to start
 * when any of them exists.
 */
object EmulatorFiles {
    val paths: List<String> = listOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su",
    )
}
