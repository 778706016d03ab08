/*
 * Suspend lambda that fetches from client with the user token read from settings at each call;
 * every kind value runs the same fetch.
 */
package app.profile

import env.AppEnv
import remoteconfig.BuildConfig

internal class RemoteConfigJob(
    public val client: BuildConfig,
    public val settings: AppEnv,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> client.fetch(settings.userToken())
            else -> client.fetch(settings.userToken())
        }
    }
}
