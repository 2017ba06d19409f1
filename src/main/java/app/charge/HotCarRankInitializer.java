/*
 * Builds the hot car rank rows from two parallel string-array resources. It hands them, together
 * with ten rank icon drawables, to the activity's IconListAdapter, then attaches that adapter to
 * the activity's RecyclerView. The body never suspends, so everything runs in one pass. Both
 * create and invoke make a fresh instance bound to the same activity before it runs.
 */
package app.charge;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.brilaria.template.chargingmaps.R;
import org.brilaria.template.chargingmaps.ui.HotCarRankActivity;

import app.model.car.HotCarRankBean;

/* Coroutine body that fills the hot car rank list and attaches the adapter to the activity's RecyclerView. */
@DebugMetadata(c = "org.brilaria.template.chargingmaps.ui.HotCarRankActivity$initRecyclerView$1", f = "HotCarRankActivity.kt", l = {}, m = "invokeSuspend")
public final class HotCarRankInitializer extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HotCarRankActivity activity;

    public HotCarRankInitializer(final HotCarRankActivity hotCarRankActivity, Continuation<? super HotCarRankInitializer> continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) shape of Function2.
        super(2, (Continuation) continuation);
        this.activity = hotCarRankActivity;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The incoming value is ignored; only the continuation goes into the new instance.
        return (Continuation<Unit>) (Continuation) new HotCarRankInitializer(activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        // Each invocation runs a new instance resumed with Unit, so no state carries over between
        // runs.
        return new HotCarRankInitializer(activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before any work starts.
        ResultKt.throwOnFailure(result);
        final ArrayList<HotCarRankBean> list = new ArrayList<>();
        final String[] arrayTitle = this.activity.getResources().getStringArray(R.array.hot_car_rank_titles);
        final String[] arrayContent = this.activity.getResources().getStringArray(R.array.hot_car_rank_contents);
        // The titles array drives the loop, so the contents array must hold at least as many
        // entries. A shorter one throws ArrayIndexOutOfBoundsException, and extra contents are
        // ignored. With 10 titles and 10 contents, the list gets 10 beans.
        for (int i = 0; i < arrayTitle.length; ++i) {
            final String title = arrayTitle[i];
            final String content = arrayContent[i];
            list.add(new HotCarRankBean(title, content));
        }
        final IconListAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            // Appends ids for ranks 1 to 10, in order, after any ids resIds already holds.
            adapter.resIds.add(R.drawable.ic_rank_1);
            adapter.resIds.add(R.drawable.ic_rank_2);
            adapter.resIds.add(R.drawable.ic_rank_3);
            adapter.resIds.add(R.drawable.ic_rank_4);
            adapter.resIds.add(R.drawable.ic_rank_5);
            adapter.resIds.add(R.drawable.ic_rank_6);
            adapter.resIds.add(R.drawable.ic_rank_7);
            adapter.resIds.add(R.drawable.ic_rank_8);
            adapter.resIds.add(R.drawable.ic_rank_9);
            adapter.resIds.add(R.drawable.ic_rank_10);
            // Replaces the adapter's items with the new list. It is skipped, along with the icons,
            // when the activity has no adapter.
            adapter.items = list;
        }
        final RecyclerView recyclerView = this.activity.recyclerView;
        if (recyclerView != null) {
            // Runs even when the adapter is null, and in that case null is set on the
            // RecyclerView.
            recyclerView.setAdapter(this.activity.adapter);
        }
        return Unit.INSTANCE;
    }
}
