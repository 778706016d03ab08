package shared

import forms.OnboardingForm

/** Registration helpers of the step router (UiHelper.resolveOnboardingStep). */
object SharedUtils {
    /**
     * Whether an organisation's or a self-employed partner's form goes on like a personal one (to the
     * document photos): once its details are confirmed on the organisation info screen, which stores
     * isOrgInfoConfirmed before it asks the router for the next step.
     */
    @JvmStatic
    fun treatsAsPersonal(form: OnboardingForm): Boolean = form.isOrgInfoConfirmed == true
}
