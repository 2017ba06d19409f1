package app.common.service.record;

import android.content.Context;

import app.component.registry.Component;

/** Opens the withdraw records screen (ListActivity). */
public interface WithdrawRecordApi extends Component {
    void openPage(Context context);
}
