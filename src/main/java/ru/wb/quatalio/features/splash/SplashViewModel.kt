/*
 * Decides where the app goes at startup and what the user sees there. When the class is
 * constructed, one reactive chain reads stored flags and tokens, checks for a forced update and,
 * for signed-in suppliers or drivers, fetches verification, supplier membership, active delivery
 * and current task into one DataResult. On success, checkLeads adds the lead flag and passes the
 * result to prepareData, which emits the update dialog, the titular warning or the bottom-tab
 * list. initTime starts a separate time sync. On failure, the handler either routes to
 * registration or builds an alert that names the stage held in queryMethod, which each step
 * updates before its blocking call.
 */
package ru.wb.quatalio.features.splash

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.yandex.metrica.YandexMetrica
import io.reactivex.Observable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException
import retrofit2.HttpException
import ru.wb.quatalio.App
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.api.entity.InfoByUserThrowable
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IFavoritesInteractor
import ru.wb.quatalio._base.interactors.contract.IHiringEventInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.ITimeInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.Status
import ru.wb.quatalio._base.services.stopGPSService
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.splash.entity.DataNavigation
import ru.wb.quatalio.features.splash.entity.DataResult
import ru.wb.quatalio.features.splash.entity.MenuOfBottomTab

/**
 * Constructor parameters without val are used only inside init and are not kept as properties.
 */
