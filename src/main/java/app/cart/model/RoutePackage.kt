package app.cart.model

/**
 * Данные по отправлению в точке машрута.
 */
public data class RoutePackage(
    /** Тип действия по отправлению */
    public val action: LoadOperation,
    /** Статус действия по отправлению */
    public val actionStatus: TaskStatus,
    public val bigPhotoUrl: String? = null,
    /** Текущий этап выполнения по отправлению */
    public val currentStep: RouteActionType,
    /** Наименование отправления */
    public val name: String? = null,
    /** Артикул */
    public val nmId: String? = null,
    /** Идентификатор отправления */
    public val packageId: String,
    /** Ссылки на фотографии */
    public val photoUrls: List<String>? = null,
    /** Комментарий к отказу */
    public val rejectComment: String? = null,
    /** Ссылки на фотографии к отказу */
    public val rejectPhotoUrl: List<String>,
    /** Причина отказа */
    public val rejectReason: IssuanceRejectReason,
    /** Причина отклонения при возврате */
    public val returnRejectReason: PackageCheckResult,
    public val defect: String,
    public val shkId: String? = null,
    public val smallPhotoUrl: String? = null,
    public val sticker: String? = null,
    public val wayType: DeliveryKind,
    /** Описание претензии */
    public val claimDescription: String? = null,
    /** Список фотографий, прикрепленных к претензии */
    public val claimPhotoUrls: List<String>,
    /** Стикер отправления */
    public val stickerNumber: String? = null,
    /** Новая дата доставки */
    public val newDeliveryDate: String? = null,
    /** Тип доставки по отправлению */
    public val deliveryType: WarehouseTaskType,
    /** Внешний идентификатор отправления */
    public val externalId: String,
    /** Флаг отсутствия */
    public val isAbsent: Boolean,
    /** Идентификатор груза */
    public val cargoID: String
)
