/*
 * Holds a work name constant decoded from a byte array once, when the class is loaded.
 */
package app.stats.idlist.work;

import app.common.NibbleSwap;

/**
 * 标签 WorkManager 子模块常量
 */
public final class WorkKeys {

        public static final String TAG_WORK_NAME = NibbleSwap.decodeToString(new byte[]{});

    static {
        NibbleSwap.decodeToString(new byte[]{});
    }

}
