package taskstatus

import statusapi.TaskStatusSource

/**
 * The single task status holder that IndexedFunction kind 23 registers (built by ServiceDefinitions
 * kind 3) and binds to TaskStatusSource. No file reads a member of it.
 */
class TaskStatusRef : TaskStatusSource
