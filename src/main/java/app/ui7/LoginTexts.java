/*
 * Each constant holds two fixed strings, Russian then English, and the TextTranslations getters
 * hand them out by language. getRu returns the first string, and getEn and all seven other
 * language getters return the second. So adding a language with its own text needs another field,
 * a constructor argument and a change to that language's getter.
 */
package app.ui7;

import app.locale2.TextTranslations;

/**
 * Texts of the log-in screens (phone number, code entry and their sheets). Only the Russian and
 * English texts are known; the other languages show the English one.
 */
public enum LoginTexts implements TextTranslations {
    PhoneNumberScreenTitle("Вход", "Sign in"),
    EnterPhoneTitle("Введите номер телефона", "Enter your phone number"),
    EnterPhoneSubtitle("Для входа или регистрации", "To sign in or register"),
    PhoneNumber("Номер телефона", "Phone number"),
    PhoneTextFieldDescription("На указанный номер отправим код подтверждения", "We will send a confirmation code to this number"),
    GetCode("Получить код", "Get code"),
    EnterCode("Ввести код", "Enter code"),
    SiteMileRoTitle("О приложении", "About the app"),
    LearnAboutAppFeaturesSubtitle("Узнайте о возможностях приложения", "Learn about the app's features"),
    CountryBottomSheetTitle("Выберите код региона", "Choose the region code"),
    EnterCodeScreenTitle("Код подтверждения", "Confirmation code"),
    InputCodeSMSTitle("Введите код из смс", "Enter the code from the SMS"),
    /**
     * The %s is a format slot, so the text has to be formatted with a value before it is shown, or
     * it appears literally.
     */
    InputCodeSMSSubtitle("Отправили на %s", "Sent to %s"),
    InputCodeNotificationTitle("Откройте приложение на другом устройстве", "Open the app on your other device"),
    InputCodeNotificationSubtitle("Отправили код в раздел «Уведомления» — введите его ниже", "We sent the code to Notifications: enter it below"),
    RequestCode("Запросить код повторно", "Request the code again"),
    /**
     * This one also holds a %s slot, which must be filled in the same way.
     */
    RequestCodeWithTime("Запросить код повторно через %s", "Request the code again in %s"),
    CodeNotReceived("Не пришёл код?", "Didn't get the code?"),
    CodeNotReceivedTitle("Не пришёл код", "No code received"),
    CodeNotReceivedText("Проверьте номер телефона и уведомления или запросите код повторно, когда закончится отсчёт", "Check the phone number and your notifications, or request the code again when the countdown ends"),
    HelpFaq("Частые вопросы", "FAQ"),
    HelpFeedback("Написать в поддержку", "Contact support");

    private final String ru;
    private final String en;

    /**
     * The argument order is fixed: Russian first, English second. Swapping them in any constant
     * would swap the two languages for that text.
     */
    LoginTexts(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

    /**
     * This getter and the ones below it return the English field, so changing an English text
     * changes it for all of these languages too.
     */
    public String getHy() {
        return en;
    }

    public String getKa() {
        return en;
    }

    public String getKk() {
        return en;
    }

    public String getTr() {
        return en;
    }

    public String getTj() {
        return en;
    }

    public String getUz() {
        return en;
    }

    public String getKy() {
        return en;
    }
}
