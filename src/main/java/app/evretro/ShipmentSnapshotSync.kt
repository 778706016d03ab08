/*
 * Builds a CreateEvreTroState from photos, checklist, contacts and the chosen vehicle, then
 * publishes it through the owner view model. It first emits the vehicle into the owner's
 * selectedVehicle, and later steps read that value back to choose the action button and the next
 * photo screen. Photo files are read from image storage and decoded, and any file that cannot be
 * read is skipped. Completion flags are derived by comparing required photo counts with the number
 * of decoded photos.
 */
package app.evretro

import actions.ActionButton
import checklist.ConditionUi
import checklist.DocumentUi
import files.Folder
import images.decodeImage
import input.InputValue
import items.ContactUi
import items.DefectPhotoUi
import items.PhotoUi
import model.ActType
import model.ChecklistItem
import model.ChecklistKind
import model.Contact
import app.pelrarel.response.Photo
import app.delivery.domain.PhotoType
import model.Vehicle
import app.delivery.domain.VehicleType
import navigation.PhotoScreen
import rules.requiredPhotoTypes

class ShipmentSnapshotSync(
    private val owner: CreateEvreTroViewModel,
) {
    suspend operator fun invoke(
        photos: List<Photo>,
        checklist: List<ChecklistItem>,
        contacts: List<Contact>,
        vehicle: Vehicle?,
        selection: Pair<*, *>,
        firstInput: InputValue,
        secondInput: InputValue,
    ) {
        val fileStorage = owner.fileStorage
        val vehicleRepository = owner.vehicleRepository
        val selectedVehicle = owner.selectedVehicle

        // This must run first, because the later reads of selectedVehicle.value depend on it.
        selectedVehicle.emit(vehicle)

        // The list of vehicle types is empty, so this branch never runs.
        if (listOf<VehicleType>().contains(vehicle?.type)) {
            // A number is parsed only when the second element is null: "12" gives 12 and "A1"
            // gives null.
            val number = if (selection.second == null) (selection.first as String).toIntOrNull() else null
            vehicleRepository.settings().update { it.copy(number = number) }
        }

        // Non-defect photos are ordered by type, and unreadable files are dropped, so this list
        // can be shorter than the input.
        val photoItems = photos
            .filter { it.type != PhotoType.DEFECT }
            .sortedBy { it.type }
            .mapNotNull { photo ->
                val path = photo.path
                val bytes = fileStorage.read(path, Folder.IMAGES)
                if (bytes != null) PhotoUi(path, decodeImage(bytes), photo.position) else null
            }

        // Defect photos are ordered by path, and unreadable files are dropped in the same way.
        val defectItems = photos
            .filter { it.type == PhotoType.DEFECT }
            .sortedBy { it.path }
            .mapNotNull { photo ->
                val path = photo.path
                val bytes = fileStorage.read(path, Folder.IMAGES)
                if (bytes != null) DefectPhotoUi(decodeImage(bytes), path) else null
            }

        val contactItems = contacts.map { ContactUi(it.name) }

        val vehicleType = vehicle?.type
        // With no vehicle type, photos count as missing. Otherwise a required non-defect type is
        // missing while its photo count is below maxCount; for example, one photo against a
        // maxCount of 2 makes this true.
        val photosMissing = if (vehicleType != null) {
            val missing = requiredPhotoTypes(vehicleType, ActType.PICKUP)
                .filter { type -> photos.count { it.type == type } < type.maxCount() && type != PhotoType.DEFECT }
                .sortedBy { it.ordinal }
                .associateWith { type -> photos.count { it.type == type } }
            missing.isNotEmpty()
        } else {
            true
        }

        // Required counts of 2 and 1 are satisfied only when exactly 3 non-defect photos decoded.
        // With no vehicle type this is false.
        val pickupPhotosDone = vehicle?.type?.let { type ->
            requiredPhotoTypes(type, ActType.PICKUP).sumOf { it.requiredCount() } == photoItems.size
        } ?: false

        // Only the DEFECT requiredCount is summed and compared with the number of decoded defect
        // photos.
        val defectsDone = PhotoType.entries
            .filter { it == PhotoType.DEFECT }
            .sumOf { it.requiredCount() } == defectItems.size

        val documents = checklist
            .filter { it.kind == ChecklistKind.DOCUMENT }
            .map { DocumentUi(it.id, it.checked, it.title) }
        val conditions = checklist
            .filter { it.kind == ChecklistKind.CONDITION }
            .map { ConditionUi(it.id, it.checked, it.title) }
        val deviceCount = checklist
            .filter { it.kind == ChecklistKind.DEVICE }
            .count { it.kind == ChecklistKind.DEVICE }
        // A device item is unfinished while its count is below required, with a null required
        // treated as 1; for example, a count of 0 with required null is unfinished.
        val unfinishedDevices = checklist
            .filter { it.kind == ChecklistKind.DEVICE }
            .count { it.count < (it.required ?: 1) }

        val selectedId = selectedVehicle.value?.id
        val currentId = vehicleRepository.currentVehicle()?.id
        // Equal ids give Send, including when both are null; otherwise Next.
        val action = if (selectedId == currentId) ActionButton.Send else ActionButton.Next

        // Only a vehicle other than the selected one leads to another photo screen.
        val nextVehicle = vehicleRepository.currentVehicle()?.let { current ->
            val selected = selectedVehicle.value
            // If no vehicle is selected, the current vehicle becomes the next one.
            if (selected != null && current.id == selected.id) null else current
        }
        // Without a next vehicle there is no photo screen.
        val photoScreen = when (nextVehicle?.type) {
            null -> null
            VehicleType.TRUCK -> PhotoScreen.TractorPhoto
            VehicleType.TRAILER -> PhotoScreen.TrailerPhoto
            VehicleType.SEMI_TRAILER -> PhotoScreen.SemiTrailerPhoto
            VehicleType.VAN -> PhotoScreen.VanPhoto
        }

        // The arguments are positional, so their order must match the state's constructor.
        val state = CreateEvreTroState(
            firstInput,
            secondInput,
            action,
            photoScreen,
            vehicle,
            photoItems,
            photosMissing,
            pickupPhotosDone,
            contactItems,
            defectItems,
            defectsDone,
            documents,
            conditions,
            deviceCount,
            unfinishedDevices,
            selection,
            owner,
            photos,
            null,
        )
        owner.publish(state)
    }
}
