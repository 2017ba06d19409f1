package app.common.service.record;

import android.content.Context;

import ue7u131.u131uc6.uc6ue7uc6uee.registry.Component;

/** Opens the withdraw records screen (ListActivity). */
public interface WithdrawRecordApi extends Component {
    void openPage(Context context);
}
