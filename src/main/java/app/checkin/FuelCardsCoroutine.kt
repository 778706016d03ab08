/*
 * Runs one of several suspend handlers picked by variant, each casting its argument to the type
 * that branch expects and then updating the owner's state, emitting to a flow, or returning a
 * modified BasketState. Values 0 through 11 have their own branch, and any other value falls
 * through to the transport-request branch. Some branches chain more work: variant 2 starts a
 * transport sync whose parser is a new instance with variant 1, and variant 5 starts a periodic
 * timer check. The label field is read only by variants 3 and 7, as the office id to look up.
 */
package app.checkin

import app.banner.model.BasketSyncWork
import app.cargo2.ResponseParser
import app.chat.support.SessionSuspendLambda
import app.checkout.model.DeliveryHeader
import app.checkout.model.ItemShortOfficeModel
import app.delivery.DeliveryFlows
import app.flow.continuations.StateUpdateLambda
import app.zentador.ZentaDorList
import app.zentador.ZentaDorType
import app.label.OfferStringKey
import app.label.ThirdLabelSerializer
import app.location.MapStateSuspendLambda
import app.logistics.entities.RefuelingPlan
import app.model.TimerConfig
import app.net.builder.FontWeightUtils
import app.operation.OperationContext
import app.order.request.SignatureStatus
import app.order.request.SurveyStatus
import app.request3.RequestType
import app.resources.StringProvider
import app.route.ui.RouteUiUtils
import app.suspend2.ResumableCall
import app.tasks4.TaskSuspendLambda
import app.address.model.DriverTransportModel
import app.transport2.TransportRequestInfo
import app.ui7.DispatchLambda3
import app.unload.qr.QrUnloadLambda
import app.unloading.RenderMode
import app.unloading.ResetCopier
import com.google.android.gms.internal.measurement.j5_2

