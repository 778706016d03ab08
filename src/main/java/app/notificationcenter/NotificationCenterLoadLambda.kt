/*
 * Builds a CommentViewModel from the user, page, count, filter and premium flag, and hands it to
 * the owning screen state through updateState.
 */
package app.notificationcenter

import app.azs.CommentViewModel
import app.model.UserModel
import filters.NotificationFilter

class NotificationCenterLoadLambda(private val owner: NotificationCenterScreenState) {

    suspend operator fun invoke(
        info: UserModel,
        defaultPage: Int,
        fallbackPage: Int,
        count: Int,
        filter: NotificationFilter?
    ) {
        // the settings flag decides which of the two page values is used
        val isPremium = owner.config.current().isPremium
        // With defaultPage 1 and fallbackPage 2, a premium user gets page 2 and anyone else gets
        // page 1.
        val page = if (isPremium) fallbackPage else defaultPage
        owner.updateState(CommentViewModel(owner, info, page, count, filter, isPremium, null))
    }
}
