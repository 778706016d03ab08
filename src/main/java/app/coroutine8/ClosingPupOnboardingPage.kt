package app.coroutine8

/**
 * The page of the closing-pup onboarding sheet that the unloading screen shows (null when the sheet
 * is closed). Nothing reads its content yet.
 */
class ClosingPupOnboardingPage
