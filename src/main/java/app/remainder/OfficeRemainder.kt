package app.remainder

/**
 * What an office still holds (the ready route details' remainders by office id), with the fields
 * route/remainders SyroDexSerializer names for the route facade's remainder (officeId, countTares,
 * countShk, volumeMl, isNotEmpty). No file loads them yet: the details show none.
 */
data class OfficeRemainder(
    val officeId: Long,
    val countTares: Int = 0,
    val countShk: Int = 0,
    val volumeMl: Long = 0,
    val isNotEmpty: Boolean = false,
)
