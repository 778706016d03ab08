package app.survey

import app.core.coroutines.UiAction

/** The survey sheet closed without an answer: the task is completed. */
object SurveyDismissedEvent : UiAction
