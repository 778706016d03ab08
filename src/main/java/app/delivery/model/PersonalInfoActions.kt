package app.delivery.model

import app.core.coroutines.UiAction
import app.order.request.Gender

// The personal data step's events that no file holds (PersonalInfoStore names them); its other
// fields' events are the folder's Change* actions.

/** The sex chosen. */
data class ActionSexSelect(val sex: Gender) : UiAction

/** The "no patronymic" box: flips withoutSurname. */
object HcmServiceHolder : UiAction

/** The family name typed (kept as the registration's lastName). */
data class ActionChangeSecondName(val secondName: String) : UiAction

/** The patent (PSN) number typed. */
data class ActionChangePsnNumber(val psn: String) : UiAction

/** The "residence address is the registration address" box set to [isChecked]. */
data class ActionChangeIsResidenceAddressTheSameCheckBox(val isChecked: Boolean) : UiAction

/** The privacy policy link tapped. */
object ActionOpenPrivacyPolicy : UiAction

/** Flips the "residence address is the registration address" flag. */
object ActionPlainUpdate : UiAction

/** Next: the personal data is sent. */
object ActionOnClickNext : UiAction

/** Texts of the personal data step (placeholders: the app's own texts stand in no file). */
enum class PersonalInfoTexts(private val ru: String, private val en: String) : app.locale2.RuEnTranslations {
    Title("Личные данные", "Personal data"),
    LastName("Фамилия", "Last name"),
    FirstName("Имя", "First name"),
    Patronymic("Отчество", "Patronymic"),
    NoPatronymic("Нет отчества", "No patronymic"),
    Male("Мужской", "Male"),
    Female("Женский", "Female"),
    BirthDate("Дата рождения (ГГГГ-ММ-ДД)", "Date of birth (YYYY-MM-DD)"),
    PassportSeries("Серия паспорта", "Passport series"),
    PassportNumber("Номер паспорта", "Passport number"),
    IssueDate("Дата выдачи (ГГГГ-ММ-ДД)", "Date of issue (YYYY-MM-DD)"),
    IssuedBy("Кем выдан", "Issued by"),
    RegistrationAddress("Адрес регистрации", "Registration address"),
    SameAddress("Адрес проживания совпадает с адресом регистрации", "I live at the registration address"),
    LivingAddress("Адрес проживания", "Residence address"),
    Inn("ИНН", "INN"),
    DriverLicenseNumber("Номер водительского удостоверения", "Driving licence number"),
    Psn("Номер патента", "Patent number"),
    PrivacyPolicy("Политика конфиденциальности", "Privacy policy"),
    Next("Далее", "Next");

    override fun getRu(): String = ru
    override fun getEn(): String = en
}
