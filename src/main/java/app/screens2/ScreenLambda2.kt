/*
 * Maps a fixed integer id to one of thirty screens, each built from a view model resolved through
 * Koin and a composable content function. For a given id, invoke always takes the same steps: it
 * wraps arg as the single Koin parameter, resolves that branch's view model type, hands the
 * instance to ObserveViewModel, reads its state through collectState and passes state and view
 * model to the content. Ids 0 to 17 run these steps inline, ids 18 to 28 delegate to private
 * helpers that repeat them, and any other id lands in the else branch. Because id is a val, an
 * instance renders the same branch on every call.
 */
package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.booking.state.PupLoadingScreenViewModel
import app.compose.lifecycle.ObserveViewModel
import app.coroutine7.ScanDefectViewModel
import app.coroutine8.FeedViewModel
import app.coroutine8.collectState
import app.coroutines6.TaskStaffDetailViewModel
import app.delivery.flow.WaitDepartureScreenModel
import app.emit.ScanLoadingViewModel
import app.flow.continuations.ScToPupLoadingViewModel
import app.flow5.ScToScLoadingViewModel
import app.gate.qr.ScToScLoadingQrViewModel
import app.history.model.OfficeDetailViewModel
import app.invitefriend.ScreenViewModel
import app.loading.ScToPupLoadingQrViewModel
import app.loadscan.LoadScanViewModel
import app.map2.ScToPupLoadingBrivoDexViewModel
import app.telverio.ScToPupNoReturnInfoViewModel
import app.payment2.DefectPhotosViewModel
import app.photo.ScToScDocumentsScreenModel
import app.pin.ScanLocationQrCodeViewModel
import app.pup.unload.PupUnloadCompleteHandler
import app.reserve.ReserveViewModel
import app.returns.ScToPupCheckReturnScreenViewModel
import app.route.model.ScToScUnloadingBrivoDexViewModel
import app.selectiontask.route.RouteTaskDetailsHandler
import app.sync3.ScToPupToScUnloadingBrivoDexViewModel
import app.tare.defect2.PriviRixViewModel
import app.privirix.input.PriviRixInputStore
import app.ui7.ByHandSection
import app.ui7.DefectList
import app.ui7.DefectListContent
import app.ui7.DeliveryContent
import app.ui7.EndTripDialog
import app.ui7.GateInfoCard
import app.ui7.ModalContent
import app.ui7.QueueScreen
import app.ui7.ReturnsScreen
import app.ui7.RouteItemHeader
import app.ui7.ScanStatusSection
import app.ui7.ScreenScaffold
import app.ui7.ShipmentItemCard
import app.ui7.ShowContent
import app.ui7.ShowDetail
import app.ui7.ShowDetailOrSlidingPanels
import app.ui7.ShowDetailUi
import app.ui7.ShowQueueCard
import app.ui7.ShowScanScreen
import app.ui7.ShowScanSection
import app.ui7.ShowScreen
import app.ui7.ShowTaskListScreen
import app.ui7.ShowUnloadingCard
import app.ui7.TopBarContent
import app.ui7.UnloadingScanList
import app.ui7.WaybillSection
import app.ui7.drawCheckinsSection
import app.ui7.drawUnloadingInfo
import app.ui7.showModalSheet
import app.ui7.showTaskDetails
import app.unloading.ValbeBexService
import app.unloading2.UnloadingScanViewModel
import app.menu.model.ScToPupToScUnloadingReserveViewModel
import ralvovio.PhotoViewerViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

// Each id shows one screen: its view model is resolved with the argument as parameters,
// then the collected state and the view model are passed to the screen content.
class ScreenLambda2(val id: Int) {

