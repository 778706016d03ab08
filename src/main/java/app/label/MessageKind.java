/*
 * Constants pair a Russian and an English text of app-wide messages, set by the constructor and
 * read through the TextTranslations getters, one per language code. None has %s markers and the
 * enum has no formatting method, so each text is shown as written.
 */
package app.label;

import app.locale2.TextTranslations;

/**
 * Texts of messages and dialogs: the version check, the start checks, locations and files.
 * Only the Russian and English texts are known; the other languages show the English one.
 */
public enum MessageKind implements TextTranslations {
    VersionTitle("Доступна новая версия", "A new version is available"),
    /**
     * VersionSubtitleIos and VersionSubtitleAndroid name different app stores, so the caller picks
     * the one for its platform. Both share VersionTitle and the VersionDoGo button.
     */
    VersionSubtitleIos("Обновите приложение в App Store", "Update the app in the App Store"),
    VersionSubtitleAndroid("Обновите приложение в Google Play", "Update the app in Google Play"),
    VersionDoGo("Обновить", "Update"),
    LocationError("Не удалось определить местоположение", "Could not determine your location"),
    View("Посмотреть", "View"),
    Unknown("Неизвестно", "Unknown"),
    UnknownOffice("Неизвестный ПВЗ", "Unknown pick-up point"),
    LocationOfficeNotEquals("Вы находитесь не у того офиса", "You are not at the office of this task"),
    HasNewDamages("Есть новые повреждения", "There are new damages"),
    FileNotFound("Файл не найден", "File not found"),
    EmulatorBlockedTitle("Запуск невозможен", "The app cannot start"),
    EmulatorBlockedMessage("Приложение не работает на эмуляторе и на устройстве с root-доступом", "The app does not run on an emulator or a rooted device");

    private final String ru;
    private final String en;

    MessageKind(String ru, String en) {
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
     * getHy through getKy all return en, so editing an English text here changes those seven
     * languages too.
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
