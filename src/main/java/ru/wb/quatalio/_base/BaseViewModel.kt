/*
 * Base view model that exposes screen state to its fragment as LiveData: one-off StateBase
 * commands, the toolbar, the bottom bar, the overlap view and navigation events. Network work goes
 * through doQuery to a QueryExecutor built in init. Its Actions callback writes progress, content
 * and failure states back into overlapViewState or stateBase, and supplies the query that clears
 * stored tokens and the cache on logout. View models sharing a Koin scope register under one scope
 * id in a map shared by all instances. onCleared removes this instance and deletes the Koin scope
 * once no registered view model is left.
 */
package ru.wb.quatalio._base

import android.app.Application
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.auth0.android.jwt.JWT

import io.reactivex.Observable

import java.io.File

import okio.Source
import okio.buffer
import okio.sink
import okio.source

import org.koin.android.ext.android.getKoin
import org.koin.java.KoinJavaComponent

import ru.wb.quatalio.R
import ru.wb.quatalio._base.db.CashRepository
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.queryExecutor.Actions
import ru.wb.quatalio._base.queryExecutor.QueryExecutor
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.ISharePrefs.Keys
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.StateBundle
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.splash.entity.DataNavigation

/**
 * Базовая [AndroidViewModel] реализация
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), StateBundle, FragmentResultListener {

    /**
     * Each dependency is resolved from the global Koin container on first access, not when the
     * view model is constructed.
     */
    private val sharePrefs: ISharePrefs by lazy { KoinJavaComponent.getKoin().get<ISharePrefs>() }
    internal val cashRepository: CashRepository by lazy { KoinJavaComponent.getKoin().get<CashRepository>() }
    protected val logUtils: LogUtils by lazy { KoinJavaComponent.getKoin().get<LogUtils>() }

    /**
     * Id scope координируется здесь (в базовой вм)
     */
    private var scopeId: String? = null

    /**
     * stateBase carries commands for BaseFragment such as finish, navigation, permissions,
     * snackbars and opening files. The other LiveData fields hold the current toolbar, bottom bar
     * and overlap view setup.
     */
    val stateBase: SingleLiveEvent<StateBase> = SingleLiveEvent()
    val stateToolbar = MutableLiveData<ToolbarBuilder>()
    val stateBottomBar = MutableLiveData<BottomBarBuilder>()
    val overlapViewState = MutableLiveData<OverlapViewData>()
    val navigateToScreen = SingleLiveEvent<ScreenTransition>()

    /**
     * Стратегия обработки ошибки
     */
    sealed class ExceptionStrategy {
        // A strategy is passed unchanged through doQuery and handlerError to QueryExecutor.
        object ErrorScreen : ExceptionStrategy()
        object ErrorSnackBar : ExceptionStrategy()
    }

    /**
     * Типы отображения документов
     *
     * @param prefix тип расширения
     * @param type тип файла
     * @param defaultViewer предпочтительное приложение для открытие
     */
    enum class TypeOpenFile(val prefix: String, val type: String, @StringRes val defaultViewer: Int) {
        /**
         * prefix is added to FileName.nameTarget to form the cached file name, and type is the
         * MIME type sent with the OpenFile state.
         */
        PDF_FROM_ASSETS(".pdf", "application/pdf", R.string.package_name_pdf_viewer),
    }

    /**
     * nameSource is the asset path that openFile reads, and nameTarget is the base name of the
     * copy written to the cache directory.
     */
    enum class FileName(val nameSource: String, val nameTarget: String) {
        OFFER("offer.pdf", "Оферта"),
    }

    /**
     * Вспомогательные состояния, необходимые для [BaseFragment]
     */
    sealed class StateBase {
        object FinishApp : StateBase()

        object ToFinish : StateBase()

        object ToSplashActivity : StateBase()

        object ToAppSettings : StateBase()

        object ToWiFiSettings: StateBase()

        class ToMainActivity(val dataNavigation: DataNavigation) : StateBase()

        class RequestPermissions(val callback: PermissionFragment.RequestPermissions,
                                 val list: List<PermissionFragment.PermissionType>): StateBase()

        object RequestSingleLocation : StateBase()

        /**
         * key is a resource id used as the fragment result key for the bundle.
         */
        class SetFragmentResult(@IdRes val key: Int, val bundle: Bundle) : StateBase()

        class ShowAlertDialog(val dialogData: AlertDialogBuilder) : StateBase()

        class ShowSnackOk(val message: String) : StateBase()

        class ShowSnackError(val message: String) : StateBase()

        class ShowSnackWarning(val message: String) : StateBase()

        class OpenUrl(val url: String) : StateBase()

        class OpenPdfByUrl(val url: String) : StateBase()

        class OpenFile(val filePath: Uri, val typeAction: TypeOpenFile) : StateBase()

        class ShareText(val message: String) : StateBase()

        class UpdateLocationDialogState(val isShow: Boolean): StateBase()

    }

    /**
     * Запрос на сворачивание приложение
     */
    open fun handleOnBackPressed() {
        // By default, back asks the fragment to finish, and subclasses override this to handle
        // back themselves.
        stateBase.value = StateBase.ToFinish
    }

    /**
     * These are empty hooks, so a subclass overrides only the ones it needs.
     */
    open fun onResume() {}

    open fun onPause() {}

    open fun onViewCreated() {}

    /**
     * It has no initializer and is assigned in the init block below.
     */
    protected var queryExecutor: QueryExecutor

    protected fun openFile(fileName: FileName, typeAction: TypeOpenFile) {
        try {
            val inputStream = getApplication<Application>().resources.assets.open(fileName.nameSource)
            // use closes the asset Source after copyFile returns, whether or not the copy
            // succeeds.
            val uri = inputStream.source().use { source -> copyFile(fileName, typeAction, source) }
            stateBase.value = StateBase.OpenFile(uri, typeAction)
        } catch (e: Exception) {
            showSnackError("Не удалось открыть файл")
        }
    }

    /**
     * Both location methods are empty here, so location requests have an effect only in subclasses
     * that override them.
     */
    open fun requestLocation() {

    }

    open fun setCurrentLocation(value: Location, withCheck: Boolean = true) {

    }

    override fun initWithBundle(value: Bundle) {

    }

    fun toBasket() {
        // Only a navigation event with the destination id is emitted, and the fragment performs
        // the transition.
        navigateToScreen.value = ScreenTransition(R.id.ToBasketFragment)
    }

    private fun copyFile(fileName: FileName, typeAction: TypeOpenFile, input: Source): Uri {
        val folder = getApplication<Application>().cacheDir
        // mkdirs ensures the cache directory exists and does nothing harmful if it already does.
        folder.mkdirs()

        // For example, OFFER with PDF_FROM_ASSETS gives cacheDir/Оферта.pdf.
        val outputFile = File(folder, "${fileName.nameTarget}${typeAction.prefix}")

        // sink() opens the file without append, so each open overwrites the earlier copy rather
        // than adding a new file.
        val output = outputFile.sink().buffer()
        output.use { it ->
            it.writeAll(input)
            // writeAll drains the whole source, and use closes the sink even if writing throws.
            it.flush()
        }

        // The authority is the bare package name. getUriForFile throws if no provider matches it
        // or if the file lies outside the provider's paths, and openFile catches that.
        return FileProvider.getUriForFile(
            getApplication(),
            "${getApplication<Application>().packageName}",
            outputFile)
    }

    /**
     * All work goes to queryExecutor. With no onError, errors go to handlerError with the
     * given strategy. The meaning of the progress and content flags, and when onWaitInternet is
     * used, are decided by QueryExecutor.
     */
    protected fun <T : Any> doQuery(query: Observable<T>,
                    exceptionStrategy: ExceptionStrategy,
                    isRequestProgress: Boolean = false,
                    isRequestShowContent: Boolean = true,
                    onSuccess: (T) -> Unit = {},
                    onError: (Throwable, ExceptionStrategy) -> Unit = {
                        e, exceptionStrategy -> handlerError(e, exceptionStrategy) },
                    onStart: () -> Unit = {},
                    onFinish: () -> Unit = {},
                    onWaitInternet: (() -> Unit)? = null) {

        queryExecutor.doQuery(query,
            exceptionStrategy,
            isRequestProgress,
            isRequestShowContent,
            onSuccess,
            onError,
            onStart,
            onFinish,
            onWaitInternet)
    }

    protected fun showSnackOk(successMessage: String) {
        stateBase.value = StateBase.ShowSnackOk(successMessage)
    }

    protected fun showSnackOk(@StringRes successMessage: Int) {
        // The resource-id overloads resolve the text through getString, then emit the same state
        // as the String overloads.
        stateBase.value = StateBase.ShowSnackOk(getString(successMessage))
    }

    protected fun showSnackError(errorMessage: String) {
        stateBase.value = StateBase.ShowSnackError(errorMessage)
    }

    protected fun showSnackError(@StringRes errorMessage: Int) {
        stateBase.value = StateBase.ShowSnackError(getString(errorMessage))
    }

    /**
     * Привязывает текущую вм к scope [scopeId]
     */
    @CallSuper
    fun registerScope(scopeId: String) {
        // Only the latest scope id is kept, so onCleared unregisters just that one.
        this.scopeId = scopeId

        val currentScopedViewModels = scopeIdsMap[scopeId]
        // The value is a set, so registering the same instance twice changes nothing. For example,
        // A and B register "x", giving {A, B}. When A is cleared the set becomes {B}, and when B
        // is cleared the key is removed.
        scopeIdsMap[scopeId] = currentScopedViewModels.orEmpty() + this
    }

    fun handlerError(e: Throwable, strategy: ExceptionStrategy) {
        // handlerError is also the default onError of doQuery, so a custom onError can fall back
        // to it.
        queryExecutor.handlerError(e, strategy)
    }

    fun logout() {
        // The clearing work comes from queryByLogout in the Actions object below.
        queryExecutor.logout()
    }

    protected fun logMessage(message: String) {
        logUtils.saveMessage(message)
    }

    /**
     * Освобождение scope.
     * Приходит при уничтожении текущего ([BaseViewModel]) и сообщает в
     * координатор, что он больше не используется текущим [BaseViewModel]
     */
    private fun unregisterScope(scopeId: String) {
        // orEmpty tolerates a scope id that is no longer in the map.
        val currentScopedViewModels = scopeIdsMap[scopeId]
        val newScopedViewModels = currentScopedViewModels.orEmpty() - this

        // The key is removed when the set becomes empty, so a missing entry means no view model
        // uses the scope.
        if (newScopedViewModels.isEmpty()) {
            scopeIdsMap.remove(scopeId)
        } else {
            scopeIdsMap[scopeId] = newScopedViewModels
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {

    }

    protected fun getUserId(): String {
        // blockingFirst waits on the calling thread for the first token value from preferences.
        val token = sharePrefs.getString(Keys.ACCESS_TOKEN).blockingFirst()
        var userName: String? = ""

        token?.let {
            try {
                // A token that cannot be decoded throws, and the catch leaves the name empty. A
                // token without an id claim yields null, which the return turns into an empty
                // string.
                userName = JWT(token).getClaim("id").asString()
            } catch (e: Throwable) {
                // невалидный токен: id остаётся пустым
            }

        }
        return userName ?: ""
    }

    override fun onCleared() {
        // This instance is removed before the check. The Koin scope is then deleted only if no
        // other registered view model still uses it, and the executor's disposables are cleared
        // last.
        scopeId?.let { scopeId ->
            unregisterScope(scopeId)

            if (scopeIdsMap[scopeId].isNullOrEmpty()) {
                getApplication<Application>().getKoin().deleteScope(scopeId)
            }
        }
        queryExecutor.clearCompositeDisposable()
        super.onCleared()
    }

    init {
        // This Actions object maps QueryExecutor callbacks onto this view model's LiveData fields.
        queryExecutor = QueryExecutor(object : Actions() {
            override fun showOverlapProgress() {
                overlapViewState.value = OverlapViewData(OverlapView.Type.PROGRESS)
            }

            override fun showOverlapContent() {
                overlapViewState.value = OverlapViewData(OverlapView.Type.SHOW_CONTENT)
            }

            override fun toSplash() {
                stateBase.value = StateBase.ToSplashActivity
            }

            override fun showOverlapFailedConnection(toRepeat: () -> Unit) {
                // The user id is read each time the overlap is shown and is carried in the overlap
                // data.
                val userId = getUserId()

                overlapViewState.value = OverlapViewData(OverlapView.Type.FAILED_CONNECTION,
                    userId = userId,
                    doCustomActions = fun(view) {
                    // The button comes from the overlap layout, and !! throws if it is missing. A
                    // click calls toRepeat.
                    view.findViewById<ProgressButton>(R.id.pbRefreshInternetConnection)!!.also {
                        it.setOnClickListener { toRepeat() }
                    }
                })
            }

            override fun showOverlapFailedServer(url: String?, errorMessage: String?, toRepeat: () -> Unit) {
                val userId = getUserId()

                overlapViewState.value = OverlapViewData(
                    value = OverlapView.Type.FAILED_SERVER,
                    userId = userId,
                    url = url,
                    doCustomActions = { view ->
                        view.findViewById<ProgressButton>(R.id.pbRefreshRequest)!!.also { button ->
                            button.setOnClickListener { toRepeat() }
                        }
                        errorMessage?.let {
                            // The message view is filled only when errorMessage is non-null, and
                            // the text is prefixed with a fixed version text and the user id.
                            view.findViewById<TextView>(R.id.tvMessage)!!.run {
                                text = "version: 4.4.4, id: $userId, $errorMessage"
                            }
                        }
                    }
                )
            }

            override fun showError(message: String) {
                val userId = getUserId()
                // Plain errors get the same prefix and are shown as an error snackbar.
                showSnackError("version: 4.4.4, id: $userId, $message")
            }

            override fun queryByLogout(): Observable<Any> {
                // The four key removals are merged. map runs the blocking cache clear once for
                // each item the merged stream emits.
                return Observable.merge(
                    sharePrefs.removeKey(Keys.TYPE_TOKEN),
                    sharePrefs.removeKey(Keys.ACCESS_TOKEN),
                    sharePrefs.removeKey(Keys.REFRESH_TOKEN),
                    sharePrefs.removeKey(Keys.DEVICE_ID),
                ).map { cashRepository.clear().blockingFirst() }
            }

        })
    }

    companion object {
        /**
         * The map is shared by every BaseViewModel instance, with scope ids as keys and the view
         * models registered in each scope as values.
         */
        private val scopeIdsMap = mutableMapOf<String /* scopeId */, Set<BaseViewModel>>()
    }
}
