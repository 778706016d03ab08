package app.notices

/**
 * An entry of the FNS notices list; the list shows each Notice as a tax info card.
 */
interface ResultSource
