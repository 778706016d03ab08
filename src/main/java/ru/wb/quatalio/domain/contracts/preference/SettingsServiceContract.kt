/*
 * Defines read-write settings shared across the app: first-start and geo-check flags, auth tokens,
 * device and user identifiers, the selected BaseApiType and timer values, several of which are
 * nullable.
 */
package ru.wb.quatalio.domain.contracts.preference

import ru.wb.quatalio.data.network.apis.base.BaseApiType

interface SettingsServiceContract {
    var isFirstStart: Boolean

    var isGeoCheck: Boolean?

    var accessToken: String

    var refreshToken: String

    var phoneNumber: String

    var deviceId: String

    var fcmToken: String

    var userId: Long?

    var baseApiType: BaseApiType?

    var timerTitle: String

    var localTimeWhenTimerWillBeEnd: Long

    var timeLeft: Long?

    var differenceTime: Long?
}
