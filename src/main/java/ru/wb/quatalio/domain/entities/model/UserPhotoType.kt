/*
 * Lists three user photo kinds, each carrying its display string.
 */
package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringRegistration

enum class UserPhotoType(val text: WBString) {
    PASSPORT_MAIN(WBStringRegistration.PhotoPassportMain()),
    PASSPORT_REGISTRATION(WBStringRegistration.PhotoPassportRegistration()),
    /**
     * Adding a constant requires a matching toStringRequest branch.
     */
    FULL_FACE_WITH_PASSPORT(WBStringRegistration.PhotoFullFaceWithPassport());
}
