package app.courier.model;

import app.network2.ProvidersFactory;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

/**
 * <p>Статусы актуальной задачи</p>
 */
@Serializable
public enum TaskStatus
{
    /**
     *  Редактирование задачи
     */
    EDITING,
    /**
     * Принята
     */
    ACCEPTED,
    /**
     * Отгрузка
     */
    SHIPMENT,
    /**
     * Предварительное закрытие отгрузки
     */
    PRE_CLOSE_SHIPMENT,
    /**
     * В пути
     */
    DRIVING,
    /**
     * Зарезервирован для загрузки
     */
    RESERVED_FOR_LOAD,
    /**
     * Загрузка
     */
    LOADING,
    /**
     * Зарезервирован для выгрузки
     */
    RESERVED_FOR_UNLOAD,
    /**
     * Выгрузка
     */
    UNLOADING,
    /**
     * СГТ
     */
    SGT,
    /**
     * BANNED
     */
    BANNED,
    /**
     * Listed last; adding constants changes ordinal values but not the serialized names.
     */
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final TaskStatusCompanion Companion = new TaskStatusCompanion();
    // сериализатор создаётся лениво при первом обращении
    private static final Lazy cachedSerializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(28));

    public static Lazy getCachedSerializer() {
        return cachedSerializerLazy;
    }

    /** The status of this name in any case (as the task answers send it); an unknown or missing one is UNKNOWN. */
    public static TaskStatus byName(String name) {
        for (TaskStatus status : values()) {
            if (status.name().equalsIgnoreCase(name)) {
                return status;
            }
        }
        return UNKNOWN;
    }

}
