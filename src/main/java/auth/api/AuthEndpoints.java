/*
 * Holds four POST request descriptors for the authentication API. They are built once in the
 * static initializer and exposed through static getters. All four share one method and one flags
 * value, and differ only in their path.
 */
package auth.api;

import io.ktor.http.HttpMethod;

import app.network.request.ApiRequest;

public abstract class AuthEndpoints {
  public static final ApiRequest codeEndpoint;
  public static final ApiRequest authEndpoint;
  public static final ApiRequest refreshEndpoint;
  public static final ApiRequest logoutEndpoint;

  public static ApiRequest getAuthEndpoint() {
    return authEndpoint;
  }

  public static ApiRequest getCodeEndpoint() {
    return codeEndpoint;
  }

  public static ApiRequest getLogoutEndpoint() {
    return logoutEndpoint;
  }

  public static ApiRequest getRefreshEndpoint() {
    return refreshEndpoint;
  }

  static {
    // One flags value and one POST method are reused for every descriptor, so changing either here
    // changes all four requests together.
    short flags = 28;
    HttpMethod verb = HttpMethod.Companion.getPost();
    codeEndpoint = new ApiRequest(verb, "auth/public/v1/authv3/code", null, null, flags);
    authEndpoint = new ApiRequest(verb, "auth/public/v1/authv3/auth", null, null, flags);
    refreshEndpoint = new ApiRequest(verb, "auth/public/v1/authv3/refresh", null, null, flags);
    logoutEndpoint = new ApiRequest(verb, "auth/public/v1/user/logout", null, null, flags);
  }
}
