package app.payment2

import app.driver.model.DefectType

/** A defect of the tare photos screen's lists (the tare's defects, the choice when adding one). Guess: nothing reads its members. */
data class FullTareDefect(val type: DefectType)
