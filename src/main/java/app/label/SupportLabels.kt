package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the support chat and the link to it ("write" on the car selection's "no suitable
 * vehicle" card). Plain placeholders in Russian and English; the other languages show the English
 * text.
 */
enum class SupportLabels(private val ru: String, private val en: String) : RuEnTranslations {
    Write("Написать", "Write"),
    Chat("Обращение в поддержку", "Support request"),
    Message("Сообщение", "Message"),
    Send("Отправить", "Send"),
    Edited("изменено", "edited"),
    Deleted("Сообщение удалено", "Message deleted"),
    SupportAuthor("Поддержка", "Support"),
    RateSupport("Оцените работу поддержки", "Rate the support"),
    Comment("Комментарий", "Comment"),
    MyTickets("Мои обращения", "My requests"),
    CreateTicket("Создать обращение", "Create a request"),
    Rate("Оценить", "Rate"),
    NewTicket("Новое обращение", "New request"),
    Category("Категория", "Category"),
    Subcategory("Подкатегория", "Subcategory"),
    Theme("Тема", "Topic"),
    TicketForbidden("По этой теме у вас уже есть открытое обращение", "You already have an open request on this topic");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
