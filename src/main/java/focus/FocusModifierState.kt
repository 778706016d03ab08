/*
 * Holds the mutable focus state of one node behind the DeliveryInfo interface. Public
 * FocusRequester fields name a target for each kind of move, all null until a caller sets them.
 * The overrides only store or return the focused flag, the owner and the enter and exit callbacks,
 * with no checks or side effects, so callers decide when each is set.
 */
package focus

import androidx.compose.ui.focus.FocusOwner

internal class FocusModifierState : DeliveryInfo {
    var next: FocusRequester? = null
    var previous: FocusRequester? = null
    var up: FocusRequester? = null
    var down: FocusRequester? = null
    var left: FocusRequester? = null
    var right: FocusRequester? = null
    var start: FocusRequester? = null
    var end: FocusRequester? = null

    private var focused = false
    private var owner: FocusOwner? = null
    /**
     * Each setter replaces the callback rather than chaining it, and passing null clears it.
     */
    private var onEnter: ((FocusRequester) -> Unit)? = null
    private var onExit: ((FocusRequester) -> Unit)? = null

    override fun isFocused(): Boolean {
        return focused
    }

    override fun setFocused(focused: Boolean) {
        this.focused = focused
    }

    override fun setOwner(focusOwner: FocusOwner?) {
        owner = focusOwner
    }

    override fun setOnEnter(function: ((FocusRequester) -> Unit)?) {
        onEnter = function
    }

    override fun setOnExit(function: ((FocusRequester) -> Unit)?) {
        onExit = function
    }
}
