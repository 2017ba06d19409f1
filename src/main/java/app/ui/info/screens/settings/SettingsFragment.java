package app.ui.info.screens.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;

import app.permission.LoadPermissionsContinuation;
import app.permission.PermissionAdapter;
import app.permission.PermissionViewModel;
import bridge.walk.factory.BridgeFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The settings tab: the list of the permissions the app holds (PermissionViewModel, PermissionAdapter). */
public final class SettingsFragment extends Fragment {
    public final PermissionAdapter adapter = new PermissionAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_settings, container, false);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PermissionViewModel model = new ViewModelProvider(this, BridgeFactory.DEFAULT.createRequestTask(requireContext())).get(PermissionViewModel.class);
        model.permissions.observe(getViewLifecycleOwner(), adapter::setList);
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPermissionsContinuation(model, null));
    }
}
