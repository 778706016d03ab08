package app.strings

/** Texts as the SC-to-PUP loading names them, in the program's enums. */
typealias MessageText = app.label.ActionType2
typealias TitleText = app.label.ScanTitle
typealias ButtonText = app.label.ActionType
