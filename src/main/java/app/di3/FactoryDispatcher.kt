/*
 * Implements one two-argument function whose behaviour is chosen by the integer kind fixed at
 * construction, so a single class can stand in for many separate lambdas. Factory kinds cast the
 * first argument to a Koin Scope and resolve each constructor argument from it by class, with no
 * qualifier and no parameters. Kind 6 also reads a route from the ParametersHolder passed as the
 * second argument. Preview kinds cast the first argument to a Compose Composer and the second to
 * an Int change mask, then either compose a sample screen built from fixed state or skip the
 * group.
 */
package app.di3

import accessory.quantity.EquipmentDAViewModel
import app.bluetooth.ConnectedDevicesStore
import app.bluetooth.DeviceConnectionManager
import app.customs.CurrentSource
import app.filecache.DocumentFileStore
import app.navigation.screens.QRViewerScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.launchmode.Navigator as StackNavigator
import app.equipment.EquipmentRepository
import app.push.LazyPair
import cms.LazyHolder
import app.tasks5.DispatchTask
import app.veltavel.LocationRepository
import app.driver.request.HttpRequester
import app.evretro.CreateEvreTroViewModel
import app.pages.PageCache
import app.payments.PrileriaAnalytics
import app.violations.ScopedTaskHost
import app.seconddriver.AddSecondDriverViewModel
import lorvotor.LorvoTorStoreRepository
import settings.SettingsStore
import app.support.tickets.TicketAdapter
import support.TicketRepository
import app.headers.HeaderBuilder
import app.photos.PhotoListState
import app.navigation.screens.ViewPhotosScreen
import app.address.model.LorvoTorModel
import app.seconddriver.AddSecondDriverViewState
import app.dispatch8.WaybillScreens
import app.waybill.ui.WaybillRouter
import app.navigation.screens.CompleteWaybillScreen
import app.vehicle.CreateWaybillViewModel
import app.navigation.screens.AppRouter
import app.settings.SettingsHolder
import accessory.quantity.ListState
import ui.state.AccessoryItemViewState
import app.ui.common.TaskStepsViewState
import app.photokind.PhotoKind
import app.waybill.WaybillViewState
import app.domain2.PrileriaStatus
import app.label.ActionType
import app.delivery.domain.UploadStatus
import app.delivery.domain.VehicleType
import app.evretro.CreateEvreTroViewState
import app.items.DefectImageViewState
import app.items.DefectLinkViewState
import app.items.VehicleImageViewState
import ui.state.MissingDocumentChipViewState
import ui.state.VehicleMalfunctionChipViewState
import androidx.compose.ui.graphics.ImageBitmap
import app.ui.common.AcceptanceCertificateViewState
import app.items.VehicleLinkViewState
import app.ui.state.ConditionsGroup
import app.ui.state.DocumentItem
import app.ui.state.DocumentsGroup
import app.ui.state.ValidationHint
import ui.state.Condition
import ui.state.Equipment
import app.ui.waybill.VehicleTypeSegment
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.geometry.Offset
import app.ui.common.WaybillTaskViewState
import app.customs.CustomsDocumentPart
import app.label.DocumentType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

