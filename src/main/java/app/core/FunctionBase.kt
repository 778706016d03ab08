package app.core


/**
 * Arity zero matches Function0<Any?>; subclasses get no-argument function behaviour.
 */
abstract class FunctionBase protected constructor() : kotlin.jvm.internal.l_2(0, null, null, null, 0), Function0<Any?>
