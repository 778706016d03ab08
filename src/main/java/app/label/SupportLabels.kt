package app.label

import app.locale2.TextTranslations

/**
 * Texts of the support chat and the link to it ("write" on the car selection's "no suitable
 * vehicle" card). Plain placeholders in Russian and English; the other languages show the English
 * text.
 */
enum class SupportLabels(private val ruText: String, private val enText: String) : TextTranslations {
    Write("Написать", "Write"),
    Chat("Обращение в поддержку", "Support request"),
    Message("Сообщение", "Message"),
    Send("Отправить", "Send"),
    Edited("изменено", "edited"),
    Deleted("Сообщение удалено", "Message deleted"),
    SupportAuthor("Поддержка", "Support");

    override fun getRu(): String = ruText
    override fun getEn(): String = enText
    override fun getHy(): String = enText
    override fun getKa(): String = enText
    override fun getKk(): String = enText
    override fun getTr(): String = enText
    override fun getTj(): String = enText
    override fun getUz(): String = enText
    override fun getKy(): String = enText
}
