package app.model.tasks

/** An entry of a task list (RouteContent kind 3): its id and title. Guess: no file holds it; the list reads no field of it. */
data class TaskEntry(val id: String, val title: String)
