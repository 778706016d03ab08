/*
 * Keeps a root table built from the `init` lambda and decides whether an existing record can be
 * reused for a request. `ScannerViewModel` records are reused, with their state refreshed, when
 * the request forces a new value. `ClickHandlerHolder` records are reused only when a non-forced
 * request with a fallback or source computes an equal value. Every other case creates a fresh
 * record.
 */
package app.state6

abstract class StateRecordFactory(
    init: () -> Any?,
) {

    val table: MeasureScope

    init {
        this.table = MeasureScope(init)
    }

    open fun getRoot(): FuelTitleResource {
        return this.table
    }

    fun obtainRecord(request: ProgressArgs, current: FuelTitleResource?): FuelTitleResource {
        var result: FuelTitleResource? = null
        when (current) {
            is ScannerViewModel -> {
                if (request.forceNew) {
                    result = current
                    current.state.setValue(request.computeValue())
                }
            }

            is ClickHandlerHolder -> {
                if ((request.hasFallback || request.source != null) && !request.forceNew) {
                    // On a value mismatch, `computeValue` runs here and again below when the new
                    // holder is built.
                    val value = request.computeValue()
                    if (value == current.value) {
                        result = current
                    }
                }
            }

            is HeaderBuilder -> {}

            else -> {}
        }
        if (result == null) {
            if (request.forceNew) {
                val source = request.source
                // A null config falls back to `ConfigState.DEFAULT`.
                val config: ConfigState = request.config as ConfigState? ?: ConfigState.DEFAULT
                return ScannerViewModel(
                    ScToPupUnloadingViewModel(source, config)
                )
            } else {
                val value = request.computeValue()
                return ClickHandlerHolder(value)
            }
        } else
            return result
    }

    abstract fun createRequest(p0: Any?): ProgressArgs

}
