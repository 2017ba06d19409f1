package app.media.model.record.media;

import java.util.List;

public abstract interface RecordCallback {
    public abstract void onEmpty();

    public abstract void onLoaded(List<RecordEntry> paramList);
}
