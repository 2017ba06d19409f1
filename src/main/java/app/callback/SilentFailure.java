package app.callback;

/** A failure that is not reported: the task code skips errors whose message names this class. */
public class SilentFailure extends RuntimeException {
}
