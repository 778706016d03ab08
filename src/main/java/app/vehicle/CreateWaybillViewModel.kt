package app.vehicle

import androidx.lifecycle.viewModelScope
import app.request.executeRequest
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery.domain.VehicleInfoDomain
import app.delivery.domain.VehicleType
import app.launchmode.Navigator
import app.navigation.screens.AddSecondaryDriverScreen
import app.navigation.screens.AppRouter
import app.pages.PageCache
import app.payments.PrileriaAnalytics
import app.request3.RequestType
import app.settings.ConfigKey
import app.settings.PreferenceStore
import app.violations.ScopedTaskHost
import app.settings.SettingsHolder
import lorvotor.LorvoTorStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ui.state.WaybillItem

class CreateWaybillViewModel(
    private val appRouter: AppRouter,
    private val featureToggleManager: PreferenceStore,
    private val configManager: SettingsHolder,
    private val lorvoTorStoreRepository: LorvoTorStoreRepository,
    private val actionsRepository: PageCache,
    private val resourceManager: ScopedTaskHost,
    private val appNavigator: Navigator,
    private val launchTripCreationActor: ScopedTaskHost,
    private val invoicesFragmentLoader: PrileriaAnalytics
) : BaseViewModel<CreateWaybillViewState>(
    CreateWaybillViewState(
        secondDriverFio = null,
        secondDriverPhone = null,
        isClosedAlert = false,
        isLoadingData = false,
        isSendingData = false,
        isEnableButtonCreate = false,
        isEnableFeatureEvreTro = false,
        availableVehicles = emptyList(),
        unclosedWaybillBS = null,
    ),
    stateKey = "CreateWaybillScreenStateKey"
) {
    private val availableVehiclesFlow = MutableStateFlow(emptyList<VehicleInfoDomain>())
    private val selectedVehicleFlow = MutableStateFlow<VehicleInfoDomain?>(null)

    init {
        viewModelScope.launch {
            combine(availableVehiclesFlow, selectedVehicleFlow) { vehicles, selected ->
                buildWaybillItems(this@CreateWaybillViewModel, vehicles, selected)
            }.collect { items ->
                updateState {
                    copy(
                        availableVehicles = items,
                        isEnableButtonCreate = items.any { item -> item.isSelected },
                    )
                }
            }
        }
    }

    // The back button (the tree's body WaybillScreens.WaybillCreationPanel calls onBackClick; the
    // program's BaseViewModel runs onCreate on the first start, which would close the screen at
    // once). The repository's loadWaybills before it stands in no file: left out, as all the pieces
    // of the waybill store (actionsRepository.getRepository(): its flows availableVehicles and
    // unclosedWaybill, its commands CheckStates, CloseAll, MoveUnit) would need that whole store.
    suspend fun onBackClick() {
        appNavigator.popBackStack()
    }

    // The handlers of the first commit's body (app/dispatch8 WaybillScreens.WaybillCreationPanel,
    // compile-only). Guesses: no file says where the route's ends are chosen, so their taps do
    // nothing; the "why" banner hides itself; the error closes.
    fun onDepartureClick() {}

    fun onDestinationClick() {}

    fun onWhyNeededClick() {
        viewModelScope.launch { updateState { copy(isHintHidden = true) } }
    }

    fun onErrorDismiss() {
        viewModelScope.launch { updateState { copy(error = null) } }
    }

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            lorvoTorStoreRepository.lazyStore.value.observe().collect { driver ->
                updateState {
                    copy(secondDriverFio = driver?.name, secondDriverPhone = driver?.phoneNumber)
                }
            }
        }
        CoroutineScope(screenJob).launch {
            // The driver's vehicles (the R8 form loads them under REQUEST_GET_VEHICLES_BY_DRIVER
            // and emits them; the repository flow named here stands in no file).
            executeRequest(RequestType.REQUEST_GET_VEHICLES_BY_DRIVER, { resourceManager.loadVehiclesByDriver() }, onSuccess = {
                @Suppress("UNCHECKED_CAST")
                availableVehiclesFlow.value = it as List<VehicleInfoDomain>
            })
        }
        // The unclosed waybill's sheet (the repository's unclosedWaybill) stands in no file: left out (the waybill store).
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            // Refresh sent the repository's CheckStates, which stands in no file: left out (the waybill store).
            is AddSecondaryDriver -> {
                appNavigator.navigate(AddSecondaryDriverScreen)
            }
            is FetchStore -> {
                lorvoTorStoreRepository.fetchStore()
            }
            is CheckDeliveryActs -> checkDeliveryActs()
            is SelectAvailableVehicle -> {
                availableVehiclesFlow.value.firstOrNull { it.vehicleId == event.selectedVehicle.id }?.let {
                    selectWaybill(it, availableVehiclesFlow.value)
                }
            }
            is CreateClick -> {
                updateState { copy(isClosedAlert = true) }
            }
        }
    }

    private suspend fun createTrip() {
        val id = lorvoTorStoreRepository.loadStore()?.freelancerId
        // The repository's CheckStates after the request, and the unauthorised-flow sheet on a
        // failure (a screen), stand in no file: left out; the failure shows the server's message (executeRequest).
        executeRequest(
            requestType = RequestType.CREATE_TRIP,
            request = { launchTripCreationActor.createTrip(id) },
            onSuccess = { _: Any? ->
                appNavigator.popBackStack()
            },
        )
    }

    private suspend fun checkDeliveryActs() {
        val waybill = actionsRepository.getPageInfo()
        val isEvreTroEnabled = featureToggleManager.getBoolean(ConfigKey.IS_DELIVERY_ACTS_ENABLED)
            ?: configManager.current().isDeliveryActsEnabled

        // The trip acts' checks (GET vehicle-transfer-acts/checks) answer with sheets and a
        // repository command that stand in no file (EvreTroCategoryNotAllowedBS, NoConnectionBS,
        // CheckStates): the branch waits, commented out; a waybill with acts is not created here.
        if (isEvreTroEnabled && waybill?.acts.isNullOrEmpty() == false) {
            /* ResponseParser.execute(
                requestType = RequestType.REQUEST_GET_DELIVERY_ACT_CHECKS,
                request = { launchTripCreationActor.getEvreTroChecks() },
                onSuccess = { evreTroChecks: EvreTroChecks, response: Response<EvreTroChecks> ->
                    if (evreTroChecks.isAllowed == true) {
                        sendEvent(UiAction.CheckStates)
                    } else {
                        invoicesFragmentLoader.log(
                            EvreTroCategoryNotAllowedBSScreenSerializer(
                                categoryName = listOfNotNull(
                                    evreTroChecks.isFuelCategoryAllowed.takeIf { it == false }
                                        ?.let { resourceManager.getString(AppStrings.evreTroErgoTripToploya) },
                                    evreTroChecks.isPartnerCategoryAllowed.takeIf { it == false }
                                        ?.let { resourceManager.getString(AppStrings.evreTroFirePartnerBesting) }
                                ).joinToString(" и "),
                                availableCategories = response.categories.orEmpty()
                            )
                        )
                    }
                },
                onError = { error: Throwable ->
                    invoicesFragmentLoader.log(NoConnectionBSScreenSerializer)
                },
                retryCount = 2,
            ) */
        } else {
            createTrip()
        }
    }

    private suspend fun selectWaybill(
        vehicle: VehicleInfoDomain,
        availableVehicles: List<VehicleInfoDomain>
    ) {
        // The repository's CloseAll and MoveUnit (the vehicles put into the waybill; the truck
        // along with a vehicle of the types listed, none) stand in no file: left out (the waybill store).
        selectedVehicleFlow.emit(vehicle)
    }

    companion object {
        private fun buildWaybillItems(
            vm: CreateWaybillViewModel,
            availableVehicles: List<VehicleInfoDomain>,
            selectedVehicle: VehicleInfoDomain?
        ): ArrayList<WaybillItem> {
            val firstTracktor = availableVehicles
                .firstOrNull { it.vehicleType == VehicleType.TRUCK }
            val firstTrailer = availableVehicles
                .firstOrNull { it.vehicleType == VehicleType.TRAILER || it.vehicleType == VehicleType.SEMI_TRAILER }

            return availableVehicles
                .sortedBy { it.vehicleType }
                .mapNotNull {
                    val isTruck = it.vehicleType == VehicleType.TRUCK
                    val isActionListType = listOf<VehicleType>().contains(it.vehicleType)

                    // Trucks are left out when the list has a trailer.
                    if (!isTruck || !availableVehicles.contains(firstTrailer)) {
                        WaybillItem(
                            id = it.vehicleId,
                            type = it.vehicleType,
                            title = if (isActionListType && firstTracktor != null) {
                                firstTracktor.numberPlate + " + " + it.numberPlate
                            } else {
                                it.numberPlate
                            },
                            hasEvreTro = it.hasCreateTripActs,
                            isSelected = selectedVehicle != null && it.vehicleId == selectedVehicle.vehicleId,
                        )
                    } else {
                        null
                    }
                } as ArrayList<WaybillItem>
        }
    }
}
