/*
 * Resolves a dependency from the component's Koin container by index: 0 gives ApiConfig and any
 * other index gives DeviceInfo, looked up on each call.
 */
package app.brirenia

import app.connectivity.DeviceInfo

class ServiceProvider(val component: LazyStateHolder, val index: Int) : () -> Any {
    override operator fun invoke(): Any {
        val registry =
            when (index) {
                0 -> {
                    var scope = component.getKoin()
                    scope.get<Any>(ApiConfig::class, null, null)
                }
                else -> {
                var scope = component.getKoin()
                    scope.get<Any>(DeviceInfo::class, null, null)
                }
            }
        return registry
    }
}
