package ru.wb.quatalio._base.api

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import ru.wb.quatalio.data.network.entities.PacketVersionResponse

/**
 * The version check of TenderInteractor (checkForceUpdateVersion reads the reply's force flag),
 * written from that caller: no file of the tree held it. The path is the G3 VersionManagerApi's,
 * with the platform's name "android" as its first segment (a guess: G3 sends its platform's os
 * name there); the reply is the G3 PacketVersionResponse (force, update).
 */
interface VersionManagerApi {

    @GET("version-manager/v1/android/{version}")
    fun checkCurrentVersion(@Path("version") version: String): Observable<Response<PacketVersionResponse>>
}
