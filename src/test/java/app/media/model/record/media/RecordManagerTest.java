package app.media.model.record.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A playlist with no segments goes to the callback's empty path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class RecordManagerTest {

    @Test
    public void anEmptyPlaylistGivesTheEmptyCallback() {
        List<String> calls = new ArrayList<>();
        new RecordManager().loadRecordsAsync("http://127.0.0.1/list.m3u8", "", new RecordCallback() {
            @Override
            public void onEmpty() {
                calls.add("empty");
            }

            @Override
            public void onLoaded(List<RecordEntry> entries) {
                calls.add("loaded");
            }
        });
        assertEquals(List.of("empty"), calls);
    }
}
