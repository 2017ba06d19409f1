/*
 * Assembles a TasksRepository from the application context, the shared TaskQueue and the
 * SettingsStore, then wraps that repository in a ViewModelFactory.
 */
package bridge.walk.factory;

import android.content.Context;

import androidx.annotation.NonNull;

import app.data.source.TasksRepository;
import bridge.walk.factory.data.source.queue.TaskQueue;
import bridge.walk.factory.data.source.settings.SettingsStore;
import app.viewmodel.ViewModelFactory;

/**
 * 依赖装配器，负责封装 TasksRepository/ViewModelFactory 相关的实例化细节。
 */
public final class BridgeFactory {
    public static final BridgeFactory DEFAULT = new BridgeFactory();

    /**
     * 创建 {@link TasksRepository} 实例，确保使用 Application 级别的依赖。
     */
    public final TasksRepository createBridge(@NonNull Context context) {
        TasksRepository.Companion companion = TasksRepository.Companion;
        // The application context is used for both the repository and the settings store, so
        // neither keeps a reference to the caller's Activity.
        Context appContext = context.getApplicationContext();
        TaskQueue taskQueue = TaskQueue.companion.getInstance();
        SettingsStore settings = SettingsStore.companion.getInstance(
                context.getApplicationContext());
        // Any reuse of the repository across calls is up to Companion.getInstance, since this
        // method holds no instance of its own.
        return companion.getInstance(appContext, taskQueue, settings);
    }

    /**
     * 创建 ViewModelFactory，包含配置好的仓库。
     */
    public final ViewModelFactory createRequestTask(@NonNull Context context) {
        // Each call builds a new ViewModelFactory around the repository returned by createBridge.
        TasksRepository repository = createBridge(context);
        return new ViewModelFactory(repository);
    }
}
