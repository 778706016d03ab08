/*
 * Holds the Russian UI texts for the balance, payout-request history and waybill-charge screens as
 * subclasses of one sealed class, each passing its fixed text up as the ru value that WBString
 * declares. Entries containing %s are templates, so a caller must fill them with
 * String.format-style arguments before showing them. The other entries are shown as they are. Each
 * entry is a class rather than an object, so every use constructs a new instance.
 */
package ru.wb.quatalio.domain.res

/**
 * Being sealed, it can be subclassed only within its own module and package, so the compiler knows
 * every subtype and a when over it can be exhaustive without an else branch.
 */
sealed class WBStringBalance(
    override val ru: String
) : WBString {

    /**
     * The \n splits the title onto two lines wherever it is rendered.
     */
    class BalanceEmptyTitle : WBStringBalance("Начислений по путевым\nлистам пока нет")

    class BalanceEmptySubtitle : WBStringBalance("Все ваши поездки будут отображаться здесь")

    class BalanceEmptyToastTitle : WBStringBalance("У вас пока нет оплаченных путевых")

    class BankInfoEmptyTitle : WBStringBalance("Отсутствуют банковские реквизиты")

    class BankInfoEmptySubtitle : WBStringBalance("Заполните их для снятия денег со счета, затем попробуйте снова")

    class BankInfoEmptyAction : WBStringBalance("Заполнить реквизиты")

    class BankInfoWarning : WBStringBalance("Убедитесь, что реквизиты указаны верно")

    class BidBankInfoWarning : WBStringBalance("Увидели ошибку в реквизитах — напишите нашей поддержке")


    //заявки
    class BidHistoryTitle : WBStringBalance("История заявок")

    class BidTabInProgress : WBStringBalance("В обработке")

    class BidTabDone : WBStringBalance("Выполненные")

    class BidTabRejected : WBStringBalance("Отклонённые")

    /**
     * Takes two arguments in order, number then date: formatting with "12" and "01.02" gives
     * "Заявка №12 от 01.02". BidTitleShort and BidTitleDate each keep only one of these parts.
     */
    class BidTitleLong : WBStringBalance("Заявка №%s от %s")

    class BidTitleShort : WBStringBalance("Заявка №%s")

    class BidTitleDate : WBStringBalance("Заявка от %s")

    class BidPaymentsTitle : WBStringBalance("Начисления за путевые листы")

    class BidPaymentsSubtitle : WBStringBalance("Которые вошли в заявку на вывод средств")

    class BidHistorySubtitle : WBStringBalance("На вывод средств по реквизитам")

    class BidAllHistorySubtitle : WBStringBalance("Вывода денежных средств")

    class BidsAllEmptyTitle : WBStringBalance("Пока тут пусто")

    class BidsAllEmptySubtitle : WBStringBalance("Все ваши заявки будут отображаться здесь")

    class BidsDoneEmpty : WBStringBalance("У вас нет проведённых переводов")

    /**
     * The trailing space is part of the text and is shown as is.
     */
    class BidsInProgressEmpty : WBStringBalance("У вас нет активных заявок на оплату ")

    class BidsRejectedEmpty : WBStringBalance("У вас нет отклонённых переводов")

    //заявки-конец


    class PaymentWithdraw : WBStringBalance("Вывод средств")

    /**
     * The double space after "Зачисление" is part of the text and is kept when rendered.
     */
    class PaymentRequestSending : WBStringBalance("Заявка на вывод средств отправлена.\nЗачисление  может занять некоторое время")
    class WithdrawSumSubtitle : WBStringBalance("Можно только всю сумму")

    class Inn : WBStringBalance("ИНН %s")

    class WriteToSupport : WBStringBalance("Написать в поддержку")

    class Withdraw : WBStringBalance("Вывести")


    class WithdrawSum : WBStringBalance("Вывести %s")

    class WaySheets : WBStringBalance("Путевые листы")

    class RouteDetails : WBStringBalance("Детали маршрута")

    class DetailsHint : WBStringBalance("Из них будет сформирован чек в «Мой налог»")

    class Hint : WBStringBalance("Баланс счёта WB Drive")

    /**
     * The %% renders as a single literal percent sign, so formatting with "15" gives "Мотивация:
     * 15%". Shown unformatted, the text would display %s%% raw.
     */
    class StaffBonusCoef : WBStringBalance("Мотивация: %s%%")


    class PrileRiaStatusReturn : WBStringBalance("ВОЗВРАТЫ")

    class PrileRiaStatusCharge : WBStringBalance("НАЧИСЛЕНИЯ")

    class PrileRiaStatusSubtract : WBStringBalance("ВЫЧЕТЫ")


    class PrileRiaHistoryTitle : WBStringBalance("Начисления за путевые листы")

    class PrileRiaDetailTitle : WBStringBalance("ID %s")

    class PrileRiaDetailInfo : WBStringBalance("Информация")

    class PrileRiaDetailInfoRoute : WBStringBalance("Номер маршрута")

    class PrileRiaDetailInfoOpenDt : WBStringBalance("Дата взятия задания")

    class PrileRiaDetailInfoBoxCount : WBStringBalance("Количество коробок")

    /**
     * Places the piece-count unit after the number, so formatting with "40" gives "40 шт".
     */
    class PrileRiaDetailInfoBoxUnit : WBStringBalance("%s шт")

    class PrileRiaDetailInfoContainerCount : WBStringBalance("Количество контейнеров")


    class PrileRiaDetailInfoPlanCost : WBStringBalance("Плановая стоимость")

    class PrileRiaDetailInfoNormTime : WBStringBalance("Нормативное время доставки")

    class PrileRiaDetailSums : WBStringBalance("Начисления")

    class PrileRiaDetailCost : WBStringBalance("Стоимость")

    class PrileRiaDetailFines : WBStringBalance("Вычеты")

    class PrileRiaDetailTotal : WBStringBalance("Итого")
}
