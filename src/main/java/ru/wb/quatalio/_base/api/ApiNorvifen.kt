/*
 * Retrofit GET endpoint returning pretension records for a date range as an RxJava Observable.
 */
package ru.wb.quatalio._base.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import ru.wb.quatalio._base.api.entity.NorvifenResponse

interface ApiNorvifen {

    @GET("norvifen/v1/public/norvifen")
    fun getNorvifen(
        @Query("supplier_id") supplierId: Int?,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("pretension_type") pretensionType: Int?
    ): Observable<NorvifenResponse>
}
