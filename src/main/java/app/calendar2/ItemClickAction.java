/*
 * Taps the first row of the fragment's task list by hand when the fragment's isResumed flag is
 * set. It calls the adapter's own registered item-click listener, so the same code as a real tap
 * runs, and then clears the flag.
 */
package app.calendar2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MakeMoneyFragment owner;

    public ItemClickAction(MakeMoneyFragment makeMoneyFragment) {
        super(0);
        this.owner = makeMoneyFragment;
    }

    // Clicks the first item once while the flag is set and the list is not empty
    @Override
    public Unit invoke() {
        if (this.owner.isResumed) {
            BaseQuickAdapter adapter = this.owner.adapter;
            if (adapter != null && adapter.getData().size() > 0) {
                BaseQuickAdapter currentAdapter = this.owner.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                OnItemClickListener onItemClickListener = currentAdapter.getOnItemClickListener();
                if (onItemClickListener != null) {
                    BaseQuickAdapter clickedAdapter = this.owner.adapter;
                    if (clickedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    if (clickedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Position 0 is the first row; the view passed is the RecyclerView the adapter
                    // is attached to.
                    onItemClickListener.onItemClick(clickedAdapter, clickedAdapter.getRecyclerView(), 0);
                }
                // The flag is cleared only inside the non-empty branch, so a null or empty adapter
                // leaves it set for a later call. It is cleared even when no listener is
                // registered, so each setting leads to at most one attempt.
                this.owner.isResumed = false;
            }
        }
        return Unit.INSTANCE;
    }
}
