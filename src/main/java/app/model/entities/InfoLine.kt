package app.model.entities

/** A line of an info sheet (RouteContent kind 22): a title over a subtitle, either may be missing. Guess: no file holds it. */
data class InfoLine(val title: String?, val subtitle: String?)
