/*
 * Sends the user's role, citizenship and legal type to the user-management API over HTTPS and
 * returns the server's reply with no payload.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.http.URLProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.UserManagementApi
import ru.wb.quatalio.data.network.entities.UserTypeResponse
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.name
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.code
import ru.wb.quatalio.domain.entities.model.name

    /**
     * Runs the request on Dispatchers.IO through withContext, so the caller's coroutine suspends
     * instead of blocking.
     */
    suspend fun setUserType(
        role: Role,
        country: Country,
        legalType: LegalType,
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // Role and legal type are sent as their names and the country as its code. The empty
        // mapper reads nothing from the reply, so the result carries only Unit.
        UserManagementApi.wbRequest<UserTypeResponse, Unit, Unit, Unit>(
            request = UserManagementApi.setUserType,
            body = UserTypeResponse(
                workType = role.name(),
                citizenship = country.code(),
                legalType = legalType.name(),
            ),
            protocol = URLProtocol.HTTPS,
            mapper = {}
        )
    }
