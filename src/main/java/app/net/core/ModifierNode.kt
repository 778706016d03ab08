package app.net.core

import io.ktor.util.pipeline.PipelineContext

/**
 * The pipeline interceptor behind a logging hook: kind 8 (send pipeline) hands the handler the
 * request being sent, kind 9 (receive pipeline) the received response; the pipeline context goes
 * first so the handler can proceed with another subject.
 */
class ModifierNode(
    private val handler: suspend (Any?, Any?) -> Unit,
    private val unused: Any?,
    private val kind: Int,
) : suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<*, *>, subject: Any) {
        if (kind == 8) handler(context, context.context) else handler(context, subject)
    }
}
