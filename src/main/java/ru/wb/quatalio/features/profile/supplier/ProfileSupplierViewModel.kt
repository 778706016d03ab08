/*
 * Builds the profile menu of a supplier-side screen and turns the rows' taps into navigation,
 * dialog, URL-opening and log-sharing events. The current task and user info streams feed a
 * MediatorLiveData, and each emission rebuilds the whole row list through initUI. Row taps write
 * to inherited state (navigateToScreen, stateBase) or to single-shot events that the fragment
 * observes. Log sharing reaches the same intent-building step two ways: directly from getLogs when
 * one file exists, or through onFragmentResult after the user picks a file in a dialog. Logout
 * first unsubscribes from push notifications and calls logout only after that succeeds.
 */
package ru.wb.quatalio.features.profile.supplier

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.io.File
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.BaseViewModel.ExceptionStrategy.ErrorSnackBar
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IPushNotificationsInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.InfoByUserModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.profile.adapter.ProfileRegular1Holder
import ru.wb.quatalio.features.profile.adapter.ProfileRegular2Holder
import ru.wb.quatalio.features.profile.adapter.ProfileRegular3Holder
import ru.wb.quatalio.features.profile.adapter.ProfileRegular4Holder
import ru.wb.quatalio.features.profile.dialog.SendLogFileModel
import ru.wb.quatalio.features.profile.driver.entity.DataResult

