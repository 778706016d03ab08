/*
 * Groups the Russian texts of the sign-in screens as cases of one sealed type, so code holding a
 * WBStringAuth can switch over a closed set with an exhaustive when. Each case carries its text in
 * the overridden ru property as a constructor default. A no-argument construction therefore yields
 * the standard wording, while a caller may pass other text. The classes keep no other state and
 * need no call order.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringAuth : WBString {

    class EnterPhoneTitle(override val ru: String = "Введите номер телефона") : WBStringAuth()

    class EnterPhoneSubtitle(override val ru: String = "Для входа или регистрации") : WBStringAuth()

    /**
     * The rules notice is split into two cases, so its halves can be shown or styled separately;
     * RulesDescriptionSecondPart holds the continuation of this sentence.
     */
    class RulesDescriptionFirstPart(
        override val ru: String = "Нажимая на кнопку, я соглашаюсь",
    ) : WBStringAuth()

    class RulesDescriptionSecondPart(
        override val ru: String = "с правилами пользования торговой площадкой",
    ) : WBStringAuth()


    class GetCode(override val ru: String = "Получить код") : WBStringAuth()

    class CountryBottomSheetTitle(override val ru: String = "Выберите код региона") : WBStringAuth()

    class CaptchaBottomSheetTitle(override val ru: String = "Введите код с картинки") : WBStringAuth()

    /**
     * Like the rules notice, the captcha error is two cases, a short failure line and a separate
     * retry hint.
     */
    class ErrorCaptchaFirstPart(override val ru: String = "Сбой загрузки кода.") : WBStringAuth()

    class ErrorCaptchaSecondPart(override val ru: String = "Обновите код и повторите попытку") : WBStringAuth()

    class Refresh(override val ru: String = "Обновить") : WBStringAuth()

    class InfoForClients(override val ru: String = "Информация для клиентов") : WBStringAuth()

    class AboutApp(override val ru: String = "О приложении") : WBStringAuth()

    class InputCodeNotificationTitle(override val ru: String = "Откройте Wildberries на другом устройстве") : WBStringAuth()

    class InputCodeNotificationSubtitle(override val ru: String = "Отправили код в раздел «Уведомления» — введите его ниже") : WBStringAuth()

    class InputCodeSMSTitle(override val ru: String = "Введите код из смс") : WBStringAuth()

    /**
     * The %s is a format placeholder for one argument, the destination the code was sent to.
     */
    class InputCodeSMSSubtitle(override val ru: String = "Отправили на %s") : WBStringAuth()

    /**
     * The %s takes the wait still left before a new code can be asked for; RequestCode is the same
     * wording without it.
     */
    class RequestCodeWithTime(override val ru: String = "Запросить код повторно через %s") : WBStringAuth()

    class RequestCode(override val ru: String = "Запросить код повторно") : WBStringAuth()

    class OtherAuthMethods(override val ru: String = "Другие способы входа") : WBStringAuth()

    class OtherPhoneNumber(override val ru: String = "Ввести другой номер") : WBStringAuth()

    class PhoneNumberAuthAsk(override val ru: String = "Войти под номером") : WBStringAuth()

    class BottomSheetTitle(override val ru: String = "WB ID") : WBStringAuth()

    class PhoneTextFieldDescription(override val ru: String = "На указанный номер телефона в сервисы Wildberries отправлено Push-сообщение с кодом подтверждения") : WBStringAuth()

    class AuthDescription(override val ru: String = "После входа вам будут доступны персональные задания по грузоперевозки") : WBStringAuth()

    class CaptchaInput(override val ru: String = "Код с картинки") : WBStringAuth()

    /**
     * The text is only a %s followed by a question mark, so formatting it with "Да" gives "Да?".
     */
    class Ask(override val ru: String = "%s?") : WBStringAuth()

    class AuthAskAgree(override val ru: String = "Да, войти") : WBStringAuth()

    class UnknownRole(override val ru: String = "Неизвестная роль") : WBStringAuth()
}
