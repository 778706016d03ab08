/*
 * Serves as the shared base for screens: it builds the screen's view model, wraps the inflated
 * layout in a frame that can hold overlay views, and turns the view model's LiveData events into
 * platform actions such as navigation, snackbars, dialogs, intents, settings screens, speech input
 * and map routes. onCreate creates the view model, registers the activity result launchers,
 * fragment result listeners and back callback; onCreateView builds the wrapper frame;
 * onViewCreated wires the observers, notifies the view model and attaches the back callback for
 * the view's lifetime. Resume and pause are forwarded to the view model. Subclasses supply the
 * layout, the view model class, an optional scope and their own observers.
 */
package ru.wb.quatalio._base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.Navigator

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.wb.quatalio.App
import ru.wb.quatalio.R
import ru.wb.quatalio._base.activity.BaseActivity
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.overlap.OverlapContainer
import ru.wb.quatalio._base.overlap.OverlapView
import ru.wb.quatalio._base.overlap.OverlapViewData
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.FragmentResultListener
import ru.wb.quatalio._utils.ViewModelHelper
import ru.wb.quatalio._utils.hideSoftInput
import ru.wb.quatalio._utils.putScopeInfo
import ru.wb.quatalio.di.ScopeInfo

import java.util.Locale
import kotlin.system.exitProcess

/**
 * resId is inflated into the wrapper frame, viewModel is the class handed to the provider or the
 * scoped helper, and a non-null scopeName switches creation to the scoped path.
 */
