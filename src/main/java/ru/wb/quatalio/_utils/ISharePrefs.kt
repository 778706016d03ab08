/*
 * Contract for key-value preference storage. Every read, write, removal, presence check and copy
 * is addressed by a Keys constant and returns an RxJava Observable rather than a plain value.
 */
package ru.wb.quatalio._utils

import io.reactivex.Observable

interface ISharePrefs {

    /**
     * internalName is the stored key text, kept apart from the constant name so constants can be
     * renamed without losing saved values; each one now equals its constant name.
     */
    enum class Keys(val internalName: String) {
        ACCESS_TOKEN("ACCESS_TOKEN"),
        REFRESH_TOKEN("REFRESH_TOKEN"),
        TYPE_TOKEN("TYPE_TOKEN"),
        TIME_DIFF("TIME_DIFF"),
        PHONE_NUMBER("PHONE_NUMBER"),
        OLD_ACCESS_TOKEN("OLD_ACCESS_TOKEN"),
        OLD_REFRESH_TOKEN("OLD_REFRESH_TOKEN"),
        OLD_TYPE_TOKEN("OLD_TYPE_TOKEN"),
        FCM_TOKEN("FCM_TOKEN"),
        TOKEN_EXPIRES("TOKEN_EXPIRES"),
        GATE_FILTER_HELP_SHOWED("GATE_FILTER_HELP_SHOWED"),
        IS_STARTED("IS_STARTED"),
        DEVICE_ID("DEVICE_ID"),
        AUTH_TTL_TO("AUTH_TTL_TO"),
        AUTH_PHONE("AUTH_PHONE"),
        AUTH_STICKER("AUTH_STICKER"),
        AUTH_METHOD("AUTH_METHOD")
    }

    fun putBoolean(key: Keys, value: Boolean): Observable<Boolean>
    fun getBoolean(key: Keys): Observable<Boolean>

    fun putString(key: Keys, value: String): Observable<Boolean>
    fun getString(key: Keys): Observable<String>

    fun putInt(key: Keys, value: Int): Observable<Boolean>
    fun getInt(key: Keys): Observable<Int>

    fun putLong(key: Keys, value: Long): Observable<Boolean>
    fun getLong(key: Keys): Observable<Long>

    fun contains(key: Keys):Observable<Boolean>

    fun removeKey(key: Keys):Observable<Boolean>

    fun copyKey(fromKey: Keys,toKey: Keys):Observable<Boolean>

}
