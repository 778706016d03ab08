/*
 * Declares the registration steps. code sends the registration data and emits the code request's
 * result, and auth then passes the auth data and emits its result. The other calls read the device
 * id, set the user type, upload the documents and send a photo file.
 */
package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import java.io.File
import kotlin.Unit
import ru.wb.quatalio._base.interactors.entity.AuthDataModel
import ru.wb.quatalio._base.interactors.entity.RegistrationAuthResult
import ru.wb.quatalio._base.interactors.entity.RegistrationCodeResult
import ru.wb.quatalio._base.interactors.entity.RegistrationDataModel
import ru.wb.quatalio._base.interactors.entity.UserDocuments
import ru.wb.quatalio._base.interactors.entity.UserType

/** Contract of RegistrationInteractor, as its implementation and callers use it. */
interface IRegistrationInteractor {
    fun code(data: RegistrationDataModel): Observable<RegistrationCodeResult>
    fun auth(data: AuthDataModel): Observable<RegistrationAuthResult>
    fun getDeviceId(): Observable<String>
    fun setUserType(userType: UserType): Observable<Boolean>
    fun uploadUserDocuments(documents: UserDocuments): Observable<Boolean>
    /**
     * Takes the photo's type as a string and the image as a File, and emits Unit, carrying no
     * result.
     */
    fun sendPhotoRegistration( typePhoto: String, encodedImage: File ): Observable<Unit>
}
