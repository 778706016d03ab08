/*
 * Pairs each on-screen text key with its Russian and English wording: every constant passes both
 * strings to the constructor, which keeps them in two final fields, and getRu and getEn, the
 * RuEnTranslations methods, return them unchanged; a constant itself carries no choice of
 * language.
 */
package app.texts;

import app.locale2.RuEnTranslations;

/**
 * Texts of the courier's delivery screens.
 */
public enum ActionKind implements RuEnTranslations {
    SelectReasonReject("Выберите причину отказа", "Select the reason for the rejection"),
    SpecifyReturnStatus("Укажите статус возврата", "Specify the status of the returns"),
    LoadingInstructionsButton("Инструкция по погрузке", "Loading instructions"),
    ReturnToTheScanner("Вернуться к сканеру", "Back to the scanner"),
    SomethingWentWrong("Что-то пошло не так", "Something went wrong"),
    WriteToSupportButton("Написать в поддержку", "Write to support"),
    PackageAbsentQuestion("Отправления нет на месте?", "Is the package missing?"),
    PackageAbsentSubtitle("Выберите отправление, которого нет", "Choose the package that is missing"),
    PackageAbsent("Отправления нет", "The package is missing"),
    CompleteLoadingQuestion("Завершить погрузку?", "Complete the loading?"),
    CompleteUnloadingQuestion("Завершить выгрузку?", "Complete the unloading?"),
    CompleteTaskQuestion("Завершить задание?", "Complete the task?"),
    Finish("Завершить", "Finish"),
    StartUnloading("Начать выгрузку", "Start unloading"),
    WrongClientCode("Неверный код клиента", "Wrong client code");

    /**
     * Set once per constant, so a new constant must give both strings, Russian first, then
     * English.
     */
    private final String ru;
    private final String en;

    /**
     * Enum constructors are implicitly private, so only the constants above create instances.
     */
    ActionKind(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }
}
