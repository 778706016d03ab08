/*
 * Deferred request that either confirms a presigned photo upload or saves a defect's photos
 * through the repository, depending on mode.
 */
package app.coroutines3

import app.defects.DefectRepository
import app.driver.model.TareDefect
import app.driver.model.TareDefectPresign

class FetchPhotoAction(
    val repository: DefectRepository,
    val ruleId: Long,
    val path: String,
    val limit: Long,
    val payload: Any,
    val mode: Int,
) : suspend () -> Any? {

    // Mode 0 carries a presign, any other mode a defect with its photos
    override suspend fun invoke(): Any? = when (mode) {
        // A payload that does not match the mode fails here with ClassCastException.
        0 -> repository.confirmPhotoUpload(ruleId, path, limit, (payload as TareDefectPresign).objectKey)
        else -> repository.savePhotos(ruleId, (payload as TareDefect).photos, limit, path)
    }
}
