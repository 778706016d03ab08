package app.launchmode

/**
 * A place the navigator can show: every route of the program implements it, and the navigator's
 * back stacks hold it.
 */
interface Destination
