/*
 * Keeps trace records keyed by type, value and label, while equality rests on an id generated per
 * instance.
 */
package trace

import ids.generateId
import naming.fullClassName
import tracing.TraceRecord

/**
 * Реестр записей трассировки.
 * Идентификатор генерируется при инициализации и используется для equals/hashCode.
 */
class TraceRegistry {
    val id: String = generateId()
    val names = mutableSetOf<String>()
    val entries = mutableMapOf<String, TraceRecord>()
    val keys = mutableSetOf<String>()
    val events = mutableListOf<Any>()

    fun register(record: TraceRecord) {
        val descriptor = record.descriptor
        val type = descriptor.type
        val value = descriptor.value
        val label = descriptor.label
        // Class name, value (empty when null) and label are joined by colons, so a record with an
        // equal key replaces the earlier one.
        val key = "${fullClassName(type)}:${value?.value ?: ""}:$label"
        entries[key] = record
    }

    /**
     * Only id is compared, so the collections' contents never affect equals or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraceRegistry) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
