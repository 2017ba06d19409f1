package app.net.error;

public class ApiException extends Exception {

  public int errorCode;

  public ApiException(String message) {
    super(message);
  }

  public ApiException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
