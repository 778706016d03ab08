package deliverystrings

import app.locale2.RuEnTranslations

/**
 * Texts of the courier's call status lists (app/ui/delivery DeliveryScreens): the delivery, return
 * and issue statuses a call can end with, and the hints under them; the call status screen's title
 * and its confirm button (DeliveryScreens.CallStatusCard), the issues screen's deliver-later button
 * (WillDeliverLaterSection; guesses); the photo and scan screens' titles, the loading scan's defect
 * row (DefectsScanScreen; guesses); the courier's returns check at a seller's warehouse
 * (AcceptanceScreen: its titles and answers; guesses); the seller warehouse loading status
 * (LoadingWarehouseScreen: its title and the ready status; guesses); the help cards under the call
 * status and the issues (DeliveryIssuesSection, UndeliveredIssuesSection; guesses); the call status
 * content's title and comment field (DeliveryLambda kind 7; guesses).
 */
enum class DeliveryStrings(private val ru: String, private val en: String) : RuEnTranslations {
    DeliveryConfirmed("Доставка подтверждена", "Delivery confirmed"),
    CouldNotReach("Не удалось дозвониться", "Could not reach the client"),
    DeliveryRefusal("Отказ от доставки", "Delivery refused"),
    RescheduledDelivery("Доставка перенесена", "Delivery rescheduled"),
    RescheduledDeliveryWithoutCode("Доставка перенесена, нет кода", "Delivery rescheduled, no code"),
    RejectDeliveryWithoutCode("Отказ от доставки, нет кода", "Delivery refused, no code"),
    TryContactLater("Попробуйте связаться позже", "Try to contact the client later"),
    ClientCodeRequired("Понадобится код клиента", "The client's code is required"),
    ClientWithoutCode("Клиент не может назвать код", "The client cannot give the code"),
    ReturnConfirmed("Возврат подтверждён", "Return confirmed"),
    ReturnRefusal("Отказ от возврата", "Return refused"),
    CallStatus("Статус звонка", "Call status"),
    Confirm("Подтвердить", "Confirm"),
    WillDeliverLater("Доставлю позже", "Will deliver later"),
    PhotoFixingMode("Фотофиксация", "Photo fixing"),
    Scanning("Сканирование", "Scanning"),
    BoxWithoutDefects("Коробка без дефектов", "Box without defects"),
    Defects("Дефекты", "Defects"),
    AcceptanceTitle("Приёмка возвратов", "Returns acceptance"),
    UnloadingAutoReturn("Выгрузка автовозвратов", "Unloading auto returns"),
    PartnerWarehouse("Склад партнёра", "Partner's warehouse"),
    SetWarehouseStatus("Укажите статус", "Set the status"),
    AcceptanceReadyGetAutoReturns("Возвраты получены", "Returns received"),
    AcceptanceNotReadyGetAutoReturns("Возвраты не получены", "Returns not received"),
    WarehouseIsUnavailableStatus("Склад недоступен", "The warehouse is unavailable"),
    Loading("Погрузка", "Loading"),
    ReadyForLoadingStatus("Готов к погрузке", "Ready for loading"),
    AnswersAndQuestions("Вопросы и ответы", "Questions and answers"),
    CouldntGetThroughTitle("Не удалось дозвониться", "Couldn't get through"),
    CouldntGetThroughSubtitle("Попробуйте позвонить клиенту ещё раз позже", "Try to call the client again later"),
    DeliveryProblemsTitle("Проблемы с доставкой", "Problems with the delivery"),
    DeliveryProblemsSubtitle("Если что-то пошло не так, напишите в поддержку", "If something went wrong, write to support"),
    WriteAppeal("Написать обращение", "Write an appeal"),
    UndeliveredGoodsTitle("Товар не доставлен", "The goods were not delivered"),
    UndeliveredGoodsSubtitle("Верните товар на склад", "Return the goods to the warehouse"),
    SpecifyCallStatus2("Укажите статус звонка", "Specify the call status"),
    CommentForYourself("Комментарий для себя", "A comment for yourself"),
    ExampleComment("Например: клиент просил позвонить позже", "For example: the client asked to call later"),
    MaxLimitSymbol("Превышена длина комментария", "The comment is too long"),
    CounterDescription("%s/%s", "%s/%s");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