    /**
     * The operator form lets a holder be called like a composable, as screen(arg); arg is typed
     * Any, so it cannot be null, and it is forwarded unchanged to whichever view model id selects.
     */
    @Composable
    operator fun invoke(arg: Any) {
        // The branch depends only on id, never on arg; for example id 22 goes to
        // renderQuinarychScreen and shows showTaskDetails backed by ScToPupLoadingViewModel, while
        // id 29 or -1 matches no case and falls to else.
        when (id) {
            0 -> {
                // Wrapping arg in a one-element array and spreading it below makes it the single
                // positional Koin parameter, at index 0, that the view model definition reads.
                val keys = arrayOf<Any?>(arg)
                // The outer lambda is only a definition; Koin calls it to build the parameter
                // holder when it has to create a new instance, and remember keeps it in this
                // branch's composition slot.
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                // koinViewModel looks the class up in the current ViewModelStoreOwner; when an
                // instance of it is already stored there it is returned as is and the parameters
                // are not used, so a later, different arg does not reach an existing view model.
                val viewModel = koinViewModel<ScreenViewModel>(parameters = parameters)
                // The instance handed to ObserveViewModel is the same one whose state is read next
                // and that the content receives, so all three work on one view model.
                ObserveViewModel(viewModel)
                // The content is given what collectState returns for viewModel.state, not
                // viewModel.state itself.
                val state = collectState(viewModel.state)
                ShowDetail(state, viewModel)
            }
            1 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                // Every branch resolves a different class, so two ids never share an instance in
                // the same store owner, even when they are given the same arg.
                val viewModel = koinViewModel<RouteTaskDetailsHandler>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowTaskListScreen(state, viewModel)
            }
            2 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<TaskStaffDetailViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowDetailOrSlidingPanels(state, viewModel)
            }
            3 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                // ScToPupLoadingBrivoDexViewModel here, ScToPupLoadingQrViewModel at id 13 and
                // ScToPupLoadingViewModel at id 22 are separate classes, so each of these ids
                // keeps its own state.
                val viewModel = koinViewModel<ScToPupLoadingBrivoDexViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowContent(state, viewModel)
            }
            4 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<ScToPupNoReturnInfoViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowDetailUi(state, viewModel)
            }
            5 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<OfficeDetailViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowScreen(state, viewModel)
            }
            6 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<WaitDepartureScreenModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                GateInfoCard(state, viewModel)
            }
            7 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                // Id 8 resolves ScToPupToScUnloadingReserveViewModel, a separate class, so
                // switching between ids 7 and 8 does not hand this instance over.
                val viewModel = koinViewModel<ScToPupToScUnloadingBrivoDexViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowQueueCard(state, viewModel)
            }
            8 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<ScToPupToScUnloadingReserveViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowUnloadingCard(state, viewModel)
            }
            9 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                // PriviRixViewModel and the PriviRixInputStore of id 10 are resolved
                // independently; the store used by id 10 is not the instance created here.
                val viewModel = koinViewModel<PriviRixViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowScanScreen(state, viewModel)
            }
            10 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<PriviRixInputStore>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ByHandSection(state, viewModel)
            }
            11 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<ScanDefectViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                DefectListContent(state, viewModel)
            }
            12 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<DefectPhotosViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                DefectList(state, viewModel)
            }
            13 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<ScToPupLoadingQrViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ScreenScaffold(state, viewModel)
            }
            14 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                // koinViewModel requires a ViewModel subclass, so PupUnloadCompleteHandler, like
                // RouteTaskDetailsHandler and ValbeBexService, is one, and a Koin definition for
                // it must be loaded or resolution fails during composition.
                val viewModel = koinViewModel<PupUnloadCompleteHandler>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                EndTripDialog(state, viewModel)
            }
            15 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<FeedViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                DeliveryContent(state, viewModel)
            }
            16 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<ScanLoadingViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ShowScanSection(state, viewModel)
            }
            17 -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<UnloadingScanViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                UnloadingScanList(state, viewModel)
            }
            // Ids 18 to 28 run the same resolve, observe, collect and render steps inside private
            // helpers; each helper is called only from its own case here.
            18 -> renderPrimaryScreen(arg)
            19 -> renderSecondaryScreen(arg)
            20 -> renderTertiaryScreen(arg)
            21 -> renderQuaternaryScreen(arg)
            22 -> renderQuinarychScreen(arg)
            23 -> renderSenaryScreen(arg)
            24 -> renderSeptenaryScreen(arg)
            25 -> renderOctonaryScreen(arg)
            26 -> renderNonaryScreen(arg)
            27 -> renderDenaryScreen(arg)
            // Any id outside 0..28, negative ones included, reaches this branch, so an unexpected
            // id still shows ModalContent backed by ScToScLoadingQrViewModel instead of throwing.
            28 -> renderUndenaryScreen(arg)
            else -> {
                val keys = arrayOf<Any?>(arg)
                val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
                val viewModel = koinViewModel<ScToScLoadingQrViewModel>(parameters = parameters)
                ObserveViewModel(viewModel)
                val state = collectState(viewModel.state)
                ModalContent(state, viewModel)
            }
        }
    }

    /**
     * As a separate composable, each helper keeps its remember slot in its own group, but
     * otherwise follows the inline branches step for step; only the names of its locals differ.
     */
    @Composable
    private fun renderPrimaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        val moduleViewModel = koinViewModel<LoadScanViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        ReturnsScreen(uiState, moduleViewModel)
    }

    @Composable
    private fun renderSecondaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        // PupLoadingScreenViewModel backs showModalSheet; despite the lower-case name, it is a
        // composable call taking state and view model like every other content function here.
        val moduleViewModel = koinViewModel<PupLoadingScreenViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        showModalSheet(uiState, moduleViewModel)
    }

    @Composable
    private fun renderTertiaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        val moduleViewModel = koinViewModel<ScanLocationQrCodeViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        ScanStatusSection(uiState, moduleViewModel)
    }

    @Composable
    private fun renderQuaternaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        // The view model class is fixed per helper, so changing what id 21 shows means editing
        // only this line and the content call below it.
        val moduleViewModel = koinViewModel<ScToPupCheckReturnScreenViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        RouteItemHeader(uiState, moduleViewModel)
    }

    @Composable
    private fun renderQuinarychScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        val moduleViewModel = koinViewModel<ScToPupLoadingViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        showTaskDetails(uiState, moduleViewModel)
    }

    @Composable
    private fun renderSenaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        // ValbeBexService is obtained through koinViewModel, so its lifetime follows the
        // ViewModelStoreOwner in scope, not this ScreenLambda2 instance.
        val moduleViewModel = koinViewModel<ValbeBexService>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        drawCheckinsSection(uiState, moduleViewModel)
    }

    @Composable
    private fun renderSeptenaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        val moduleViewModel = koinViewModel<ScToScUnloadingBrivoDexViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        QueueScreen(uiState, moduleViewModel)
    }

    @Composable
    private fun renderOctonaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        // ReserveViewModel is a different class from ScToPupToScUnloadingReserveViewModel at id 8,
        // so ids 8 and 25 keep separate instances.
        val moduleViewModel = koinViewModel<ReserveViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        drawUnloadingInfo(uiState, moduleViewModel)
    }

    @Composable
    private fun renderNonaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        // PhotoViewerViewModel comes from a package outside app, but it is resolved by the same
        // Koin call and needs a definition in the loaded modules.
        val moduleViewModel = koinViewModel<PhotoViewerViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        ShipmentItemCard(uiState, moduleViewModel)
    }

    @Composable
    private fun renderDenaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        val moduleViewModel = koinViewModel<ScToScDocumentsScreenModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        WaybillSection(uiState, moduleViewModel)
    }

    @Composable
    private fun renderUndenaryScreen(arg: Any) {
        val keys = arrayOf<Any?>(arg)
        val parameters: ParametersDefinition = remember(keys) { { parametersOf(*keys) } }
        // ScToScLoadingViewModel here and ScToScLoadingQrViewModel in the else branch are
        // different classes, so id 28 and an unmatched id never share state.
        val moduleViewModel = koinViewModel<ScToScLoadingViewModel>(parameters = parameters)
        ObserveViewModel(moduleViewModel)
        val uiState = collectState(moduleViewModel.state)
        TopBarContent(uiState, moduleViewModel)
    }
}
