/*
 * Scanner contract: create, scan and destroy lifecycle plus its required permissions.
 */
package ru.wb.lbs

import android.content.Context

interface IScan {
    fun isCreated():Boolean
    fun create(ctx: Context)
    fun destroy(ctx: Context)
    fun startScan(ctx: Context)
    fun needPeriodicScan(): Boolean
    fun neededPermissions(): List<String>
}
