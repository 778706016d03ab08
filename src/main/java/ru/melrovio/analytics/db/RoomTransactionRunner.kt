package ru.melrovio.analytics.db

import androidx.room.withTransaction

/** Runs the action in one transaction of the analytics database, so writes of both DAOs commit together. */
internal class RoomTransactionRunner(private val db: WBAnalytics2Database) : TransactionRunner {
    override suspend fun <R> withTransaction(action: suspend () -> R): R = db.withTransaction(action)
}
