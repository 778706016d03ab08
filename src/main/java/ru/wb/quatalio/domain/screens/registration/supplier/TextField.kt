/*
 * Lists the registration form fields. Each field has an input kind, an optional mask and a maximum
 * length. Plain entries use the defaults below, and date entries change only the input kind. The
 * number fields set their own length limits.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

/**
 * The defaults are a free-text input, no mask and effectively no length limit. FIO, COMPANY_NAME
 * and the other bare entries keep all three defaults.
 */
enum class TextField(
    val fieldType: FieldType = FieldType.TEXT,
    val mask: String? = null,
    val maxLength: Int = Int.MAX_VALUE
) {
    BIRTH_DATE(
        fieldType = FieldType.DATA_PICKER
    ),
    /**
     * In each masked entry the number of '#' characters equals maxLength. For example,
     * "###-###-### ##" has 3+3+3+2 = 11, which matches 11.
     */
    SNILS(
        fieldType = FieldType.NUMBER_TEXT,
        mask = "###-###-### ##",
        maxLength = 11
    ),
    INN_INDIVIDUAL(
        fieldType = FieldType.NUMBER_TEXT,
        maxLength = 12
    ),
    INN_COMPANY(
        fieldType = FieldType.NUMBER_TEXT,
        maxLength = 10
    ),
    BIC(
        fieldType = FieldType.NUMBER_TEXT,
        maxLength = 9
    ),
    ACCOUNT(
        fieldType = FieldType.NUMBER_TEXT,
        mask = "##### ### # #### #### ###",
        maxLength = 20
    ),
    OKPO(
        fieldType = FieldType.NUMBER_TEXT,
        maxLength = 10
    ),
    OGRN(
        fieldType = FieldType.NUMBER_TEXT,
        maxLength = 13
    ),
    OKOPF(
        fieldType = FieldType.NUMBER_TEXT,
        maxLength = 5
    ),
    KPP(
        fieldType = FieldType.NUMBER_TEXT,
        maxLength = 9
    ),
    FIO,
    COMPANY_NAME,
    PASSPORT_NUMBER(
        fieldType = FieldType.NUMBER_TEXT,
        mask = "## ## ######",
        maxLength = 10
    ),
    PASSPORT_DATE(
        fieldType = FieldType.DATA_PICKER
    ),
    PASSPORT_ISSUE_INSTITUTION,
    PASSPORT_ISSUE_SUBDIVISION(
        fieldType = FieldType.NUMBER_TEXT,
        mask = "###-###",
        maxLength = 6
    ),
    PASSPORT_REGISTRATION;
}
