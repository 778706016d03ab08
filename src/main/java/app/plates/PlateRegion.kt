package app.plates

/**
 * A number plate format of a country. In [template], 'A' stands for a letter and '0' for a digit;
 * every other character is a separator copied as it is. Patterns as in the older screens'
 * ru.wb.quatalio.domain.entities.NumberPlate; GEORGIA is the Georgian "AA-000-AA" plate.
 */
enum class PlateRegion(private val pattern: String) {
    RUSSIA("A 000 AA 000"),
    RUSSIA_TOWER("AA 0000 000"),
    BELARUS_PASSENGER("0000 AA-0"),
    BELARUS_TRACK("AA 0000-0"),
    ARMENIA("000 AA 00"),
    ARMENIA_PERSONAL("00 AA 000"),
    KYRGYZSTAN_OLD("000 AA"),
    KYRGYZSTAN_OLD_PERSONAL("A 0000 AA"),
    KYRGYZSTAN_1999("0000 AA"),
    KYRGYZSTAN("00 KG 000 AAA"),
    KYRGYZSTAN_INDIVIDUAL("00 KG AA000"),
    TAJIKISTAN("0000 AA 00"),
    UZBEKISTAN("00 A000AA"),
    AZERBAIJAN("00 AA 000"),
    KAZAKHSTAN_PERSONAL("000 AAA 00"),
    KAZAKHSTAN_PERSONAL_OLD("A 000 AAA"),
    KAZAKHSTAN("000 AA 00"),
    KAZAKHSTAN_TRACK("A 0000 00"),
    GEORGIA("AA-000-AA");

    fun template(): String = pattern
}
