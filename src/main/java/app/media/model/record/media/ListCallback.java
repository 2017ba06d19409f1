package app.media.model.record.media;

import java.util.List;

public abstract interface ListCallback {
    public abstract void onResult(List<Object> resultList);
}
