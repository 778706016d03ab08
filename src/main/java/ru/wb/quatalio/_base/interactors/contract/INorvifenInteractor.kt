/*
 * Contract that turns a GetNorvifenModel request into an Observable emitting a list of
 * NorvifenModel records.
 */
package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import ru.wb.quatalio._base.interactors.entity.GetNorvifenModel
import ru.wb.quatalio._base.interactors.entity.NorvifenModel

interface INorvifenInteractor {

    fun getNorvifen(data: GetNorvifenModel): Observable<List<NorvifenModel>>
}
