/*
 * Koin-backed supplier: kind 0 resolves ApiConfig through owner, and any other kind resolves
 * SettingsStore.
 */
package app.push

import kotlin.jvm.functions.Function0
import org.koin.core.component.get
import settings.SettingsStore
import app.brirenia.ApiConfig

class ServiceSupplier(
    private val owner: LazyPair,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * The instance is resolved on every call; nothing is cached here.
     */
    override fun invoke(): Any = when (kind) {
        0 -> owner.get<ApiConfig>()
        else -> owner.get<SettingsStore>()
    }
}
