/*
 * Runs a suspending action inside a database transaction and returns the action's result.
 */
package ru.melrovio.analytics.db

internal interface TransactionRunner {
    suspend fun <R> withTransaction(action: suspend () -> R): R
}
