/*
 * Collects the Russian button captions as sealed subclasses, each fixing its caption through the
 * ru property of WBString.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringButton(override val ru: String) : WBString {
    class Back : WBStringButton("Назад")
    class Cancel : WBStringButton("Отмена")
    class Clearly : WBStringButton("Понятно")
    class Close : WBStringButton("Закрыть")
    class Continue : WBStringButton("Продолжить")
    class Next : WBStringButton("Далее")
    class Ok : WBStringButton("Ок")
    class Perfectly : WBStringButton("Отлично")
    class Replay : WBStringButton("Повторить")
    class Send : WBStringButton("Отправить")
    /**
     * The caption is just "Все" ("All"), while Clearly reads "Понятно" ("Got it") and Perfectly
     * reads "Отлично".
     */
    class ShowAll : WBStringButton("Все")
    class Update : WBStringButton("Обновить")
    class Yes : WBStringButton("Да")
    class GetToWork : WBStringButton("Взять в работу")
}
