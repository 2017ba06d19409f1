package app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.withdraw.WalletTestStart;
import backend.BackendServer.User;

/** The withdraw records, as WithdrawRecordApi opens them from the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class ListActivityTest {
    @Test
    public void listsTheServersRecordsWithDateAndAmount() throws Exception {
        WalletTestStart.start();
        User user = WalletTestStart.backend.user("");
        user.withdraws.clear();
        JsonObject record = new JsonObject();
        record.addProperty("amount", 500);
        record.addProperty("state", 0);
        record.addProperty("createTimestamp", 1700000000000L);
        user.withdraws.add(record);
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_withdraw_detail);
        WalletTestStart.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(1700000000000L));
        assertEquals(date, ((TextView) row.itemView.findViewById(R.id.tv_withdraw_date)).getText().toString());
        assertEquals("5.0元", ((TextView) row.itemView.findViewById(R.id.tv_withdraw_amount)).getText().toString());
    }
}
