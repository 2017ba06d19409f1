package app.core.service.api;

import com.cdandroid.llprojects.R;

import app.coin.task.WithdrawState;
import app.device.ids.AppContext;

/** The pages and limits the mine tab and the withdraw rules show. */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    public String getPrivacyUrl() {
        return AppContext.getContext().getString(R.string.mine_privacy_url);
    }

    public String getUserAgreementUrl() {
        return AppContext.getContext().getString(R.string.mine_user_agreement_url);
    }

    /** The withdrawals left today, as the progress task reports them. */
    public int getWithdrawThreshold() {
        return WithdrawState.INSTANCE.getThreshold();
    }
}
