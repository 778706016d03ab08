package ru.wb.quatalio.validateOffice.entity;

/**
 * Answer to a scanned office key: whether it was accepted, and the server's reason when it was
 * not.
 */
public class ValidateOfficeResponse {
    private boolean success;
    private String description;

    public boolean isSuccess() {
        return success;
    }

    public String getDescription() {
        return description;
    }
}
