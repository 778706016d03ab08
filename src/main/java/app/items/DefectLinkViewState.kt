package app.items

import app.core.coroutines.Item

/**
 * A defect photo already on the act (CreateEvreTroViewState's defect photos), by its address, which
 * is its id. No file held it; FactoryDispatcher's preview 17 names the type, preview 20 passes one
 * with an empty address. Guess: the one value is the address.
 */
data class DefectLinkViewState(val url: String) : Item {
    override val id: String get() = url
}
