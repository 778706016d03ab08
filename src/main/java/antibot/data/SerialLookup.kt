/*
 * Finds the InstallStore entry whose packageName equals name exactly, otherwise null.
 */
package antibot.data

fun InstallStore.Companion.findByName(name: String): InstallStore? {
    return InstallStore.entries.firstOrNull { it.packageName == name }
}
