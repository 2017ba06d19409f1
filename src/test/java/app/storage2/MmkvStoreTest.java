package app.storage2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // it does the steps of the start it needs (README, Start)
public class MmkvStoreTest {

    @Test
    public void valuesPutUnderAnyFormAreReadBackTypedOrGiveTheDefault() {
        MmkvStore.accessor.initialize(RuntimeEnvironment.getApplication());

        assertEquals(50, MmkvStore.accessor.getInt("w", 50));
        assertFalse(MmkvStore.accessor.containsKey("w"));
        MmkvStore.accessor.put("w", 80);
        MmkvStore.put("g", true);
        MmkvStore.INSTANCE.putLong("t", 7L);

        assertEquals(80, MmkvStore.accessor.getInt("w", 50));
        assertTrue(MmkvStore.accessor.containsKey("w"));
        assertTrue(MmkvStore.getBoolean("g", false));
        assertEquals(7L, MmkvStore.accessor.getLong("t"));
        assertEquals(0L, MmkvStore.accessor.getLong("none"));
        assertTrue(MmkvStore.accessor.isEnabled("a"));
        MmkvStore.accessor.put("a", false);
        assertFalse(MmkvStore.accessor.isEnabled("a"));
    }
}
