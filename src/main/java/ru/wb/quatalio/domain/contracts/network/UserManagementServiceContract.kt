/*
 * Remote account management: token renewal, profile and status, uploads of documents, bank
 * details, VAT and photos, setting the user type, and account deletion. Several calls send the
 * deviceId alongside their payload, and each call returns a ServerResponse.
 */
package ru.wb.quatalio.domain.contracts.network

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

interface UserManagementServiceContract {

    /**
     * Request sending to re-new token
     *
     * @return new user token
     */
    suspend fun getTokensByRefreshToken(
        refreshToken: String,
        deviceId: String,
    ): ServerResponse<Token>

    /**
     * The profile is fetched with a deviceId, while getUserStatus takes no arguments.
     */
    suspend fun getUserProfile(
        deviceId: String,
    ): ServerResponse<UserProfile>

    suspend fun getUserStatus(): ServerResponse<UserStatus>

    suspend fun uploadUserDocuments(
        deviceId: String,
        userDocumentsModel: UserDocumentsModel,
    ): ServerResponse<Unit>

    suspend fun uploadBankInfo(
        deviceId: String,
        bankInfo: UserBankInfo,
    ): ServerResponse<Unit>

    suspend fun uploadVat(
        deviceId: String,
        vat: VatType,
    ): ServerResponse<Unit>

    suspend fun deleteAccount(): ServerResponse<Unit>

    /**
     * The photo is sent as raw bytes, and the typePhoto string names its kind.
     */
    suspend fun sendPhotoRegistration(typePhoto: String, image: ByteArray): ServerResponse<Unit>

    /**
     * Role, country and legal type are all set together in one call.
     */
    suspend fun setUserType(role: Role, country: Country, legalType: LegalType): ServerResponse<Unit>
}
