package ru.wb.lbs;

public final class R {
    private R() {}
}
