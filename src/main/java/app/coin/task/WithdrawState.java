/*
 * Process-wide holder for the withdraw figures that CoinTaskUtils.buildWithdrawState computes. All
 * data lives in static fields, and the getters and setters of the single INSTANCE read and write
 * those statics. Every reference therefore sees the same values, and each write replaces them for
 * all readers. The same instance is the event object posted on the EventBus after each update.
 */
package app.coin.task;

import com.weldeza.bridge.coin.WithdrawBean;

import java.math.BigDecimal;
import java.util.Map;

import app.text.lookup.StringDecoder.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawState {

    public static final WithdrawState INSTANCE;

    /**
     * Must parse as a double whenever maxCount is positive, because the amount calculation divides
     * its parsed value.
     */
    public static String defaultValue = StringDecryptor.decrypt("Qw==");

    public static boolean withdrawed;

    /**
     * At most 100 when set by the calculation, which casts and caps it.
     */
    public static int percent;

    /**
     * Divisor for the amount calculation until a daily rate overwrites it; 0 means no withdraw count
     * left.
     */
    public static int maxCount = 10000;

    public static Map<String, ?> extras;

    /**
     * Kept until a payload supplies a left count.
     */
    public static int threshold = 50;

    public static WithdrawBean currentBean;

    /**
     * Starts at zero and is also the amount kept whenever maxCount is 0.
     */
    public static BigDecimal amount = BigDecimal.valueOf(0.0d);

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final void setDefaultValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecryptor.decrypt("TxcDR15bWA=="));
        defaultValue = string;
    }

    static {
        WithdrawState instance = new WithdrawState();
        INSTANCE = instance;
    }

    public final boolean isWithdrawed() {
        return this.withdrawed;
    }

    public final void setWithdrawed(boolean bool) {
        withdrawed = bool;
    }

    public final void ignoreWithdrawed(boolean bool) {
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final void setMaxCount(int i) {
        maxCount = i;
    }

    public final Map<String, Object> getExtras() {
        return (Map<String, Object>) extras;
    }

    public final void setExtras(Map<String, ?> map) {
        extras = map;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public final void setThreshold(int i) {
        threshold = i;
    }

    public final WithdrawBean getCurrentBean() {
        return currentBean;
    }

    public final void setCurrentBean(WithdrawBean withdrawBean) {
        currentBean = withdrawBean;
    }

    public final int getPercent() {
        return this.percent;
    }

    public final void setPercent(int i) {
        percent = i;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final void setAmount(BigDecimal bigDecimal) {
        amount = bigDecimal;
    }

}
