package app.push

import kotlin.jvm.functions.Function0
import config.ClientConfig
import settings.SettingsStore
import app.brirenia.ApiConfig

class ServiceSupplier(
    private val owner: LazyPair,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Any kind other than 0 resolves SettingsStore, so an unexpected kind never fails here.
     */
    override fun invoke(): Any = when (kind) {
        // The holder value is cast on every call, so it must be a ClientConfig or this throws
        // ClassCastException.
        0 -> (owner.holder().value as ClientConfig).serviceKey.locate<ApiConfig>()
        else -> (owner.holder().value as ClientConfig).serviceKey.locate<SettingsStore>()
    }
}
