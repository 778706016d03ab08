package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.wb.quatalio.domain.entities.model.CheckQrModel

/** The pick-up point check's answer: whether unloading at the office is allowed. */
@Serializable
class CheckQrResponse(
    @SerialName("unloading_allowed") val unloadingAllowed: Boolean,
)

val checkQrResponseToModel: (CheckQrResponse) -> CheckQrModel = { CheckQrModel(it.unloadingAllowed) }
