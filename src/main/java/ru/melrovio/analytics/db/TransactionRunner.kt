package ru.melrovio.analytics.db

internal fun interface TransactionRunner {
    suspend fun <R> withTransaction(action: suspend () -> R): R
}
