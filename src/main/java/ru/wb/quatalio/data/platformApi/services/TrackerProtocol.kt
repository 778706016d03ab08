/*
 * Declares a contract for a suspendable start and stop of tracking.
 */
package ru.wb.quatalio.data.platformApi.services

interface TrackerProtocol {
    suspend fun startTracking(): Boolean
    suspend fun stopTracking()
}
