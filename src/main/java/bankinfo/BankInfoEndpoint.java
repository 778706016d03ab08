/*
 * Declares GET_BANK_INFO as the only RequestKey constant and caches the constants as Kotlin
 * EnumEntries.
 */
package bankinfo;

import app.common.state.RequestKey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BankInfoEndpoint implements RequestKey {
    GET_BANK_INFO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
