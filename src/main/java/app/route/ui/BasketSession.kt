package app.route.ui

object BasketSession {
    /** Header parameter names match without regard to case. */
    fun matches(name: String, wanted: String): Boolean = name.equals(wanted, ignoreCase = true)
}
