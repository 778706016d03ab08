package app.headers

import app.connectivity.DeviceInfo
import app.brirenia.ApiConfig
import kotlin.jvm.internal.a0_2
import settings.SettingsStore

internal class ServiceProvider(
    private val owner: LazyComponents,
    private val index: Int
) : () -> Any? {

    /**
     * Index 0 resolves SettingsStore, 1 resolves DeviceInfo, and any other index resolves
     * ApiConfig.
     */
    override fun invoke(): Any? = when (index) {
        // Every branch casts owner.m().d to vv.a_2, so a different type throws ClassCastException.
        0 -> pn0.a_2.f(
            a0_2.a,
            SettingsStore::class.java,
            (owner.m().d as vv.a_2).d,
            null,
            null,
        )
        1 -> pn0.a_2.f(
            a0_2.a,
            DeviceInfo::class.java,
            (owner.m().d as vv.a_2).d,
            null,
            null,
        )
        else -> pn0.a_2.f(
            a0_2.a,
            ApiConfig::class.java,
            (owner.m().d as vv.a_2).d,
            null,
            null,
        )
    }
}
