package app.quatalio.flow

/**
 * What a support ticket is about when it is opened from a task: a client or a warehouse of a
 * courier task. Serialized polymorphically (PolymorphicSerializer(FilterState::class)).
 */
interface FilterState

/**
 * No task subject: the ticket form starts without one.
 */
object FilterStateInitial : FilterState
