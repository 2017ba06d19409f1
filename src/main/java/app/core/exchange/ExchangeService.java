package app.core.exchange;

import android.app.Activity;

import app.component.registry.Component;

/** Opens the exchange screen: the wallet, where coins become withdrawals. */
public interface ExchangeService extends Component {
    void openExchange(Activity activity);
}
