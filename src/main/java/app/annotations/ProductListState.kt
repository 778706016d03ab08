package app.annotations

import app.brirenia.ApiConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Initializer of the lazily injected client of a KoinComponent: kind 20 (LazyHeaders) and 22
 * (UserManagementClient) resolve the ApiConfig that their getters cast the lazy value to.
 */
class ProductListState(private val kind: Int, private val owner: KoinComponent) : () -> Any {
    override fun invoke(): Any = when (kind) {
        20, 22 -> owner.get<ApiConfig>()
        else -> throw IllegalArgumentException("no lazy client of kind $kind")
    }
}
