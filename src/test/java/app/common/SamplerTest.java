package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SamplerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIsInSamplesAboveItsBucketOnly() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        int bucket = DeviceBucket.bucketOf(DeviceIdProvider.getSecureId(app));
        assertTrue(bucket >= 0 && bucket < 100);
        assertFalse(DeviceBucket.isInBucket(app, bucket));
        assertTrue(DeviceBucket.isInBucket(app, bucket + 1));
        assertTrue(DeviceBucket.isInBucket(app, 100));
    }

    @Test
    public void rolloutSampleIsDrawnOnceAndKept() {
        int sample = RolloutSampler.getSample(app);
        assertEquals(sample, RolloutSampler.getSample(app));
        assertEquals(sample, app.getSharedPreferences("rollout_sampler", Context.MODE_PRIVATE).getInt("sample", -1));
        assertFalse(RolloutSampler.isInRollout(app, sample));
        assertTrue(RolloutSampler.isInRollout(app, sample + 1));
    }
}
