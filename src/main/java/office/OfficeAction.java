/*
 * Eight constant office actions; the enum has no fields or methods of its own.
 */
package office;

public enum OfficeAction {
    GEO_ERROR_PUP_TO_SC,
    GEO_ERROR_SC_TO_PUP,
    GEO_ERROR_SC,
    GEO_NOT_FOUND,
    INPUT_GEO_CODE,
    SURVEY_NPS,
    OFFICE_INFO,
    INFO_ABOUT_PUP
}
