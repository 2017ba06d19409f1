package base.analytics.track.info;

/** How a queued event is sent: AUTO right away when the network is up, DEFERRED with the next upload. */
public enum UploadTrigger {
    AUTO,
    DEFERRED
}
