package app.veltavel

import app.storage.StoredTask

/** Maps a stored task to the item a task list shows: its id and title. */
object TaskMapper {
    fun toTaskItem(task: StoredTask): Pair<String, String?> = task.id to task.title
}
