/*
 * Gathers the Russian texts for profile screens into one sealed hierarchy, where each nested class
 * fixes its text by passing it to the constructor that overrides ru from WBString. Because the
 * hierarchy is sealed, a when over WBStringProfile can be exhaustive, and adding a class forces
 * every such exhaustive when to handle it. The subclasses are plain classes, so each use creates a
 * new instance, and two instances are equal only by identity.
 */
package ru.wb.quatalio.domain.res

/**
 * The constructor argument is the only source of ru, and the subclasses add no state or behaviour
 * of their own.
 */
sealed class WBStringProfile(override val ru: String) : WBString {
    class ActivityForm : WBStringProfile("Форма деятельности")
    class ActivityFormDescription : WBStringProfile("Форму деятельности можно изменить через чат службы поддержки либо удалением текущего и регистрации нового аккаунта")
    class AppVersion : WBStringProfile("Версия приложения")
    class BIC : WBStringProfile("БИК банка получателя")
    class BankAccount : WBStringProfile("Расчётный счёт")
    class BankDetails : WBStringProfile("Банковские реквизиты")
    class BankDetailsDescription : WBStringProfile("На эти реквизиты поступят денежные средства за выполненную работу")
    class BankDetailsSubtitle : WBStringProfile("Укажите новый р/с, если хотите указать другой банк получатель")
    class ClaimsSubtitle : WBStringProfile("Отчёт по штрафам")
    class ClaimsTitle : WBStringProfile("Претензии")
    /**
     * Keeps one %s slot for the correspondent account number, which the caller must format with a
     * single argument; for example, "К/с %s" with "301" gives "К/с 301".
     */
    class CorrespondentAccount : WBStringProfile("К/с %s")
    /**
     * Also has a single %s slot, this one for a count of digits: with 20 it reads "20 цифр".
     */
    class Digits : WBStringProfile("%s цифр")
    class DeleteAccountNegativeButton : WBStringProfile("Отмена")
    class DeleteAccountPositiveButton : WBStringProfile("Да, удалить")
    class DeleteAccountTitle : WBStringProfile("Удалить аккаунт?")
    class DeleteAccountMessage :
        WBStringProfile("Удаление аккаунта безвозвратно очистит все данные, связанные с персональными и банковскими данными, а также удалится информация о выполненных заданиях.")
    /**
     * Takes one argument, the tax number, through its %s slot.
     */
    class INN : WBStringProfile("ИНН %s")
    class Micro : WBStringProfile("Микро")
    class OOO :
        WBStringProfile("Общество с ограниченной ответственностью")
    class Offers : WBStringProfile("Офферы")
    class PersonalData : WBStringProfile("Персональные данные")
    class PersonalDataDescription : WBStringProfile("При необходимости внесения корректировки данных — напишите в службу поддержки")
    class Profile : WBStringProfile("Профиль")
    class Supplier : WBStringProfile("Экспедитор")
    /**
     * Follows the same one-slot pattern as Digits, but counts characters instead of digits.
     */
    class Symbols : WBStringProfile("%s символов")
    class Taxation : WBStringProfile("Налогообложение")
    class ViewProfile : WBStringProfile("Просмотр профиля")
    class Warning :
        WBStringProfile("Нажимая «Сохранить», Вы подтверждаете правильность предоставленных вами данных")
    class Save : WBStringProfile("Сохранить")

    class IndividualEntrepreneur : WBStringProfile("Индивидуальный предприниматель")

    class SelfEmployed : WBStringProfile("Самозанятый")
    class FavoriteRoutesTitle : WBStringProfile("Избранные маршруты")
    class FavoriteRoutesSubtitle : WBStringProfile("Сохранённые вами маршруты")
    class PaymentHistoryTitle : WBStringProfile("История оплат")
    class PaymentHistorySubtitle : WBStringProfile("Детализация баланса")
    class OfferContractTitle : WBStringProfile("Оферта")
    class OfferContractSubtitle : WBStringProfile("Договор оферты")
    class InstructionsTitle : WBStringProfile("Инструкция")
    class InstructionsSubtitle : WBStringProfile("Как пользоваться приложением")
    /**
     * Has the same text as WBStringOffers.LaborExchange but is a distinct type, so the two are
     * never equal and cannot stand in for each other where a specific subclass is expected.
     */
    class LaborExchangeTitle : WBStringProfile("Биржа труда")
    class LaborExchangeSubtitle : WBStringProfile("Выбор экспедитора, с которым будете работать")
    class ErrorReportingTitle : WBStringProfile("Отчёт об ошибках")
    class ErrorReportingSubtitle : WBStringProfile("Генерируется txt-файл")
    class FeedbackTitle : WBStringProfile("Обратная связь")
    class FeedbackSubtitle : WBStringProfile("Телеграмм-канал")
    class PrivacyPolicy : WBStringProfile("Политика конфиденциальности")
    class SendReportTitle : WBStringProfile("Выберите файл для отправки")
    class EnteringJobExchangeTitle : WBStringProfile("Выход на биржу вакансий")
    class EnteringJobExchangeSubtitle : WBStringProfile("Получение новых офферов от экспедиторов")
    class Driver : WBStringProfile("Водитель")
    class Drivers : WBStringProfile("Водители")
    class ActiveOffer : WBStringProfile("Активный оффер")
    class WriteToSupport : WBStringProfile("Написать в поддержку")
    class ENVD : WBStringProfile("ЕНВД")

    /**
     * WithVAT and WithoutVAT are a pair of opposite labels for the same tax choice.
     */
    class WithVAT : WBStringProfile("С НДС")
    class WithoutVAT : WBStringProfile("Без НДС")
}
