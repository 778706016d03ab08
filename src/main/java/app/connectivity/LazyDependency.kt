/*
 * Supplies through Koin, on each call, DeviceInfo for kind 0 and DocumentFileStore for any other
 * kind.
 */
package app.connectivity

import app.filecache.DocumentFileStore

class LazyDependency(val storage: MileRoStorage, val kind: Int) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> storage.getKoin().get<DeviceInfo>()
            else -> storage.getKoin().get<DocumentFileStore>()
        }

}
