/*
 * Declares one callback that receives an integer result code and a Bundle.
 */
package sdk.core.ui.login.flow;

import android.os.Bundle;

/**
 * 回调监听器
 */
public interface ResultListener {
    void onResult(int resultCode, Bundle result);
}
