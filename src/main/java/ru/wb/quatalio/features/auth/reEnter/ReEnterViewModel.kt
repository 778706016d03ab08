/*
 * Lets a user restore the previous session or start a new login. Opening with a bundle sets up the
 * toolbar and hides the bottom bar, then loads the saved phone number and formats it for display.
 * Re-entry copies the OLD_ token keys into the active token keys, re-subscribes to push when an
 * FCM token exists, and then emits a splash-screen navigation state. If re-entry fails, the OLD_
 * keys are removed and the splash screen still opens. Declining emits a main-screen state with
 * only the password-login tab.
 */
package ru.wb.quatalio.features.auth.reEnter

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import java.util.ArrayList

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.IPushNotificationsInteractor
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio.features.splash.entity.DataNavigation
import ru.wb.quatalio.features.splash.entity.MenuOfBottomTab

class ReEnterViewModel(
    application: Application,
    private val sharePrefs: ISharePrefs,
    private val interactorPushNotifications: IPushNotificationsInteractor
) : BaseViewModel(application = application) {
    /**
     * This is written only by getData, and the fragment reads it through phone.
     */
    private val _phone = MutableLiveData<String?>()
    val phone: LiveData<String?> get() = _phone

    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(value = false)
            .hasShadow(false)
            .setTitle(getString(R.string.app_name))
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(false).build()
        // This runs after the toolbar and bottom bar states are set, so the phone lookup starts
        // each time a bundle is delivered.
        getData()
    }

    private fun getData() {
        doQuery(
            query = sharePrefs.getString(ISharePrefs.Keys.PHONE_NUMBER),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = { phone ->
                _phone.value = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER).apply {
                    // insertFront fills the terminated Russian phone mask from its first slot. The
                    // formatted string, not the raw stored digits, is what the prompt shows.
                    insertFront(phone)
                }.toString()
            }
        )
    }

    fun doReEnter() {
        // merge runs the three copyKey calls concurrently. takeLast(1) holds back every emission
        // until all three complete, so the map body runs once, after every token copy.
        doQuery(
            query = Observable.merge(
                sharePrefs.copyKey(ISharePrefs.Keys.OLD_ACCESS_TOKEN, ISharePrefs.Keys.ACCESS_TOKEN),
                sharePrefs.copyKey(ISharePrefs.Keys.OLD_REFRESH_TOKEN, ISharePrefs.Keys.REFRESH_TOKEN),
                sharePrefs.copyKey(ISharePrefs.Keys.OLD_TYPE_TOKEN, ISharePrefs.Keys.TYPE_TOKEN)
        ).takeLast(1).map {
                // Re-subscribe to push notifications with the stored FCM token, if any
                val fcm = sharePrefs.getString(ISharePrefs.Keys.FCM_TOKEN).blockingFirst()

                // When the stored FCM token is empty, the push subscription is skipped. An
                // exception from the blocking subscribe call fails the stream instead.
                if (fcm.isNotEmpty()) {
                    interactorPushNotifications.subscribe(fcm, "Android").blockingFirst()
                }
                // The emission is only a completion signal, since onSuccess ignores its value.
                Observable.just(it)
            },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                stateBase.value = StateBase.ToSplashActivity
            },
            onError = { _, _ -> onErrorResult() }
        )
    }

    /**
     * This is the fallback for a failed re-entry. takeLast(1) waits for all three removals before
     * navigating.
     */
    private fun onErrorResult() {
        doQuery(
            query = Observable.merge(
                sharePrefs.removeKey(ISharePrefs.Keys.OLD_ACCESS_TOKEN),
                sharePrefs.removeKey(ISharePrefs.Keys.OLD_REFRESH_TOKEN),
                sharePrefs.removeKey(ISharePrefs.Keys.OLD_TYPE_TOKEN)
            ).takeLast(1),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = {
                stateBase.value = StateBase.ToSplashActivity
            }
        )
    }

    fun doAuth() {
        // The list holds only the password-login tab, which is passed to the main activity through
        // DataNavigation.
        val menuTab = ArrayList<MenuOfBottomTab>()
        menuTab.add(MenuOfBottomTab.AUTH_WITH_PASSWORD)
        stateBase.value = StateBase.ToMainActivity(dataNavigation = DataNavigation(menus = menuTab))
    }
}
