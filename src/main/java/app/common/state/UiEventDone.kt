package app.common.state

// The request under this key finished without error.
object UiEventDone : LoadState {
    override fun toString(): String = "Success"
}

typealias LoadStateSuccess = UiEventDone

typealias LoadStateError = ErrorInfo
