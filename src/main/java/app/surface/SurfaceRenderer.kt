/*
 * Renders onto a provider's Surface within the current session. It returns at once when no session
 * is set or the provider has no surface. Otherwise it wraps the surface, host and a releaser in a
 * handle and runs the render block in a child coroutine scope.
 */
package app.surface

import android.view.Surface
import app.coroutines.BackgroundTask
import app.display.SurfacePresenter
import app.render.SurfaceHandle
import app.render.SurfaceHandleProvider
import app.ui7.ResourceReleaser
import app.ui7.SuspendBlock
import kotlinx.coroutines.coroutineScope

class SurfaceRenderer(val host: SurfacePresenter) {

    /**
     * Set from outside; while it is null, render does nothing.
     */
    var session: BackgroundTask? = null

    suspend fun render(provider: SurfaceHandleProvider) {
        val renderer = session ?: return
        val surface = provider.surface() as Surface? ?: return
        val release = ResourceReleaser(24, provider)
        val handle = SurfaceHandle(surface, host, release)
        // use closes the handle when the scope completes, fails or is cancelled.
        handle.use { coroutineScope(SuspendBlock(renderer, handle, null, 4)) }
    }
}
