/*
 * Runs one of several unrelated suspend steps, chosen by the integer label, over whatever inputs
 * sit in the value, firstArg and secondArg slots. invoke goes through create, so each run works on
 * a fresh instance built from the given value. Most labels take a view state and return a copy
 * with one part rebuilt from the arguments. Labels 1 and 5 instead act on a holder or service and
 * return Unit, and label 7 downloads a URL into the cache and returns the resulting File. Any
 * other label runs the assistant-list branch.
 */
package app.coroutine8

import app.label.ActionType2
import app.address.model.LorvoTorModel
import app.common.state.LoadState
import app.core.coroutines.ListItem
import app.core.coroutines.TakePhotoAction
import app.courier.model.CurrentTask
import app.format.Joins
import app.image.PhotoPreview
import app.items.ActionHeaderItem
import app.items.ActionItem
import app.items.DeliveryViewItem
import app.items.FreightItemViewState
import app.items.LoadOrUnloadItemViewState
import app.items.VehicleImageViewState
import app.model.OdometerPhotoModel
import app.odometer.OdometerViewState
import app.jallavik.PdfDownloader
import app.request.TransportRequestViewState
import app.route4.TimerTransportRequestViewModel
import app.route4.TimerTransportRequestViewState
import app.scan6.ServiceKeyHolder
import app.seller.taskaccept.SellerTaskAcceptFromMapState
import app.seller.taskaccept.TaskAcceptItem
import app.settings.ConfigKey
import app.shipment2.PointPlanAggregatePackage
import app.shipment2.RoutePoint
import app.text.KeyStrings
import app.transport2.Cargo
import app.transport2.LoadPlace
import app.transport2.RequestType
import app.transport2.TransportRequestInfo
import app.transport2.UnloadPlace
import app.dispatch10.ActionDispatcher
import app.ui.delivery.DispatchAction
import app.ui.modifier.CachedVectorC
import assistant.AddAssistantViewModel
import assistant.AddAssistantViewState
import drivers.exchange.DriversOnExchangeViewState
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import photo.PhotoScreenViewModel
import photo.TakePhoto
import settings.SettingsStore

/**
 * Each slot is cast to the type its label expects when the step runs, so a slot holding the wrong
 * type fails with ClassCastException at that point.
 */
