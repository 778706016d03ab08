package cache

/**
 * The saved states of the screens' lists, by list state key (such as
 * "SupplierBalanceDetailsListStateKey"). A view model drops its list's entry when it is cleared,
 * so the list opens at the top the next time.
 */
object StateCache {
    @JvmField
    val states: MutableMap<String, Any?> = mutableMapOf()
}
