/*
 * Wires the analytics library's object graph into a WBAnalytics2ServiceLocator. buildInstance
 * creates a Builder, and inside build, bindDependencies registers four ready-made instances with
 * bindInstance and every other type with bind. Each bind call passes a provider function that
 * receives the locator and pulls its constructor arguments from it with get(). The graph runs from
 * Context, Clock, logger and scope factory through the Room database and its DAOs to the
 * repositories and the send pipeline. The bind calls do not follow dependency order, as the send
 * strategy provider shows.
 */
package ru.melrovio.analytics

import android.content.Context
import androidx.room.Room
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import ru.melrovio.analytics.batch.BatchRepository
import ru.melrovio.analytics.batch.BatchRepositoryImpl
import ru.melrovio.analytics.config.ConfigRepository
import ru.melrovio.analytics.config.ConfigRepositoryImpl
import ru.melrovio.analytics.db.AnalyticsEventsDao
import ru.melrovio.analytics.db.Migrations
import ru.melrovio.analytics.db.RoomTransactionRunner
import ru.melrovio.analytics.db.SentInfoDao
import ru.melrovio.analytics.db.TransactionRunner
import ru.melrovio.analytics.db.WBAnalytics2Database
import ru.melrovio.analytics.db.WBAnalytics2Database_Impl
import ru.melrovio.analytics.device.MetadataCollector
import ru.melrovio.analytics.device.WBDeviceInfoProvider
import ru.melrovio.analytics.device.WBDeviceInfoProviderImpl
import ru.melrovio.analytics.event.EventsRepository
import ru.melrovio.analytics.event.EventsRepositoryImpl
import ru.melrovio.analytics.network.NetworkAvailabilitySource
import ru.melrovio.analytics.send.SendAllAnalyticEventsOperation
import ru.melrovio.analytics.send.SendOperationScheduler
import ru.melrovio.analytics.send.SendStrategyProvider
import ru.melrovio.analytics.send.WBAnalytics2SenderService

/**
 * Returns the locator the Builder produces after the bind block has run on it; the caller's
 * Context is used only to reach its application context.
 */
fun buildInstance(context: Context): WBAnalytics2ServiceLocator {
    return WBAnalytics2ServiceLocator.Builder().build {
        bindDependencies(context, this)
    }
}

private fun bindDependencies(context: Context, builder: WBAnalytics2ServiceLocator.Builder) {
    builder.apply {
        // Registering the application context means every provider asking for Context gets one
        // that is not tied to the caller's Activity or Service.
        bindInstance<Context>(context.applicationContext)
        // This is the system clock in the device's default time zone, which MetadataCollector
        // receives below.
        bindInstance<Clock>(Clock.systemDefaultZone())
        bindInstance<WBAnalytics2Logger>(WBAnalytics2LoggerImpl())
        bindInstance<CoroutineScopeFactory>(CoroutineScopeFactoryImpl())
        // The remaining types are registered as provider functions that take the locator and build
        // their object from it.
        bind(::provideDeviceInfoProvider)
        bind(::provideDatabase)
        bind(::provideMetadataCollector)
        bind(::provideTransactionRunner)
        bind(::provideEventsDao)
        bind(::provideSentInfoDao)
        bind(::provideConfigRepository)
        bind(::provideEventsRepository)
        bind(::provideBatchRepository)
        bind(::provideSendStrategyProvider)
        bind(::provideSenderService)
        bind(::provideNetworkAvailabilitySource)
        bind(::provideSendOperationScheduler)
        bind(::provideSendAllAnalyticEventsOperation)
    }
}

internal fun provideDeviceInfoProvider(
    serviceLocator: WBAnalytics2ServiceLocator
): WBDeviceInfoProvider {
    // The type argument of get() is inferred from the constructor parameter, here Context.
    return WBDeviceInfoProviderImpl(context = serviceLocator.get())
}

internal fun provideDatabase(
    serviceLocator: WBAnalytics2ServiceLocator
): WBAnalytics2Database {
    // Creates the database file named ru.melrovio.analytics.db and builds the generated
    // WBAnalytics2Database_Impl through the factory lambda. Queries run on Dispatchers.IO with at
    // most four running at once. Migrations from Migrations().getAll() are tried first. When none
    // covers a version change, fallbackToDestructiveMigration with dropAllTables = true makes Room
    // drop every table and recreate the schema, so stored events are lost.
    return Room.databaseBuilder(
        context = serviceLocator.get(),
        name = "ru.melrovio.analytics.db",
        factory = { WBAnalytics2Database_Impl() }
    )
        .setQueryCoroutineContext(Dispatchers.IO.limitedParallelism(4))
        .addMigrations(*Migrations().getAll())
        .fallbackToDestructiveMigration(dropAllTables = true)
        .build()
}

