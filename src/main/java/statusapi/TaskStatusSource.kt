package statusapi

/**
 * The task status as the program's modules hand it out: IndexedFunction kind 23 binds the one
 * TaskStatusRef to this type as well. No file asks for a member of it.
 */
interface TaskStatusSource
