package app.photos

import app.delivery.domain.EvreTroType
import app.delivery.domain.PhotoType
import app.delivery.domain.VehicleType

// решение, что делать на текущем экране и как изменить currentPhase
data class ScreenDecision(
    // что делаем: снимаем фото, переходим к следующей фазе или завершаем
    val step: ScreenStep,
    // текущая фаза, под которую считали решение
    val currentPhase: PhotoPhase,
    // следующий actId (актуально только для NEXT)
    val nextActId: Long?,
    // следующий id ТС (актуально только для NEXT)
    val nextVehicleId: Long?,
    // следующий тип ТС (актуально только для NEXT)
    val nextVehicleType: VehicleType?,
    // следующий тип фото (актуально только для NEXT)
    val nextPhotoType: PhotoType?,
    // следующий контекст съёмки (актуально только для NEXT)
    val nextPhotoContext: EvreTroType?,
    // если не null, значит надо поменять currentPhase
    val nextCurrentPhase: PhotoPhase?,
)