// Диспетчер лямбд: фабрики зависимостей, превью экранов и сохранение состояния
class FactoryDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The opt-in is needed for the internal Composer API that every preview branch calls; the
     * factory branches do not use it.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: Any?, p: Any?): Any? = when (kind) {
        // The kinds over kept-out classes stand in the kept-out FactoryDispatcher.2.kt.
        4, 5, 10, 13, 15, 23, 27, 28 -> throw IllegalStateException("FactoryDispatcher kind $kind is kept out in FactoryDispatcher.2.kt")
        // The cast fails with ClassCastException if the first argument is not a Scope, and Koin
        // throws if no definition for TicketRepository can be found in the scope or its links.
        0 -> TicketAdapter((scope as Scope).get<TicketRepository>(TicketRepository::class, null, null))
        // Kinds that construct with no arguments ignore both inputs, so callers may pass nulls for
        // them.
        1 -> LazyPair()
        2 -> HeaderBuilder()
        3 -> {
            val services = scope as Scope
            // Both dependencies are resolved first, in argument order, and DispatchTask is built
            // only if both lookups succeed.
            DispatchTask(
                services.get<LocationRepository>(LocationRepository::class, null, null),
                services.get<StackNavigator>(StackNavigator::class, null, null)
            )
        }
        // The QR viewer: its route comes as the first parameter.
        6 -> {
            val services = scope as Scope
            // values[0] must exist and be a QRViewerScreen: an empty holder throws
            // IndexOutOfBoundsException, and any other type throws ClassCastException before
            // DocumentFileStore is resolved.
            CurrentSource(
                (p as ParametersHolder).values[0] as QRViewerScreen,
                services.get<DocumentFileStore>(DocumentFileStore::class, null, null)
            )
        }
        7 -> {
            val services = scope as Scope
            // The four dependencies are resolved in one order and passed in another; the
            // constructor takes the HTTP requester first, then the settings store, the LorvoTor
            // store and the navigator.
            val settingsStore = services.get<SettingsStore>(SettingsStore::class, null, null)
            val lorvoTor = services.get<LorvoTorStoreRepository>(LorvoTorStoreRepository::class, null, null)
            val httpRequester = services.get<HttpRequester>(HttpRequester::class, null, null)
            val navigator = services.get<StackNavigator>(StackNavigator::class, null, null)
            AddSecondDriverViewModel(httpRequester, settingsStore, lorvoTor, navigator)
        }
        8 -> {
            val services = scope as Scope
            // Unlike kind 6, this route receives its screen, CompleteWaybillScreen, from the scope
            // instead of a parameter, so that screen must be resolvable as a definition when the
            // router is built.
            WaybillRouter(
                services.get<LorvoTorStoreRepository>(LorvoTorStoreRepository::class, null, null),
                services.get<LocationRepository>(LocationRepository::class, null, null),
                services.get<DocumentFileStore>(DocumentFileStore::class, null, null),
                services.get<DispatchTask>(DispatchTask::class, null, null),
                services.get<StackNavigator>(StackNavigator::class, null, null),
                services.get<CompleteWaybillScreen>(CompleteWaybillScreen::class, null, null)
            )
        }
        9 -> {
            val services = scope as Scope
            // Seven dependencies are resolved in constructor order; a missing definition for any
            // of them stops construction at that lookup.
            CreateEvreTroViewModel(
                services.get<LorvoTorStoreRepository>(LorvoTorStoreRepository::class, null, null),
                services.get<PageCache>(PageCache::class, null, null),
                services.get<ScopedTaskHost>(ScopedTaskHost::class, null, null),
                services.get<DocumentFileStore>(DocumentFileStore::class, null, null),
                services.get<StackNavigator>(StackNavigator::class, null, null),
                services.get<DispatchTask>(DispatchTask::class, null, null),
                services.get<PrileriaAnalytics>(PrileriaAnalytics::class, null, null)
            )
        }
        11 -> {
            val services = scope as Scope
            // Nine arguments are resolved in constructor order, with ScopedTaskHost requested for
            // both the sixth and the eighth positions.
            CreateWaybillViewModel(
                services.get<AppRouter>(AppRouter::class, null, null),
                services.get<SettingsStore>(SettingsStore::class, null, null),
                services.get<SettingsHolder>(SettingsHolder::class, null, null),
                services.get<LorvoTorStoreRepository>(LorvoTorStoreRepository::class, null, null),
                services.get<PageCache>(PageCache::class, null, null),
                services.get<ScopedTaskHost>(ScopedTaskHost::class, null, null),
                services.get<StackNavigator>(StackNavigator::class, null, null),
                services.get<ScopedTaskHost>(ScopedTaskHost::class, null, null),
                services.get<PrileriaAnalytics>(PrileriaAnalytics::class, null, null)
            )
        }
        12 -> {
            val services = scope as Scope
            // The resolved EquipmentRepository is passed as the second constructor argument, after
            // the navigator.
            val locationRepository = services.get<EquipmentRepository>(EquipmentRepository::class, null, null)
            val navigator = services.get<StackNavigator>(StackNavigator::class, null, null)
            EquipmentDAViewModel(navigator, locationRepository)
        }
        14 -> {
            val services = scope as Scope
            // ViewPhotosScreen comes from the scope, the same way kind 8 obtains its route screen.
            PhotoListState(
                services.get<LocationRepository>(LocationRepository::class, null, null),
                services.get<DocumentFileStore>(DocumentFileStore::class, null, null),
                services.get<StackNavigator>(StackNavigator::class, null, null),
                services.get<ViewPhotosScreen>(ViewPhotosScreen::class, null, null)
            )
        }
        16 -> {
            // In every preview branch the first argument is the composer and the second is the
            // change mask from the caller.
            val composer = scope as Composer
            val changed = p as Int
            // The low two bits of the mask decide whether to recompose. For example, changed = 0
            // gives 0 != 2, so true is passed and the body runs. changed = 2 gives false, which
            // leaves the decision to the composer. The low bit, changed and 1, is passed as the
            // second argument.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The same string is used both as the single driver's name and as the first
                // argument of the view state.
                val drivers = listOf(LorvoTorModel(1L, 12L, "Тест Штатник Седьмой", ""))
                val content: @Composable () -> Unit = { WaybillScreens.DriverSearchBar(AddSecondDriverViewState("Тест Штатник Седьмой", drivers), null) }
                // The @Composable lambda is called as a function of (Composer, Int), receiving the
                // current composer and a mask of 0, so its content composes inside this group with
                // no change information.
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                // The sample content does not run here; the group's earlier output is kept as it
                // is.
                composer.skipToGroupEnd()
            }
            // Each preview branch returns Unit, because it produces UI rather than a value.
            Unit
        }
        18 -> {
            val composer = scope as Composer
            val changed = p as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val items = listOf<AccessoryItemViewState>()
                // An empty item list shows the equipment section with no rows.
                val content: @Composable () -> Unit = { WaybillScreens.EquipmentSection(ListState(items), null) }
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // The vehicle act form's preview: the state's values by the built CreateEvreTroViewState's names, in its order.
        17 -> {
            val composer = scope as Composer
            val changed = p as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val actionType = ActionType.Next
                val photoKind = PhotoKind.TrailerPhoto
                val vehicleType = VehicleType.TRUCK
                // The three sample photos use 1x1 bitmaps and cover the upload statuses SENDING,
                // NOT_SENT and SENT, one each.
                val images = listOf(
                    VehicleImageViewState("1", ImageBitmap(1, 1), UploadStatus.SENDING),
                    VehicleImageViewState("2", ImageBitmap(1, 1), UploadStatus.NOT_SENT),
                    VehicleImageViewState("3", ImageBitmap(1, 1), UploadStatus.SENT)
                )
                // This empty list goes to photosDefectsItemViewStates, while the three defect
                // images below go to photosDefectsByDriverItemViewStates.
                val links = listOf<DefectLinkViewState>()
                val defects = listOf(
                    DefectImageViewState(ImageBitmap(1, 1), "1"),
                    DefectImageViewState(ImageBitmap(1, 1), "2"),
                    DefectImageViewState(ImageBitmap(1, 1), "3")
                )
                val missingDocuments = listOf<MissingDocumentChipViewState>()
                val malfunctions = listOf<VehicleMalfunctionChipViewState>()
                val content: @Composable () -> Unit = {
                    WaybillScreens.VehicleEditForm(
                        CreateEvreTroViewState(bottomButtonText = actionType, nextVehicleButtonSubtext = photoKind, currentVehicleType = vehicleType, photosByDriverItemViewStates = images, photosDefectsItemViewStates = links, photosDefectsByDriverItemViewStates = defects, missingDocumentsChips = missingDocuments, vehicleMalfunctionsChips = malfunctions),
                        null
                    )
                }
                // Same invocation pattern as kind 16: the current composer and a zero change mask.
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // The task card's preview: WaybillTaskViewState (an id, a document's title, no line, the parts) is the state of
        // WaybillTaskCard (the first commit calls WaybillInfoSection); the picture it draws is passed to nothing.
        19 -> {
            val composer = scope as Composer
            val changed = p as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // A 200x200 bitmap is created and a Canvas is wrapped around it so lines can be
                // drawn straight into it.
                val bitmap = ImageBitmap(200, 200)
                val canvas = Canvas(bitmap)
                // Горизонтальные линии с плавным переходом цвета
                for (x in 0 until 1000) {
                    // The fraction runs from 0 toward 1 across the loop. At x = 0 the colour is
                    // (0, 1, 0.6); at x = 500 it is (0.5, 0.5, 0.6); at x = 999 it is about
                    // (0.999, 0.001, 0.6).
                    val fraction = x % 1000 / 1000.0f
                    val color = Color(fraction, 1.0f - fraction, 0.6f)
                    val paint = Paint()
                    paint.color = color
                    // Each line is horizontal at height x and spans the bitmap's full 200-pixel
                    // width.
                    val y = x.toFloat()
                    val start = Offset(0.0f, y)
                    val end = Offset(200.0f, y)
                    canvas.drawLine(start, end, paint)
                }
                val parts = listOf<CustomsDocumentPart>()
                // The task state is built positionally from id 2, the full customs document type,
                // null for the third value and an empty parts list.
                val content: @Composable () -> Unit = { WaybillScreens.WaybillTaskCard(WaybillTaskViewState(2, DocumentType.CustomsDocumentFull, null, parts), null) }
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // The certificate's preview: AcceptanceCertificateViewState (the vehicle's types, status and type, its photos, the defect photos, the
        // hints) is WaybillInfoSection's state (the first commit calls TaskStepsSection), its values given by name.
        20 -> {
            val composer = scope as Composer
            val changed = p as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val truck = VehicleType.TRUCK
                // The two segments are mapped back to their vehicle types below, so vehicleTypes
                // becomes [TRUCK, TRAILER].
                val segments = listOf(VehicleTypeSegment(truck), VehicleTypeSegment(VehicleType.TRAILER))
                // Only the enum's name reaches the state, so status becomes the string "CREATED".
                val status = PrileriaStatus.CREATED
                // Mapping this empty list of links through url gives an empty photos list.
                val vehicleLinks = listOf<VehicleLinkViewState>()
                val defectLinks = listOf(DefectLinkViewState(""))
                val documentsGroup = DocumentsGroup(listOf<DocumentItem>())
                val conditionsGroup = ConditionsGroup(listOf<Condition>())
                val equipment = listOf<Equipment>()
                val hints = listOf<ValidationHint>()
                // The built state has no place for the defect photos and the hints.
                val content: @Composable () -> Unit = {
                    WaybillScreens.WaybillInfoSection(AcceptanceCertificateViewState(vehicleTypes = segments.map { it.vehicleType }, status = status.name, vehicleType = truck, photos = vehicleLinks.map { it.url }), null)
                }
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // The photo viewer's preview: the first commit names the viewer PhotosPanelSection and its state
        // TaskStepsViewState (title, deletable, no photos, first page), the built TaskStepsSection's state.
        21 -> {
            val composer = scope as Composer
            val changed = p as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The photo-kind value is passed as the title, and initialPage is 0 while the
                // photos list is empty.
                val content: @Composable () -> Unit = { WaybillScreens.TaskStepsSection(TaskStepsViewState(PhotoKind.VehiclePhotos, canDelete = true, photos = emptyList(), initialPage = 0), null) }
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // The waybill's preview: WaybillViewState is the state of TaskListSection (the first commit calls WaybillTaskCard).
        22 -> {
            val composer = scope as Composer
            val changed = p as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The state is built from the status PrileriaStatus.OPENED alone.
                val content: @Composable () -> Unit = { WaybillScreens.TaskListSection(WaybillViewState(PrileriaStatus.OPENED), null) }
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // As with kinds 1 and 2, both arguments are ignored and each call builds a new instance.
        24 -> DeviceConnectionManager()
        25 -> ConnectedDevicesStore()
        26 -> LazyHolder()
        else -> p
    }
}
