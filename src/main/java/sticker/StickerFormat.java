package sticker;

import app.delivery.util.ActionList;

import java.util.List;

public enum StickerFormat {

    TE(
            "",                                  // ожидаемый префикс
            "",                                  // префикс, при котором регистр букв инвертируется
            ActionList.listOf(new String[]{}),   // допустимые типы тары
            true,                                // допускать необязательную часть в скобках
            true                                 // допускать старый формат без скобок
    ),

    TS(
            "",                                  // ожидаемый префикс
            "",                                  // префикс, при котором регистр букв инвертируется
            ActionList.singletonList(""),        // допустимые типы тары
            false,                               // без необязательной части в скобках
            false                                // старый формат без скобок не принимается
    ),
    ;

    private final String expectedPrefix;
    private final String lowerPrefix;
    private final List<String> allowedTareTypes;
    private final boolean hasOptionalPart;
    private final boolean isLegacySupported;

    StickerFormat(String prefix, String lowerPrefix, List<String> allowedTareTypes, boolean hasOptionalPart, boolean isLegacySupported) {
        this.expectedPrefix = prefix;
        this.lowerPrefix = lowerPrefix;
        this.allowedTareTypes = allowedTareTypes;
        this.hasOptionalPart = hasOptionalPart;
        this.isLegacySupported = isLegacySupported;
    }

    public final List<String> getAllowedTareTypes() { return allowedTareTypes; }
    public final String getExpectedPrefix() { return expectedPrefix; }
    public final boolean getHasOptionalPart() { return hasOptionalPart; }
    public final String getLowerPrefix() { return lowerPrefix; }
    public final boolean getIsLegacySupported() { return isLegacySupported; }
}
