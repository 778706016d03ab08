/*
 * Stores and reads one user row per id through the SQLDelight queries on the shared dataBase
 * handle, and maps its columns to and from the domain models. The suspend readers run a query once
 * on Dispatchers.IO. The Flow readers wrap the query with asFlow, so the query runs again and
 * emits again after each change to the watched table. Writers either change one column group or,
 * in upsertUserInfo, upsertUserInfoOnly and upsertUserStatusOnly, copy a whole UserInfo or
 * UserStatus onto the row. The row must first be created by insertNewUser, because every other
 * write addresses an existing id.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneNotNull
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.UserDataBaseServiceContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.DriverSupplierInfo
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.UserInfo
import ru.wb.quatalio.domain.entities.model.UserModel
import ru.wb.quatalio.domain.entities.model.UserStatus

/**
 * A stateless singleton: every call goes through the same dataBase.userTableQueries, so a write
 * made here also triggers the Flows returned here.
 */
object UserDataBaseService : UserDataBaseServiceContract {
    /**
     * Returns null both when no row exists for userId and when its refreshToken column is null,
     * and callers cannot tell these two cases apart.
     */
    override suspend fun getRefreshToken(userId: Long): String? = withContext(Dispatchers.IO) {
        dataBase.userTableQueries.getRefreshToken(userId).executeAsOneOrNull()?.refreshToken
    }

    /**
     * executeAsOne expects exactly one matching row, so a user must have been inserted first; the
     * nullable result comes only from the role column itself.
     */
    override suspend fun getRole(userId: Long): Role? = withContext(Dispatchers.IO) {
        dataBase.userTableQueries.getRole(userId).executeAsOne().role
    }

    override suspend fun getLegalType(userId: Long): LegalType? = withContext(Dispatchers.IO) {
        dataBase.userTableQueries.getLegalType(userId).executeAsOneOrNull()?.legalType
    }

    /**
     * mapToOneNotNull emits nothing while the row is missing, so collectors keep waiting instead
     * of receiving null.
     */
    override fun getPhone(userId: Long): Flow<String> {
        return dataBase
            .userTableQueries
            .getPhone(id = userId)
            .asFlow()
            .mapToOneNotNull(context = Dispatchers.IO)
    }

    /**
     * Overwrites both supplier columns together; a null name or phone in supplierInfo clears that
     * column.
     */
    override suspend fun updateSupplierInfo(
        supplierInfo: DriverSupplierInfo,
        userId: Long,
    ) {
        withContext(Dispatchers.IO) {
            dataBase.userTableQueries.updateSupplierInfo(
                supplierName = supplierInfo.supplierName,
                supplierPhone = supplierInfo.supplierPhone,
                id = userId
            )
        }
    }

    /**
     * Clears supplier data by reusing the update query with nulls, so getSupplierInfo then emits
     * DriverSupplierInfo(null, null).
     */
    override suspend fun removeSupplierInfo(userId: Long) {
        withContext(Dispatchers.IO) {
            dataBase.userTableQueries.updateSupplierInfo(
                supplierName = null,
                supplierPhone = null,
                id = userId
            )
        }
    }

    /**
     * The declared type allows null, but the map always builds an object: a missing row or empty
     * columns give DriverSupplierInfo(supplierName = null, supplierPhone = null).
     */
    override fun getSupplierInfo(userId: Long): Flow<DriverSupplierInfo?> {
        return dataBase
            .userTableQueries
            .getSupplierInfo(
                id = userId
            )
            .asFlow()
            .mapToOneOrNull(context = Dispatchers.IO)
            .map {
                DriverSupplierInfo(
                    supplierName = it?.supplierName,
                    supplierPhone = it?.supplierPhone
                )
            }
    }

