package app.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationCacheTest {

    /** A call within the quarter hour fetches nothing, so the next fetch is still due a quarter hour after the last. */
    @Test
    public void callsBetweenFetchesKeepTheTimeOfTheLastFetch() {
        LocationCache.sharedInstance = new LocationCache();
        long fetched = System.currentTimeMillis() - 10 * 60 * 1000;
        LocationCache.sharedInstance.lastUpdate = fetched;
        LocationCache.obtainWithLocation(RuntimeEnvironment.getApplication(), null, false);
        assertEquals(fetched, LocationCache.sharedInstance.lastUpdate);
    }
}
