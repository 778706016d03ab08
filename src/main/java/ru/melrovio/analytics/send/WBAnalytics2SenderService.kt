/*
 * Starts, when constructed, a background pipeline in its own coroutine scope that drives analytics
 * sending from the current config. Each config the repository emits is logged; flatMapLatest then
 * cancels the run for the previous config, waits the configured initial delay and collects the
 * strategy provider's flow, calling each emitted strategy with that config. Any failure is logged
 * and ends the pipeline, because catch completes the flow and nothing relaunches it.
 */
package ru.melrovio.analytics.send

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import ru.melrovio.analytics.CoroutineScopeFactory
import ru.melrovio.analytics.ErrorLogBuilder
import ru.melrovio.analytics.WBAnalytics2Logger
import ru.melrovio.analytics.config.ConfigRepository

internal class WBAnalytics2SenderService(
    log: WBAnalytics2Logger,
    configRepository: ConfigRepository,
    coroutineScopeFactory: CoroutineScopeFactory,
    sendStrategyProvider: SendStrategyProvider,
) {

    init {
        if (log.isEnabled()) {
            log.logDebug("Initializing WBAnalytics2SenderService")
        }
        val scope = coroutineScopeFactory.create("WBAnalytics2SenderService")
        configRepository.config
            .onEach { config -> log.logDebug("WBA config: $config") }
            .flatMapLatest { config ->
                flow {
                    // If a new config arrives during this delay, the delay is cancelled and starts
                    // again for the new config.
                    delay(config.delays.initialDelay)
                    sendStrategyProvider.getStrategy()
                        .mapLatest { it(config) }
                        .also {
                            emitAll(it)
                        }
                }
            }.catch {
                when (it) {
                    is Exception -> {
                        if (log.isEnabled()) {
                            log.logException(it)
                        }
                    }

                    is Error -> {
                        if (log.isEnabled()) {
                            val (error, params) = ErrorLogBuilder()
                                .apply { error(it) }
                                .build()
                            log.logError(error, params)
                        }
                    }
                }
            }.launchIn(scope)
    }
}
