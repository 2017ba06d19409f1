package app.core.logic.task;

/** Posted on the EventBus when the home data changed; the main screen then checks for the lottery popup. */
public final class HomeInfoRefreshEvent {
}
