package app.bluetooth

import app.connectivity.PermissionChecker
import container.ScopeHolder
import kotlin.jvm.internal.a0_2
import locator.ServiceLocator

/**
 * Lazy factory for this manager's dependencies: variant 0 resolves PermissionChecker, any other
 * value resolves ConnectedDevicesStore, both from the owner's scope.
 */
class DeviceDependencyProvider
constructor(
  private val owner: DeviceConnectionManager,
  private val variant: Int,
) : () -> Any {
  override fun invoke(): Any {
    return when (variant) {
      0 ->
          ServiceLocator.resolve(
              a0_2.a,
              PermissionChecker::class.java,
              (owner.clientConfig().holder as ScopeHolder).scope,
              null,
              null,
          )

      else ->
          ServiceLocator.resolve(
              a0_2.a,
              ConnectedDevicesStore::class.java,
              (owner.clientConfig().holder as ScopeHolder).scope,
              null,
              null,
          )
    }
  }
}
