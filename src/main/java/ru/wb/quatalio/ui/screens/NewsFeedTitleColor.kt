/*
 * Lists the four color choices a news feed title can take.
 */
package ru.wb.quatalio.ui.screens

enum class NewsFeedTitleColor {
    PRIMARY,
    SUCCESS,
    WARNING,
    DANGER
}