    /**
     * Null columns get defaults: a null name becomes "", null flags become false, a null role
     * becomes Role.UNKNOWN and null lists become empty. A missing row emits nothing rather than
     * null, because of mapToOneNotNull.
     */
    override fun getUserInfoFlow(userId: Long): Flow<UserModel?> {
        return dataBase
            .userTableQueries
            .getById(id = userId)
            .asFlow()
            .mapToOneNotNull(context = Dispatchers.IO)
            .map { user ->
                UserModel(
                    info = UserInfo(
                        userName = user.name ?: "",
                        hasJoinBySupplier = user.hasJoinBySupplier ?: false,
                        isTitular = user.isTitular ?: false,
                        isEnableScToSc = user.isEnableScToSc ?: false,
                        supplierId = user.supplierId,
                        driverEmployeeId = user.driverEmployeeId,
                        isLastMile = user.isLastMile ?: false,
                    ),
                    status = UserStatus(
                        role = user.role ?: Role.UNKNOWN,
                        citizenship = user.citizenship,
                        legalType = user.legalType,
                        missingPhotos = user.missingPhotos ?: emptyList(),
                        missingDocuments = user.missingDocuments ?: emptyList(),
                        verified = user.verified ?: false
                    )
                )
            }
    }

    /**
     * Uses the same mapping as getUserInfoFlow but runs once and returns null for a missing row.
     * isLastMile == true maps a null column to false, just as ?: false does.
     */
    override suspend fun getUserInfo(userId: Long): UserModel? = withContext(Dispatchers.IO) {
        dataBase
            .userTableQueries
            .getById(id = userId)
            .executeAsOneOrNull()?.let { user ->
                UserModel(
                    info = UserInfo(
                        userName = user.name ?: "",
                        hasJoinBySupplier = user.hasJoinBySupplier ?: false,
                        isTitular = user.isTitular ?: false,
                        isEnableScToSc = user.isEnableScToSc ?: false,
                        supplierId = user.supplierId,
                        driverEmployeeId = user.driverEmployeeId,
                        isLastMile = user.isLastMile == true,
                    ),
                    status = UserStatus(
                        role = user.role ?: Role.UNKNOWN,
                        citizenship = user.citizenship,
                        legalType = user.legalType,
                        missingPhotos = user.missingPhotos ?: emptyList(),
                        missingDocuments = user.missingDocuments ?: emptyList(),
                        verified = user.verified ?: false
                    )
                )
            }
    }

    /**
     * Emits null when the row is missing or its citizenship column is null, and emits again after
     * changes to the queried table.
     */
    override fun getCitizenship(userId: Long): Flow<Country?> {
        return dataBase
            .userTableQueries
            .getCitizenship(userId)
            .asFlow()
            .mapToOneOrNull(context = Dispatchers.IO)
            .map { it?.citizenship }
    }

    /**
     * The same null rules as getCitizenship apply to the vat column.
     */
    override fun getVatType(userId: Long): Flow<VatType?> {
        return dataBase
            .userTableQueries
            .getVat(userId)
            .asFlow()
            .mapToOneOrNull(context = Dispatchers.IO)
            .map { it?.vat }
    }

    /**
     * The same null rules as getCitizenship apply to the inn column.
     */
    override fun getINN(userId: Long): Flow<String?> {
        return dataBase
            .userTableQueries
            .getINN(userId)
            .asFlow()
            .mapToOneOrNull(context = Dispatchers.IO)
            .map { it?.inn }
    }

    /**
     * Only id, phone and refresh token are passed. Every other column is left to the insert query,
     * and the readers above turn nulls there into their defaults.
     */
    override suspend fun insertNewUser(
        userId: Long,
        phone: String,
        refreshToken: String
    ) {
        return dataBase.userTableQueries.insertUser(
            id = userId,
            phone = phone,
            refreshToken = refreshToken
        )
    }

    /**
     * Passing null clears the stored token, after which getRefreshToken returns null.
     */
    override suspend fun updateRefreshToken(
        userId: Long,
        refreshToken: String?
    ) {
        dataBase.userTableQueries.updateToken(
            refreshToken = refreshToken,
            id = userId
        )
    }

    override suspend fun updatePhone(userId: Long, phone: String) {
        withContext(Dispatchers.IO) {
            dataBase.userTableQueries.updatePhone(
                phone = phone,
                id = userId
            )
        }
    }

