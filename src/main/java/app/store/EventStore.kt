package app.store

/** An event store the program's modules make once (app.context.DefinitionFactory kind 23); no caller reads a member of it. */
class EventStore
