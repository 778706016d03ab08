package app.survey

import app.core.coroutines.UiAction

/** The survey sheet's answer: the survey's link is asked for, and the task is completed. */
object RetryEvent : UiAction
