/*
 * Turns process lifecycle changes into a flow of the current and previous foreground state.
 */
package ru.melrovio.analytics.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

internal class ProcessForegroundDataProvider {

    /**
     * Each read builds a new flow, and STARTED or RESUMED count as foreground; states CREATED,
     * STARTED, RESUMED, CREATED yield (false,false), (true,false), (false,true), since the
     * repeated true is dropped and the null seed is filtered out.
     */
    val processForegroundData: Flow<ProcessForegroundData>
        get() = ProcessLifecycleOwner.get().lifecycle.currentStateFlow
            .map { it.isAtLeast(Lifecycle.State.STARTED) }
            .distinctUntilChanged()
            // the previous foreground state becomes isFromForeground of the next value
            .scan<Boolean, ProcessForegroundData?>(null) { previous, isInForeground ->
                ProcessForegroundData(isInForeground, previous?.isInForeground == true)
            }
            .filterNotNull()
            .distinctUntilChanged()
}
