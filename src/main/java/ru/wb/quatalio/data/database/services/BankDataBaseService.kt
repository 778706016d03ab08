/*
 * Keeps bank details keyed by user id through the SQLDelight bankInfoQueries, turning rows into
 * UserBankInfo objects. Reads come either as a Flow that re-emits when the queried data changes or
 * as a one-shot suspend lookup, and writes go through upsert and delete. Every call runs on
 * Dispatchers.IO.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.database.getDataBase
import ru.wb.quatalio.domain.contracts.database.BankDataBaseServiceContract
import ru.wb.quatalio.domain.entities.model.UserBankInfo

object BankDataBaseService : BankDataBaseServiceContract {
    /**
     * mapToOneOrNull re-runs the query on Dispatchers.IO after each change notification and emits
     * null when the user has no row.
     */
    override fun getBankInfoFlow(userId: Long): Flow<UserBankInfo?> {
        return getDataBase()
            .bankInfoQueries
            .get(userId)
            .asFlow()
            .mapToOneOrNull(Dispatchers.IO)
            .map { bankInfoQuery ->
                bankInfoQuery?.let {
                    // Column names differ from the model fields: bankAccount maps to account,
                    // bankBic to bic, and bankCorrAccount to corrAccount.
                    UserBankInfo(
                        bankId = it.bankId,
                        account = it.bankAccount,
                        bankName = it.bankName,
                        bic = it.bankBic,
                        corrAccount = it.bankCorrAccount,
                    )
                }
            }
    }

    override suspend fun getBankInfo(userId: Long): UserBankInfo? {
        return withContext(Dispatchers.IO) {
            // executeAsOneOrNull gives null when no row exists and throws if there is more than
            // one.
            val userBankQuery = getDataBase().bankInfoQueries.get(userId).executeAsOneOrNull()
            userBankQuery?.let {
                UserBankInfo(
                    bankId = it.bankId,
                    account = it.bankAccount,
                    bankName = it.bankName,
                    bic = it.bankBic,
                    corrAccount = it.bankCorrAccount,
                )
            }
        }
    }

    override suspend fun upsertBankInfo(
        userId: Long,
        userBankInfo: UserBankInfo,
    ) {
        withContext(Dispatchers.IO) {
            // The arguments are positional and must follow the upsert statement's parameter order,
            // starting with userId.
            getDataBase().bankInfoQueries.upsert(
                userId,
                userBankInfo.bankId,
                userBankInfo.account,
                userBankInfo.bankName,
                userBankInfo.bic,
                userBankInfo.corrAccount,
            )
        }
    }

    override suspend fun deleteBankInfo(userId: Long) {
        withContext(Dispatchers.IO) {
            // Any getBankInfoFlow collector for this id then receives null.
            getDataBase().bankInfoQueries.delete(userId)
        }
    }
}
