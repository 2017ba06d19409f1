package app.net.error;

/**
 * 登录异常.
 *
 */
public class LoginException extends Exception {

  public int loginType;

  /**
   * Instantiates a new login exception.
   *
   * @param message the message
   */
  public LoginException(int loginType, String message) {
    super(message);
    this.loginType = loginType;
  }

  /**
   * Instantiates a new login exception.
   *
   * @param message the message
   */
  public LoginException(String message) {
    super(message);
  }
}
