/*
 * Extracts an office's gate string, for use as a mapping function.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse

import ru.wb.quatalio._base.interactors.entity.TargetOffice

private object OfficeGate : (TargetOffice) -> String {
    override fun invoke(office: TargetOffice): String = office.gate
}
