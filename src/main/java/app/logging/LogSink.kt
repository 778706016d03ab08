package app.logging

/** A destination planted into [Log2]; it receives every line logged after planting. */
abstract class LogSink {
    abstract fun log(level: LogLevel, tag: String?, t: Throwable?, message: String?)
}
