/*
 * Gathers the Russian texts for the registration screens, one nested subclass per text, each
 * fixing its ru value through the sealed base. Because the base is sealed, no subclass can be
 * declared outside this module and package, so a when over WBStringRegistration can be exhaustive.
 * The subclasses are plain classes, not objects or data classes. Each construction therefore
 * builds a new instance, and two instances of the same text compare unequal under ==.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringRegistration(override val ru: String) :
    WBString {

    class Citizenship : WBStringRegistration("Выберите своё гражданство")

    class OneText :
        WBStringRegistration("Перевозчиком может быть только резидент РФ, РБ или РА")


    class Action : WBStringRegistration("Зарегистрироваться")

    class StepTwo : WBStringRegistration("Шаг 2 из 2")

    /**
     * Unlike StepOne, the total here is left as a %s placeholder, so formatting with 3 yields "Шаг
     * 1 из 3". The other step texts hard-code both numbers.
     */
    class FirstStep : WBStringRegistration("Шаг 1 из %s")

    class HowRole : WBStringRegistration("Как вы хотите зарегистрироваться?")

    class LegalTypeTitle : WBStringRegistration("Выберите форму деятельности")

    class IndividualEntrepreneur :
        WBStringRegistration("ИП")

    class SelfEmployed :
        WBStringRegistration("Самозанятый")

    class RoleTitle :
        WBStringRegistration("Как хотите сотрудничать?")

    class StepThreeOfThree : WBStringRegistration("Шаг 3 из 3")

    class PassportIssueSubdivision :
        WBStringRegistration("Паспорт. Код подразделения")

    class PersonalData :
        WBStringRegistration("Персональные данные")

    class LastName :
        WBStringRegistration("Фамилия")

    class INN :
        WBStringRegistration("ИНН")

    class OKPO :
        WBStringRegistration("ОКПО")

    class OKOPF :
        WBStringRegistration("ОКОПФ")


    class PassportDate :
        WBStringRegistration("Паспорт. Дата выдачи")

    class DriverSubtitle :
        WBStringRegistration("Нет юр. лиц и готов работать на перевозчика по офферам WB Drive")

    class SupplierSubtitle :
        WBStringRegistration("Оказываю услуги от юр. лица и могу нанимать водителей")

    class InfoTitle :
        WBStringRegistration("Формы сотрудничества")

    class OOO :
        WBStringRegistration("ООО")

    class SupplierTitle :
        WBStringRegistration("Перевозчик")

    class DriverTitle :
        WBStringRegistration("Водитель")

    class Registration :
        WBStringRegistration("Регистрация")

    class FullName :
        WBStringRegistration("ФИО")

    class CompanyName :
        WBStringRegistration("Название компании")

    class BankAccount :
        WBStringRegistration("Расчетный счет")

    class BankBIK :
        WBStringRegistration("БИК")

    class OGRN :
        WBStringRegistration("ОГРН")

    class BirthDate :
        WBStringRegistration("Дата рождения")

    class WithoutNDS :
        WBStringRegistration("Без НДС")

    class WithNDS :
        WBStringRegistration("С НДС")

    /**
     * The parenthesised note in the label text itself says this field may be left empty.
     */
    class MiddleName :
        WBStringRegistration("Отчество (при наличии)")

    class KPP :
        WBStringRegistration("КПП")

    class FirstName :
        WBStringRegistration("Имя")

    class Passport :
        WBStringRegistration("Серия и номер паспорта")

    class SNILS :
        WBStringRegistration("СНИЛС")

    class PassportIssueInstitution :
        WBStringRegistration("Паспорт. Кем выдан")

    class PassportRegistration :
        WBStringRegistration("Паспорт. Место регистрации")

    class PassportNumber :
        WBStringRegistration("Паспорт. Серия и номер")

    class PhotoFullFaceWithPassport :
        WBStringRegistration("Ваше селфи с паспортом")

    class PhotoPassportMain :
        WBStringRegistration("Паспорт: разворот главной страницы")

    class PhotoPassportRegistration :
        WBStringRegistration("Паспорт: регистрация")

    class Two : WBStringRegistration("2.")

    /**
     * One long paragraph with no placeholders or line breaks, so any wrapping is left to whatever
     * displays it.
     */
    class TwoText :
        WBStringRegistration("Если у вас есть регистрация ООО, ИП или Самозанятость, и вы хотите заниматься грузоперевозками, то зарегистрируйтесь как «Перевозчик». Это позволит вам совмещать две роли и получать оплату за выполненные задачи. Нанимать водителей не обязательно")

    class One : WBStringRegistration("1.")

    /**
     * Policy1, Policy2 and Policy3 are one sentence split in three. Policy1 ends with a space and
     * Policy3 starts with one, so joining them in order reads "Согласен с Политикой Вайлдберриз в
     * отношении…". Trimming either space would glue the words together.
     */
    class Policy1 :
        WBStringRegistration("Согласен с ")

    /**
     * This part has no surrounding spaces because its neighbours carry them.
     */
    class Policy2 :
        WBStringRegistration("Политикой Вайлдберриз")

    class Policy3 :
        WBStringRegistration(" в отношении организации обработки и обеспечения безопасности персональных данных")

    class PassportConfirmTitle :
        WBStringRegistration("Фотоподтверждение паспорта")

    class PassportConfirmSubtitle :
        WBStringRegistration("Чтобы брать заказы на грузоперевозку, предоставьте на проверку свой паспорт")

    class PassportConfirmHint :
        WBStringRegistration("Сделайте фото, нажав на «+». Если с ними всё в порядке — отправляйте")

    /**
     * StepOne and StepTwo count out of 2, while StepThreeOfThree and StepFourOfFour count out of 3
     * and 4, so each text fits only a flow of that length.
     */
    class StepOne : WBStringRegistration("Шаг 1 из 2")

    class StepFourOfFour : WBStringRegistration("Шаг 4 из 4")

}
