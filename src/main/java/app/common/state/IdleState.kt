package app.common.state

// No request has run yet under this key.
object IdleState : LoadState {
    override fun toString(): String = "Idle"
}
