package app.model;

/**
 * Тип участника
 */
public enum ParticipantType {

    DRIVER,

    DRIVER_SELF_EMPLOYED,  // Самозанятый

    DRIVER_IP,  // ИП

    DRIVER_OOO,  // ООО

    DRIVER_STAFF,  // Штат

    DRIVER_STAFF_LAST_MILE,  // Штат (последняя миля)

    SUPPLIER_SELF_EMPLOYED,  // Поставщик (самозанятый)
    SUPPLIER_IP,  // Поставщик (ИП)

    SUPPLIER_OOO,  // Поставщик (ООО)

    /**
     * Fallback value for a participant type that matches none of the listed kinds.
     */
    UNKNOWN;

}