    override suspend fun updateUserName(
        userId: Long,
        name: String
    ) {
        withContext(Dispatchers.IO) {
            dataBase.userTableQueries.updateUserName(
                name = name,
                id = userId
            )
        }
    }

    /**
     * A null vat clears the column, so getVatType emits null afterwards.
     */
    override suspend fun updateVatType(
        userId: Long,
        vat: VatType?
    ) {
        dataBase.userTableQueries.updateVat(
            vat = vat,
            id = userId
        )
    }

    /**
     * A null inn clears the column, so getINN emits null afterwards.
     */
    override suspend fun updateINN(
        userId: Long,
        inn: String?
    ) {
        dataBase.userTableQueries.updateINN(
            inn = inn,
            id = userId
        )
    }

    override suspend fun updateHasJoinBySupplier(
        hasJoinBySupplier: Boolean,
        userId: Long
    ) {
        withContext(Dispatchers.IO) {
            dataBase.userTableQueries.updateHasJoinBySupplier(
                hasJoinBySupplier = hasJoinBySupplier,
                id = userId
            )
        }
    }

    /**
     * Writes the full profile as five statements in a fixed order: profile columns, then missing
     * documents, missing photos, role and verified. Each statement is a separate table change for
     * the Flows above. supplierId and isLastMile are not written here.
     */
    override suspend fun upsertUserInfo(
        userId: Long,
        userInfo: UserInfo,
        userStatus: UserStatus
    ) {
        dataBase.userTableQueries.updateUserInfo(
            name = userInfo.userName,
            isTitular = userInfo.isTitular,
            legalType = userStatus.legalType,
            isEnableScToSc = userInfo.isEnableScToSc,
            hasJoinBySupplier = userInfo.hasJoinBySupplier,
            driverEmployeeId = userInfo.driverEmployeeId,
            citizenship = userStatus.citizenship,
            id = userId
        )

        dataBase.userTableQueries.addMissingDocuments(
            missingDocuments = userStatus.missingDocuments,
            id = userId
        )

        dataBase.userTableQueries.addMissingPhotos(
            missingPhotos = userStatus.missingPhotos,
            id = userId
        )

        dataBase.userTableQueries.updateRole(
            role = userStatus.role,
            id = userId
        )

        dataBase.userTableQueries.updateVerified(
            verified = userStatus.verified,
            id = userId
        )
    }

    /**
     * Unlike upsertUserInfo, this writes supplierId and isLastMile as well. It leaves role,
     * verified, citizenship, legalType and both missing lists untouched.
     */
    override suspend fun upsertUserInfoOnly(
        userId: Long,
        userInfo: UserInfo
    ) {
        withContext(Dispatchers.IO) {
            dataBase.userTableQueries.upsertUserInfoOnly(
                name = userInfo.userName,
                isTitular = userInfo.isTitular,
                isEnableScToSc = userInfo.isEnableScToSc,
                supplierId = userInfo.supplierId,
                hasJoinBySupplier = userInfo.hasJoinBySupplier,
                driverEmployeeId = userInfo.driverEmployeeId,
                isLastMile = userInfo.isLastMile,
                id = userId
            )
        }
    }

    /**
     * Writes all status fields in one statement: legalType, citizenship, role, verified and both
     * missing lists. Name, flags and supplier fields stay as they are.
     */
    override suspend fun upsertUserStatusOnly(
        userId: Long,
        userStatus: UserStatus
    ) {
        withContext(Dispatchers.IO) {
            dataBase.userTableQueries.upsertUserStatusOnly(
                legalType = userStatus.legalType,
                citizenship = userStatus.citizenship,
                role = userStatus.role,
                verified = userStatus.verified,
                missingDocuments = userStatus.missingDocuments,
                missingPhotos = userStatus.missingPhotos,
                id = userId
            )
        }
    }

    /**
     * After deletion, getPhone and getUserInfoFlow stop emitting. The mapToOneOrNull Flows emit
     * null, except getSupplierInfo, which emits DriverSupplierInfo(null, null).
     */
    override suspend fun deleteUser(userId: Long) {
        dataBase.userTableQueries.delete(id = userId)
    }
}