// Suspend blocks of the unloading view model; [variant] selects which block runs.
internal class FuelCardsCoroutine(
    private val owner: ScToScUnloadingStaffViewModel,
    private val variant: Int,
    private var label: Int,
) : suspend (Any?) -> Any? {

    /**
     * Each branch casts data unchecked, so a caller passing the wrong type for the variant gets a
     * ClassCastException. Every branch returns Unit except 3 and 7, which return a copied state.
     */
    override suspend fun invoke(data: Any?): Any? {
        when (variant) {
            0 -> {
                val plan = data as RefuelingPlan
                val needAtSource = plan.needRefuelSrc
                val needOnRoute = plan.needRefuelOnRoute
                val needAtDestination = plan.needRefuelDst

                val title: Enum<*>
                val stationName: String?
                val message: ThirdLabelSerializer?
                val subMessage: ThirdLabelSerializer?

                if (needAtSource == true) {
                    title = OfferStringKey.FuelCardsTitle
                    message = ThirdLabelSerializer.NeedToRefuelSrc
                    subMessage = null
                    stationName = StringProvider.resolve(OfferStringKey.AZSWB)
                } else if (needAtDestination == true) {
                    title = OfferStringKey.FuelCardsTitle
                    stationName = null
                    message = ThirdLabelSerializer.NeedToRefuel
                    subMessage = ThirdLabelSerializer.NeedToRefuelLiterSub
                } else if (needOnRoute == true) {
                    title = ThirdLabelSerializer.RefuelOnTheRoad
                    stationName = null
                    message = ThirdLabelSerializer.NeedToRefuel
                    subMessage = ThirdLabelSerializer.NeedToRefuelSub
                } else {
                    // These fallback values are never displayed, because the check below skips the
                    // update when no flag is true.
                    title = OfferStringKey.FuelCardsTitle
                    stationName = null
                    message = null
                    subMessage = null
                }

                // This tests the same three flags as the chain above, so the state is updated
                // exactly when one of the first three branches ran.
                if (plan.needRefuelSrc == true || needAtDestination == true || needOnRoute == true) {
                    owner.updateState(MapStateSuspendLambda(title, stationName, message, subMessage, plan, null, 4))
                }
                return Unit
            }

            1 -> {
                val cards = data as ZentaDorList
                owner.selectedTtnState.emit(cards)
                return Unit
            }

            2 -> {
                val transport = data as DriverTransportModel
                DeliveryFlows.flow.emit(transport)
                // The transport is emitted to the shared flow before the sync starts. The parser
                // is a variant 1 instance, which casts its input to ZentaDorList and emits it to
                // selectedTtnState.
                ResponseParser.execute(
                    requestType = RequestType.SYNC_TRANSPORT,
                    builder = ResumableCall(transport, owner, null, 5),
                    intent = TaskSuspendLambda(2, null, 4),
                    parser = FuelCardsCoroutine(owner, 1, 0),
                )
                return Unit
            }

            3 -> {
                val state = data as BasketState
                val action = OperationContext.QR_UNLOAD
                val source = owner.taskListState.value
                // label is matched against officeId. If no task matches, for example label 0 with
                // no office 0 in the list, office is null and ConnectLambda receives null.
                val office: ItemShortOfficeModel? = source.firstOrNull { it.officeId == label }
                val connector = ConnectLambda(action, office)
                // Returns the copied state instead of Unit, so the caller uses this result as the
                // new BasketState.
                return state.copy(completionHash = connector)
            }

            4 -> {
                val text = data as String
                owner.updateState(SessionSuspendLambda(text, null, 7))
                return Unit
            }

            5 -> {
                val config = data as TimerConfig?

                if (config == null) {
                    owner.updateState(StateUpdateLambda(2, null, 5))
                    return Unit
                }

                // The timestamp is fetched once, before the check starts, and is handed to the
                // handoff lambda.
                val fetchedTimestamp = owner.repository.fetchTimestamp()
                RouteUiUtils.runPeriodicCheck(
                    timerConfig = config,
                    clockProvider = owner.clockProvider,
                    launchHandoff = ScannerViewModel(owner, fetchedTimestamp, null, 0),
                    launchLoading = RenderMode(owner, null, 1),
                    onSuccess = CardRenderer(owner, null, 2),
                )
                return Unit
            }

            6 -> {
                val cards = data as ZentaDorList?
                val text = StringBuilder()

                // With null cards the text stays empty, and the state update below still runs with
                // null cards.
                if (cards != null) {
                    for (card in cards.items) {
                        when (card.type) {
                            ZentaDorType.WB_FUEL -> {
                                // A separator is added only when text already holds a name. For
                                // example, WB_FUEL then ROSNEFT gives the two resolved names
                                // joined by ", ". Other card types add nothing, not even a
                                // separator.
                                if (text.isNotEmpty()) text.append(", ")
                                text.append(StringProvider.resolve(OfferStringKey.AZSWB))
                            }

                            ZentaDorType.GAZPROMNEFT -> {
                                if (text.isNotEmpty()) text.append(", ")
                                text.append(StringProvider.resolve(OfferStringKey.Gazpromneft))
                            }

                            ZentaDorType.ROSNEFT -> {
                                if (text.isNotEmpty()) text.append(", ")
                                text.append(StringProvider.resolve(OfferStringKey.Rosneft))
                            }

                            else -> Unit
                        }
                    }
                }

                owner.updateState(BasketSyncWork(cards, owner, text, null, 2))
                return Unit
            }

            7 -> {
                val state = data as BasketState
                // Same lookup as variant 3, but builds the connector with the QR_TOP_UP action.
                val action = OperationContext.QR_TOP_UP
                val source = owner.taskListState.value
                val office: ItemShortOfficeModel? = source.firstOrNull { it.officeId == label }
                val connector = ConnectLambda(action, office)
                return state.copy(completionHash = connector)
            }

            8 -> {
                val text = data as String
                owner.updateState(SessionSuspendLambda(text, null, 8))
                return Unit
            }

            9 -> {
                val message = data as String
                j5_2.C(message)

                ResponseParser.execute<DeliveryHeader>(
                    builder = CardRenderer(owner, null, 4),
                )
                return Unit
            }

            10 -> {
                val status = data as SurveyStatus

                // Only NOT_SIGNED pushes a state that carries the status; every other status
                // resets the owner's state.
                if (status.status == SignatureStatus.NOT_SIGNED) {
                    owner.updateState(ResetCopier(status, null, 1))
                } else {
                    owner.resetState()
                }
                return Unit
            }

            11 -> {
                val syncer = owner.repository
                val header = data as DeliveryHeader

                // The header is pushed into the state before its id is checked, so a header with
                // id 0 still reaches the state.
                owner.updateState(QrUnloadLambda(header, null, 1))

                // A nonzero id starts interactor work and a follow-up request built from the
                // header. An id of 0 only schedules a reset on the repository.
                if (header.headerId != 0L) {
                    FontWeightUtils.runWith(
                        owner.ttnInteractor,
                        syncer,
                        DispatchLambda3(18, owner, header),
                    )

                    ResponseParser.execute<Unit>(
                        builder = ResumableCall(owner, header, null, 6),
                        parser = StateUpdateLambda(2, null, 10),
                    )
                } else {
                    syncer.scheduleReset()
                }
                return Unit
            }

            else -> {
                // Reached by every variant outside 0 through 11, including negative values.
                val info = data as TransportRequestInfo
                owner.pollingDeliveryState.emit(info)
                return Unit
            }
        }
    }
}
