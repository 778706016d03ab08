package app.cart.model

import app.network.entities2.FullOffice

/**
 * A pick-up point the driver may add to the current task on the PUP-to-SC screen's map: its id
 * (the map point's id as a number) and the office (guess: the original's fields stand in no file).
 */
data class PupItem(val id: Long, val office: FullOffice)
