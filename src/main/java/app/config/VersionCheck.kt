package app.config

import android.content.Context
import app.api.ApiCallContext
import app.model3.ApiResult
import app.model3.Connection
import app.model3.Failure
import app.model3.SuccessResult
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import kotlinx.serialization.Serializable
import permissions.PermissionStatus
import kotlin.coroutines.cancellation.CancellationException

/**
 * The splash screen's version check: asks the backend's version manager whether this app version
 * may still run on the given platform (GET version-manager/v1/{os}/{version}). The answer is a
 * [SuccessResult] holding a [PermissionStatus] (force: HARD, update: SOFT, neither: GRANTED); an
 * error status is a [Failure] and an unreachable backend a [Connection] error.
 */
class VersionCheck(
    private val api: ApiCallContext,
    private val versionName: String,
) {
    constructor(api: ApiCallContext, context: Context) : this(
        api,
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0",
    )

    suspend fun loadStartup(platform: String): ApiResult {
        val path = "version-manager/v1/${platform.lowercase()}/$versionName"
        return try {
            val response = api.client.get(path)
            if (!response.status.isSuccess()) {
                Failure(path, response.status.description, response.status.value)
            } else {
                val answer = response.body<VersionAnswer>()
                SuccessResult(
                    when {
                        answer.force -> PermissionStatus.HARD
                        answer.update -> PermissionStatus.SOFT
                        else -> PermissionStatus.GRANTED
                    }
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Connection(path, e.message ?: e.toString())
        }
    }

    @Serializable
    private class VersionAnswer(val force: Boolean = false, val update: Boolean = false)
}
