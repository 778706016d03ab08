package app.interactors

import app.model3.TaskAction

/** The app-review prompt after a task, a withdrawal or a support rating (ReviewPrompt). */
interface ReviewInteractor {
    /** Shows the prompt after [task] when its rules allow, else counts the task. */
    suspend fun tryShowTask(task: TaskAction)

    suspend fun handleAfterTask(type: TaskAction)

    /** Sends the user to the app store with the given rating. */
    suspend fun requestReview(type: TaskAction, rating: Int)

    suspend fun submitRating(rating: Int, comment: String, type: TaskAction)

    /** Records that the review after [type] was given. */
    suspend fun updateLastReview(type: TaskAction)
}
