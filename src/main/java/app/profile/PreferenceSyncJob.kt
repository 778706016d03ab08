/*
 * Suspend lambda that runs one repository operation chosen by kind: 0 clears, 1 syncs, 2 loads,
 * any other value refreshes; it returns that operation's result.
 */
package app.profile

import preferences.PreferenceRepository

internal class PreferenceSyncJob(
    private val repository: PreferenceRepository,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> repository.clear()
            1 -> repository.sync()
            2 -> repository.load()
            else -> repository.refresh()
        }
    }
}
