package ru.wb.quatalio.data.network.services

import app.auth5.RefreshRequest
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.UserManagementApi
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.TokenResponse
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.tokenResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Token

/**
 * New tokens for a stored refresh token: posts it (as "refresh_token", the program's refresh body)
 * to the user-management auth path, with the device id as X-Device-ID as the other
 * user-management requests send it.
 */
internal suspend fun getTokensByRefreshTokenBlock(
    refreshToken: String,
    deviceId: String,
): ServerResponse<Token> =
    UserManagementApi.wbRequest<RefreshRequest, TokenResponse, Token, DefaultErrorResponse>(
        UserManagementApi.refreshTokenRequest,
        body = RefreshRequest(refreshToken),
        headers = mapOf("X-Device-ID" to deviceId),
        mapper = tokenResponseToModel,
        errorMapper = defaultErrorResponseToModel,
    )
