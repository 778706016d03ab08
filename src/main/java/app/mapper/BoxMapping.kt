package app.mapper

import app.model.BoxModel
import app.store.BoxStore

// Box records as SyncStore keeps them (BoxStore) and as the screens use them (BoxModel); the
// scan time is scannedDate in the model and scanDate in the store.
fun BoxModel.toEntity(): BoxStore = BoxStore(
    transferBoxId = transferBoxId,
    itemType = itemType,
    dstOfficeId = dstOfficeId,
    srcOfficeId = srcOfficeId,
    isHandjob = isHandjob,
    status = status,
    scanDate = scannedDate,
    returnTareType = returnTareType,
    errorMessage = errorMessage,
)

fun BoxStore.toModel(): BoxModel = BoxModel(
    transferBoxId = transferBoxId,
    dstOfficeId = dstOfficeId,
    srcOfficeId = srcOfficeId,
    itemType = itemType,
    status = status,
    scannedDate = scanDate,
    isHandjob = isHandjob,
    returnTareType = returnTareType,
    errorMessage = errorMessage,
)
