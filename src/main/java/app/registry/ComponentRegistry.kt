package app.registry

/** A registry the program's modules make once (app.context.DefinitionFactory kind 21); no caller reads a member of it. */
class ComponentRegistry
