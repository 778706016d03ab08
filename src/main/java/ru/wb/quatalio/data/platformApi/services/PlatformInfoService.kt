/*
 * Exposes fixed app and OS identifiers, plus the screen size in dp read once from App.INSTANCE's
 * configuration when the object is first touched. App.INSTANCE must therefore be set by then. The
 * sizes sit in MutableStateFlow, so later writes reach collectors.
 */
package ru.wb.quatalio.data.platformApi.services

import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import ru.wb.quatalio.App
import ru.wb.quatalio.domain.contracts.system.PlatformInfoServiceContract

object PlatformInfoService : PlatformInfoServiceContract {
    override val versionName: String = "5.0.3"
    override val versionCode: Int = 2118
    override val os: String = "Android"
    override val osName: String = "$os ${Build.VERSION.RELEASE}"
    override val deviceWith: MutableStateFlow<Int> = MutableStateFlow(App.INSTANCE.resources.configuration.screenWidthDp)
    override val deviceHeight: MutableStateFlow<Int> = MutableStateFlow(App.INSTANCE.resources.configuration.screenHeightDp)
}
