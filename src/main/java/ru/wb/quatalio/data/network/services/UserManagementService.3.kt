/*
 * Routes each user-management operation of the contract to the network layer on the IO dispatcher,
 * so callers can suspend from any thread without blocking it. Each method except deleteAccount
 * hands its arguments unchanged to a top-level function in this package and returns that
 * function's ServerResponse as is. deleteAccount instead calls wbRequest itself against
 * UserManagementApi. The object keeps no state, so its methods can be called in any order.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.UserManagementApi
import ru.wb.quatalio.domain.contracts.network.UserManagementServiceContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.Token
import ru.wb.quatalio.domain.entities.model.UserBankInfo
import ru.wb.quatalio.domain.entities.model.UserDocumentsModel
import ru.wb.quatalio.domain.entities.model.UserProfile
import ru.wb.quatalio.domain.entities.model.UserStatus
import ru.wb.quatalio.data.network.services.getUserStatus as getUserStatusBlock
import ru.wb.quatalio.data.network.services.fetchUserProfile
import ru.wb.quatalio.data.network.services.uploadBankInfo as uploadBankInfoBlock
import ru.wb.quatalio.data.network.services.uploadVatRequest
import ru.wb.quatalio.data.network.services.uploadUserDocuments as uploadUserDocumentsBlock
import ru.wb.quatalio.data.network.services.setUserType as setUserTypeBlock
import ru.wb.quatalio.data.network.services.sendPhotoRegistration as sendPhotoRegistrationBlock

/**
 * A Kotlin object is a single shared instance, so every caller of the contract reaches these same
 * stateless methods.
 */
object UserManagementService : UserManagementServiceContract {
    override suspend fun getUserStatus(): ServerResponse<UserStatus> = withContext(Dispatchers.IO) {
        // The alias is needed because inside the object a plain call to getUserStatus() would
        // resolve to this member first and call itself without end.
        getUserStatusBlock()
    }

    override suspend fun getTokensByRefreshToken(
        refreshToken: String,
        deviceId: String,
    ): ServerResponse<Token> = withContext(Dispatchers.IO) {
        // Named arguments keep refreshToken and deviceId from being swapped, since both are plain
        // Strings.
        getTokensByRefreshTokenBlock(refreshToken = refreshToken, deviceId = deviceId)
    }

    override suspend fun getUserProfile(deviceId: String): ServerResponse<UserProfile> =
        withContext(Dispatchers.IO) {
            // fetchUserProfile already differs in name from this member, so it is imported without
            // an alias.
            fetchUserProfile(deviceId = deviceId)
        }

    override suspend fun uploadBankInfo(
        deviceId: String,
        bankInfo: UserBankInfo
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        uploadBankInfoBlock(deviceId = deviceId, bankInfo = bankInfo)
    }

    override suspend fun uploadVat(
        deviceId: String,
        vat: VatType
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        uploadVatRequest(deviceId = deviceId, vat = vat)
    }

    override suspend fun uploadUserDocuments(
        deviceId: String,
        userDocumentsModel: UserDocumentsModel
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        uploadUserDocumentsBlock(
            deviceId = deviceId,
            userDocumentsModel = userDocumentsModel
        )
    }

    override suspend fun setUserType(
        role: Role,
        country: Country,
        legalType: LegalType
    ): ServerResponse<Unit> =
        withContext(Dispatchers.IO) {
            setUserTypeBlock(
                role = role,
                country = country,
                legalType = legalType
            )
        }

    override suspend fun sendPhotoRegistration(
        typePhoto: String,
        image: ByteArray,
    ): ServerResponse<Unit> =
        withContext(Dispatchers.IO) {
            // The image bytes are passed through without copying or checks here.
            sendPhotoRegistrationBlock(
                typePhoto = typePhoto,
                image = image
            )
        }

    override suspend fun deleteAccount(): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The empty mapper lambda ignores its input and returns Unit, so a successful response
        // carries no payload.
        UserManagementApi.wbRequest<Unit, Unit, Unit, Unit>(UserManagementApi.deleteUser, mapper = {})
    }
}
