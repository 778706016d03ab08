package ru.wb.quatalio.domain.entities.model

/**
 * Values are mapped from integer server codes by mapTaskType, not by ordinal.
 */
enum class TaskType {
    /**
     * Со склада в ПВЗ.
     * */
    FROM_WAREHOUSE,

    /**
     * Из ПВЗ в СЦ
     * */
    TO_WAREHOUSE,

    /**
     * СЦ-СЦ
     */
    SC_SC,
}
