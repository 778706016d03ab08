/*
 * Runs one of several suspend bodies, picked by caseId, inside a single two-argument
 * SuspendLambda, with state recording whether block has already been called. invoke builds a fresh
 * copy through create, which keeps block and caseId, and starts it with a success result. The copy
 * then calls block with itself as the continuation. If block suspends, a later resume re-enters
 * invokeSuspend with state 1. Case 7 first opens location settings and case 3 first calls
 * j5_2.D(). The fallback case wraps the outcome in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import app.connectivity.LoadingDataSource
import app.delivery.util.AppUtils
import app.tordatro.FgsController
import com.google.android.gms.internal.measurement.j5_2
import org.koin.core.context.GlobalContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Один класс на несколько suspend-лямбд, тело выбирается по caseId
class LocationSettingsLambda(
    val block: ((Continuation<Any?>) -> Any?)?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {
    /**
     * 0 before block runs and 1 after it has been called; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    var state = 0
    
    /**
     * The value argument is dropped, so whatever is passed to invoke never reaches block.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LocationSettingsLambda(block, completion as Continuation<Any?>, caseId) as Continuation<Unit>
    }
    
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Each call runs on a new copy whose state starts at 0, so the receiver's own state is
        // never changed.
        return (create(p1, p2) as LocationSettingsLambda).invokeSuspend(
            Result.success(Unit)
        )
    }
    
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                // Only case 0 returns block's result directly, including COROUTINE_SUSPENDED;
                // after a resume it returns the delivered value.
                return if (state == 0) {
                    result.getOrThrow()
                    state = 1
                    block!!(this)
                } else if (state == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            7 -> {
                if (state == 0) {
                    result.getOrThrow()
                    // Открывает системные настройки геолокации, при неудаче - настройки приложения
                    val loadingRepository =
                        GlobalContext.get().get<LoadingDataSource>()
                    // The main activity is preferred; the context from the Koin-provided
                    // LoadingDataSource is used only when it is null.
                    var context: Context? = FgsController.mainActivity ?: loadingRepository.context
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    when (context) {
                        is Activity -> {}
                        else -> intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // A null resolve means no screen handles the location intent, so app settings
                    // open instead. The catch covers a start that fails even though the intent
                    // resolved.
                    if (context!!.packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        ) == null) {
                        AppUtils.openAppSettings(context)
                    } else {
                        try {
                            context.startActivity(intent)
                        } catch (_: ActivityNotFoundException) {
                            AppUtils.openAppSettings(context)
                        }
                    }
                    state = 1
                    // If block does not suspend, its result is discarded and the branch ends at
                    // the final return Unit.
                    if (block!!(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (state == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            3 -> {
                if (state == 0) {
                    result.getOrThrow()
                    j5_2.D()
                    state = 1
                    if (block!!(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (state == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            1 -> {
                if (state == 0) {
                    result.getOrThrow()
                    // Для этой ветки блок может отсутствовать
                    val action = block
                    // With a null block, state stays 0 and the call returns Unit without doing
                    // anything.
                    if (action != null) {
                        state = 1
                        if (action(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else if (state == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // These cases have no step before block; like cases 1, 3 and 7, they return Unit
            // unless block suspends.
            2, 4, 5, 6, 8, 9, 10, 11 -> {
                if (state == 0) {
                    result.getOrThrow()
                    state = 1
                    if (block!!(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (state == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            else -> {
                // Результат блока оборачивается в Result; ошибки, кроме отмены, печатаются и не пробрасываются
                if (state == 0) {
                    // This check sits outside the try, so a failure passed in at state 0
                    // propagates instead of being wrapped.
                    result.getOrThrow()
                } else if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, if block throws an IOException, the stack trace is printed and
                // Result.failure(IOException) becomes the return value. A CancellationException is
                // rethrown so that cancellation still propagates.
                val outcome: Result<Any?> = try {
                    if (state == 0) {
                        state = 1
                        val res = block!!(this)
                        if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Result.success(res)
                    } else {
                        // On resume, a delivered failure is rethrown here and then caught and
                        // wrapped like one thrown by block.
                        Result.success(result.getOrThrow())
                    }
                } catch (c: Exception) {
                    if (c is CancellationException) throw c
                    c.printStackTrace()
                    Result.failure(c)
                }
                return outcome
            }
        }
        // Reached by every case except 0 and the fallback when nothing suspends. Any value
        // returned by block or delivered on resume is dropped.
        return Unit
    }
}
