/*
 * Drives a registration screen that lists the documents and photos a user still has to provide and
 * then routes them onward. On creation it sets up the toolbar, hides the bottom bar and collects
 * the interactor's userStatus LiveData as a flow. Each emission is stored in userStatus, turned
 * into a flag and role pair for role, and passed to prepareData, which rebuilds info and
 * nextButtonTitle. next() reads the same stored userStatus. Before the first emission that value
 * is null, so next() falls through to checkStatus().
 */
package ru.wb.quatalio.features.registration.verify

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.wb.quatalio.R
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.Country
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.toUserDocumentType
import ru.wb.quatalio._base.interactors.entity.toUserPhotoType
import ru.wb.quatalio._base.interactors.entity.UserRegistrationData
import ru.wb.quatalio._base.interactors.entity.UserStatus
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.registration.base.BaseRegistrationViewModel

class VerifyViewModel(
    application: Application,
    private val interactorCustomers: ICustomersInteractor
) : BaseRegistrationViewModel(application) {

    /**
     * Holds the multi-line text built by prepareData. It has no value until the first status
     * emission.
     */
    private val _info = MutableLiveData<String>()
    val info: LiveData<String>
        get() = _info

    /**
     * Starts as an empty string, so the button has a non-null title before any status arrives.
     */
    private val _nextButtonTitle = MutableLiveData<String>("")
    val nextButtonTitle: LiveData<String>
        get() = _nextButtonTitle

    /**
     * first is a drawable resource id for the citizenship flag, and second is the role label shown
     * next to it.
     */
    private val _role = MutableLiveData<Pair<Int, String>>()
    val role: LiveData<Pair<Int, String>>
        get() = _role

    /**
     * Overwritten on every emission. prepareData and next() both depend on it holding the latest
     * status.
     */
    var userStatus: UserStatus? = null

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .setTitle("Дозаполнить данные")
            .isShown(true)
            .hasNavigationIcon(false)
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()

        // viewModelScope cancels the collection when the ViewModel is cleared. Collection runs on
        // the main dispatcher, so setting LiveData values directly is allowed.
        viewModelScope.launch {
            interactorCustomers.userStatus.asFlow().collect { userStatus ->
                this@VerifyViewModel.userStatus = userStatus
                // A null citizenship, or one outside the six listed countries, yields 0 rather
                // than a resource id.
                val flag = when (userStatus?.citizenship) {
                    Country.RUSSIA -> {
                        R.drawable.ic_flag_russia
                    }
                    Country.BELARUS -> {
                        R.drawable.ic_flag_belarus
                    }
                    Country.KYRGYZSTAN -> {
                        R.drawable.ic_flag_kyrgyzstan
                    }
                    Country.UZBEKISTAN -> {
                        R.drawable.ic_flag_uzbekistan
                    }
                    Country.TAJIKISTAN -> {
                        R.drawable.ic_flag_tajikistan
                    }
                    Country.ARMENIA -> {
                        R.drawable.ic_flag_armenia
                    }
                    else -> {
                        0
                    }
                }
                // A supplier's label gets a suffix chosen by legalType. For example, SUPPLIER with
                // "ooo" gives "Экспедитор • ООО". An unlisted legalType gives just the base label,
                // and any other role gives an empty string.
                val text = when (userStatus?.workType) {
                    Role.DRIVER -> {
                        "Водитель"
                    }
                    Role.SUPPLIER -> {
                        "Экспедитор" +
                                when (userStatus?.legalType) {
                                    "ip" -> {
                                        " • ИП"
                                    }
                                    "ooo" -> {
                                        " • ООО"
                                    }
                                    "self_employed" -> {
                                        " • Самозанятый"
                                    }
                                    else -> ""
                                }
                    }
                    else -> ""
                }
                _role.value = Pair(first = flag, second = text)

                // Must run after userStatus is assigned above, because prepareData reads the field
                // rather than the lambda parameter.
                prepareData()
            }
        }
    }

    fun next() {

        // Only document codes that toUserDocumentType resolves count here, matching prepareData.
        // Documents are checked before photos, so a user missing both is sent to the documents
        // screen first.
        if (!userStatus?.missingDocuments?.mapNotNull { it.toUserDocumentType() }.isNullOrEmpty()) {
            // The payload carries the raw missingDocuments, including unresolved codes, along with
            // missingPhotos. Null fields fall back to RUSSIA, UNKNOWN, an empty string and empty
            // lists.
            navigateToScreen.value = ScreenTransition(
                screenId = R.id.ToRegistrationDocumentsFragment, data = listOf(
                    CustomBundle(
                        key = KeyBundle.REGISTRATION_DATA,
                        value = UserRegistrationData(
                            citizenship = userStatus?.citizenship ?: Country.RUSSIA,
                            userRole = userStatus?.workType ?: Role.UNKNOWN,
                            legalType = userStatus?.legalType ?: "",
                            missedDocuments = userStatus?.missingDocuments ?: emptyList(),
                            missedPhotos = userStatus?.missingPhotos ?: emptyList(),
                        )
                    )
                )
            )
        } else if (!userStatus?.missingPhotos.isNullOrEmpty()) {
            // Builds the same payload as the documents branch; only the target screen differs.
            // Photo codes are not mapped for this check, only tested for emptiness.
            navigateToScreen.value = ScreenTransition(
                screenId = R.id.ToUploadPhotosFragment, data = listOf(
                    CustomBundle(
                        key = KeyBundle.REGISTRATION_DATA,
                        value = UserRegistrationData(
                            citizenship = userStatus?.citizenship ?: Country.RUSSIA,
                            userRole = userStatus?.workType ?: Role.UNKNOWN,
                            legalType = userStatus?.legalType ?: "",
                            missedDocuments = userStatus?.missingDocuments ?: emptyList(),
                            missedPhotos = userStatus?.missingPhotos ?: emptyList(),
                        )
                    )
                )
            )
        } else {
            // Reached when nothing resolvable is missing, including when no status has arrived
            // yet.
            checkStatus()
        }
    }

    private fun checkStatus() {
        // Requests a fresh status with a progress indicator and shows errors as a snackbar. If the
        // user is not yet verified, nothing on the screen changes.
        doQuery(
            query = interactorCustomers.getUserStatus(),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                if (it.verified) {
                    stateBase.value = StateBase.ToSplashActivity
                }
            }
        )
    }

    private fun prepareData() {
        // mapNotNull drops document codes that toUserDocumentType cannot resolve. If every code is
        // unknown the list ends up empty and the screen shows the "on review" text, and next()
        // applies the same mapping, so it does not route to the documents screen either.
        val missingDocuments = userStatus?.missingDocuments?.mapNotNull { code ->
            code.toUserDocumentType()
        }
        // Uses map rather than mapNotNull, so every photo code is kept and listed.
        val missingPhotos = userStatus?.missingPhotos?.map { code ->
            code.toUserPhotoType()
        }

        val stringBuilder = StringBuilder()
        // The review text and the "check status" title are shown when both lists are null or
        // empty.
        if (missingDocuments.isNullOrEmpty() && missingPhotos.isNullOrEmpty()) {
            _nextButtonTitle.value = "Проверить статус"

            stringBuilder.append("\n")
            stringBuilder.append("Ваши документы находятся на проверке.\n\n")
            stringBuilder.append("Для дальнейшей работы необходимо дождаться подтверждения документов сотрудником склада.")

            _info.value = stringBuilder.toString()
        } else {
            _nextButtonTitle.value = "Продолжить"

            stringBuilder.append("Для дальнейшей работы необходимо")
            // With one document and one photo missing, the text reads: the lead phrase, the
            // documents header, a blank line, the document item, then "А также", the photos
            // header, a blank line and the photo item.
            if (!missingDocuments.isNullOrEmpty()) {
                stringBuilder.append(" заполнить поля для следующих документов:\n")
                stringBuilder.append("\n")
                missingDocuments.forEach {
                    stringBuilder.append("  - ${it.getTitle()}")
                    stringBuilder.append("\n")
                }
            }
            if (!missingPhotos.isNullOrEmpty()) {
                // The joining phrase is added only when both sections appear. With photos alone,
                // the photos header follows the lead phrase directly.
                if (!missingDocuments.isNullOrEmpty()) {
                    stringBuilder.append("\n")
                    stringBuilder.append("А также")
                }
                stringBuilder.append(" отправить следующие фотографии:\n")
                stringBuilder.append("\n")
                missingPhotos.forEach {
                    stringBuilder.append("  - ${it.title}")
                    stringBuilder.append("\n")
                }
            }
            _info.value = stringBuilder.toString()
        }
    }
}
