package ru.wb.quatalio.Login.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token endpoint (password or refresh-token grant). expiresIn is the lifetime in
 * seconds, as text.
 */
public class TokenBo {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private String expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }
}
