/*
 * Exposes OS and app version details as read-only values, and the device width and height as
 * MutableStateFlows that any holder can update.
 */
package ru.wb.quatalio.domain.contracts.system

import kotlinx.coroutines.flow.MutableStateFlow

interface PlatformInfoServiceContract {
    val os: String

    val osName: String

    val versionName: String

    val versionCode: Int

    val deviceWith: MutableStateFlow<Int>

    val deviceHeight: MutableStateFlow<Int>
}
