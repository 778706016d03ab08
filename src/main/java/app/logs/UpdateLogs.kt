package app.logs

/** Puts the names of the log files found into the log screen's state. */
internal class UpdateLogs(private val logFiles: List<String>) : suspend (LogViewState) -> LogViewState {
    override suspend fun invoke(state: LogViewState): LogViewState = state.copy(logFiles = logFiles)
}
