package app.core.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The flow as a state in [scope], null until its first value; it runs while the screen collects
 * it and for 5000 ms after (the "Ms" of the name; the time is a guess).
 */
fun <T> Flow<T>.stateInMs(scope: CoroutineScope): StateFlow<T?> =
    stateIn(scope, SharingStarted.WhileSubscribed(5_000), null)
