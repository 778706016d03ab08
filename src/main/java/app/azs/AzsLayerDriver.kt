package app.azs

import android.os.SystemClock
import android.util.Log
import app.ui7.AzsLayer
import app.map.drawableToBitmap
import app.map.toPins
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.maplibre.android.style.sources.GeoJsonOptions
import org.maplibre.android.style.sources.GeoJsonSource

/**
 * Polling loop of [AzsLayer]; it never returns on its own and ends when its coroutine is cancelled.
 *
 * One iteration per 100 ms tick:
 * 1. Reconcile attach state with the style: attach images, source and layers once the style is
 *    fully loaded, detach while it is not.
 * 2. While attached, [reorderLayers] runs every tick.
 * 3. [probe] runs every 100 attached ticks.
 * 4. "Nudge" branch: re-issue `setData` once enough time has passed since the last one.
 * 5. "Heal" branch: re-issue `setData` while the source is visible but the first render has not
 *    been confirmed yet.
 */
internal suspend fun AzsLayer.runNudgeLoop() {
    var tick = 0                   // ++ per attached iteration; [probe] runs every 100
    var healTick = 0               // ++ per iteration while attached AND gate passes; see heal branch

    while (true) {
        // 1) Attach/detach state machine; nothing happens while the state already matches.
        val fullyLoaded = style.isFullyLoaded()
        // The loop acts only when the style's load state differs from the attach state, so attach
        // and detach each run once per change.
        if (fullyLoaded != attached) {
            if (fullyLoaded) {
                // The attach step stands in AzsLayer.attach (moved there: the map body attaches the layer on each style load).
                attach()
                // Cancel the idle nudge of the previous attach before starting a new one.
                ringJob?.cancel()
                ringJob = scope.launch { runIdleNudge() }
            } else {
                detach("style is not fully loaded")
            }
        }

        // 2) Keep our layers in order while attached.
        if (attached) reorderLayers()

        // 3) Probe every 100 attached ticks.
        if (attached && ++tick >= 100) {
            probe()
            tick = 0
        }

        // 4) Nudge: re-issue setData after the interval since the last one has passed.
        if (attached && snapshot != null && SystemClock.elapsedRealtime() - lastSetDataAt >= Long.MAX_VALUE) {
            Log.d("AzsLayer", "nudge: setData re-issue")
            refresh(force = true)
        }

        // 5) Heal: while the first render has not been observed, check the source with growing
        //    back-off and re-issue setData, at most 6 times in a row.
        val latestSnap = snapshot
        val eligibleForHeal = attached
            && visible
            && latestSnap != null
            && !rendered                              // first render not yet observed
        if (eligibleForHeal) {
            healTick++
            // Back-off: 10, 20, 40, then 80 ticks between checks.
            val multiplier = 10 shl healCount.coerceAtMost(3)
            if (healTick >= multiplier) {
                healTick = 0
                val (tiles, versionOk) = versionState()
                val renderedFeatures = renderedFeaturesCount()
                when {
                    // A stale or empty version is checked before the render count, because a zero
                    // count means nothing while the data is old.
                    !versionOk && healCount < 6 -> {
                        Log.d("AzsLayer", "heal: re-issue #$healCount (tiles empty or stale)")
                        healCount++
                        refresh(force = true)
                    }
                    // If no features are expected, or the camera is outside the bounds, nothing
                    // can appear on screen, so a current version counts as recovered.
                    versionOk && (renderedFeatures > 0 || expectedFeatures == 0 || !isCameraInBounds()) -> {
                        // Recovered; the heal branch stays off from now on.
                        rendered = true
                        healCount = 0
                        Log.d("AzsLayer", "heal: version ok nonce=$latestVersion tiles=$tiles rendered=$renderedFeatures")
                    }
                    // After six re-issues with zero rendered features, no branch matches. Checks
                    // then go on every 80 ticks without re-issuing.
                    versionOk && healCount < 6 -> {
                        Log.d("AzsLayer", "heal: re-issue #$healCount (version ok, rendered=0 in view)")
                        healCount++
                        refresh(force = true)
                    }
                }
            }
        }

        // The delay is the cancellation point that ends this loop.
        delay(100L)
    }
}
