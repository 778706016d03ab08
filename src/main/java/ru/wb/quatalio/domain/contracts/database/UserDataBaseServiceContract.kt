package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.DriverSupplierInfo
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.UserInfo
import ru.wb.quatalio.domain.entities.model.UserModel
import ru.wb.quatalio.domain.entities.model.UserStatus

/**
 * Interface Data access BD based on user data model
 * Storage user data model
 */
interface UserDataBaseServiceContract {

    /**
     * Save user change to BD or insert new user
     * @param userId - user id
     * @param userInfo - user info
     * @param userStatus - user status
     */
    suspend fun upsertUserInfo(userId: Long, userInfo: UserInfo, userStatus: UserStatus)

    /**
     * Method provide reactive user data reading
     * @param userId user id
     * @return Flow with user data model
     */
    fun getUserInfoFlow(userId: Long): Flow<UserModel?>

    /**
     * Method provide user data reading
     * @param userId user id
     * @return user data model
     */
    suspend fun getUserInfo(userId: Long): UserModel?

    suspend fun updateRefreshToken(userId: Long, refreshToken: String?)

    /**
     * Returns null when no token is stored for this user, so callers must treat null as not
     * authenticated rather than as an empty token.
     */
    suspend fun getRefreshToken(userId: Long): String?

    suspend fun updatePhone(userId: Long, phone: String)

    /**
     * Null when the user row or its legal type is absent.
     */
    suspend fun getLegalType(userId: Long): LegalType?

    suspend fun updateUserName(userId: Long, name: String)

    suspend fun updateINN(userId: Long, inn: String?)

    /**
     * Emits again whenever the stored value changes; null while the user has no INN saved.
     */
    fun getINN(userId: Long): Flow<String?>

    fun getPhone(userId: Long): Flow<String?>

    fun getVatType(userId: Long): Flow<VatType?>

    fun getCitizenship(userId: Long): Flow<Country?>

    /**
     * Null when no role is stored for this user.
     */
    suspend fun getRole(userId: Long): Role?

    suspend fun updateVatType(userId: Long, vat: VatType?)

    /**
     * Creates the local row at login with only phone and refresh token; other fields stay unset
     * until later updates fill them.
     */
    suspend fun insertNewUser(userId: Long, phone: String, refreshToken: String)

    fun getSupplierInfo(userId: Long): Flow<DriverSupplierInfo?>

    suspend fun updateSupplierInfo(supplierInfo: DriverSupplierInfo, userId: Long)

    /**
     * Clears the stored supplier info so that getSupplierInfo emits null for this user.
     */
    suspend fun removeSupplierInfo(userId: Long)

    suspend fun updateHasJoinBySupplier(
        hasJoinBySupplier: Boolean,
        userId: Long
    )

    /**
     * Writes only the status and leaves the stored user info untouched.
     */
    suspend fun upsertUserStatusOnly(userId: Long, userStatus: UserStatus)

    /**
     * Writes only the user info and leaves the stored status untouched.
     */
    suspend fun upsertUserInfoOnly(userId: Long, userInfo: UserInfo)

    suspend fun deleteUser(userId: Long)
}
