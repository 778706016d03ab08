/*
 * Backs the driver's profile screen. It merges the current task, the user info and the supplier
 * info into one DataResult and rebuilds the row list in items whenever any of the three emits.
 * Each row's click lambda either sets navigateToScreen or stateBase from the base class, or starts
 * a query through doQuery, such as joining the vacancy exchange, collecting log files or reading
 * the stored push token. Log sharing takes two steps: getLogs either shares a single file at once
 * or emits a dialog model, and the file picked in that dialog comes back through onFragmentResult
 * into setSendLogFile. Logout needs both a confirmation and a successful push unsubscribe.
 */
package ru.wb.quatalio.features.profile.driver

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.Serializable

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IPushNotificationsInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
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

/**
 * Crashlytics custom key that every method overwrites with its own name. Only the latest value is
 * kept, so a crash report shows the most recent entry point rather than a trail.
 */
private const val LAST_METHOD = "last_view_model_method"
/**
 * Documents opened from the profile rows. The two PDFs go through StateBase.OpenPdfByUrl, and the
 * privacy policy goes to the web view screen as a bundle argument.
 */
private const val OFFER_CONTRACT =
  "https://storage.yandexcloud.net/example-bucket/OfferContractDriverSupplier.pdf"
private const val POLICY_OF_CONFIDENTIALITY = "https://app.example/files/public/privacy-policy.txt"
private const val INSTRUCTION_TASKS =
  "https://storage.yandexcloud.net/example-bucket/InstructionTasksDriver.pdf"

/**
 * interactorTender is used only once, to read the current task source during construction, so it
 * is not kept as a field.
 */
