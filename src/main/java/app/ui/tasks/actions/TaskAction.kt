package app.ui.tasks.actions

import app.content.blocks.FileBlock
import app.faq2.FaqViewModel
import app.faq2.OnClickAllQuestions
import app.faq2.OnClickFile
import app.faq2.OnClickLink
import app.faq2.OnToggleQuestion

/**
 * The four handlers of a FAQ section's row (RouteContent kind 21, the list of DispatchLambda3 kind 14):
 * kind 0 opens or closes a question (its id), 1 opens a link (its href), 2 opens a file block, 3 opens
 * all the section's questions (the section's id). Guess: which kind is which event.
 */
class TaskAction(private val actions: FaqViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> actions.sendEvent(OnToggleQuestion(value as String))
            1 -> actions.sendEvent(OnClickLink(value as String))
            2 -> actions.sendEvent(OnClickFile(value as FileBlock))
            else -> actions.sendEvent(OnClickAllQuestions(value as String))
        }
    }
}
