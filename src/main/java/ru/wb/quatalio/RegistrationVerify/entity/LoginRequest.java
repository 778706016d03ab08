package ru.wb.quatalio.RegistrationVerify.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call: the phone number, in the form the server expects, that the code is sent
 * to.
 */
public class LoginRequest {
    @SerializedName("phone_number")
    private final String phoneNumber;

    public LoginRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
