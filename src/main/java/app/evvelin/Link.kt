/*
 * Carries a link string together with its ssid and passcode as a LockAccess.
 */
package app.evvelin

data class Link(
    val link: String,
    val ssid: String,
    val passcode: String
) : LockAccess
