/*
 * Declares the database and its two DAOs as Koin singletons: the database is built once from the
 * Android application, and each DAO is taken from that same instance through get().
 */
package ru.wb.quatalio.di

import android.app.Application
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import ru.wb.quatalio._base.db.MainDatabase
import ru.wb.quatalio._base.db.dao.CashDataDao
import ru.wb.quatalio._base.db.dao.UserLocationDao
import ru.wb.quatalio._base.db.initDatabase

val databaseModule = module {
    single {
        // androidApplication() resolves only if Koin was started with an Android context.
        provideDatabase(androidApplication())
    }
    single<UserLocationDao> {
        provideUserLocationDao(get())
    }
    single<CashDataDao> {
        provideCashDataDao(get())
    }
}

private fun provideDatabase(application: Application): MainDatabase =
    initDatabase(application)

private fun provideUserLocationDao(mainDatabase: MainDatabase): UserLocationDao =
    mainDatabase.getDaoUserLocation()

private fun provideCashDataDao(mainDatabase: MainDatabase): CashDataDao =
    mainDatabase.getDaoCashData()
