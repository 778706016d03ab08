package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import java.util.Date

/**
 * Contract for keeping local time aligned with the server clock.
 */
interface ITimeInteractor {

    /**
     *
     * Выполнить сихронизацию времени,
     *
     * При первом запуске и/или старте приложения
     */
    fun synchronizeTimes(): Observable<Boolean>

    /**
     * Получить актуальное текущее время,
     * с синхронизацией со временем сервера
     */
    fun getActualTime(): Observable<Date>

}