abstract class BaseFragment<T : BaseViewModel>(
    @LayoutRes val resId: Int,
    val viewModel: Class<T>,
    val scopeName: ScopeInfo? = null
) : PermissionFragment(),
    FragmentResultListener {

    /**
     * Holds the wrapper frame created in onCreateView; overlay views are added to and removed from
     * it, and it stays null before the view exists.
     */
    private var container: FrameLayout? = null

    /**
     * Assigned in onCreate, so reading it earlier throws because it is lateinit; the protected
     * setter lets subclasses replace it.
     */
    lateinit var vm: T
        protected set

    /**
     * Created in onCreate and enabled from the start, so while the view is alive every back press
     * goes to vm.handleOnBackPressed; finishApp removes it to let the press fall through.
     */
    protected lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Opens the system Wi-Fi screen; its result is republished as a fragment result rather than
     * handled here.
     */
    private var wifiSettingsResultLauncher: ActivityResultLauncher<Intent>? = null

    private var recognizeSpeechResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tags crash reports with the concrete subclass's simple name, so a report shows which
        // screen was active.
        FirebaseCrashlytics.getInstance().setCustomKey("screen_name", javaClass.simpleName)
        // Without a scope, ViewModelProvider(this) ties the view model to this fragment; with a
        // scope, the helper gets the scope name and its linked scopes.
        vm = if (scopeName == null) {
            ViewModelProvider(this)[viewModel]
        } else {
            ViewModelHelper.createScopedViewModel(
                this,
                scopeName.name,
                viewModel.kotlin,
                scopeName.linkedScopes
            )
        }
        // The bundle reaches the view model only when arguments exist, so requireArguments cannot
        // throw inside this let.
        arguments?.let { vm.initWithBundle(requireArguments()) }
        // Activity result launchers must be registered before the fragment is started, which is
        // why both are created here and not when launched.
        recognizeSpeechResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK reaches the hook; the candidate list is joined with ", ", so
                // ["call home", "call Hanna"] becomes "call home, call Hanna", and a missing extra
                // gives an empty string.
                onRecognizeSpeechResult(
                    result.data?.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS
                    )?.joinToString().orEmpty()
                )
            }
        }
        // Every return from the settings screen, cancel included, is published under the request
        // key string with the raw result code under the data key, so any listener for that key on
        // the same fragment manager receives it.
        wifiSettingsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                setFragmentResult(
                    getString(R.string.qlock_wifi_setting_request_key),
                    bundleOf(
                        getString(R.string.qlock_wifi_setting_result_data) to it.resultCode
                    )
                )
            }
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = vm.handleOnBackPressed()
        }
        // For each request key the subclass declares, any earlier listener is cleared and a new
        // one forwards every result to vm.onFragmentResult.
        for (resId in resIdsRequestKey()) {
            clearFragmentResultListener(getString(resId))
            setFragmentResultListener(
                getString(resId)
            ) { requestKey, bundle -> vm.onFragmentResult(requestKey, bundle) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame becomes the root view, so requireView returns it and the inflated layout is
        // its first child.
        return FrameLayout(
            requireContext()
        ).also { frameLayout ->
            this.container = frameLayout
            // Here container is the parameter from the host, not the field, so the layout takes
            // its layout params from the host while attachToRoot false keeps it out of the host.
            val view = inflater.inflate(resId, container, false)
            frameLayout.addView(view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes the soft keyboard each time a new view is created for this screen.
        view.hideSoftInput()
        // Observers are registered before the view model is told the view exists, so events it
        // posts from onViewCreated already have an observer.
        initBaseObservers()
        initCustomObservers()
        vm.onViewCreated()
        // Result keys for nested pages are listened to on the child fragment manager and tied to
        // the view lifecycle, so they are dropped with the view and set again when it is
        // recreated.
        for (resId in resIdsRequestKeyForViewPager()) {
            childFragmentManager.clearFragmentResultListener(
                getString(resId)
            )
            childFragmentManager.setFragmentResultListener(
                getString(resId),
                viewLifecycleOwner
            ) { requestKey, bundle ->
                vm.onFragmentResult(requestKey, bundle)
            }
        }
        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and added again with the next view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    override fun onPause() {
        super.onPause()
        vm.onPause()
    }

    /**
     * The default of no keys registers no listeners; subclasses return string resource ids whose
     * text is used as request keys.
     */
    override fun resIdsRequestKey(): List<Int> {
        return emptyList()
    }

    /**
     * Same as resIdsRequestKey but for the child fragment manager; empty by default.
     */
    override fun resIdsRequestKeyForViewPager(): List<Int> {
        return emptyList()
    }

    /**
     * Receives the joined recognition text, and only after a successful recognition.
     */
    protected open fun onRecognizeSpeechResult(result: String) {
        //no-op
    }

    /**
     * Binds observation to the view lifecycle, so it may only be called while a view exists, for
     * example from initCustomObservers.
     */
    protected inline fun <T> LiveData<T>.observe(crossinline observer: (T) -> Unit) {
        observe(viewLifecycleOwner) { t ->
            observer(t)
        }
    }

    /**
     * Called from onViewCreated after the base observers, so subclass observers run in addition to
     * the shared handling.
     */
    abstract fun initCustomObservers()

    /**
     * Ignored silently when the host activity is not a BaseActivity.
     */
    private fun initToolbar(stateToolbar: ToolbarBuilder) {
        (activity as? BaseActivity)?.initToolbar(stateToolbar)
    }

    private fun initBottomBar(stateBottomBarBuilder: BottomBarBuilder) {
        (activity as? BaseActivity)?.initBottomNavigation(stateBottomBarBuilder)
    }

    /**
     * A fresh bundle is filled by initBundle first and the scope info is added afterwards, so
     * every destination reached this way gets this fragment's scope info.
     */
    protected fun navigateTo(
        @IdRes screenId: Int,
        navigatorExtras: Navigator.Extras? = null,
        initBundle: ((Bundle) -> Unit)? = null
    ) {
        val bundle = Bundle()
        initBundle?.let { it(bundle) }
        bundle.putScopeInfo(this)
        val navigation = Navigation.findNavController(requireView())
        try {
            // With extras, the built bundle, including scope info, is passed to the destination
            // together with the extras.
            if (navigatorExtras == null) navigation.navigate(screenId, bundle)
            else navigation.navigate(screenId, bundle, null, navigatorExtras)
        } catch (e: IllegalArgumentException) {
            // Navigation throws IllegalArgumentException when the id cannot be reached from the
            // current destination; that case is only logged and the screen stays put.
            Log.e("TAG", e.toString())
        }
    }

    private fun showSnackBar(msg: String, @ColorRes colorId: Int) =
        (activity as BaseActivity).showSnackBar(msg, colorId)

    /**
     * Copies the text as a plain-text clip with no label.
     */
    private fun copyTextToClipboard(text: String) {
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, text)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Each StateBase variant maps to one action on the activity, fragment or view model; variants
     * not listed fall into the empty else and are ignored.
     */
    private fun initBaseObservers() {
        vm.stateBase.observe(viewLifecycleOwner) { stateBase ->
            when (stateBase) {
                is BaseViewModel.StateBase.ToMainActivity -> (activity as BaseActivity).toMainActivity(
                    stateBase.dataNavigation
                )

                is BaseViewModel.StateBase.ToSplashActivity -> (activity as BaseActivity).toSplashActivity()

                is BaseViewModel.StateBase.ToFinish -> finishApp()

                is BaseViewModel.StateBase.ShowSnackOk -> showSnackBar(
                    stateBase.message,
                    R.color.alert_success
                )

                is BaseViewModel.StateBase.ShowSnackError -> showSnackBar(
                    stateBase.message,
                    R.color.alert_danger
                )

                is BaseViewModel.StateBase.ShowSnackWarning -> showSnackBar(
                    stateBase.message,
                    R.color.alert_warning
                )

                is BaseViewModel.StateBase.ShowAlertDialog -> showAlertDialog(
                    stateBase.dialogData
                )

                is BaseViewModel.StateBase.ShareText -> shareText(stateBase.message)

                is BaseViewModel.StateBase.SetFragmentResult -> setFragmentResult(
                    getString(
                        stateBase.key
                    ), stateBase.bundle
                )

                is BaseViewModel.StateBase.OpenUrl -> openUrl(stateBase.url)

                is BaseViewModel.StateBase.RequestPermissions ->
                    requestPermissions(stateBase.callback, stateBase.list)

                is BaseViewModel.StateBase.OpenFile ->
                    openFile(stateBase.filePath, stateBase.typeAction)

                is BaseViewModel.StateBase.OpenPdfByUrl -> openPdfByUrl(stateBase.url)

                is BaseViewModel.StateBase.FinishApp -> activity?.finishAndRemoveTask()

                is BaseViewModel.StateBase.RequestSingleLocation -> vm.requestLocation()

                is BaseViewModel.StateBase.UpdateLocationDialogState -> {
                    // Shows or hides the host activity's location progress according to the
                    // state's isShow flag.
                    setUpdateLocationDialogState(stateBase)
                }

                is BaseViewModel.StateBase.ToWiFiSettings -> openWiFiSettings()

                is BaseViewModel.StateBase.ToAppSettings -> openAppSettings()

                else -> {}
            }
        }
        // Each new overlap state replaces the current overlay, see observeOverlapViewState.
        vm.overlapViewState
            .observe(viewLifecycleOwner) { observeOverlapViewState(it) }
        // Null events are skipped; each entry's key name becomes a bundle key, so an entry with
        // key ORDER_ID and value 7 arrives as "ORDER_ID" to 7.
        vm.navigateToScreen.observe(viewLifecycleOwner) {
            it?.let { screenData ->
                navigateTo(screenData.screenId) { bundle ->
                    bundle.putAll(
                        bundleOf(*screenData.data.map { item -> item.key.name to item.value }.toTypedArray())
                    )
                }
            }
        }
        vm.stateToolbar.observe(viewLifecycleOwner) { initToolbar(it) }
        vm.stateBottomBar.observe(viewLifecycleOwner) { initBottomBar(it) }
    }

    /**
     * Removes any overlay from both the frame and a tagged OverlapContainer first, so at most one
     * overlay exists in each place and SHOW_CONTENT simply clears them.
     */
    private fun observeOverlapViewState(data: OverlapViewData) {
        container?.let {
            it.removeView(it.findViewWithTag("OverlapView"))
        }
        val parent: ViewGroup? = container?.findViewWithTag("OverlapContainer")
        parent?.let {
            it.removeView(it.findViewWithTag("OverlapView"))
        }
        if (data.value != OverlapView.Type.SHOW_CONTENT) {
            val overlapView = OverlapView(requireContext())
            // The info text is the fixed version line, then ", id: ..." when a user id is present,
            // then the url when present; with user id 42 and no url it ends with the line ", id:
            // 42".
            val builder = StringBuilder()
            builder.append("version: 4.4.4").append('\n')
            if (!data.userId.isNullOrEmpty()) {
                builder.append(", id: ").append(data.userId).append('\n')
            }
            if (!data.url.isNullOrEmpty()) {
                builder.append(data.url).append('\n')
            }
            overlapView.findViewById<TextView>(R.id.additionView)?.text = builder.toString()
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Error and progress overlaps cover the whole screen unless the container is forced
            if ((parent as? OverlapContainer)?.isAlwaysUseContainer != true && (data.value == OverlapView.Type.FAILED_SERVER ||
                        data.value == OverlapView.Type.FAILED_CONNECTION ||
                        data.value == OverlapView.Type.PROGRESS)
            ) {
                // Full-screen types go on the wrapper frame, above the whole layout; other types
                // go into the OverlapContainer when the layout has one, else onto the frame.
                container?.addView(overlapView, layoutParams)
            } else {
                (parent ?: container)?.addView(overlapView, layoutParams)
            }
            // Custom actions are set before setType, so they are in place when the type is
            // applied.
            data.doCustomActions?.let { overlapView.doCustomActions = it }
            overlapView.setType(data.value)
            // The message is appended to the same builder, so tvMessage shows the info lines
            // followed by the message, and the action button routes to the view model's back
            // handling.
            if (data.value == OverlapView.Type.FAILED_SYNCHRONIZE_ADD_REGULAR_BOX && !data.message.isNullOrEmpty()) {
                builder.append(data.message).append('\n')
                overlapView.findViewById<TextView>(R.id.tvMessage)?.text =
                    builder.toString()
                overlapView.findViewById<View>(R.id.pbAction)!!.setOnClickListener {
                    vm.handleOnBackPressed()
                }
            }
        }
    }

    /**
     * Forwards the flag to the host activity's location progress indicator.
     */
    private fun setUpdateLocationDialogState(state: BaseViewModel.StateBase.UpdateLocationDialogState) {
        if (state.isShow) {
            (activity as BaseActivity).showUpdateLocationProgress()
        } else {
            (activity as BaseActivity).hideUpdateLocationProgress()
        }
    }

    /**
     * Does nothing once onDestroy has cleared the launcher.
     */
    private fun openWiFiSettings() {
        wifiSettingsResultLauncher?.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * The callback is removed first so the dispatched back press reaches the next handler or the
     * activity's default instead of the view model; with no activity the process exits with status
     * 0, and any throwable is ignored.
     */
    private fun finishApp() {
        try {
            onBackPressedCallback.remove()
            activity?.onBackPressedDispatcher?.onBackPressed() ?: exitProcess(0)
        } catch (_: Throwable) {
        }
    }

    /**
     * Opens this app's details screen in settings; when no activity resolves the intent, a dialog
     * that cannot be dismissed is shown instead, and its button finishes the app.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", App.get().packageName, null)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val packageManager = activity?.packageManager
        if (packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        } else {
            showAlertDialog(
                AlertDialogBuilder.newBuilder()
                    .setTitle("Не удалось перейти в настройки!")
                    .setMessage("Перейдите в настройки самостоятельно")
                    .setPositiveButtonText("Понятно")
                    .setPositiveButtonClickListener {
                        finishApp()
                    }
                    .setIsCancelable(false)
                    .build()
            )
        }
    }

    /**
     * Clears the Wi-Fi launcher so openWiFiSettings becomes a no-op after destruction.
     */
    override fun onDestroy() {
        wifiSettingsResultLauncher = null
        super.onDestroy()
    }

    /**
     * Sends the text with ACTION_SEND and no chooser and no target package, so the system picks
     * among any apps that accept plain text.
     */
    private fun shareText(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            `package` = null
        }
        startActivity(sendIntent)
    }

    /**
     * When no app can handle the URL, a danger snackbar that includes the URL is shown instead.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showSnackBar("Отсутствует приложение для открытия ссылки\n$url.", R.color.alert_danger)
        }
    }

    /**
     * Grants read permission on the URI so the viewer can open it; if no viewer exists, a store
     * page is opened instead, built from the base store URL plus "?id=" plus the type's
     * defaultViewer string.
     */
    private fun openFile(filePath: Uri, typeAction: BaseViewModel.TypeOpenFile) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(
                    filePath,
                    typeAction.type
                )
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (ef: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                )
                    .setData(
                        Uri.parse(
                            getString(R.string.base_url_google_play) + "?id=" +
                                    getString(typeAction.defaultViewer)
                        )
                    )
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * The same intent is reused in the fallback, where assigning data clears the PDF type, so the
     * store URI resolves as a plain view intent.
     */
    private fun openPdfByUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val title = "Открыть pdf-файл"
        try {
            // A chooser resolves even with no PDF handler, so without a visible handler the intent
            // is started directly and the catch runs when no app can open it.
            if (intent.setDataAndType(Uri.parse(url), "application/pdf")
                    .resolveActivity(requireContext().packageManager) == null
            ) startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            else Intent.createChooser(intent, title).run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        } catch (ef: ActivityNotFoundException) {
            // The store app URI is tried first and the web store URI second; the finally shows the
            // snackbar whichever of them opens.
            try {
                intent.data = Uri.parse("market://details?id=com.adobe.reader")
                startActivity(intent)
            } catch (ef: ActivityNotFoundException) {
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.adobe.reader")
                startActivity(intent)
            } finally {
                showSnackBar(
                    "Отсутствует программа для открытия pdf-файлов. Скачайте и установите её",
                    R.color.alert_danger
                )
            }
        }
    }

    /**
     * Builds three route intents to the same coordinates, each bound to its own navigation
     * package, and keeps only those whose package is installed.
     */
    protected fun openMapRoute(route: Route) {
        runCatching {
            val navigationApps = listOf(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("yandexnavi://build_route_on_map")
                        .buildUpon()
                        .appendQueryParameter("lat_to", route.toLatitude.toString())
                        .appendQueryParameter("lon_to", route.toLongitude.toString())
                        .build()
                ).setPackage("ru.yandex.yandexnavi"),
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:q=${route.toLatitude},${route.toLongitude}")
                ).setPackage("com.google.android.apps.maps"),
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("waze://?ll=${route.toLatitude},${route.toLongitude}&navigate=yes")
                ).setPackage("com.waze")
            )
            val availableApps = navigationApps.filter { isPackageInstalled(it) }
            when {
                // No installed navigation app gives a snackbar, one app is launched directly, and
                // several open a chooser.
                availableApps.isEmpty() -> {
                    showSnackBar(
                        "Приложение для навигации не установлено",
                        R.color.alert_danger
                    )
                }

                availableApps.size == 1 -> {
                    startActivity(availableApps.first().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }

                else -> {
                    // The chooser targets the first installed app and lists the rest as initial
                    // intents, so every installed app is offered.
                    val chooserIntent = Intent.createChooser(
                        availableApps.first().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        "Построить маршрут"
                    )
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        availableApps.drop(1).toTypedArray()
                    )
                    startActivity(chooserIntent)
                }
            }
        }.onFailure {
            // Any exception while building or starting the intents ends up here and is shown as a
            // snackbar with its message.
            showSnackBar(
                "Ошибка вызова приложения навигации: ${it.message}",
                R.color.alert_danger
            )
        }
    }

    /**
     * getPackageInfo throws when the package is absent and runCatching turns that into false; an
     * intent without a package queries an empty name and also yields false.
     */
    private fun isPackageInstalled(intent: Intent): Boolean {
        return runCatching {
            requireContext().applicationContext.packageManager.getPackageInfo(
                intent.`package` ?: "",
                0
            ).packageName == intent.`package`
        }.getOrDefault(false)
    }

    /**
     * Both buttons run their optional listener and then cancel the dialog, which leads on to the
     * dismiss listener; isCancelable controls both back-press and outside-touch dismissal.
     */
    protected fun showAlertDialog(dialogBuilder: AlertDialogBuilder) {
        val alertDialog = AlertDialog.Builder(
            requireContext(),
            dialogBuilder.style
        ).run {
            setTitle(dialogBuilder.title)
            setMessage(dialogBuilder.message)
            setPositiveButton(dialogBuilder.positiveButtonText) { dialog, _ ->
                dialogBuilder.positiveButtonClickListener?.invoke(dialog)
                dialog.cancel()
            }
            setNegativeButton(dialogBuilder.negativeButtonText) { dialog, _ ->
                dialogBuilder.negativeButtonClickListener?.invoke(dialog)
                dialog.cancel()
            }
            setOnDismissListener { dialog ->
                dialogBuilder.onDismissListener?.invoke(dialog)
            }
            create()
        }
        alertDialog.setCanceledOnTouchOutside(dialogBuilder.isCancelable)
        alertDialog.setCancelable(dialogBuilder.isCancelable)
        alertDialog.show()
    }

    /**
     * Asks for free-form recognition in the device's default language tag; the text comes back
     * through the speech launcher to onRecognizeSpeechResult.
     */
    protected fun promptSpeechInput() {
        try {
            recognizeSpeechResultLauncher?.launch(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Require mic")
                }
            )
        } catch (e: ActivityNotFoundException) {
            // When no recognizer activity exists, a store page for a recognition-capable app is
            // opened, first through the store app URI and then through the web store URL.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.googlequicksearchbox")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")
                    )
                )
            }
        }
    }

    /**
     * The provider is tied to the view lifecycle, shown only while the view is at least RESUMED
     * and removed when the view is destroyed.
     */
    protected fun addMenuProvider(menuProvider: MenuProvider) {
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

}
