@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ru.wb.quatalio

import app.mapper.MapperDispatch
import app.mapping2.ResponseMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module bodies of the program (see DriverApplication) whose dispatcher kind is not in the
 * build yet (it waits in ResponseMapper.2.kt or MapperDispatch.2.kt); each line moves back into
 * DriverApplication's programModules() once the kind it names builds. The define lines over
 * kept-out classes stand in WaitingDefinitions.2.kt. MapperDispatch kinds 5 and 8 build but stay
 * here: kind 5 would bind FuelRepository to AzsBackendProxy (kind 17) where DriverApplication binds
 * StationsBackend (kind 16), and kind 8 would make the FAQ view models Singletons, not Factories.
 * MapperDispatch kind 12 builds too, but stays here: no file asks Koin for a class it binds.
 * ResponseMapper kinds 17 and 18 build too, but stay here: DriverApplication's define lines make
 * the built view models they name, and a second definition of each would override the first.
 * ResponseMapper kind 22 is kept out (ResponseMapper.2.kt).
 */
internal fun waitingModules(): List<Module> = listOf(
    module { ResponseMapper(17).invoke(this) },
    module { ResponseMapper(18).invoke(this) },
    module { ResponseMapper(22).invoke(this) },
    module { MapperDispatch(5).invoke(this) },
    module { MapperDispatch(8).invoke(this) },
    module { MapperDispatch(12).invoke(this) },
)
