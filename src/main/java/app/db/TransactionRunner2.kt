/*
 * Runs transaction blocks and single statements over the connection held by a StatementPreparer,
 * handing itself to each block wrapped in k.
 */
package app.db

import androidx.room.u0_2
import androidx.room.v0_2

import va.k
import va.s_2

import eb.a_2

class TransactionRunner2(
    private val statementPreparer: StatementPreparer,
) : v0_2,
    s_2 {
    override suspend fun <R> a(
        type: u0_2,
        block: suspend (k) -> R,
    ): R = runTransactionBody(type, block)

    override suspend fun c(): Boolean {
        return statementPreparer.connection.z0()
    }

    override suspend fun <T> b(
        sql: String,
        block: (CameraMode) -> T,
    ): T {
        // use closes the statement whether block returns or throws.
        return statementPreparer.Y0(sql).use { statement ->
            block(statement)
        }
    }

    private suspend fun <R> runTransactionBody(
        type: u0_2,
        block: suspend (k) -> R,
    ): R {
        val connection = statementPreparer.connection
        connection.z0()
        // Each transaction type maps to one call among I, W and o, made after a first z0 call.
        when (type) {
            u0_2.DEFERRED -> connection.I()
            u0_2.IMMEDIATE -> connection.W()
            u0_2.EXCLUSIVE -> connection.o()
        }
        // V is called only when block returns normally; i0 and then z0 run in finally on both
        // success and failure.
        return try {
            val result =
                block(
                    k(1, this),
                )
            connection.V()
            result
        } finally {
            connection.i0()
            connection.z0()
        }
    }

    override fun d(): a_2 = statementPreparer
}
