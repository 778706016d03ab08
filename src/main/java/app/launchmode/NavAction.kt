package app.launchmode

/**
 * A change of the navigator's back stacks; Navigator.dispatch applies a batch of them at once.
 */
sealed interface NavAction

/**
 * Pops the top destination of the current back stack.
 */
data object BackAction : NavAction
