package app.pagerefresh

import app.navigation3.SupportChatScreen

class StageAction(val rating: Int, val mode: Int, val owner: RateSupportViewModel) : suspend (Unit) -> Any? {
    override suspend fun invoke(value: Unit): Any? {
        // A top rating also opens the after-rating screen
        if (rating == 5) {
            owner.navigator.openScreen(SupportChatScreen.AFTER_SUPPORT_RATING)
        }
        owner.showThankYou()
        // Returns Unit so callers always get a non-null value.
        return Unit
    }
}
