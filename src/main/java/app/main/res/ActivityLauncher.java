package app.main.res;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.common.service.record.WithdrawRecordApi;
import app.core.exchange.ExchangeService;
import app.core2.AppLoader;
import app.dialog.ListActivity;
import app.dialog.MainActivity;
import app.component.registry.ComponentRegistry;

import app.util.ArgChecker;

import app.text.lookup.StringDecoder;

/** Opens the app's pages: the task list, the withdraw records and the exchange (wallet) screen. */
public final class ActivityLauncher implements WithdrawRecordApi, ExchangeService {

    @Override
    public void init(Context context) {
        ComponentRegistry.register(WithdrawRecordApi.class.getName(), this);
        ComponentRegistry.register(ExchangeService.class.getName(), this);
    }

    @Override
    public void openPage(Context context) {
        context.startActivity(new Intent(context, ListActivity.class));
    }

    @Override
    public void openExchange(Activity activity) {
        AppLoader.initDefault(activity);
    }

    public static final void openTaskList(Context context) {
        ArgChecker.checkNotNull(context, StringDecoder.decrypt(""));
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