class PhotoSuspendTask(
    val label: Int,
    var value: Any?,
    val firstArg: Any?,
    val secondArg: Any?
) {
    /**
     * For label 7 the argument is dropped and the stored URL kept, so create("other") on a
     * download task still fetches this.value; every other label takes the new value.
     */
    fun create(value: Any?): PhotoSuspendTask =
        if (label == 7) {
            // The download task keeps the URL it was created with.
            PhotoSuspendTask(label, this.value, firstArg, secondArg)
        } else {
            PhotoSuspendTask(label, value, firstArg, secondArg)
        }

    /**
     * A new instance carries the given value, so repeated calls with different states never write
     * into this instance.
     */
    suspend fun invoke(value: Any?): Any? =
        create(value).invokeSuspend(Unit)

    /**
     * Gives back a new state object, Unit for the side-effect labels, or the downloaded File for
     * label 7.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (this.label) {
            0 -> {
                val state = this.value as ScToPupUnloadingViewState
                val pups = state.pups
                val selected = this.firstArg as DeliveryViewItem
                val replaced = this.secondArg as DeliveryViewItem
                // Every entry whose officeId matches the replaced item becomes the selected item;
                // if none matches, the list stays as it was but selectedItem still changes.
                val list = pups.map { if (it.officeId == replaced.officeId) selected else it }
                return state.copy(pups = list, selectedItem = selected)
            }
            1 -> {
                val state = this.value as SellerTaskAcceptFromMapState
                val pointDetail = state.showPointDetail
                val point = this.firstArg as RoutePoint
                val seqNum = point.seqNum
                val address = point.address
                // A null package counts as zero packages in the detail item.
                val pointPackage = this.secondArg as PointPlanAggregatePackage?
                val packageQty = pointPackage?.packageQty ?: 0
                // The result is written into the state's holder and not returned.
                pointDetail.value = TaskAcceptItem(seqNum, packageQty, address)
                return unit
            }
            2 -> {
                val state = this.value as TransportRequestViewState
                val request = this.secondArg as TransportRequestInfo
                // Rows are added in a fixed order: the commercial action, then the load header and
                // places, the unload header and places, and the cargo header and cargos.
                val list = ArrayList<ListItem>()
                val requestTypes = listOf(RequestType.COMMERCIAL)
                val requestType = request.requestType
                val requestId = request.transportRequestId
                val addInfo = request.addInfo
                // Only COMMERCIAL requests get the action row, and that row carries the request id
                // as text.
                if (requestTypes.contains(requestType)) {
                    list.add(ActionItem(ActionType2.CommercialRequest, requestId.toString(), null, requestType, "0"))
                }
                val loadPlaces = addInfo?.loadPlaces
                // A null or empty list adds neither its header nor its rows, so a request without
                // addInfo yields an empty list or only the commercial row.
                if (loadPlaces != null && loadPlaces.isNotEmpty()) {
                    list.add(ActionHeaderItem(ActionType2.Shipment, "1_0"))
                    val items = ArrayList<LoadOrUnloadItemViewState>()
                    var index = 0
                    for (item in loadPlaces) {
                        // number is the 1-based position shown to the user, while index stays
                        // 0-based for the key; the first place gets number 1 and index 0.
                        val number = index + 1
                        val place = item as LoadPlace
                        // The key is built from the prefix, the 0-based index and the hash of city
                        // plus address, so two places with the same address still differ by index.
                        val key = KeyStrings.indexed("load_", index, (place.city + place.address).hashCode(), "_")
                        val title = Joins.join(place.city, ", ", place.address)
                        // false marks a load place here, and the unload rows below pass true in
                        // the same position.
                        items.add(LoadOrUnloadItemViewState(title, place.finishDt, number, false, place.comment, key))
                        index = number
                    }
                    list.addAll(items)
                }
                val unloadPlaces = addInfo?.unloadPlaces
                if (unloadPlaces != null && unloadPlaces.isNotEmpty()) {
                    list.add(ActionHeaderItem(ActionType2.Delivery, "2_0"))
                    val items = ArrayList<LoadOrUnloadItemViewState>()
                    var index = 0
                    for (item in unloadPlaces) {
                        val number = index + 1
                        val place = item as UnloadPlace
                        val key = KeyStrings.indexed("unload_", index, (place.city + place.address).hashCode(), "_")
                        val title = Joins.join(place.city, ", ", place.address)
                        items.add(LoadOrUnloadItemViewState(title, place.finishDt, number, true, place.comment, key))
                        index = number
                    }
                    list.addAll(items)
                }
                val cargos = addInfo?.cargos
                if (cargos != null && cargos.isNotEmpty()) {
                    list.add(ActionHeaderItem(ActionType2.Freight, "3_0"))
                    val items = ArrayList<FreightItemViewState>()
                    var index = 0
                    for (item in cargos) {
                        val number = index + 1
                        val cargo = item as Cargo
                        // Cargo keys hash only the cargo name, so the index is what separates
                        // cargos with the same name.
                        val key = KeyStrings.indexed("freight_", index, cargo.name.hashCode(), "_")
                        items.add(FreightItemViewState(key, cargo.name, cargo.numberOfPallets))
                        index = number
                    }
                    list.addAll(items)
                }
                val comment = addInfo?.commentCargo
                if (comment != null && !comment.isBlank()) {
                    // The cargo comment adds no items.
                    list.addAll(listOf<ListItem>())
                }
                // Only the time window is carried over from the old state; the id becomes the
                // request id as text.
                return TransportRequestViewState(request.transportRequestId.toString(), list, state.timeFrom, state.timeTo)
            }
            3 -> {
                val loadState = this.secondArg as LoadState
                val state = this.value as DriversOnExchangeViewState
                // For example, a non-null firstArg during loading gives canLoadMore false and
                // isLoading true; a null firstArg always gives canLoadMore false.
                val canLoadMore = this.firstArg != null && !CachedVectorC.isLoading(loadState)
                val isLoading = CachedVectorC.isLoading(loadState)
                val query = state.query
                val selected = state.selected
                val drivers = state.drivers
                return DriversOnExchangeViewState(query, selected, drivers, canLoadMore, isLoading)
            }
            4 -> {
                val state = this.value as TimerTransportRequestViewState
                val task = this.firstArg as CurrentTask?
                var time: Long?
                if (task == null || task.requestDateTime.also { time = it } == null) {
                    val useCase = (this.secondArg as TimerTransportRequestViewModel).useCase
                    val savedTime = useCase.getLong(ConfigKey.TRANSPORT_REQUEST_DATE_TIME_LONG)
                    time = savedTime
                }
                return state.copy(time = time)
            }
            5 -> {
                val action = this.value as TakePhotoAction
                // Any other kind of TakePhotoAction does nothing and returns Unit.
                if (action is TakePhoto) {
                    val fileName = action.fileName
                    val holder = this.firstArg as ServiceKeyHolder
                    val viewModel = this.secondArg as PhotoScreenViewModel
                    // The holder receives the file name together with two objects built around the
                    // view model, so the capture result is routed back to that view model.
                    holder.capture(DispatchAction(8, viewModel, action), ActionDispatcher(26, viewModel), fileName)
                }
                return unit
            }
            6 -> {
                val state = this.value as OdometerViewState
                var image: VehicleImageViewState? = null
                val photo = this.firstArg as OdometerPhotoModel?
                if (photo != null) {
                    val preview = this.secondArg as PhotoPreview?
                    if (preview != null) {
                        val fileName = photo.fileName
                        val photoState = photo.state
                        image = VehicleImageViewState(fileName, preview, photoState)
                    }
                }
                return state.copy(odometerPhoto = image)
            }
            7 -> {
                val url = this.value as String
                // Every header has to be set before connect() is called below.
                val connection = URL(url).openConnection()
                connection.setRequestProperty("X-Auth-Provider", "")
                val downloader = this.firstArg as PdfDownloader
                val settings = downloader.settings
                // The settings value is read through a Lazy, so the store is built on first access
                // and the same instance is reused for the second token.
                val store = (settings as Lazy<SettingsStore>).value
                connection.setRequestProperty(
                    "Authorization",
                    "Bearer " + store.getString(ConfigKey.LEGACY_ACCESS_TOKEN)
                )
                val store2 = (settings as Lazy<SettingsStore>).value
                connection.setRequestProperty(
                    "X-Box-Authorization",
                    "Bearer " + store2.getString(ConfigKey.ACCESS_TOKEN)
                )
                connection.connect()
                val fileName = this.secondArg as String
                val cacheDir = downloader.context.cacheDir
                // Both paths are made canonical so that ".." segments are resolved before the
                // check; for example, fileName "../x.pdf" resolves to cacheDir/x.pdf, which fails
                // the prefix test.
                val downloadsDir = File(cacheDir, "downloads").canonicalFile
                val targetFile = File(downloadsDir, fileName).canonicalFile
                val path = targetFile.path
                // The target must stay inside the downloads folder.
                if (path.startsWith(downloadsDir.path + File.separator)) {
                    // This creates the downloads folder and any subfolders named inside fileName.
                    targetFile.parentFile?.mkdirs()
                    val inputStream = connection.getInputStream()
                    // The use blocks close both streams even when copying fails, and an existing
                    // file with the same name is overwritten.
                    inputStream.use {
                        FileOutputStream(targetFile).use { stream ->
                            inputStream.copyTo(stream)
                        }
                    }
                    return targetFile
                } else {
                    // A name that resolves outside the downloads folder throws here, before
                    // anything is read or written.
                    throw IllegalStateException("Check failed.")
                }
            }
            else -> {
                // Reached by every label other than 0 to 7.
                val state = this.value as AddAssistantViewState
                val drivers = this.firstArg as List<LorvoTorModel>
                val viewModel = this.secondArg as AddAssistantViewModel
                val list = ArrayList<LorvoTorModel>()
                // Drivers whose freelancerId equals the current user's id are dropped, so the
                // current user never appears in the list; the id is read again for each driver.
                for (driver in drivers) {
                    val freelancerId = driver.freelancerId
                    val useCase = viewModel.driverUseCase
                    val userId = useCase.getLong(ConfigKey.ID_USER)
                    if (freelancerId != userId) {
                        list.add(driver)
                    }
                }
                return state.copy(drivers = list)
            }
        }
    }
}
