/*
 * A lazy-loading fragment that only supplies its layout resource. initViews does no work, and the
 * view cache map is emptied both when the view is destroyed and when the base class asks for a
 * clear.
 */
package app.task;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.main.res.ResourceIdsD;
import app.ui.info.base.fragment.LazyLoadFragment;

public final class SignPageFragment extends LazyLoadFragment {
    /**
     * The constructor creates this insertion-ordered map, so it is never null when it is cleared.
     */
    public Map<Integer, View> viewCache4;

    @Override // app.ui.info.base.fragment.LazyLoadFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache4.clear();
    }

    @Override // app.ui.info.base.fragment.LazyLoadFragment
    public void clearViewCache() {
        this.viewCache4.clear();
    }

    @Override // app.ui.info.base.fragment.LazyLoadFragment
    public void initViews(Bundle bundle) {
    }

    public SignPageFragment() {
        this.viewCache4 = new LinkedHashMap<>();
    }

    @Override // app.ui.info.base.fragment.LazyLoadFragment
    public int getLayoutResId() {
        return ResourceIdsD.fragmentSignPage;
    }
}
