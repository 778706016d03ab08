/*
 * Draws the onboarding welcome screen as a single column: translated title and description, then
 * buttons that only send events to the view model and never act on their own. Two buttons always
 * show; two more appear only while the state's isShowSupportBS flag is true, so the view model
 * controls them by changing that flag. Every label passes through Translations.translate, so the
 * texts follow the app's language.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.Cancelled
import app.dialog.Dismissed
import app.locale2.Translations
import onboarding.Authorized
import onboarding.OnboardingTexts
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewState
import onboarding.WelcomeClick

/**
 * The registration's welcome screen (OnboardingScreen; the body ScreenLambda's onboarding kind
 * shows): the welcome text, Start (`WelcomeClick`) and Support (`Authorized`); while the support
 * sheet is shown, its button opening support (`Dismissed`) and Cancel (`Cancelled`).
 */
@Composable
fun onboardingStartScreen(state: OnboardingViewState, viewModel: OnboardingViewModel) {
    // Padding comes after background, so the colour fills the whole screen and only the content is
    // inset by 16 dp.
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
        Text(Translations.translate(OnboardingTexts.Title), style = MaterialTheme.typography.titleLarge)
        Text(Translations.translate(OnboardingTexts.Description), Modifier.padding(vertical = 8.dp))
        Button(onClick = { viewModel.sendEvent(WelcomeClick) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OnboardingTexts.Start)) }
        TextButton(onClick = { viewModel.sendEvent(Authorized) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OnboardingTexts.Support)) }
        // Each new state recomposes this block, adding or removing these two buttons below
        // Support.
        if (state.isShowSupportBS) {
            TextButton(onClick = { viewModel.sendEvent(Dismissed) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OnboardingTexts.WriteToSupport)) }
            TextButton(onClick = { viewModel.sendEvent(Cancelled) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OnboardingTexts.Cancel)) }
        }
    }
}
