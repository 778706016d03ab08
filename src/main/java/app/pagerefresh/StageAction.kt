/*
 * Finishes a rating step: it hands the after-rating task to the navigator only for a rating of 5,
 * then shows the thank-you for every rating.
 */
package app.pagerefresh

import app.model3.TaskAction

class StageAction(val rating: Int, val mode: Int, val owner: RateSupportViewModel) : suspend (Unit) -> Any? {
    override suspend fun invoke(value: Unit): Any? {
        // A top rating also opens the after-rating screen
        if (rating == 5) {
            owner.navigator.handleAfterTask(TaskAction.AFTER_SUPPORT_RATING)
        }
        owner.showThankYou()
        return Unit
    }
}
