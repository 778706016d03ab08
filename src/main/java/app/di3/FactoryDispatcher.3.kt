package app.di3

// The previews of FactoryDispatcher, moved unchanged from FactoryDispatcher.2.kt (FactoryDispatcher.kt builds kinds 0-3, 6-9,
// 11, 12, 14, 16-18, 21, 22, 24-26, else; FactoryDispatcher.2.kt holds the kept-out kinds): they wait, out of the build: 19
// and 20 for the states they pass (the built WaybillInfoSection and TaskStepsSection take states of another form).

import app.customs.CustomsDocumentItem
import app.customs.CustomsDocumentPart
import app.delivery.domain.VehicleType
import app.domain2.PrileriaStatus
import app.flow2.CardRenderer
import app.graphics.canvasFor
import app.graphics.createBitmap
import app.graphics.newPaint
import app.graphics.rgbColor
import app.items.DefectLinkViewState
import app.items.VehicleLinkViewState
import app.label.DocumentType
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
        19 -> {
            val composer = scope as Composer
            val changed = p as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val bitmap = createBitmap(200, 200)
                val canvas = canvasFor(bitmap)
                // Горизонтальные линии с плавным переходом цвета
                for (x in 0 until 1000) {
                    val fraction = x % 1000 / 1000.0f
                    val color = rgbColor(fraction, 1.0f - fraction, 0.6f)
                    val paint = newPaint()
                    paint.setColor(color)
                    val y = x.toFloat()
                    val start = (y.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
                    val end = (y.toRawBits().toLong() and 0xffffffffL) or (200.0f.toRawBits().toLong() shl 32)
                    canvas.drawLine(start, end, paint)
                }
                val parts = listOf<CustomsDocumentPart>()
                WaybillScreens.WaybillInfoSection(CustomsDocumentItem(2, DocumentType.CustomsDocumentFull, null, parts), null, composer, 0, 2)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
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
