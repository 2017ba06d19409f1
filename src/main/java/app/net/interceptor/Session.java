package app.net.interceptor;

import android.os.Bundle;

import java.util.Map;

import app.text.lookup.StringDecoder;

/**
 * 会话类.
 *
 */
public class Session {

  public Bundle bundle = new Bundle();

  public Map<String, String> headers;

  public static class SessionHolder {

    public static Session cInstance = new Session();

    public static Session getInstance() {
      return cInstance;
    }
  }

  public Session() {
  }

  public static Session getInstance() {
    return SessionHolder.getInstance();
  }

  public String getToken() {
    String token = bundle.getString(StringDecoder.decode(""));
    return token;
  }

  public void setToken(String token) {
    bundle.putString(StringDecoder.decode(""), token);
  }

  public void setHeaders(Map<String, String> headers) {
    this.headers = headers;
  }

  public void setLoggedIn(boolean isLoggedIn) {
    bundle.putBoolean(StringDecoder.decode(""), isLoggedIn);
  }

  public String getSecret() {
    String subToken = bundle.getString(StringDecoder.decode(""));
    return subToken;
  }

  public void setSecret(String subToken) {
    bundle.putString(StringDecoder.decode(""), subToken);
  }

  public Map<String, String> getHeaders() {
    return headers;
  }

  public boolean isLoggedIn() {
    return bundle.getBoolean(StringDecoder.decode(""));
  }
}
