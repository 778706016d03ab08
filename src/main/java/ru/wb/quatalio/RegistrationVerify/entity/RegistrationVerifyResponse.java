package ru.wb.quatalio.RegistrationVerify.entity;

/**
 * Answer of the phone confirmation: the secret that serves as the password of the token request.
 */
public class RegistrationVerifyResponse {
    private String secret;

    public String getSecret() {
        return secret;
    }
}
