/*
 * Drives a create-support-ticket form: the picked category name, subcategory, theme, attachment
 * and an allowed flag live in state flows, and collectors started in onStart copy each into the
 * view state, resolve the name against the loaded categories and clear choices further down.
 * onStart also loads the help-desk categories, with a second loader if the first request fails,
 * and re-runs the creation check whenever the form's params change. handleEvent turns UI actions
 * into flow writes, navigation or the create-ticket request. That request takes its slugs from the
 * event first and the view state second, plus an optional encoded attachment and task attributes.
 */
package app.helpdesk

import androidx.lifecycle.viewModelScope
import app.ticket.request.AttachmentRequest
import api.helpdesk.serializers.CategoryItem
import app.ticket.request.AttributesRequest
import api.helpdesk.serializers.SubcategoryItem
import api.helpdesk.serializers.SubcategoryTheme
import app.auth4.LazyClients
import app.auth4.createTicket
import app.auth4.checkTicketCreation
import api.helpdesk.serializers.TicketAllowed
import app.model3.ExternalLinkItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.veltavel.LocationRepository
import app.veltavel.RemoteActionRunner
import app.connectivity.LoadingDataSource
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.quatalio.flow.CourierTaskClientCategory
import app.quatalio.flow.CourierTaskWarehouseCategory
import app.quatalio.flow.CustomFilter
import app.quatalio.flow.FilterStateInitial
import app.quatalio.flow.FilterStateNone
import app.files.FileType
import ru.wb.quatalio.utils.compress
import app.label.Level2
import app.locale2.Translations
import app.model.PickedFile
import app.navigation3.CreateTicketScreen
import app.navigation3.SupportTicketsScreen
import app.request.executeRequest
import scanner.navigation.PhotoScreen
import photo.OnResult
import app.request3.RequestType
import app.cargo2.ResponseParser
import support.ticket.saveCategoryNames
import app.filecache.DocumentFileStore
import app.ui.common2.UiHelper
import diagnostics.DiagnosticTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

/**
 * State is saved under a fixed key through BaseViewModel, and every UI action arrives through
 * handleEvent.
 */
