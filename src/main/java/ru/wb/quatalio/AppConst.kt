package ru.wb.quatalio

/**
 * Shared constants. Lengths are counts of digits or characters, and time values are in
 * milliseconds.
 */
object AppConst {

    // Интервал между получением координат
    const val GET_LOCATION_MIN_TIME: Long = 10000

    // Минимальное расстояние для получения координат
    // где 0, получение координат даже при статичном положении
    const val GET_LOCATION_MIN_DISTANCE: Float = 0f

    // Количество миллисекунд в сутках
    const val MS_IN_DAY = 1000 * 60 * 60 * 24 // 86400000

    // Количество загружаемых новостей за раз
    const val NEWS_PAGING_ITEM_COUNT = 10

    // Количество загружаемых шаблонов за раз
    const val TASK_TEMPLATES_PAGING_ITEM_COUNT = 10

    // Идентификатор канала системных push-нотификаций
    const val PUSH_CHANEL_ID = "Courier push chanel"

    // Наименование канала системных push-нотификаций
    const val PUSH_CHANEL_NAME = "Courier push"

    // Имя хедера с device-id для отправки push-уведомлений
    const val PUSH_DEVICE_ID = "X-Device-ID"

    // Идентификатор платформы для отправки на бэк
    const val PUSH_GOOGLE = "Android"

    // Имя хедера с session-id для идентификации и отправки на бэк
    const val SESSION_ID = "X-Session-ID"

    // Постоянные ссылки на инструкцию для исполнителей и поставщиков
    const val INSTRUCTION_TASKS_DRIVER = "https://docs.example/files/InstructionTasksDriver.pdf"
    /**
     * Instruction documents are split by work type, matching WORK_TYPE_DRIVE and
     * WORK_TYPE_SUPPLIER.
     */
    const val INSTRUCTION_TASKS_SUPPLIER = "https://docs.example/files/InstructionTasksSupplier.pdf"

    // Постоянная ссылка на договор-оферту для исполнителя и поставщика
    const val OFFER_CONTRACT_DRIVER_SUPPLIER =
        "https://docs.example/files/OfferContractDriverSupplier.pdf"
    /**
     * Self-employed contractors get their own offer document. Drivers and suppliers share the one
     * above.
     */
    const val OFFER_CONTRACT_SELF_EMPLOYED =
        "https://docs.example/files/OfferContractSelfEmployed_v15.pdf"

    // Постоянная ссылка на политику конфиденциальности
    const val PRIVACY_POLICY = "https://drive.example/files/public/privacy-policy.txt"

    /**
     * Public link opened as is; no parameters are appended to it.
     */
    const val JOIN_CHAT = "https://chat.example/join"

    private const val BASE_URL_FOR_DOC =
        "https://docs.example/files/"
    

	// Типы юр лиц, поддерживаемые системой
    const val LEGAL_TYPE_IP = "ip"
    /**
     * Lowercase string values, used as exact identifiers, so comparisons are case-sensitive and
     * changing a value breaks matching.
     */
    const val LEGAL_TYPE_SELF_EMPLOYED = "self_employed"
    const val LEGAL_TYPE_PERSONAL = "personal"
    const val LEGAL_TYPE_OOO = "ooo"

    // Типы работ, возможных в системе
    const val WORK_TYPE_SUPPLIER = "supplier"
    /**
     * The value is "driver" although the constant name ends in DRIVE; compare against the value.
     */
    const val WORK_TYPE_DRIVE = "driver"

    // Лейблы способов авторизации/входа в систему
    const val AUTH_PROVIDER_TINKOFF = "tinkoff"
    /**
     * Provider labels are plain lowercase strings; keep them identical wherever they are matched.
     */
    const val AUTH_PROVIDER_ALFABANK = "alfabank"

	
	// Правила проверки номера счета в банке
    const val BANK_ACCOUNT_LENGTH = 20

    // Правила проверки БИК
    const val BANK_BIC_LENGTH = 9

    // Правила проверки РУ данных
    // Длина ИНН для юр лиц - 10 цифр
    const val RU_INN_COMPANY_LENGTH = 10

    // Длина ИНН для ИП и физ лиц - 12 цифр
    const val RU_INN_INDIVIDUAL_LENGTH = 12

    // Длина ОГРН - 13 цифр
    const val RU_OGRN_LENGTH = 13

    // Длина ОГРНИП - 15 цифр
    const val RU_OGRN_IP_LENGTH = 15

    // Длина ОКПО - 10 цифр
    const val RU_OKPO_LENGTH = 10

    // Длина ОКОПФ - 5 цифр
    const val RU_OKOPF_LENGTH = 5

    // Длина КПП - 9 цифр
    const val RU_KPP_LENGTH = 9

    // Длина номера паспорта - 10 цифр
    const val RU_PASSPORT_NUMBER_LENGTH = 10

    // Длина кода подразделения работы с паспортом - 6 цифр
    const val RU_PASSPORT_ISSUE_SUBDIVISION_LENGTH = 6

    // Длина кода пенсионного страхования - 11 цифр
    const val RU_SNILS_LENGTH = 11

    // Правила проверки БЕЛ данных
    // Длина УНП - 9 цифр
    const val BY_UNP_LENGTH = 9

    // Длина ОКПО - 8 или 10 цифр. В формате -> PPPPPPPP или PPPPPPPPPP, где
    // P - собственно сам код (8 или 10 цифр)
    const val BY_OKPO_8_LENGTH = 8
    /**
     * A Belarusian OKPO is valid at either length, 8 or 10, so a check must accept both constants,
     * e.g. 12345678 or 1234567890.
     */
    const val BY_OKPO_10_LENGTH = 10

    // Длина паспортных данных - 9 цифр
    const val BY_PASSPORT_NUMBER_LENGTH = 9

    // Правила проверки АРМ данных
    // Длина номера паспорта - 9 цифр
    const val AM_PASSPORT_NUMBER_LENGTH = 9

    // Длина кода подразделения работы с паспортом - 3 цифр
    const val AM_PASSPORT_ISSUE_SUBDIVISION_LENGTH = 3

    // Длина номера прав (DRIVER_LICENSE_LENGTH) - 8 цифр
    const val AM_DRIVER_LICENSE_LENGTH = 8

    // Длина номера водительского удостоверения - 10 символов
    const val DRIVER_LICENSE_LENGTH = 10

    // Длина ИНН - 8 цифр
    const val AM_INN_LENGTH = 8

    // Длина номера соцкарты (SNILS аналог) - 10 цифр
    const val AM_SOCIAL_CARD_LENGTH = 10

    // Правила проверки КГЗ данных
    // Длина номера паспорта - 9 цифр
    const val KG_PASSPORT_NUMBER_LENGTH = 9

    // Правила проверки КЗХ данных
    // Длина номера паспорта - 9 цифр
    const val KZ_PASSPORT_NUMBER_LENGTH = 9

    // Правила проверки ТДЖ данных
    // Длина номера паспорта - 9 цифр
    const val TJ_PASSPORT_NUMBER_LENGTH = 9

    // Правила проверки УЗБ данных
    // Длина номера паспорта - 9 цифр
    const val UZ_PASSPORT_NUMBER_LENGTH = 9

    // Правила проверки АЗБ данных
    // Длина номера паспорта - 9 цифр
    const val AZ_PASSPORT_NUMBER_LENGTH = 9
}
