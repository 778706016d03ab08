package app.resources

import app.locale2.RuEnTranslations

/**
 * Texts of the supplier balance's messages and screens. BalanceEmptyTitle and the screens' texts
 * from Hint on are G3's WBStringBalance texts (English written from them; AllWaySheets, Reopen,
 * AutoDebits, CheckStatus and the tax account's three names are written from their use); the
 * reopen confirmation's texts stand in no file of the tree and are written from their names.
 */
enum class BalanceStrings(private val ru: String, private val en: String) : RuEnTranslations {
    BalanceEmptyTitle("Начислений по путевым\nлистам пока нет", "No way sheet accruals yet"),
    ConfirmReopenTaskTitle("Переоткрыть путевой лист?", "Reopen the way sheet?"),
    ConfirmReopenTask("Путевой лист снова станет активным", "The way sheet will become active again"),
    Hint("Баланс счёта WB Drive", "WB Drive account balance"),
    Withdraw("Вывести", "Withdraw"),
    WaySheets("Путевые листы", "Way sheets"),
    AllWaySheets("Все путевые листы", "All way sheets"),
    PrileRiaHistoryTitle("Начисления за путевые листы", "Way sheet accruals"),
    BidHistoryTitle("История заявок", "Bid history"),
    BidTitleDate("Заявка от %s", "Bid of %s"),
    BidTabAll("Все", "All"),
    BidTabRejected("Отклонённые", "Rejected"),
    BidsAllEmptyTitle("Пока тут пусто", "Nothing here yet"),
    BalanceEmptySubtitle("Все ваши поездки будут отображаться здесь", "All your trips will be shown here"),
    BankInfoEmptyTitle("Отсутствуют банковские реквизиты", "No bank details"),
    BankInfoEmptySubtitle("Заполните их для снятия денег со счета, затем попробуйте снова", "Fill them in to withdraw money from the account, then try again"),
    BankInfoEmptyAction("Заполнить реквизиты", "Fill in the bank details"),
    // The bank details screen's title (BankDetailsScreen; placeholder).
    BankDetailsTitle("Банковские реквизиты", "Bank details"),
    Reopen("Переоткрыть", "Reopen"),
    // The reopen screen's reason field (ReopenTaskScreen; placeholder).
    ReopenTaskReason("Причина", "Reason"),
    AutoDebits("Списания", "Debits"),
    CheckStatus("Проверить статус", "Check status"),
    FnsUnpaid("К оплате", "Unpaid"),
    FnsDebt("Задолженность", "Debt"),
    FnsBonus("Бонус", "Bonus"),
    // The write-off details' texts (their text object stands in no file; written from their names,
    // OpenDate is G3's PrileRiaDetailInfoOpenDt).
    WriteOffByRoute("Списание по маршруту", "Write-off by route"),
    Information("Информация", "Information"),
    TimeUntilWriteOff("До списания", "Time until write-off"),
    TimeOfWriteOff("Время списания", "Time of write-off"),
    OpenDate("Дата взятия задания", "Task taken on"),
    LoadingWarehouse("Склад погрузки", "Loading warehouse"),
    // A way sheet's details (G3's WBStringBalance texts; English written from them).
    PrileRiaDetailInfoRoute("Номер маршрута", "Route number"),
    PrileRiaDetailInfoNormTime("Нормативное время доставки", "Standard delivery time"),
    PrileRiaDetailInfoContainerCount("Количество контейнеров", "Containers"),
    PrileRiaDetailInfoBoxCount("Количество коробок", "Boxes"),
    PrileRiaDetailInfoBoxUnit("%s шт", "%s pcs"),
    PrileRiaDetailInfoPlanCost("Плановая стоимость", "Planned cost"),
    PrileRiaDetailSums("Начисления", "Accruals"),
    PrileRiaDetailFines("Вычеты", "Deductions"),
    PrileRiaDetailTotal("Итого", "Total"),
    // A payout bid's screen (G3's WBStringBalance texts; English written from them).
    BidHistorySubtitle("На вывод средств по реквизитам", "To be paid out to the bank details"),
    BidPaymentsTitle("Начисления за путевые листы", "Way sheet accruals"),
    BidPaymentsSubtitle("Которые вошли в заявку на вывод средств", "Included in the payout bid"),
    // The staff balance's texts: G3's StaffBonusCoef (its percent sign doubled for String.format),
    // PrileRiaDetailSums and PrileRiaDetailFines name its two tabs.
    StaffBonusCoef("Мотивация: %s%%", "Motivation: %s%%"),
    // A staff driver's fine (StaffFinesDetailsScreen; placeholders).
    FineDetailsTitle("Штраф", "Fine"),
    FineOffense("Нарушение", "Offence"),
    FineOffenseDate("Дата нарушения", "Date of the offence"),
    FineOffensePlace("Место нарушения", "Place of the offence"),
    FineBill("Номер постановления", "Ruling number"),
    // The payment withdraw screen (G3's WBStringBalance texts; English written from them).
    PaymentWithdraw("Вывод средств", "Withdrawal"),
    WithdrawSum("Вывести %s", "Withdraw %s"),
    WithdrawSumSubtitle("Можно только всю сумму", "Only the whole sum can be withdrawn"),
    DetailsHint("Из них будет сформирован чек в «Мой налог»", "A receipt in «My tax» will be made from them"),
    Inn("ИНН %s", "INN %s"),
    BankInfoWarning("Убедитесь, что реквизиты указаны верно", "Make sure the bank details are correct"),
    PaymentRequestSending("Заявка на вывод средств отправлена.\nЗачисление  может занять некоторое время", "The withdrawal bid is sent.\nThe transfer may take some time");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
