package app.model.pieces

/** A piece of a route group (RouteContent kind 7): its title and its quantity of boxes. Guess: no file holds it. */
data class Piece(val title: String, val quantity: Int)