private fun provideMetadataCollector(
    serviceLocator: WBAnalytics2ServiceLocator
): MetadataCollector {
    // Gets the device info provider, Context and Clock registered above.
    return MetadataCollector(
        provider = serviceLocator.get(),
        context = serviceLocator.get(),
        clock = serviceLocator.get()
    )
}

private fun provideTransactionRunner(
    serviceLocator: WBAnalytics2ServiceLocator
): TransactionRunner {
    // Takes WBAnalytics2Database from the locator, the same type the two DAO providers below read
    // their DAOs from.
    return RoomTransactionRunner(
        db = serviceLocator.get(),
    )
}

internal fun provideEventsDao(
    serviceLocator: WBAnalytics2ServiceLocator
): AnalyticsEventsDao {
    // The DAO is read off the resolved database rather than constructed.
    return serviceLocator.get<WBAnalytics2Database>().eventsDao()
}

internal fun provideSentInfoDao(
    serviceLocator: WBAnalytics2ServiceLocator
): SentInfoDao {
    return serviceLocator.get<WBAnalytics2Database>().sentInfoDao()
}

private fun provideConfigRepository(
    serviceLocator: WBAnalytics2ServiceLocator
): ConfigRepository {
    return ConfigRepositoryImpl()
}

private fun provideEventsRepository(
    serviceLocator: WBAnalytics2ServiceLocator
): EventsRepository {
    return EventsRepositoryImpl(
        eventsDao = serviceLocator.get(),
        transactRunner = serviceLocator.get(),
        logger = serviceLocator.get()
    )
}

private fun provideBatchRepository(
    serviceLocator: WBAnalytics2ServiceLocator
): BatchRepository {
    // All five arguments resolve from types bound earlier in bindDependencies.
    return BatchRepositoryImpl(
        collector = serviceLocator.get(),
        transactRunner = serviceLocator.get(),
        eventsRepository = serviceLocator.get(),
        sentInfoDao = serviceLocator.get(),
        logger = serviceLocator.get()
    )
}

private fun provideSendStrategyProvider(
    serviceLocator: WBAnalytics2ServiceLocator
): SendStrategyProvider {
    // Three of its arguments, NetworkAvailabilitySource, SendAllAnalyticEventsOperation and
    // SendOperationScheduler, are bound after this provider in bindDependencies.
    return SendStrategyProvider(
        eventsRepository = serviceLocator.get(),
        logger = serviceLocator.get(),
        networkAvailabilitySource = serviceLocator.get(),
        sendAllAnalyticEventsOperation = serviceLocator.get(),
        sendOperationScheduler = serviceLocator.get()
    )
}

internal fun provideSenderService(
    serviceLocator: WBAnalytics2ServiceLocator
): WBAnalytics2SenderService {
    // Receives the config repository, the scope factory and the send strategy provider, which in
    // turn holds the send operation and scheduler.
    return WBAnalytics2SenderService(
        log = serviceLocator.get(),
        configRepository = serviceLocator.get(),
        coroutineScopeFactory = serviceLocator.get(),
        sendStrategyProvider = serviceLocator.get()
    )
}

private fun provideNetworkAvailabilitySource(
    serviceLocator: WBAnalytics2ServiceLocator
): NetworkAvailabilitySource {
    // Needs only Context, which resolves to the application context bound at the top.
    return NetworkAvailabilitySource(
        context = serviceLocator.get()
    )
}

internal fun provideSendOperationScheduler(
    serviceLocator: WBAnalytics2ServiceLocator
): SendOperationScheduler {
    return SendOperationScheduler(
        context = serviceLocator.get(),
        logger = serviceLocator.get()
    )
}

private fun provideSendAllAnalyticEventsOperation(
    serviceLocator: WBAnalytics2ServiceLocator
): SendAllAnalyticEventsOperation {
    // Gathers events, batches and config through their repositories for sending.
    return SendAllAnalyticEventsOperation(
        eventsRepository = serviceLocator.get(),
        batchRepository = serviceLocator.get(),
        configRepository = serviceLocator.get(),
        logger = serviceLocator.get()
    )
}
