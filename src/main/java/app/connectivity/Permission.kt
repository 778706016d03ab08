/*
 * A permission name with an SDK range whose minimum defaults to the running device's version.
 */
package app.connectivity

import android.os.Build

data class Permission @JvmOverloads constructor(
    val name: String,
    val minVersionCode: Int = Build.VERSION.SDK_INT,
    val maxVersionCode: Int = Int.MAX_VALUE
)
