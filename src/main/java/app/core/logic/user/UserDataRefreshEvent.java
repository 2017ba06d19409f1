package app.core.logic.user;

/** Posted on the EventBus when the user's data changed; the main screen then reloads the task panel. */
public final class UserDataRefreshEvent {
}
