/*
 * Thin extension wrappers that pass each call from a BaseViewModel straight to
 * services.platformActions and add no logic of their own.
 */
package ru.wb.quatalio.domain.useCases

import ru.wb.quatalio.domain.entities.WBFile
import ru.wb.quatalio.domain.screens.base.BaseViewModel

fun BaseViewModel<*>.openAppMarket() {
    services.platformActions.openAppMarket()
}

fun BaseViewModel<*>.openSettingsPhone() {
    services.platformActions.openSettings()
}

fun BaseViewModel<*>.openLink(link: String) {
    services.platformActions.openLink(link)
}

fun BaseViewModel<*>.exit() {
    services.platformActions.exit()
}

fun BaseViewModel<*>.shareFile(file: WBFile) {
    services.platformActions.shareFile(file)
}

fun BaseViewModel<*>.openSupportTelegram(hashChat: String) {
    services.platformActions.openSupportChatTelegram(hashChat)
}

/**
 * The callback is passed on as is. When it fires, and with which level or null, is decided by
 * platformActions.
 */
fun BaseViewModel<*>.openWiFiSettings(onResult: (level: Int?) -> Unit) {
    services.platformActions.openWiFiSettings(onResult)
}