class ProfileSupplierViewModel(
    application: Application,
    interactorCustomers: ICustomersInteractor,
    interactorTender: ITenderInteractor,
    private val sharedPrefs: ISharePrefs,
    private val interactorPushNotifications: IPushNotificationsInteractor
) : BaseViewModel(application) {

    private val _currentTask: LiveData<CurrentTaskModel?> = interactorTender.getCurrentTask()
    private val _userInfo: LiveData<InfoByUserModel?> = interactorCustomers.userInfo

    /**
     * Holds the rendered rows; it is replaced with a fresh list on every rebuild, never changed in
     * place.
     */
    val items: MediatorLiveData<MutableList<BaseRowHolder>>
    init {
        items = MediatorLiveData()
        // Each source merges its own new value with the other source's latest value. If the other
        // has not emitted yet, defaults fill the gap: a task with plate "A123" and no user info
        // gives an empty name and isSelfEmployed false. The list is rebuilt again when user info
        // arrives.
        items.addSource(_currentTask) {
            val userInfo = _userInfo.value
            initUI(DataResult(
                userId = it?.userId ?: 0,
                driverName = userInfo?.driverName ?: "",
                plateNumber = it?.plateNumber ?: "",
                isSelfEmployed = userInfo?.isSelfEmployed ?: false,
                supplierName = "",
                supplierPhoneNumber = ""
            ))
        }
        // Mirror of the task source, so the rows reflect whichever stream changed last.
        items.addSource(_userInfo) {
            val currentTask = _currentTask.value
            initUI(DataResult(
                userId = currentTask?.userId ?: 0,
                driverName = it?.driverName ?: "",
                plateNumber = currentTask?.plateNumber ?: "",
                isSelfEmployed = it?.isSelfEmployed ?: false,
                supplierName = "",
                supplierPhoneNumber = ""
            ))
        }
    }

    /**
     * SingleLiveEvent is used so a ready share intent, the picker dialog or the token is delivered
     * once and not replayed to a re-attached observer.
     */
    private val _sendLogFile = SingleLiveEvent<Intent>()
    val sendLogFile: LiveData<Intent> = _sendLogFile

    private val _sendLogFileDialog = SingleLiveEvent<SendLogFileModel>()
    val sendLogFileDialog: LiveData<SendLogFileModel> = _sendLogFileDialog

    private val _fcmToken = SingleLiveEvent<String>()
    val fcmToken: LiveData<String> = _fcmToken

    init {
        // Runs once at construction, so the toolbar and bottom bar state exist before the fragment
        // first observes them.
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(false)
            .setTitle("Профиль")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            // Handles the file picked in the log dialog, which reaches this screen through the
            // fragment-result bundle.
            getString(R.string.send_log_file_request_key) -> {
                val sendLogFileData =
                    getString(R.string.send_log_file_data)
                // On API 33 and later the typed getSerializable overload is used. Older versions
                // use the untyped call and a safe cast, so a missing key or a value that is not a
                // File both give null.
                val file: File? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable(sendLogFileData, File::class.java)
                } else {
                    result.getSerializable(sendLogFileData)?.let { it as? File}
                }

                // A null file means no intent is built and no share event is sent.
                file?.let { setSendLogFile(it) }
            }
        }
    }

    /**
     * Only shows a confirmation dialog; nothing is unsubscribed or logged out until the positive
     * button is pressed.
     */
    fun tryLogout() {
        stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setMessage("Вы уверены, что хотите выйти из аккаунта?")
                .setPositiveButtonText("Да")
                .setNegativeButtonText("Отмена")
                .setPositiveButtonClickListener {
                    unsubscribe()
                }.build()
        )
    }

    private fun unsubscribe() {
        // logout runs only in onSuccess, so if unsubscribing fails the session is kept and the
        // error goes to the snackbar strategy.
        doQuery(
            interactorPushNotifications.unsubscribe(), ErrorSnackBar, isRequestProgress = true,
            onSuccess = {
                logout()
            })
    }

    private fun getFCMToken() {
        // Reads the stored push token without a progress indicator and publishes it as a one-shot
        // event; it is triggered by tapping the last row.
        doQuery(
            sharedPrefs.getString(ISharePrefs.Keys.FCM_TOKEN), ErrorSnackBar, isRequestProgress = false, onSuccess = {
                _fcmToken.value = it
            }
        )
    }

    /**
     * The local list shadows the items field, so the rows are built in full before one assignment
     * publishes them to observers.
     */
    private fun initUI(data: DataResult) {
        val items = mutableListOf<BaseRowHolder>()
        items.add(
            ProfileRegular1Holder(
                userName = data.driverName,
                userType = "Экспедитор",
                toSelect = {
                    navigateToScreen.value = ScreenTransition(R.id.ToProfileShowFragment)
                }
            )
        )
        items.add(
            ProfileRegular3Holder(
                title = "Офферы", R.drawable.ic_courier,
                toSelect = {
                    navigateToScreen.value = ScreenTransition(R.id.ToDriversBySupplierFragment)
                }
            )
        )
        items.add(
            ProfileRegular3Holder(
                title = "Водители", R.drawable.ic_appeals,
                toSelect = {
                    navigateToScreen.value = ScreenTransition(R.id.ToDriversFromExchangeFragment)
                }
            )
        )
        // The plate row is added only when the plate has non-blank text, so the default empty
        // plate or "  " leaves it out.
        if (data.plateNumber.trim().isNotEmpty()) {
            items.add(
                ProfileRegular2Holder(
                    "Номер машины",
                    data.plateNumber,
                    R.drawable.ic_delivery,
                    toSelect = {

                    }
                )
            )
        }
        items.add(
            ProfileRegular2Holder(
                title = "История оплат",
                subtitle = "Детализация баланса",
                R.drawable.ic_wallet,
                toSelect = {
                    navigateToScreen.value = ScreenTransition(R.id.BalanceDetailFragment)
                }
            )
        )
        items.add(
            ProfileRegular2Holder(
                title = "Удержания",
                subtitle = "Список удержаний",
                R.drawable.ic_assignment_late,
                toSelect = {
                    navigateToScreen.value = ScreenTransition(R.id.ToNorvifenFragment)
                }
            )
        )
        items.add(
            ProfileRegular2Holder(
                title = "Инструкция",
                subtitle = "Как пользоваться приложением",
                R.drawable.ic_info,
                toSelect = {
                    toInstructionPdf()
                }
            )
        )
        // The document opened depends on isSelfEmployed at rebuild time. Because the lambda
        // captures this data, a later user-info change takes effect only after the list is
        // rebuilt.
        items.add(
            ProfileRegular2Holder(
                title = "Оферта",
                subtitle = "Договор оферты",
                R.drawable.ic_book,
                toSelect = {
                    stateBase.value =
                        BaseViewModel.StateBase.OpenPdfByUrl(
                            if (data.isSelfEmployed)
                                "https://storage.yandexcloud.net/example-bucket/OfferContractSelfEmployed_v15.pdf"
                            else
                                "https://storage.yandexcloud.net/example-bucket/OfferContractDriverSupplier.pdf"
                        )
                }
            )
        )
        // Passes the address and title as bundle entries keyed by KeyBundle, which the web view
        // destination reads.
        items.add(
            ProfileRegular3Holder(
                title = "Политика конфиденциальности", R.drawable.ic_security,
                toSelect = {
                    navigateToScreen.value = ScreenTransition(
                        R.id.ToWebViewFragment,
                        listOf(
                            CustomBundle(
                                KeyBundle.WEB_VIEW_URL,
                                "https://drive.example/files/public/privacy-policy.txt"
                            ),
                            CustomBundle(
                                KeyBundle.WEB_VIEW_TITLE,
                                "Политика конфиденциальности"
                            )
                        )
                    )
                }
            )
        )
        items.add(
            ProfileRegular2Holder(
                title = "Обратная связь",
                subtitle = "Telegram-канал",
                R.drawable.ic_support_agent,
                toSelect = {
                    toSupport()
                }
            )
        )
        items.add(
            ProfileRegular2Holder(
                title = "Отчет об ошибках",
                subtitle = "Отправить отчет",
                R.drawable.ic_send,
                toSelect = {
                    getLogs()
                }
            )
        )
        items.add(
            ProfileRegular4Holder(
                "4.4.4",
                toSelect = {
                    getFCMToken()
                }
            )
        )
        this.items.value = items
    }

    private fun getLogs() {
        // A list of exactly one file skips the picker and goes straight to sharing. Any other
        // size, including zero, opens the picker dialog with the whole list.
        doQuery(
            logUtils.getLogs(), ErrorSnackBar, isRequestProgress = false, onSuccess = { list ->
                if (list.size == 1) setSendLogFile(list[0]) else _sendLogFileDialog.value =
                    SendLogFileModel(list)
            }, onError = { _, _ -> }
        )
    }

    private fun toSupport() {
        // Opening the link is left to whatever observes stateBase.
        stateBase.value =
            BaseViewModel.StateBase.OpenUrl("https://t.me/joinchat/EXAMPLE_INVITE")
    }

    private fun toInstructionPdf() {
        stateBase.value =
            BaseViewModel.StateBase.OpenPdfByUrl(
                "https://storage.yandexcloud.net/example-bucket/InstructionTasksSupplier.pdf"
            )
    }

    // Прикрепляет файл к интенту
    private fun setSendLogFile(it: File) {
        // If createShareLogFileIntent returns null, no event is posted and the user sees no share
        // sheet.
        logUtils.createShareLogFileIntent(it)?.let { value -> _sendLogFile.value = value }
    }

}
