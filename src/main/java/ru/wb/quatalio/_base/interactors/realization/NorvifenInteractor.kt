/*
 * Adapts the Retrofit pretension endpoint for the app. Request dates are formatted as strings, the
 * nullable filters pass through unchanged, and each response item becomes a NorvifenModel. Only a
 * map is applied, so network errors reach subscribers unchanged.
 */
package ru.wb.quatalio._base.interactors.realization

import io.reactivex.Observable
import ru.wb.quatalio._base.api.ApiNorvifen
import ru.wb.quatalio._base.interactors.contract.INorvifenInteractor
import ru.wb.quatalio._base.interactors.entity.GetNorvifenModel
import ru.wb.quatalio._base.interactors.entity.NorvifenModel
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.parseOrNull

class NorvifenInteractor(
    private val apiNorvifen: ApiNorvifen
) : INorvifenInteractor {

    override fun getNorvifen(data: GetNorvifenModel): Observable<List<NorvifenModel>> {
        return apiNorvifen.getNorvifen(
            supplierId = data.supplierId,
            from = DateFormats.format_yyyy_MM_dd.format(data.from),
            to = DateFormats.format_yyyy_MM_dd.format(data.to),
            pretensionType = data.pretensionType
        )
            .map {
                // A null data list gives an empty list. Missing ids and type become 0, amount
                // becomes 0.0, comment becomes empty and isDeleted becomes false, while ropId
                // stays as received and createDt goes through parseOrNull.
                it.data?.map { pretension ->
                    NorvifenModel(
                        pretension.pretensionId ?: 0L,
                        pretension.shkId ?: 0L,
                        DateFormats.format_server_balance.parseOrNull(pretension.createDt ?: ""),
                        pretension.amount ?: 0.0,
                        pretension.comment ?: "",
                        pretension.isDeleted ?: false,
                        pretension.pretensionType ?: 0,
                        pretension.ropId,
                    )
                } ?: emptyList()
            }
    }
}
