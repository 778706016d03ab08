/*
 * Keeps a device-to-server clock offset in shared preferences: synchronizeTimes stores device UTC
 * millis minus server UTC millis, and getActualTime subtracts that offset from the current device
 * time. getActualTime succeeds only after an offset has been stored at least once.
 */
package ru.wb.quatalio._base.interactors.realization

import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import ru.wb.quatalio._base.interactors.contract.ITimeInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.createHttpException

class TimeInteractor(val sharePrefs: ISharePrefs,
                     val interactorPrileRia: IPrileRiaInteractor
) : ITimeInteractor {
    override fun getActualTime(): Observable<Date> {
        return sharePrefs.contains(ISharePrefs.Keys.TIME_DIFF).flatMap { it ->
            when (it) {
                true ->
                    sharePrefs.getLong(ISharePrefs.Keys.TIME_DIFF).flatMap {
                        val systemTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time
                        // Example: a device reading of 1000 and a server reading of 900 at sync
                        // store an offset of 100, so a later device reading of 1500 yields 1400.
                        val correctTime = Date(systemTime - it)
                        Observable.just(correctTime)
                    }

                // With no stored offset the stream fails rather than emitting uncorrected device
                // time.
                false -> Observable.error(createHttpException("В офлайн-режиме было изменено время на телефоне. Включите интернет и перезапустите приложение"))
            }
        }
    }

    override fun synchronizeTimes(): Observable<Boolean> =
            interactorPrileRia.getTimeUTC().flatMap { serverTime ->
                val systemTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time
                val timeDiff = systemTime - serverTime.time
                sharePrefs.putLong(ISharePrefs.Keys.TIME_DIFF, timeDiff)
            }
}
