/*
 * Runs one of several actions on a single target, picked by an integer kind, as a Callable. Kinds
 * 0 to 2 and 4 hand off to methods of the target. Kind 3 invokes a function and wraps its result
 * or error. Kind 5 reads a JSON record from the app's private files under the store's lock, and
 * any other kind returns the target cast to AssetFileDescriptor.
 */
package com.google.firebase.crashlytics.internal.common

import android.content.res.AssetFileDescriptor
import kotlin.jvm.functions.Function0
import io.appmetrica.analytics.impl.T
import io.appmetrica.analytics.impl.v0_2
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.jvm.internal.p_2
import org.json.JSONException
import org.json.JSONObject
import outcome.Failure
import outcome.Success
import storage.JsonFileStore
import storage.StoredRecord
import tasks.ValueTask

class h_2 (val kind: Int, val target: Any?) : Callable<Any?> {

    /**
     * Fixes kind 3, so a block passed here always goes through the Success/Failure branch.
     */
    constructor(block: Function0<Any?>) : this (3, block as p_2)

    @Throws(IOException::class)
    override fun call() : Any? {
        return when (kind) {
            0 -> CrashlyticsCore.b(target as CrashlyticsCore)
            1 -> T.e(target as T)
            2 -> (target as v0_2).p()
            3 -> {
                val function = target as p_2
                try {
                    // Every Throwable the block throws becomes a Failure, so call() itself does
                    // not throw for this kind.
                    Success((function as Function0<*>).invoke())
                } catch (error: Throwable) {
                    Failure(error)
                }
            }
            4 -> (target as ValueTask).compute()
            5 -> {
                val store = target as JsonFileStore
                var record: StoredRecord? = null
                // Locking on the store makes this read wait for other code that synchronizes on
                // the same store.
                synchronized(store) {
                    var fileInputStream: FileInputStream? = null
                    try {
                        fileInputStream = store.context.openFileInput(store.fileName)
                        // The buffer is sized from available() and filled by one read, then
                        // decoded as UTF-8 before JSON parsing.
                        val bytes = ByteArray(fileInputStream!!.available())
                        fileInputStream!!.read(bytes, 0, bytes.size)
                        record = StoredRecord.fromJson(JSONObject(String(bytes, Charsets.UTF_8)))
                    } catch (ignored : JSONException) {
                        // a malformed file yields null
                    } catch (ignored : FileNotFoundException) {
                        // a missing file yields null
                    } finally {
                        // The stream is closed whatever the outcome; it is still null if
                        // openFileInput threw. IOExceptions other than a missing file are not
                        // caught and leave through the @Throws declaration.
                        fileInputStream?.close()
                    }
                }
                return record
            }
            else -> return target as AssetFileDescriptor
        }
    }
}
