package app.navigation

import app.launchmode.Navigator

/** A second handle on the program's navigator, made once (app.context.DefinitionFactory kind 9). */
class Navigator2(
    val navigator: Navigator,
)
