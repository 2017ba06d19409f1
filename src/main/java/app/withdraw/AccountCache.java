/*
 * Holds a mutable, process-wide account info reference in a static field.
 */
package app.withdraw;

import com.weldeza.bridge.mine.bean.AccountInfo;

/**
 * 账号信息本地缓存
 */
public final class AccountCache {

    public static AccountInfo accountInfo;

    static {
        new AccountCache();
    }

}
