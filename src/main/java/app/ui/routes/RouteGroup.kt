package app.ui.routes

import app.model.pieces.Piece

/** A route of a basket (RouteContent kind 7): its name, an optional note and its pieces. Guess: no file holds it. */
data class RouteGroup(val name: String, val note: String?, val pieces: List<Piece>)
