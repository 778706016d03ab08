package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable

/** Contract of PushNotificationsInteractor, as its implementation and callers use it. */
interface IPushNotificationsInteractor {
    fun subscribe(pushToken: String, os: String) : Observable<Boolean>
    fun unsubscribe() : Observable<Boolean>
}
