package app.pages

import app.delivery.domain.EvreTroCheckDomain
import app.delivery.domain.VehicleInfoDomain
import app.dispatch7.ProviderFactory
import app.domain.VehiclePassDomain
import app.domain2.WaybillDomain
import app.store2.ConfigStore
import app.evretro.postEvreTro
import app.fms.request.CreateEvreTroCheckRequest
import app.fms.request.CreateEvreTroRequest
import app.fms.request.CreateEvreTroVehicleRequest
import app.filecache.DocumentFileStore
import app.vehicle.createTrip
import app.violations.ScopedTaskHost
import diagnostics.DiagnosticTarget
import evretro.PelraRelStore
import evretro.withoutPhoto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The waybill store (the FMS store file): the current waybill and the draft acts kept with it.
 * The members that read a draft act's title, pages, branch and body wait in PageCache.2.kt.
 */
class PageCache : KoinComponent {

	private val imageCache by inject<DocumentFileStore>()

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

	// The vehicles of the draft acts (the trip act screen, CreateEvreTroViewModel), in the acts'
	// order; acts without a vehicle are left out.
	suspend fun loadVehicles(): List<VehicleInfoDomain> =
		cache.load()?.draftEvreTro?.draftActs.orEmpty().sortedBy { it.order }.mapNotNull { it.vehicleInfo }

	// The first and the last vehicle whose act is not filled yet; null when none is left.
	suspend fun nextVehicle(): VehicleInfoDomain? = cache.load()?.draftEvreTro?.firstPoint

	suspend fun lastVehicle(): VehicleInfoDomain? = cache.load()?.draftEvreTro?.lastPoint

	// The checks of the vehicle's draft act (its documents, condition and devices); empty when the
	// vehicle has no act.
	suspend fun loadChecks(vehicleId: Long): List<EvreTroCheckDomain> =
		cache.load()?.draftEvreTro?.draftActs.orEmpty().firstOrNull { it.vehicleInfo?.vehicleId == vehicleId }?.checks.orEmpty()

	/**
	 * Deletes the driver's photo: its file in the image folder, then its name in the draft acts.
	 * Guess: the one caller is the trip act screen's photo deletion (moved from PageCache.2.kt,
	 * where it put the image into the file store, which has no such member).
	 */
	suspend fun cacheImage(url: String) {
		imageCache.deleteFile(url, DiagnosticTarget.IMAGES)
		cache.transform { act ->
			act?.withoutPhoto(url)
		}
	}

	/**
	 * Sends the draft acts, each vehicle's photos and checks with the fuel left (a check with a
	 * needed quantity as its count, another as selected or not). Guess: the photos' names are the
	 * object keys, as PhotoUploadTask (kept out) would have uploaded them.
	 */
	suspend fun postEvreTro(): Any? {
		val draft = cache.load()?.draftEvreTro
		val items = draft?.draftActs.orEmpty().sortedBy { it.order }.mapNotNull { act ->
			val vehicle = act.vehicleInfo ?: return@mapNotNull null
			CreateEvreTroVehicleRequest(
				vehicle.vehicleId,
				draft?.fuelRemaining,
				act.capturedPhotos.orEmpty() + act.latestEvreTroDefectPhotos.orEmpty(),
				act.checks.orEmpty().map { check ->
					if (check.neededQuantity != null) CreateEvreTroCheckRequest(check.checkId, valueInteger = check.factQuantity)
					else CreateEvreTroCheckRequest(check.checkId, valueBoolean = check.isSelected)
				}
			)
		}
		return get<ScopedTaskHost>().postEvreTro(CreateEvreTroRequest(items))
	}

	// Creates the trip with the second driver and the acts the stored waybill holds for these
	// vehicles (guess: the acts the trip carries).
	suspend fun createTrip(secondDriverFreelancerId: Long?, vehicles: List<VehicleInfoDomain>): Any? {
		val ids = vehicles.map { it.vehicleId }
		val actIds = getPageInfo()?.acts.orEmpty().filter { it.vehicleInfo?.vehicleId in ids }.map { it.actId }
		return get<ScopedTaskHost>().createTrip(secondDriverFreelancerId, actIds)
	}
}
