package app.di3

// The previews of FactoryDispatcher, moved unchanged from FactoryDispatcher.2.kt (FactoryDispatcher.kt builds kinds 0-3, 6-9,
// 11, 12, 14, 16-19, 21, 22, 24-26, else; FactoryDispatcher.2.kt holds the kept-out kinds): 20 waits, out of the build,
// for the state it passes (the built WaybillInfoSection and TaskStepsSection take states of another form).

import app.delivery.domain.VehicleType
import app.domain2.PrileriaStatus
import app.flow2.CardRenderer
import app.items.DefectLinkViewState
import app.items.VehicleLinkViewState
import app.state.Composer
import ui.state.Condition
import app.ui.state.ConditionsGroup
import app.ui.state.DocumentItem
import app.ui.state.DocumentsGroup
import ui.state.Equipment
import app.ui.state.ValidationHint
import app.dispatch8.WaybillScreens
import app.ui.waybill.VehicleTypeSegment

// Диспетчер лямбд: фабрики зависимостей, превью экранов и сохранение состояния
class FactoryDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, p: Any?): Any? = when (kind) {
        20 -> {
            val composer = scope as Composer
            val changed = p as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val truck = VehicleType.TRUCK
                val segments = listOf(VehicleTypeSegment(truck), VehicleTypeSegment(VehicleType.TRAILER))
                val status = PrileriaStatus.CREATED
                val vehicleLinks = listOf<VehicleLinkViewState>()
                val defectLinks = listOf(DefectLinkViewState(""))
                val documentsGroup = DocumentsGroup(listOf<DocumentItem>())
                val conditionsGroup = ConditionsGroup(listOf<Condition>())
                val equipment = listOf<Equipment>()
                val hints = listOf<ValidationHint>()
                WaybillScreens.TaskStepsSection(CardRenderer(segments, status, truck, vehicleLinks, defectLinks, hints, 65536), null, composer, 0, 2)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
