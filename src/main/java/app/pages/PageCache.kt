package app.pages

import app.dispatch7.ProviderFactory
import app.domain.VehiclePassDomain
import app.domain2.WaybillDomain
import app.store2.ConfigStore
import evretro.PelraRelStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent

/**
 * The waybill store (the FMS store file): the current waybill and the draft acts kept with it.
 * The members that read a draft act's title, pages, branch and body wait in PageCache.2.kt.
 */
class PageCache : KoinComponent {

	@Suppress("UNCHECKED_CAST")
	internal val cache: ConfigStore<PelraRelStore> by lazy(ProviderFactory(26, this) as () -> ConfigStore<PelraRelStore>)

	// Null when no waybill is stored.
	suspend fun getPageInfo(): WaybillDomain? = cache.load()?.waybill

	// The stored waybill as it changes (the waybill screen, ViewWaybillViewModel, follows it).
	fun observeWaybill(): Flow<WaybillDomain?> = cache.observe().map { it?.waybill }

	// The vehicle passes kept with the waybill (the store's vehiclePasses): the internal passes
	// screen (WelneRexViewModel) stores what it loads and shows what is stored. Null when none
	// were loaded yet.
	fun observeVehiclePasses(): Flow<List<VehiclePassDomain>?> = cache.observe().map { it?.vehiclePasses }

	suspend fun saveVehiclePasses(passes: List<VehiclePassDomain>) {
		cache.transform { (it ?: PelraRelStore()).copy(vehiclePasses = passes) }
	}

	suspend fun clear() {
		// Storing null removes the whole store, not just the waybill.
		cache.transform { null }
	}
}
