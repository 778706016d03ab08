package app.common.state

// The request under this key is running.
object DefaultSetting : LoadState {
    override fun toString(): String = "Loading"
}

typealias LoadingState = DefaultSetting
