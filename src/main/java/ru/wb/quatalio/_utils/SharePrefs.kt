/*
 * Exposes the app's private preferences file, named after the package plus "_preferences", as
 * RxJava Observables keyed by ISharePrefs.Keys entries. Each call is wrapped in fromCallable, so
 * nothing is read or written until subscription, and the work runs on whatever scheduler the
 * subscriber picks. Writes use commit, which is synchronous and emits whether the change reached
 * storage.
 */
package ru.wb.quatalio._utils

import android.content.Context

import io.reactivex.Observable

class SharePrefs(context: Context) : ISharePrefs {
    private var instance = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    override fun removeKey(key: ISharePrefs.Keys): Observable<Boolean> = Observable.fromCallable {
        // commit returns false when the write to storage fails, and that value is what the
        // Observable emits.
        instance.edit().remove(key.internalName).commit()
    }

    override fun putBoolean(key: ISharePrefs.Keys, value: Boolean): Observable<Boolean> = Observable.fromCallable {
        instance.edit().putBoolean(key.internalName, value)?.commit() ?: false
    }

    override fun getBoolean(key: ISharePrefs.Keys): Observable<Boolean> = Observable.fromCallable {
        // Missing keys read as false, 0 or an empty string, so a stored default cannot be told
        // apart from an absent key without contains. A key holding another type throws
        // ClassCastException, which reaches the subscriber as onError.
        instance.getBoolean(key.internalName, false)
    }

    override fun putInt(key: ISharePrefs.Keys, value: Int): Observable<Boolean> = Observable.fromCallable {
        instance?.edit()?.putInt(key.internalName, value)?.commit() ?: false
    }

    override fun getInt(key: ISharePrefs.Keys): Observable<Int> = Observable.fromCallable {
        instance.getInt(key.internalName, 0)
    }

    override fun putLong(key: ISharePrefs.Keys, value: Long): Observable<Boolean> = Observable.fromCallable {
        instance?.edit()?.putLong(key.internalName, value)?.commit() ?: false
    }

    override fun getLong(key: ISharePrefs.Keys): Observable<Long> = Observable.fromCallable {
        instance.getLong(key.internalName, 0)
    }

    override fun putString(key: ISharePrefs.Keys, value: String): Observable<Boolean> = Observable.fromCallable {
        instance?.edit()?.putString(key.internalName, value)?.commit() ?: false
    }

    override fun getString(key: ISharePrefs.Keys): Observable<String> = Observable.fromCallable {
        instance.getString(key.internalName, "")
    }

    override fun contains(key: ISharePrefs.Keys): Observable<Boolean> = Observable.fromCallable {
        instance.contains(key.internalName)
    }

    override fun copyKey(fromKey: ISharePrefs.Keys, toKey: ISharePrefs.Keys): Observable<Boolean> =
        Observable.fromCallable {
            // The copy always goes through getString, so a non-string source fails with onError,
            // and a missing source writes an empty string to the target.
            val string = instance.getString(fromKey.internalName, "")
            instance.edit()?.putString(toKey.internalName, string)?.commit() ?: false
        }
}
