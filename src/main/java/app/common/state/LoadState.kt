package app.common.state

/**
 * State of one tracked request (see StateCache): IdleState before it runs, DefaultSetting while it
 * runs, ErrorInfo when it failed, LoadStateSuccess when it finished.
 */
interface LoadState {
    fun isLoading(): Boolean = this === DefaultSetting

    // A request counts as active while it runs.
    fun isActive(): Boolean = isLoading()
}
