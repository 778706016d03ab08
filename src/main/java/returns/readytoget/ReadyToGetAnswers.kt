package returns.readytoget

/**
 * The driver's answer to whether the returns were handed over: received, not received, or there
 * were none.
 */
enum class ReadyToGetAnswers {
    RECEIVED,
    NOT_RECEIVED,
    NOT_EXIST,
}
