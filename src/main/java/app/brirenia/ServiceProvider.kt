package app.brirenia

import app.connectivity.DeviceInfo
import injection.ClientConfig
import locator.ServiceLocator

/**
 * Index 0 resolves ApiConfig, any other index resolves DeviceInfo, both from the container's
 * scope.
 */
class ServiceProvider(val component: LazyStateHolder, val index: Int) : () -> Any {
    override operator fun invoke(): Any {
        val registry =
            when (index) {
                0 -> {
                    // The container must be a ClientConfig or this cast throws.
                    var scope = (component.state.container as ClientConfig).scope
                    ServiceLocator.get(ApiConfig::class, scope, null, null)
                }
                else -> {
                var scope = (component.state.container as ClientConfig).scope
                    ServiceLocator.get(DeviceInfo::class, scope, null, null)
                }
            }
        return registry
    }
}
