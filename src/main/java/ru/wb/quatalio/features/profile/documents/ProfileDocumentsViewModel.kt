/*
 * Loads the user's documents as soon as the view model is created and publishes them through
 * userDocuments. It also handles account deletion in two steps. tryRemoveAccount only asks for
 * confirmation through stateBase, and the positive button starts removeAccount. removeAccount
 * chains the server delete with clearing local keys and, on a true result, switches stateBase to
 * the splash screen.
 */
package ru.wb.quatalio.features.profile.documents

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.UserDocuments
import ru.wb.quatalio._utils.ISharePrefs

class ProfileDocumentsViewModel(
    application: Application,
    private val sharePrefs: ISharePrefs,
    private val interactorCustomers: ICustomersInteractor,
) : BaseViewModel(application) {

    /**
     * Written only by the success callback of getData, so it stays empty until the first load
     * succeeds.
     */
    private val _userDocuments = MutableLiveData<UserDocuments>()
    val userDocuments: LiveData<UserDocuments> = _userDocuments

    /**
     * Starting the load here means the screen gets documents without asking, and the request runs
     * once per view model instance.
     */
    init {
        getData()
    }

    /**
     * Nothing is deleted here; removeAccount runs only if the user taps the positive button of the
     * dialog.
     */
    fun tryRemoveAccount() {
        stateBase.value = StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setTitle("Удалить аккаунт?")
                .setMessage(
                    "Удаление аккаунта безвозвратно очистит все данные, связанные с персональными и банковскими данными, " +
                            "а также удалится информация о выполненных заданиях."
                )
                .setPositiveButtonText("Да, удалить")
                .setPositiveButtonClickListener { removeAccount() }
                .setNegativeButtonText("Отмена")
                .build()
        )
    }

    /**
     * On failure the error is shown as a snackbar, and userDocuments keeps its previous value.
     */
    private fun getData() =
        doQuery(
            query = interactorCustomers.getUserDocuments(),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = { _userDocuments.value = it }
        )

    private fun removeAccount() {
        // After the account is deleted, clear the stored tokens, device id and phone number
        val request =
            interactorCustomers.deleteAccount().flatMap {
                // Because of flatMap, the key removals start only after deleteAccount emits. The
                // values they emit, not the delete response, become the stream that reaches
                // onSuccess. Merge gives no order among the eight removals.
                Observable.merge(
                    Observable.merge(
                        sharePrefs.removeKey(ISharePrefs.Keys.ACCESS_TOKEN),
                        sharePrefs.removeKey(ISharePrefs.Keys.REFRESH_TOKEN),
                        sharePrefs.removeKey(ISharePrefs.Keys.TYPE_TOKEN),
                        sharePrefs.removeKey(ISharePrefs.Keys.DEVICE_ID)
                    ),
                    Observable.merge(
                        sharePrefs.removeKey(ISharePrefs.Keys.OLD_ACCESS_TOKEN),
                        sharePrefs.removeKey(ISharePrefs.Keys.OLD_REFRESH_TOKEN),
                        sharePrefs.removeKey(ISharePrefs.Keys.OLD_TYPE_TOKEN),
                        sharePrefs.removeKey(ISharePrefs.Keys.PHONE_NUMBER)
                    )
                )
            }
        // onSuccess can run once per value emitted by the merged removals. Only a value equal to
        // true navigates; any other value, including null, leaves the user on this screen.
        doQuery(
            query = request,
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = { isDeleted ->
            if (isDeleted == true) stateBase.value = StateBase.ToSplashActivity
        })
    }
}
