package app.user;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.stats.idlist.TagManager;

/** The user's tags as the tag service last stored them. */
public final class UserTagLoader {
    private UserTagLoader() {
    }

    public static List<String> loadTags(Context context) {
        List<String> tags = new ArrayList<>();
        for (Object value : TagManager.getStoredMap().values()) {
            if (value != null) {
                tags.add(String.valueOf(value));
            }
        }
        return tags;
    }
}
