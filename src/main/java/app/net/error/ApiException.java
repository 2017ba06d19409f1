package app.net.error;

public class ApiException extends Exception {

  public ApiException(String message) {
    super(message);
  }

}