class CreateTicketViewModel(
    val args: CreateTicketScreen,
    val effects: Navigator,
    internal val lazyClients: LazyClients,
    private val scope: LoadingDataSource,
    private val fileLoader: LocationRepository,
    private val imagePicker: RemoteActionRunner,
    private val imageStore: DocumentFileStore,
) : BaseViewModel<CreateTicketViewState>(CreateTicketViewState(), "CreateTicketScreenStateKey") {

    /**
     * Written only by the nameFlow collector, so a category is always one of the loaded ones or
     * null.
     */
    private val categoryFlow = MutableStateFlow<CategoryItem?>(null)
    private val subcategoryFlow = MutableStateFlow<SubcategoryItem?>(null)
    private val themeFlow = MutableStateFlow<SubcategoryTheme?>(null)
    /**
     * Holds the name sent by CategorySelected. Because a state flow ignores an equal value,
     * picking the same name again does not resolve the category a second time.
     */
    private val nameFlow =
        MutableStateFlow<String?>(null)
    private val fileFlow = MutableStateFlow<PickedFile?>(null)

    /**
     * This class only ever writes false here, on every pick. Its collector mirrors the value into
     * isCreationChekValid.
     */
    internal val sendingFlow = MutableStateFlow(false)

    /**
     * A source screen of any type not listed is matched by no branch, so Back does nothing for it.
     */
    suspend fun onBackClick() {
        // Every listed source screen leaves this screen on Back; client and
        // warehouse task sources return a closed result, filter sources just pop back.
        when (args.sourceScreen) {
            is CourierTaskClientCategory -> effects.popBackStack()
            is CourierTaskWarehouseCategory -> effects.popBackStack()
            is FilterStateInitial -> effects.popBackStack()
            is FilterStateNone -> effects.popBackStack()
            is CustomFilter -> effects.popBackStack()
        }
    }

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            // Clearing the file (null) also clears the shown name and mime.
            fileFlow.collect { file -> updateState { copy(pickedFile = file, name = file?.name, mime = file?.mime) } }
        }
        CoroutineScope(screenJob).launch {
            // Whether the help desk allows a ticket of the picked kind (SelectedCategoryCollector); any new pick clears it.
            sendingFlow.collect { allowed -> updateState { copy(isCreationChekValid = allowed) } }
        }
        CoroutineScope(screenJob).launch {
            // A category offers its subcategories; a new one clears the subcategory and theme shown.
            categoryFlow.collect { category -> updateState { copy(selectedCategory = category, subcategories = category?.subcategories.orEmpty(), selectedSubcategory = null, themes = emptyList(), selectedTheme = null) } }
        }
        CoroutineScope(screenJob).launch {
            // CategorySelected carries the category's name: the category is the loaded one of that name.
            nameFlow.collect { name -> categoryFlow.value = state.value.categoriesNames.firstOrNull { it.name == name } }
        }
        CoroutineScope(screenJob).launch {
            // A subcategory offers its themes.
            subcategoryFlow.collect { subcategory -> updateState { copy(selectedSubcategory = subcategory, themes = subcategory?.themes.orEmpty()) } }
        }
        CoroutineScope(screenJob).launch {
            themeFlow.collect { theme -> updateState { copy(selectedTheme = theme) } }
        }
        CoroutineScope(screenJob).launch {
            // The help desk's categories for the pickers (the request of LoadHelpDeskScreenCoroutine
            // kind 0, which stays out): fetched, else the saved ones; then the form's loader goes.
            ResponseParser.execute(
                RequestType.HELP_DESK_CATEGORIES,
                { LoadHelpDeskDataCoroutine(this@CreateTicketViewModel, 0)() },
                onError = { ResponseParser.execute(null, { LoadHelpDeskDataCoroutine(this@CreateTicketViewModel, 1)() }, onSuccess = { showCategories(it) }) },
                onSuccess = { showCategories(it) },
            )
            // Runs once the category request call has returned, whether it succeeded or used the
            // fallback loader.
            updateState { copy(isLoadingScreen = false) }
        }
        CoroutineScope(screenJob).launch {
            // Each new pick of category, subcategory and theme asks the help desk whether such a
            // ticket may be created now (the check LoadHelpDeskScreenCoroutine's last kind starts);
            // SelectedCategoryCollector drops an answer for an older pick.
            state.map { it.params() }.distinctUntilChanged().collectLatest { params ->
                if (params == null) return@collectLatest
                val collector = SelectedCategoryCollector(this@CreateTicketViewModel, params)
                ResponseParser.execute(
                    RequestType.HELP_DESK_CREATION_CHECK,
                    { lazyClients.checkTicketCreation(params.category, params.subcategory, params.theme) },
                    onError = { (it as? ExternalLinkItem)?.let { link -> collector.onExternalLink(link) } },
                    onSuccess = { collector.onTicketAllowed(it as TicketAllowed) },
                )
            }
        }
    }

    /**
     * Shows the loaded [categories] in the category picker and keeps their names in the help-desk store,
     * where the tickets list and the chat read a ticket's category ("slug") and subcategory
     * ("slug:subcategory") names (LookupStringResource).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun showCategories(categories: Any?) {
        // Only the List type is checked at runtime. A wrong element type fails later, where the
        // element is read.
        val loaded = categories as List<CategoryItem>
        updateState { copy(categoriesNames = loaded) }
        imagePicker.saveCategoryNames(loaded)
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is SendClicked -> {
                // Does not send anything: it closes the forbidden dialog and replaces this screen
                // with the tickets list.
                updateState { copy(isForbiddenCreateTicketDialogState = false) }
                effects.navigate(SupportTicketsScreen.INSTANCE, LaunchMode.REPLACE)
            }
            is PickImage -> viewModelScope.launch {
                emitWithDelay(PickFileRequest(FileType.Image))
            }
            is PickFile -> viewModelScope.launch {
                emitWithDelay(PickFileRequest(FileType.File))
            }
            is FileSelected -> {
                fileFlow.emit(event.file)
            }
            is ClearFile -> {
                fileFlow.emit(null)
            }
            is OpenPhotoScreen -> effects.navigate(PhotoScreen())
            is OnResult -> {
                // If the stored photo cannot be read, nothing is emitted and the previous
                // attachment stays.
                imageStore.readFile(event.fileName, DiagnosticTarget.IMAGES)?.also {
                    fileFlow.emit(
                        PickedFile(
                            name = event.fileName,
                            mime = "image/jpeg",
                            bytes = it
                        )
                    )
                }
            }
            is CategorySelected -> {
                // The flag, subcategory and theme are cleared before the name is emitted, so the
                // next check never sees the old lower-level choices.
                sendingFlow.value = false
                subcategoryFlow.value = null
                themeFlow.value = null
                nameFlow.emit(event.selectedCategoryName)
            }
            is SubcategorySelected -> {
                sendingFlow.value = false
                subcategoryFlow.value = event.selectedSubcategory
                // The theme is cleared in state directly as well. If themeFlow was already null,
                // setting null again emits nothing and its collector would not run.
                themeFlow.value = null
                updateState {
                    copy(selectedTheme = null)
                }
            }
            is ThemeSelected -> {
                sendingFlow.value = false
                themeFlow.value = event.selectedTheme
                updateState {
                    // Set here directly because sendingFlow may already be false, in which case
                    // its collector would not fire.
                    copy(isCreationChekValid = false)
                }
            }
            is SendTicketSupport -> {
                val currentState = state.value
                // Slugs in the event win over the state's picks. Category and subcategory fall
                // back to an empty string, while the theme may stay null.
                val slugCategory = event.slugCategory ?: currentState.selectedCategory?.slug.orEmpty()
                val slugSubcategory = event.slugSubcategory ?: currentState.selectedSubcategory?.slug.orEmpty()
                val slugTheme = event.slugTheme ?: currentState.selectedTheme?.slug
                val message = event.message
                val pickedFile = state.value.pickedFile
                val attachment = if (pickedFile != null) {
                    val mime = pickedFile.mime
                    // Missing bytes count as an empty file of size zero.
                    val bytes = pickedFile.bytes ?: ByteArray(0)
                    // Size is compared in whole kilobytes
                    if (bytes.size / 1024 > 10240f) {
                        UiHelper.postNotificationWithDefaults(12, null, "", Translations.translate(Level2.FileTooLarge), null)
                        return
                    }
                    // Images are compressed before being sent
                    val data = if (mime != null && mime.startsWith("image/")) bytes.compress() else bytes
                    // The payload is base64 text, encoded through okio's ByteString.
                    val encoded = data.toByteString().base64()
                    // A missing name or mime is sent as an empty string.
                    AttachmentRequest(pickedFile.name ?: "", mime ?: "", encoded)
                } else {
                    null
                }
                // Task details (the create-ticket request's attributes) are attached only when the
                // ticket comes from a warehouse of a courier task that names its route point problem
                // and point: the office is that point; every other source sends none.
                val taskInfo = when (val category = args.sourceScreen) {
                    is CourierTaskWarehouseCategory -> {
                        val problemId = category.problemID
                        val point = category.point
                        if (problemId != null && point != null) {
                            // Missing coordinates are sent as 0.0 latitude and longitude, and a
                            // missing schedule as an empty string.
                            val location = point.coordinates
                            AttributesRequest(
                                problemId,
                                category.taskID,
                                point.pointId ?: "",
                                point.name ?: "",
                                category.warehouseAddress,
                                location?.latitude ?: 0.0,
                                location?.longitude ?: 0.0,
                                point.schedule?.toString() ?: ""
                            )
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                // The last callback replaces this screen with the tickets list; the other callback
                // does nothing.
                executeRequest(
                    RequestType.HELP_DESK_CREATE_TICKET,
                    {
                        lazyClients.createTicket(
                            slugCategory,
                            slugSubcategory,
                            slugTheme,
                            message,
                            attachment,
                            taskInfo
                        )
                    },
                    { },
                    { effects.navigate(SupportTicketsScreen.INSTANCE, LaunchMode.REPLACE) }
                )
            }
            is DismissForbiddenDialog -> {
                // Closes the dialog without navigating, unlike SendClicked.
                updateState { copy(isForbiddenCreateTicketDialogState = false) }
            }
            else -> Unit
        }
    }
}
