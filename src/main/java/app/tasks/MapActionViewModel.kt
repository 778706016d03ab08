package app.tasks

import androidx.lifecycle.ViewModel

/**
 * A view model named only by the Koin module body app.mapping2.ResponseMapper kind 17 (made by
 * app.injection.InjectionDefinitions); no file shows its state or handlers.
 */
class MapActionViewModel : ViewModel()
