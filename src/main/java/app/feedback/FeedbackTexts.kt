/*
 * Holds the feedback form's labels as one enum entry each, pairing a Russian text with an English
 * one that the RuEnTranslations getters return.
 */
package app.feedback

import app.locale2.RuEnTranslations

/** Texts of the feedback form's body (placeholders: the app's own texts stand in no file). */
enum class FeedbackTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Title("Написать в поддержку", "Contact support"),
    Name("Имя", "Name"),
    Phone("Телефон", "Phone"),
    Email("Эл. почта", "Email"),
    Theme("Тема обращения", "Subject"),
    Message("Сообщение", "Message"),
    AttachFile("Прикрепить файл", "Attach a file"),
    AttachImage("Прикрепить фото", "Attach a photo"),
    Remove("Удалить", "Remove"),
    Rules("Я согласен с правилами обработки данных", "I accept the data processing rules"),
    PrivacyPolicy("Политика конфиденциальности", "Privacy policy"),
    Send("Отправить", "Send");

    /**
     * Both getters return the constructor's text unchanged, so any label edit is made in the entry
     * list above.
     */
    override fun getRu(): String = ru

    override fun getEn(): String = en
}
