/*
 * Holds one punch reward claim, to be run later as a Function0 callback.
 */
package app.calendar2;

import analytics.events.EventLogger;
import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that logs the result-shown event, then claims the reward of the captured task id with
 * the amount and text.
 */
public final class PunchRewardClaimAction extends Lambda implements Function0 {
    public final String id;
    public final String amount;
    public final String text;

    public PunchRewardClaimAction(String id, String amount, String text) {
        super(0);
        this.id = id;
        this.amount = amount;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // 2046 sets bits 1 to 10 of the Kotlin default-argument mask, so every argument after the
        // event name takes its default.
        EventLogger.logEvent$default("punch_result_show", null, null, null, null,
                null, null, null, null, null, null, 2046, null);
        SignRelationView signRelationView = ComponentLocator.instance.getInstance(SignRelationView.class);
        String id = this.id;
        String amountText = this.amount;
        // A null amount is claimed as 0.0, and "1.5" becomes 1.5. A non-numeric string throws
        // NumberFormatException after the event is already logged, and no claim is sent.
        double amount = amountText != null ? Double.parseDouble(amountText) : 0.0;
        String text = this.text;
        // A null text is sent as an empty string.
        signRelationView.submitSignRelation(id, amount, text == null ? "" : text, SignRelationHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
