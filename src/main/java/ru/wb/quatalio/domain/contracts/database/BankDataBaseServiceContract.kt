/*
 * Per-user storage of UserBankInfo. Both the suspend read and the Flow allow null, so callers must
 * handle a user with no bank info.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.UserBankInfo

interface BankDataBaseServiceContract {

    suspend fun getBankInfo(userId: Long): UserBankInfo?

    fun getBankInfoFlow(userId: Long): Flow<UserBankInfo?>

    suspend fun upsertBankInfo(userId: Long, userBankInfo: UserBankInfo)

    suspend fun deleteBankInfo(userId: Long)
}
