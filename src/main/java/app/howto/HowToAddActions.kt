package app.howto

/**
 * The parameters of the "how to add a favourite" onboarding's analytics events (app/analytics3
 * FavoritesOnboardingView, NextClick, BackClick, CloseClick and FinishClick carry the user,
 * supplier and employee ids), one function a step of the sheet: the favourites screen's view model
 * fills them from the driver's account when it opens the sheet.
 */
class HowToAddActions(
    val onView: () -> Map<String, String>,
    val onNext: () -> Map<String, String>,
    val onBack: () -> Map<String, String>,
    val onClose: () -> Map<String, String>,
    val onFinish: () -> Map<String, String>,
)
