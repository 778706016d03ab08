/*
 * Decides from local vehicle photos which photo phase the screen shows and whether to shoot, move
 * to another phase or finish, then presents that phase's photos. The first repository phase with
 * fewer photos than its minimum drives the decision. A changed phase is emitted to
 * repository.decisions before the state is presented. The shared noPhotosWarned flag sends the
 * missing-phases warning once across calls sharing it.
 */
package app.photos

import app.delivery.domain.UploadStatus
import app.delivery.domain.VehiclePhotoLocalDomain
import app.events.PhotoStateLambda
import app.label.Level2
import app.scan2.ScanResult2
import app.scan3.PhotoItem
import app.scan3.ResultState

import kotlin.jvm.internal.Ref

class PhotoSelectionCoroutine(
    private val repository: PhotoRepository,
    private val noPhotosWarned: Ref.BooleanRef,
) {
    suspend operator fun invoke(
        photos: List<VehiclePhotoLocalDomain>,
        currentPhase: PhotoPhase?,
        isForce: Boolean,
    ) {
        val phases =
            repository.phases
                .takeIf(List<*>::isNotEmpty)
        // With no phases, the warning is sent and the loader closed only on the first such call;
        // later ones just return.
        if (phases == null) {
            if (noPhotosWarned.element) return
            noPhotosWarned.element = true
            repository.send(ShowMessage(Level2.NoPhotosAvailable, ScanResult2.WARNING))
            repository.loader.close()
            return
        }
        val difference =
            phases
                .firstOrNull { phase ->
                    PhotoRepository.countFor(photos, phase) <
                        phase.photoType.minPhotoCount()
                }
                ?.let { targetPhase ->
                    if (currentPhase == null) {
                        // No phase yet: shoot the target phase and mark it as the new current
                        // phase.
                        null to ScreenDecision(ScreenStep.PHOTO, targetPhase, null, null, null, null, null, targetPhase)
                    } else if (currentPhase == targetPhase) {
                        // Already on the target phase: keep shooting without changing phase.
                        currentPhase to ScreenDecision(ScreenStep.PHOTO, currentPhase, null, null, null, null, null, null)
                    } else {
                        // On another phase: NEXT keeps the current phase and carries the target's
                        // ids, types and context.
                        currentPhase to
                            ScreenDecision(
                                ScreenStep.NEXT,
                                currentPhase,
                                targetPhase.actId,
                                targetPhase.vehicleId,
                                targetPhase.vehicleType,
                                targetPhase.photoType,
                                targetPhase.photoContext,
                                null,
                            )
                    }
                } ?: run {
                // Every minimum is met: keep the current phase while under its maximum, else the
                // first under its maximum, else the last; e.g. current A (min 2, max 4) holding 2
                // photos stays shown.
                val phase =
                    (
                        currentPhase
                            ?.takeIf { PhotoRepository.countFor(photos, it) < it.photoType.maxPhotoCount() }
                            ?: phases.firstOrNull { PhotoRepository.countFor(photos, it) < it.photoType.maxPhotoCount() }
                            ?: phases.last()
                    )
                currentPhase to
                    ScreenDecision(
                        ScreenStep.FINISH,
                        phase,
                        null,
                        null,
                        null,
                        null,
                        null,
                        phase.takeIf { it != currentPhase },
                    )
            }
        val finish = difference.second
        // Emits only a non-null phase that differs from the one passed in.
        finish.nextCurrentPhase?.takeIf { it != currentPhase }?.let { repository.decisions.emit(it) }
        val shownPhase = finish.currentPhase
        // Items match the shown phase by vehicle type and photo type only, not by vehicle or act
        // id; NOT_SENT and SENDING both show as LOADING.
        val items =
            photos
                .filter { item ->
                    item.vehicleType == shownPhase.vehicleType &&
                        item.photoType == shownPhase.photoType
                }.map { photo ->
                    val status =
                        when (photo.state) {
                            UploadStatus.NOT_SENT -> ResultState.LOADING
                            UploadStatus.SENT -> ResultState.SUCCESS
                            UploadStatus.SENDING -> ResultState.LOADING
                            UploadStatus.SENDING_ERROR -> ResultState.ERROR
                        }
                    PhotoItem(photo.fileName, null, status)
                }.sortedBy { item -> item.fileName }
        // picMode is false when isForce is set or the shown phase already holds its maximum count.
        val picMode = !(
            isForce || PhotoRepository.countFor(
                photos,
                finish.currentPhase,
            ) >= finish.currentPhase.photoType.maxPhotoCount()
        )
        repository.present(
            PhotoStateLambda(
                photos = items,
                step = finish,
                picModeMini = picMode,
            ),
        )
    }
}
