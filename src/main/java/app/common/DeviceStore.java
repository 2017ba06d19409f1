package app.common;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Device classes the id and upload rules tell apart. */
public final class DeviceStore {
    /** Makers whose phones serve their own advertising id (OAID). */
    private static final List<String> KNOWN_BRANDS = Arrays.asList(
            "huawei", "honor", "xiaomi", "redmi", "oppo", "vivo", "oneplus", "realme", "meizu", "samsung", "lenovo", "zte", "nubia", "asus");

    private DeviceStore() {
    }

    public static boolean isKnownBrand() {
        return KNOWN_BRANDS.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT))
                || KNOWN_BRANDS.contains(Build.BRAND.toLowerCase(Locale.ROOT));
    }

    /** An emulator or a test-keys build. */
    public static boolean isSuspectDevice() {
        return DeviceEnvironment.hasEmulatorTraits(null) || DeviceEnvironment.hasTestKeys();
    }
}
