package app.store

/** An in-memory store the program's modules make once (app.context.DefinitionFactory kind 22); no caller reads a member of it. */
class MemoryStore
