package app.common.state

// The request under this key finished without error.
object LoadStateSuccess : LoadState {
    override fun toString(): String = "Success"
}

typealias LoadStateError = ErrorInfo
