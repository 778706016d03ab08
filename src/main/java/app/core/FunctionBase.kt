package app.core

import app.core.api.NoArgFunction

/**
 * Arity zero matches NoArgFunction; subclasses get no-argument function behaviour.
 */
abstract class FunctionBase protected constructor() : kotlin.jvm.internal.l_2(0, null, null, null, 0), NoArgFunction
