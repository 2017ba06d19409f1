package app.core.exchange;

import android.app.Activity;

import ue7u131.u131uc6.uc6ue7uc6uee.registry.Component;

/** Opens the exchange screen: the wallet, where coins become withdrawals. */
public interface ExchangeService extends Component {
    void openExchange(Activity activity);
}
