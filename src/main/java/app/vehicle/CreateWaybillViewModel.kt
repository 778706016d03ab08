package app.vehicle

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery.domain.VehicleInfoDomain
import app.delivery.domain.VehicleType
import app.launchmode.Navigator
import app.navigation.screens.AddSecondaryDriverScreenSerializer
import app.navigation.screens.AppRouter
import app.pages.PageCache
import app.payments.PrileriaAnalytics
import app.request3.RequestType
import app.settings.ConfigKey
import app.settings.PreferenceStore
import app.violations.ScopedTaskHost
import app.settings.SettingsHolder
import com.google.crypto.tink.shaded.protobuf.n1_2
import app.tasks5.DispatchTask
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
    private val launchTripCreationActor: DispatchTask,
    private val invoicesFragmentLoader: PrileriaAnalytics
) : BaseViewModel<CreateWaybillViewState, UiAction>(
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
    key = "CreateWaybillScreenStateKey"
) {
    private val availableVehiclesFlow = MutableStateFlow(emptyList<VehicleInfoDomain>())
    private val selectedVehicleFlow = MutableStateFlow<VehicleInfoDomain?>(null)

    init {
        viewModelScope.launch {
            combine(availableVehiclesFlow, selectedVehicleFlow) { vehicles, selected ->
                buildWaybillItems(this@CreateWaybillViewModel, vehicles, selected)
            }.collect { items ->
                updateState {
                    it.copy(
                        availableVehicles = items,
                        isEnableButtonCreate = items.any { item -> item.isSelected },
                    )
                }
            }
        }
    }

    override suspend fun onCreate() {
        actionsRepository.getRepository().loadWaybills()
        appNavigator.popBackStack()
    }

    override suspend fun onStart() {
        CoroutineScope(lifecycleContext).launch {
            lorvoTorStoreRepository.secondDriver.collect { driver ->
                updateState {
                    it.copy(secondDriverFio = driver?.fio, secondDriverPhone = driver?.phone)
                }
            }
        }
        CoroutineScope(lifecycleContext).launch {
            actionsRepository.getRepository().availableVehicles.collect {
                availableVehiclesFlow.value = it
            }
        }
        CoroutineScope(lifecycleContext).launch {
            actionsRepository.getRepository().unclosedWaybill.collect { waybill ->
                updateState { it.copy(unclosedWaybillBS = waybill) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Refresh -> {
                actionsRepository.getRepository().send(UiAction.CheckStates)
            }
            is AddSecondaryDriver -> {
                appNavigator.navigate(AddSecondaryDriverScreenSerializer)
            }
            is FetchStore -> {
                lorvoTorStoreRepository.fetchStore()
            }
            is CheckDeliveryActs -> checkDeliveryActs()
            is SelectAvailableVehicle -> {
                availableVehiclesFlow.value.firstOrNull { it.id == event.selectedVehicle.id }?.let {
                    selectWaybill(it, availableVehiclesFlow.value)
                }
            }
            is CreateClick -> {
                updateState { it.copy(isClosedAlert = true) }
            }
        }
    }

    private suspend fun createTrip() {
        val id = lorvoTorStoreRepository.loadStore()?.freelancerId
        ResponseParser.execute(
            type = RequestType.CREATE_TRIP,
            request = { launchTripCreationActor.createTrip(id) },
            onSuccess = { _: TripCommand, _: Response<TripCommand> ->
                sendEvent(UiAction.CheckStates)
                appNavigator.popBackStack()
            },
            onFailure = { _: Throwable ->
                sendEvent(UiAction.CheckStates)
                invoicesFragmentLoader.log(UnauthorisedFlowScreenSerializer)
            },
        )
    }

    private suspend fun checkDeliveryActs() {
        val waybill = actionsRepository.getPageSize()
        val isEvreTroEnabled = featureToggleManager.getBoolean(ConfigKey.IS_DELIVERY_ACTS_ENABLED)
            ?: configManager.current().isDeliveryActsEnabled

        if (isEvreTroEnabled && waybill?.hasEvreTro == true) {
            ResponseParser.execute(
                type = RequestType.REQUEST_GET_DELIVERY_ACT_CHECKS,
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
                onFailure = { error: Throwable ->
                    invoicesFragmentLoader.log(NoConnectionBSScreenSerializer)
                },
                retryCount = 2,
            )
        } else {
            createTrip()
        }
    }

    private suspend fun selectWaybill(
        vehicle: VehicleInfoDomain,
        availableVehicles: List<VehicleInfoDomain>
    ) {
        actionsRepository.getRepository().send(CloseAll)
        actionsRepository.getRepository().send(
            MoveUnit(unit = listOf(vehicle))
        )

        // The list is empty, so no vehicle type currently brings the truck along.
        if (listOf<VehicleType>().contains(vehicle.type)) {
            availableVehicles.firstOrNull { it.type == VehicleType.TRUCK }?.let {
                actionsRepository.getRepository().send(
                    MoveUnit(unit = listOf(it))
                )
            }
        }
        selectedVehicleFlow.emit(vehicle)
    }

    companion object {
        private fun buildWaybillItems(
            vm: CreateWaybillViewModel,
            availableVehicles: List<VehicleInfoDomain>,
            selectedVehicle: VehicleInfoDomain?
        ): ArrayList<WaybillItem> {
            val firstTracktor = availableVehicles
                .firstOrNull { it.type == VehicleType.TRUCK }
            val firstTrailer = availableVehicles
                .firstOrNull { it.type == VehicleType.TRAILER || it.type == VehicleType.SEMI_TRAILER }

            return availableVehicles
                .sortedBy { it.type }
                .mapNotNull {
                    val isTruck = it.type == VehicleType.TRUCK
                    val isActionListType = listOf<VehicleType>().contains(it.type)

                    // Trucks are left out when the list has a trailer.
                    if (!isTruck || !availableVehicles.contains(firstTrailer)) {
                        WaybillItem(
                            id = it.id,
                            type = it.type,
                            title = if (isActionListType && firstTracktor != null) {
                                n1_2.h(
                                    firstTracktor.number,
                                    it.number
                                )
                            } else {
                                n1_2.h(it.number)
                            },
                            hasEvreTro = it.hasEvreTro,
                            isSelected = selectedVehicle != null && it.id == selectedVehicle.id,
                        )
                    } else {
                        null
                    }
                } as ArrayList<WaybillItem>
        }
    }
}