class ProfileDriverViewModel constructor(
  application: Application,
  interactorTender: ITenderInteractor,
  private val interactorCustomers: ICustomersInteractor,
  private val sharedPrefs: ISharePrefs,
  private val interactorPushNotifications: IPushNotificationsInteractor
) : BaseViewModel(application) {

  /**
   * These three sources feed items. Each callback reads the other two with .value, so any of them
   * may still be null when another emits.
   */
  private val _currentTask = interactorTender.getCurrentTask()
  private val _userInfo = interactorCustomers.userInfo

  private val _supplierInfo = interactorCustomers.supplierInfo

  private val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

  /**
   * initUI replaces the whole list on every source emission. MediatorLiveData forwards source
   * changes only while items itself has an active observer.
   */
  val items = MediatorLiveData<List<BaseRowHolder>>()

  /**
   * Share intent for one log file. Only setSendLogFile sets it, and only when the intent builder
   * returns non-null.
   */
  private val _sendLogFile = SingleLiveEvent<Intent>()
  val sendLogFile: LiveData<Intent> get() = _sendLogFile

  /**
   * Chooser model emitted by getLogs whenever it gets anything other than exactly one file.
   */
  private val _sendLogFileDialog = SingleLiveEvent<SendLogFileModel>()
  val sendLogFileDialog: LiveData<SendLogFileModel> get() = _sendLogFileDialog

  /**
   * Push token read from shared preferences when the version row is tapped.
   */
  private val _fcmToken = SingleLiveEvent<String>()
  val fcmToken: LiveData<String> get() = _fcmToken

  /**
   * Only asks for confirmation. Nothing happens until the positive button runs unsubscribe, and
   * the negative button just closes the dialog.
   */
  fun tryLogout() {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.tryLogout()"
    )
    stateBase.value = StateBase.ShowAlertDialog(
      AlertDialogBuilder.newBuilder()
        .setMessage("Вы уверены, что хотите выйти из аккаунта?")
        .setPositiveButtonText("Да")
        .setNegativeButtonText("Отмена")
        .setPositiveButtonClickListener { unsubscribe() }
        .build()
    )
  }

  init {
    // Each callback builds a complete DataResult from its own new value plus the latest values of
    // the other two, falling back to 0, empty strings and false for anything not yet loaded. For
    // example, if supplier info arrives before the task, plateNumber is empty, so the plate row is
    // left out until the task emits.
    items.addSource(_currentTask) {
      val userInfo = _userInfo.value
      val supplierInfo = _supplierInfo.value
      initUI(
        DataResult(
          userId = it?.userId ?: 0,
          driverName = userInfo?.driverName ?: "",
          plateNumber = it?.plateNumber ?: "",
          isSelfEmployed = userInfo?.isSelfEmployed ?: false,
          supplierName = supplierInfo?.name ?: "",
          supplierPhoneNumber = supplierInfo?.phoneNumber ?: ""
        )
      )
    }
    items.addSource(_userInfo) {
      val currentTask = _currentTask.value
      val supplierInfo = _supplierInfo.value
      initUI(
        DataResult(
          userId = currentTask?.userId ?: 0,
          driverName = it?.driverName ?: "",
          plateNumber = currentTask?.plateNumber ?: "",
          isSelfEmployed = it?.isSelfEmployed ?: false,
          supplierName = supplierInfo?.name ?: "",
          supplierPhoneNumber = supplierInfo?.phoneNumber ?: ""
        )
      )
    }
    // Same merge as above, with the two supplier fields taken from the new value.
    items.addSource(_supplierInfo) {
      val userInfo = _userInfo.value
      val currentTask = _currentTask.value
      initUI(
        DataResult(
          userId = currentTask?.userId ?: 0,
          driverName = userInfo?.driverName ?: "",
          plateNumber = currentTask?.plateNumber ?: "",
          isSelfEmployed = userInfo?.isSelfEmployed ?: false,
          supplierName = it?.name ?: "",
          supplierPhoneNumber = it?.phoneNumber ?: ""
        )
      )
    }
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.init()"
    )
    stateToolbar.value = ToolbarBuilder.newBuilder()
      .isShown(true)
      .hasNavigationIcon(false)
      .setTitle("Профиль")
      .build()
    stateBottomBar.value = BottomBarBuilder.newBuilder()
      .isShown(true)
      .build()
    // Runs after the sources are attached. Its own callbacks do nothing, so fetched data can reach
    // the list only through one of the observed sources.
    getData()
  }

  /**
   * Only the send-log request key is handled; any other key is ignored.
   */
  override fun onFragmentResult(requestKey: String, result: Bundle) {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.onFragmentResult()"
    )
    when (requestKey) {
      getString(R.string.send_log_file_request_key) -> {
        val key = getString(R.string.send_log_file_data)
        // The typed lookup is only available from API 33
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          result.getSerializable(key, File::class.java)
        } else {
          result.getSerializable(key) as? File
        }
        // A missing entry or a non-File value leaves serializable null, so nothing is shared.
        if (serializable is File) setSendLogFile(serializable)
      }
    }
  }

  /**
   * logout from the base class is called only after the push unsubscribe query succeeds. If that
   * query fails, the error strategy applies and logout is not called.
   */
  private fun unsubscribe() {
    doQuery(
      query = interactorPushNotifications.unsubscribe(),
      exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
      true,
      onSuccess = { logout() }
    )
  }

  private fun getData() {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.getData()"
    )
    // Both callbacks are no-ops, so this call only starts the fetch.
    doQuery(
      query = interactorCustomers.getSupplierInfo(),
      exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
      false,
      onSuccess = {},
      onError = { _, _ -> }
    )
  }

  private fun getFCMToken() {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.getFCMToken()"
    )
    // Whatever the preferences return is emitted unchanged through fcmToken.
    doQuery(
      query = sharedPrefs.getString(ISharePrefs.Keys.FCM_TOKEN),
      exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
      false,
      onSuccess = { token -> _fcmToken.value = token }
    )
  }

  /**
   * Builds a fresh list on every call. The order of the add calls below fixes the row order.
   */
  private fun initUI(data: DataResult) {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.initUI()"
    )
    val list = ArrayList<BaseRowHolder>()
    list.add(
      ProfileRegular1Holder(data.driverName, "Водитель") {
        firebaseCrashlytics.setCustomKey(
          LAST_METHOD,
          "ProfileDriverViewModel navigate to ProfileShowFragment"
        )
        navigateToScreen.value = ScreenTransition(R.id.ToProfileShowFragment)
      }
    )
    // The offer row depends on the supplier name alone. A phone number with an empty name adds no
    // row, while a name with an empty phone shows the name followed by two spaces.
    if (data.supplierName.isNotEmpty()) {
      list.add(
        ProfileRegular2Holder(
          "Активный оффер",
          data.supplierName + "  " + data.supplierPhoneNumber,
          R.drawable.ic_profile
        ) { }
      )
    }
    // trim makes a plate number of only spaces count as absent: "  " adds no row, while " A1 " is
    // shown untrimmed.
    if (data.plateNumber.trim().isNotEmpty()) {
      list.add(
        ProfileRegular2Holder("Номер машины", data.plateNumber, R.drawable.ic_delivery) { }
      )
    }
    // This row sends a server request rather than navigating; see exchangeRequest.
    list.add(
      ProfileRegular2Holder(
        "Выход на биржу вакансий",
        "Получение новых офферов от экспедиторов",
        R.drawable.ic_work
      ) { exchangeRequest() }
    )
    list.add(
      ProfileRegular2Holder(
        "Биржа труда", "Выбор экспедитора, с которым будете работать",
        R.drawable.ic_description
      ) {
        firebaseCrashlytics.setCustomKey(
          LAST_METHOD,
          "ProfileDriverViewModel navigate to SupplierListByProfileFragment"
        )
        navigateToScreen.value =
          ScreenTransition(R.id.ToSupplierListByProfileFragment)
      }
    )
    list.add(
      ProfileRegular2Holder(
        "Удержания", "Список удержаний", R.drawable.ic_assignment_late
      ) {
        firebaseCrashlytics.setCustomKey(
          LAST_METHOD,
          "ProfileDriverViewModel navigate to NorvifenFragment"
        )
        navigateToScreen.value = ScreenTransition(R.id.ToNorvifenFragment)
      }
    )
    list.add(
      ProfileRegular2Holder(
        "Инструкция",
        "Как пользоваться приложением", R.drawable.ic_info
      ) { toInstructionPdf() }
    )
    list.add(
      ProfileRegular2Holder(
        "Оферта", "Договор оферты",
        R.drawable.ic_book
      ) {
        firebaseCrashlytics.setCustomKey(
          LAST_METHOD,
          "ProfileDriverViewModel.OpenPdfByUrl()"
        )
        stateBase.value = StateBase.OpenPdfByUrl(OFFER_CONTRACT)
      }
    )
    list.add(
      ProfileRegular3Holder(
        "Политика конфиденциальности", R.drawable.ic_security
      ) {
        firebaseCrashlytics.setCustomKey(
          LAST_METHOD,
          "ProfileDriverViewModel navigate to WebViewFragment"
        )
        navigateToScreen.value = ScreenTransition(
          R.id.ToWebViewFragment,
          data = listOf(
            CustomBundle(KeyBundle.WEB_VIEW_URL, POLICY_OF_CONFIDENTIALITY),
            CustomBundle(KeyBundle.WEB_VIEW_TITLE, "Политика конфиденциальности")
          )
        )
      }
    )
    list.add(
      ProfileRegular2Holder("Обратная связь", "Telegram-канал", R.drawable.ic_support_agent) {
        toSupport()
      })
    list.add(
      ProfileRegular2Holder(
        "Отчет об ошибках",
        "Отправить отчет",
        R.drawable.ic_send
      ) { getLogs() })
    // Tapping this row reads the stored push token and emits it through fcmToken.
    list.add(ProfileRegular4Holder("4.4.4") { getFCMToken() })
    // Setting value directly must happen on the main thread, where MediatorLiveData source
    // callbacks run.
    items.value = list
  }

  /**
   * Exactly one log file is shared at once. Zero or several files go to the chooser dialog, and
   * its pick returns through onFragmentResult. For example, three files emit a SendLogFileModel
   * holding all three, and an empty list emits one holding none.
   */
  private fun getLogs() {
    doQuery(
      query = logUtils.getLogs(),
      exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
      false,
      onSuccess = { listLogs ->
        if (listLogs.size == 1) {
          setSendLogFile(listLogs[0])
        } else {
          _sendLogFileDialog.value = SendLogFileModel(listLogs)
        }
      },
      onError = { _, _ -> }
    )
  }

  private fun exchangeRequest() {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.exchangeRequest()"
    )
    // On success the only effect is a confirmation snackbar; the row list is not rebuilt.
    doQuery(
      query = interactorCustomers.exchangeRequest(),
      exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
      true,
      onSuccess = { showSnackOk("Вы успешно вышли на биржу вакансий") }
    )
  }

  private fun toSupport() {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.toSupport()"
    )
    stateBase.value = StateBase.OpenUrl("https://t.me/joinchat/example-support")
  }

  private fun toInstructionPdf() {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.toInstructionPdf()"
    )
    stateBase.value = StateBase.OpenPdfByUrl(INSTRUCTION_TASKS)
  }

  private fun setSendLogFile(file: File) {
    firebaseCrashlytics.setCustomKey(
      LAST_METHOD,
      "ProfileDriverViewModel.setSendLogFile()"
    )
    // Both the direct path and the dialog path end here. If logUtils returns a null intent, no
    // event is emitted.
    val intent = logUtils.createShareLogFileIntent(file)
    if (intent != null) {
      _sendLogFile.value = intent
    }
  }
}
