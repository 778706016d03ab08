package app.scope

/** A holder the program's modules make once (app.context.DefinitionFactory kind 5); no caller reads a member of it. */
class ScopeHolder
