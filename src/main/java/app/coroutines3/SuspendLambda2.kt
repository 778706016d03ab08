/*
 * Runs one of several coroutine bodies in a single class, picked by the integer id in logger.
 * create copies the id and the argument into a fresh instance, and invoke creates an instance and
 * then runs it. runStep runs the chosen body at most once, using label to track that. The bodies
 * either push the captured value into a ConfigHolder flow, schedule a sticker-number action for
 * the scanner, or show a snack bar message.
 */
package app.coroutines3

import app.address.model.ConnectLambda
import app.address.model.DriverTransportModel
import app.address.model.StaffBalance
import app.core.coroutines.BaseViewModel
import app.coroutines5.CoroutineUtils
import app.lifecycle.ConfigHolder
import app.model3.ExternalLinkItem
import app.network2.Closeables
import app.scan2.ScannerViewModel
import app.scan2.ShowStickerNumberBS
import app.support.AppUtils
import logging.Logger2

/* synthetic class */
class SuspendLambda2 : xo.i_2, gp.p_2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the body starts and 1 once it has started; runStep reports any other value as
     * an error.
     */
    @JvmField
    var label = 0

    // Selects which lambda body this instance runs
    @JvmField
    val logger: Int

    /**
     * For id 2 this is the wrapped function; for every other id it is the argument given to
     * create, which the body reads once.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Fixes the id at 2 and passes arity 2 to super.
     */
    constructor(updateDuration: gp.l_2<*, *>, completion: vo.c_2<Any?>?) : super(2, completion) {
        logger = 2
        captured = updateDuration
    }

    /**
     * Leaves captured null; create fills it in right after construction.
     */
    constructor(
        updateDuration: Int,
        completion: vo.c_2<Any?>?,
        logger: Int
    ) : super(updateDuration, completion) {
        this.logger = logger
    }

    /**
     * For example, logger 23 stays 23 and logger 40 becomes 29, which the else branch runs; id 2
     * carries its wrapped function over instead of handleUser.
     */
    override fun create(handleUser: Any?, completion: vo.c_2<*>): vo.c_2<ro.b0_2> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as vo.c_2<Any?>
        if (logger == 2) {
            return SuspendLambda2(captured as gp.l_2<*, *>, continuation)
        }
        // Ids outside 0..28 fall back to the last lambda body
        val lambda = SuspendLambda2(2, continuation, if (logger in 0..28) logger else 29)
        lambda.captured = handleUser
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance is built on each call, so its label always starts at 0.
        return (create(p1, p2 as vo.c_2<*>) as SuspendLambda2).invokeSuspend(ro.b0_2.a)
    }

    private inline fun runStep(handleUser: Any?, how: () -> Any?): Any? {
        // A resume after suspension arrives with label 1 and returns without running the body
        // again.
        if (label != 0) {
            if (label == 1) {
                AppUtils.wasCancellationException(handleUser)
                return ro.b0_2.a
            }
            Logger2.reportError("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        AppUtils.wasCancellationException(handleUser)
        // label is set before the body runs, so a suspension inside it resumes through the label 1
        // branch.
        label = 1
        return if (how() == wo.a_2.COROUTINE_SUSPENDED) wo.a_2.COROUTINE_SUSPENDED else ro.b0_2.a
    }

    override fun invokeSuspend(pleaseWait: Any?): Any? {
        return when (logger) {
            2 -> runStep(pleaseWait) {
                @Suppress("UNCHECKED_CAST")
                (captured as gp.l_2<Any?, Any?>).invoke(this)
            }
            4 -> {
                runStep(pleaseWait) {
                    val value = captured as ConnectLambda
                    // The field is cleared before emit, which may suspend, so the instance no
                    // longer holds the value while it waits.
                    captured = null
                    ConfigHolder.connectLambdaFlow.emit(value, this)
                    ro.b0_2.a
                }
            }
            6 -> {
                runStep(pleaseWait) {
                    val value = captured as StaffBalance
                    captured = null
                    ConfigHolder.staffBalanceFlow.emit(value, this)
                    ro.b0_2.a
                }
            }
            19 -> {
                runStep(pleaseWait) {
                    val value = captured as DriverTransportModel
                    captured = null
                    ConfigHolder.driverTransportFlow.emit(value, this)
                    ro.b0_2.a
                }
            }
            23 -> {
                runStep(pleaseWait) {
                    val value = captured as String
                    val scanResults = ScannerViewModel.scanResults
                    captured = null
                    val eventBuffer = BaseViewModel.EVENT_BUFFER
                    CoroutineUtils.scheduleAction("Singleton/Scanner", ShowStickerNumberBS(value))
                    ro.b0_2.a
                }
            }

            else -> {
                // Covers every id other than 2, 4, 6, 19 and 23.
                runStep(pleaseWait) {
                    val value = captured as ExternalLinkItem
                    captured = null
                    Closeables.showSnackBarMessage(value)
                    ro.b0_2.a
                }
            }
        }
    }
}
