/*
 * Supplies Koin dependencies to the lazy properties of DeviceConnectionManager: variant 0 resolves
 * the PermissionChecker, and any other variant resolves the ConnectedDevicesStore. Each invoke
 * looks the instance up again from the owner's Koin.
 */
package app.bluetooth

import app.connectivity.PermissionChecker

class DeviceDependencyProvider
constructor(
  private val owner: DeviceConnectionManager,
  private val variant: Int,
) : () -> Any {
  override fun invoke(): Any {
    return when (variant) {
      0 ->
          owner.getKoin().get<PermissionChecker>(
              PermissionChecker::class,
              null,
              null,
          )

      else ->
          owner.getKoin().get<ConnectedDevicesStore>(
              ConnectedDevicesStore::class,
              null,
              null,
          )
    }
  }
}