class SplashViewModel(
        application: Application,
        sharePrefs: ISharePrefs,
        interactorPrileRia: IPrileRiaInteractor,
        private val interactorTime: ITimeInteractor,
        interactorTender: ITenderInteractor,
        private val interactorFavorites: IFavoritesInteractor,
        private val interactorCustomers: ICustomersInteractor,
        private val interactorHiringEvent: IHiringEventInteractor,
) : BaseViewModel(application) {

    /**
     * This one-shot event asks the view to open the store page. The update dialog fires it from
     * both its button and its dismiss listener, so either path leads there.
     */
    private val _toPlayMarket = SingleLiveEvent<Unit>()
    val toPlayMarket: LiveData<Unit> = _toPlayMarket
    /**
     * prepareData fires this for titular suppliers. onFragmentResult then logs out when that
     * dialog reports back under its key.
     */
    private val _titularSupplierWarning = SingleLiveEvent<Unit>()
    val titularSupplierWarning: LiveData<Unit> = _titularSupplierWarning
    /**
     * Holds the label of the request stage now running, so the error alert can say where the chain
     * stopped. The starting value is what appears if the chain fails before the authenticated
     * stages.
     */
    private var queryMethod = "time/now"

    init {
        App.get().stopGPSService()

        // One mutable accumulator that every flatMap step below captures. Each step writes its
        // fields, and the last step emits the same object.
        val data = DataResult()

        // The first-open event is reported only when the stored flag was false. The flag is
        // written synchronously with blockingFirst before the chain goes on.
        val obs = sharePrefs.getBoolean(ISharePrefs.Keys.IS_STARTED).flatMap { isStarted: Boolean ->
                if (!isStarted) {
                    sharePrefs.putBoolean(ISharePrefs.Keys.IS_STARTED, true).blockingFirst()
                    YandexMetrica.reportEvent("FirstOpen", "FirstOpen")
                }
                Observable.just(isStarted)
            }.flatMap {
                // The value emitted by the previous step is ignored. The update check result
                // becomes needUpdate in the next step.
                interactorTender.checkForceUpdateVersion()
            }.flatMap {
                data.needUpdate = it
                sharePrefs.getString(ISharePrefs.Keys.PHONE_NUMBER)
            }.flatMap {
                data.lastPhone = it
                // Only whether an old access token exists is recorded, not its value.
                sharePrefs.contains(ISharePrefs.Keys.OLD_ACCESS_TOKEN)
            }.flatMap { accessToken ->
                data.hasOldAccessToken = accessToken
                // Being authenticated needs both the key to exist and the stored string to be
                // non-empty. A key that holds an empty string gives false.
                if (sharePrefs.contains(ISharePrefs.Keys.ACCESS_TOKEN).blockingFirst()) {
                    Observable.just(sharePrefs.getString(ISharePrefs.Keys.ACCESS_TOKEN).blockingFirst().isNotEmpty())
                } else
                    Observable.just(false)
            }.flatMap { auth ->
                data.isAuth = auth
                // These blocking calls run inside flatMap, so any exception they throw ends the
                // chain and reaches onError. queryMethod still holds the stage that was set just
                // before the failing call.
                if (auth) {
                    queryMethod = "user/type"
                    val userStatus = interactorCustomers.getUserStatus().blockingFirst()
                    data.roleId = userStatus.workType
                    // Only suppliers and drivers go through verification. Other roles keep
                    // whatever DataResult holds by default for the verification fields.
                    if (userStatus.workType == Role.SUPPLIER || userStatus.workType == Role.DRIVER) {
                        queryMethod = "user/verified"
                        val using = interactorCustomers.getUserStatus().blockingFirst()
                        data.isVerified = using.verified
                        data.missingDocuments = using.missingDocuments
                        data.missingPhotos = using.missingPhotos
                        if (data.isVerified) {
                            queryMethod = "user/groups"
                            val user = interactorCustomers.getUserInfo().blockingFirst()
                            data.hasJoinWithSupplier = user?.hasJoinBySupplier ?: false
                            // A null user clears all stored tokens and the phone, then resets data
                            // to signed out. prepareData then takes the signed-out branch, and
                            // because lastPhone is empty it picks AUTH_WITH_PASSWORD.
                            if (user == null) {
                                sharePrefs.removeKey(ISharePrefs.Keys.ACCESS_TOKEN).blockingFirst()
                                sharePrefs.removeKey(ISharePrefs.Keys.REFRESH_TOKEN).blockingFirst()
                                sharePrefs.removeKey(ISharePrefs.Keys.TYPE_TOKEN).blockingFirst()
                                sharePrefs.removeKey(ISharePrefs.Keys.OLD_ACCESS_TOKEN).blockingFirst()
                                sharePrefs.removeKey(ISharePrefs.Keys.OLD_REFRESH_TOKEN).blockingFirst()
                                sharePrefs.removeKey(ISharePrefs.Keys.OLD_TYPE_TOKEN).blockingFirst()
                                sharePrefs.removeKey(ISharePrefs.Keys.PHONE_NUMBER).blockingFirst()
                                data.lastPhone = ""
                                data.isAuth = false
                                data.roleId = Role.UNKNOWN
                            } else if (user.hasJoinBySupplier) {
                                queryMethod = "waybills/details"
                                val prileRia = interactorPrileRia.getFullDelivery().blockingFirst()
                                data.hasActiveDelivery = prileRia.hasActiveDelivery

                                // A non-empty error in the delivery response is turned into an
                                // exception. This aborts the chain, and the alert shows the
                                // message under the waybills label.
                                if (prileRia.error.isNullOrEmpty().not()) {
                                    throw Exception(prileRia.error)
                                }

                                queryMethod = "tender/task"
                                val task = interactorTender.fetchCurrentTask().blockingFirst()!!
                                // A shipment counts as active only for status SHIPMENT or ACCEPTED
                                // with at least one target. For example, ACCEPTED with an empty
                                // targets list gives false.
                                data.hasActiveShipment =
                                    (task.status == Status.SHIPMENT || task.status == Status.ACCEPTED) && task.targets.isNotEmpty()
                                data.taskType = task.type
                                if (data.hasActiveShipment) {
                                    queryMethod = "tender/task/status"
                                    val statusTask = interactorTender.getStatus().blockingFirst()
                                    // An active shipment is dropped when no time is left or the
                                    // task is being edited. For example, timeLeft 0 leads
                                    // prepareData to TASKS instead of SHIPMENT.
                                    if ((statusTask.timeLeft <= 0) || (statusTask.status == Status.EDITING)) {
                                        data.hasActiveShipment = false
                                    }
                                }
                            }
                        }
                    } else if (userStatus.workType == Role.TITULAR_SUPPLIER) {
                        // For a titular supplier, tokens, phone and device id are removed, but
                        // isAuth stays true and roleId stays TITULAR_SUPPLIER. prepareData reaches
                        // the titular warning only if isVerified is true, and this branch never
                        // sets it.
                        sharePrefs.removeKey(ISharePrefs.Keys.ACCESS_TOKEN).blockingFirst()
                        sharePrefs.removeKey(ISharePrefs.Keys.REFRESH_TOKEN).blockingFirst()
                        sharePrefs.removeKey(ISharePrefs.Keys.TYPE_TOKEN).blockingFirst()
                        sharePrefs.removeKey(ISharePrefs.Keys.OLD_ACCESS_TOKEN).blockingFirst()
                        sharePrefs.removeKey(ISharePrefs.Keys.OLD_REFRESH_TOKEN).blockingFirst()
                        sharePrefs.removeKey(ISharePrefs.Keys.OLD_TYPE_TOKEN).blockingFirst()
                        sharePrefs.removeKey(ISharePrefs.Keys.PHONE_NUMBER).blockingFirst()
                        sharePrefs.removeKey(ISharePrefs.Keys.DEVICE_ID).blockingFirst()
                    }
                }
                Observable.just(data)
            }
        // The success path runs checkLeads and initTime one after the other. Navigation waits only
        // on the lead check.
        doQuery(obs, ExceptionStrategy.ErrorScreen, false, onSuccess = {
            checkLeads(it)
            initTime()
        }, onError = { err, _ ->
            if ((err is InfoByUserThrowable) || (err.cause is InfoByUserThrowable)) {
                interactorFavorites.clear()
                val menuOfBottomTabs = mutableListOf<MenuOfBottomTab>()
                menuOfBottomTabs.add(MenuOfBottomTab.REGISTRATION)
                stateBase.value = StateBase.ToMainActivity(DataNavigation(menuOfBottomTabs))
            } else {
                // Picks extra detail by error type. HttpException must come before
                // RuntimeException because Retrofit's HttpException extends it.
                // SocketTimeoutException is not a SocketException, so it reaches its own branch.
                val moreError = when (err) {
                    is UnknownHostException,
                    is ConnectException,
                    is SSLHandshakeException,
                    is SSLException,
                    is SSLProtocolException,
                    is SocketException,
                    -> "Нет подключения к интернету"
                    is SocketTimeoutException -> "Сервер временно недоступен"
                    is HttpException -> {
                        // Clearing the label keeps the stage line out of the alert. The parsed
                        // HTTP error body replaces it.
                        queryMethod = ""
                        queryExecutor.parseHttpException(err).data()
                    }
                    is RuntimeException -> if (err.cause is InfoByUserThrowable) "Профиль удален или не найден. Необходимо повторно пройти процедуру регистрации!" else ""
                    else -> ""
                }
                // The alert text is built in this order: version line, user id if known, stage
                // label, the exception message, then the detail.
                val context = StringBuilder()
                context.append("version: 4.4.4\n")
                if (getUserId().isNotEmpty()) {
                    context.append("id: ${getUserId()}\n\n")
                }
                if (queryMethod.isNotEmpty()) {
                    context.append("$queryMethod\n\n")
                }
                if (err.message.isNullOrEmpty().not()) {
                    context.append(err.message)
                    context.append("\n\n")
                }
                // Detail longer than 300 characters is cut. For example, a 450-character error
                // body shows its first 300 characters followed by an ellipsis.
                if (moreError.length > 300) {
                    context.append(moreError.substring(0, 300))
                    context.append("...")

                } else {
                    context.append(moreError)
                }
                // The alert has a single button. Confirming it either logs out or finishes the
                // app, depending on the error's cause.
                stateBase.value = StateBase.ShowAlertDialog(
                        AlertDialogBuilder.newBuilder()
                                .setMessage(context.toString())
                                .setPositiveButtonText("Понятно").setPositiveButtonClickListener {
                                    if (err.cause is InfoByUserThrowable) {
                                        logout()
                                    }else{
                                        stateBase.value = StateBase.FinishApp
                                    }
                                }
                                .build()
                )
            }
        })
    }

    /**
     * Time sync runs without waiting. Both callbacks are empty, so its result and any error do not
     * affect navigation.
     */
    private fun initTime() {
        doQuery(interactorTime.synchronizeTimes(), ExceptionStrategy.ErrorSnackBar, false, onSuccess = {

        }, onError = { _, _ ->
        })
    }

    /**
     * A failed lead check does not block startup. prepareData runs in both callbacks, and on error
     * showLead keeps its previous value.
     */
    private fun checkLeads(dataResult: DataResult) {
        doQuery(interactorHiringEvent.shouldShowLeads(), ExceptionStrategy.ErrorScreen, false, onSuccess = {
            dataResult.showLead = it
            prepareData(dataResult)
        }, onError = { _, _ ->
            prepareData(dataResult)
        })
    }

    /**
     * Checks run in priority order. A needed update shows the dialog and stops, then sign-in state
     * is checked, then the lead flag, then verification and role. Exactly one outcome is emitted
     * per call.
     */
    private fun prepareData(dataResult: DataResult) {
        val menuOfBottomTabs = mutableListOf<MenuOfBottomTab>()
        if (dataResult.needUpdate) {
            stateBase.value = StateBase.ShowAlertDialog(
                    AlertDialogBuilder.newBuilder()
                            .setTitle("Доступна новая версия приложения")
                            .setMessage("Будет совершен переход на страницу приложения в Play Market для обновления")
                            .setPositiveButtonText("Хорошо")
                            .setPositiveButtonClickListener { _toPlayMarket.call() }
                            .setOnDismissListener { _toPlayMarket.call() }
                            .build()
            )
            return
        }
        if (dataResult.isAuth) {
            if (dataResult.showLead) {
                menuOfBottomTabs.add(MenuOfBottomTab.LEAD)
            } else {
                if (!dataResult.isVerified) {
                    interactorFavorites.clear()
                    // An unverified driver or supplier with missing documents or photos goes to
                    // REGISTRATION_VERIFY. With nothing missing, the profile is treated as on
                    // moderation.
                    if ((dataResult.roleId == Role.DRIVER || dataResult.roleId == Role.SUPPLIER) && (dataResult.missingDocuments.isNotEmpty() || dataResult.missingPhotos.isNotEmpty())) {
                        menuOfBottomTabs.add(MenuOfBottomTab.REGISTRATION_VERIFY)
                    } else {
                        if (dataResult.roleId == Role.DRIVER || dataResult.roleId == Role.SUPPLIER) {
                            menuOfBottomTabs.add(MenuOfBottomTab.REGISTRATION_ON_MODERATION)
                        } else {
                            interactorFavorites.clear()
                            menuOfBottomTabs.add(MenuOfBottomTab.REGISTRATION)
                        }
                    }
                } else {
                    // For verified drivers and suppliers, the first tab follows this priority: no
                    // supplier join, then active delivery, then active shipment, else tasks. For
                    // example, a joined driver with an active shipment gets SHIPMENT, BALANCE and
                    // PROFILE_DRIVER.
                    if (dataResult.roleId == Role.DRIVER || dataResult.roleId == Role.SUPPLIER) {
                        if (!dataResult.hasJoinWithSupplier) {
                            menuOfBottomTabs.add(MenuOfBottomTab.SUPPLIER_LIST)
                        } else if (dataResult.hasActiveDelivery) {
                            menuOfBottomTabs.add(MenuOfBottomTab.DELIVERY)
                        } else {
                            if (dataResult.hasActiveShipment) {
                                menuOfBottomTabs.add(MenuOfBottomTab.SHIPMENT)
                            } else {
                                menuOfBottomTabs.add(MenuOfBottomTab.TASKS)
                            }
                        }
                        menuOfBottomTabs.add(MenuOfBottomTab.BALANCE)
                        if (dataResult.roleId == Role.DRIVER) {
                            menuOfBottomTabs.add(MenuOfBottomTab.PROFILE_DRIVER)
                        } else if (dataResult.roleId == Role.SUPPLIER) {
                            menuOfBottomTabs.add(MenuOfBottomTab.PROFILE_SUPPLIER)
                        }
                    } else if (dataResult.roleId == Role.TITULAR_SUPPLIER) {
                        // Returns without navigating, so the view shows the titular warning
                        // instead of the main screen.
                        _titularSupplierWarning.value = Unit
                        return
                    } else {
                        interactorFavorites.clear()
                        menuOfBottomTabs.add(MenuOfBottomTab.REGISTRATION)
                    }
                }
            }
        } else {
            // A signed-out user with a saved phone and an old access token is offered RE_ENTER.
            // Everyone else gets password sign-in.
            if (dataResult.lastPhone.isNotEmpty() && dataResult.hasOldAccessToken) {
                interactorFavorites.clear()
                menuOfBottomTabs.add(MenuOfBottomTab.RE_ENTER)
            } else {
                interactorFavorites.clear()
                menuOfBottomTabs.add(MenuOfBottomTab.AUTH_WITH_PASSWORD)
            }
        }
        // Every branch that did not return earlier ends here with the collected tab list.
        stateBase.value = StateBase.ToMainActivity(DataNavigation(menuOfBottomTabs))
    }

    /**
     * For the view to call when the store page could not be opened after _toPlayMarket fired.
     */
    fun showErrorNotFoundApp() {
        showSnackError("Не удалось перейти в магазин приложений. Перейдите вручную в магазин приложений Play Market и обновите WB Drive")
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only the titular supplier dialog key is handled here. Results under any other key are
        // ignored.
        when (requestKey) {
            getString(R.string.dialog_titular_supplier_key) -> {
                logout()
            }
        }
    }
}
