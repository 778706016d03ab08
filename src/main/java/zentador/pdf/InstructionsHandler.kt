package zentador.pdf

import androidx.lifecycle.ViewModel
import app.jallavik.OfferDocumentRepository
import app.launchmode.Navigator

/**
 * The fuel card PDF instruction screen's view model (app.di2.DependencyFactory2 kind 19 builds
 * it): the navigator that leaves it and the document repository the instruction comes from.
 */
class InstructionsHandler(
    val navigator: Navigator,
    val offerDocumentRepository: OfferDocumentRepository,
) : ViewModel()
