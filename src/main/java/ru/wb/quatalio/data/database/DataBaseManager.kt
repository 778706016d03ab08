/*
 * Builds the one SQLDelight database the app shares, and gives each generated table an adapter.
 * Enum columns are stored through EnumColumnAdapter, and the user's two missing-items lists are
 * stored as comma-joined text. The driver comes from createDriver. The first read of dataBase,
 * directly or through getDataBase, opens the database, and every later read returns that same
 * instance.
 */
package ru.wb.quatalio.data.database

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import ru.wb.quatalio.cache.Box
import ru.wb.quatalio.cache.CurrentTaskTable
import ru.wb.quatalio.cache.DeliveryInfoTable
import ru.wb.quatalio.cache.DeliveryRegularBoxesTable
import ru.wb.quatalio.cache.EvvelinAccess
import ru.wb.quatalio.cache.LocationTable
import ru.wb.quatalio.cache.OfficeByWarehouseTable
import ru.wb.quatalio.cache.RegularBoxShipment
import ru.wb.quatalio.cache.TransportRequestCarInfo
import ru.wb.quatalio.cache.UserTable
import ru.wb.quatalio.cache.MileRoDataBase
import ru.wb.quatalio.cache.Warehouses

/**
 * Round trip: listOf("a","b") encodes to "a,b" and decodes back. An empty list encodes to "",
 * which decode maps to an empty list, where a plain split would give listOf(""). An element that
 * itself contains a comma comes back as several elements.
 */
val listOfStringsAdapter: ColumnAdapter<List<String>, String> = object : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String) =
        if (databaseValue.isEmpty()) listOf() else databaseValue.split(",")

    override fun encode(value: List<String>) = value.joinToString(separator = ",")
}

/**
 * The default lazy mode is synchronized, so threads that read this at the same time during first
 * access still create only one driver and database.
 */
val dataBase: MileRoDataBase by lazy {
    val driver = createDriver()

    MileRoDataBase(
        driver = driver,
        WarehousesAdapter = Warehouses.Adapter(EnumColumnAdapter()),
        TransportRequestCarInfoAdapter = TransportRequestCarInfo.Adapter(
            carCountryAdapter = EnumColumnAdapter(),
            carNumberPlateAdapter = EnumColumnAdapter(),
            trailerCountryAdapter = EnumColumnAdapter(),
            trailerNumberPlateAdapter = EnumColumnAdapter()
        ),
        BoxAdapter = Box.Adapter(statusAdapter = EnumColumnAdapter(), typeAdapter = EnumColumnAdapter()),
        CurrentTaskTableAdapter = CurrentTaskTable.Adapter(
            taskTypeAdapter = EnumColumnAdapter(),
            statusAdapter = EnumColumnAdapter()
        ),
        DeliveryInfoTableAdapter = DeliveryInfoTable.Adapter(EnumColumnAdapter()),
        DeliveryRegularBoxesTableAdapter = DeliveryRegularBoxesTable.Adapter(EnumColumnAdapter()),
        RegularBoxShipmentAdapter = RegularBoxShipment.Adapter(EnumColumnAdapter()),
        LocationTableAdapter = LocationTable.Adapter(EnumColumnAdapter()),
        UserTableAdapter = UserTable.Adapter(
            roleAdapter = EnumColumnAdapter(),
            legalTypeAdapter = EnumColumnAdapter(),
            citizenshipAdapter = EnumColumnAdapter(),
            vatAdapter = EnumColumnAdapter(),
            missingPhotosAdapter = listOfStringsAdapter,
            missingDocumentsAdapter = listOfStringsAdapter
        ),
        OfficeByWarehouseTableAdapter = OfficeByWarehouseTable.Adapter(EnumColumnAdapter()),
        EvvelinAccessAdapter = EvvelinAccess.Adapter(EnumColumnAdapter())
    )
}

/** The same database under the call form the database services use. */
@JvmName("dataBaseInstance")
fun getDataBase(): MileRoDataBase = dataBase
