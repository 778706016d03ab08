/*
 * Combines the office list and current task model into one DataResult; as a function object, it
 * can be passed wherever a two-argument function is needed.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse

import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.DataResult

private object DataResultQuery : (List<TargetOffice>, CurrentTaskModel) -> DataResult {
    override fun invoke(listOffice: List<TargetOffice>, currentTaskModel: CurrentTaskModel): DataResult {
        return DataResult(
            listOffice,
            currentTaskModel
        )
    }
}
