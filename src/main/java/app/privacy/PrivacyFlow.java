package app.privacy;

import android.app.Activity;

import app.storage2.MmkvStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * First run: the privacy agreement; on disagree the "are you sure" dialog. An agreement is kept, so
 * later calls answer true at once; the callback gets true (agreed) or false (refused twice).
 */
public final class PrivacyFlow {
    public static final String AGREED_KEY = "privacy_agreed";

    public static void show(Activity activity, Function1<? super Boolean, Unit> callback) {
        if (MmkvStore.getBoolean(AGREED_KEY, false)) {
            callback.invoke(true);
            return;
        }
        new PrivacyAgreementDialog(activity, agreed -> onChoice(activity, agreed, false, callback)).show();
    }

    static Unit onChoice(Activity activity, boolean agreed, boolean retained, Function1<? super Boolean, Unit> callback) {
        if (agreed) {
            MmkvStore.putBoolean(AGREED_KEY, true);
            callback.invoke(true);
        } else if (retained) {
            callback.invoke(false);
        } else {
            new RetainContentDialog(activity, again -> onChoice(activity, again, true, callback)).show();
        }
        return Unit.INSTANCE;
    }
}
