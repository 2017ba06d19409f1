package app.stats.idlist.work;

import androidx.work.Data;

import java.util.concurrent.ExecutorService;

import app.stats.idlist.TagConfig;

/** Holds the user-tag service's config and executor, and starts its upload work. */
public final class TagWorkRegistry {
    private static final TagWorkRegistry INSTANCE = new TagWorkRegistry();

    private volatile TagConfig config;
    private volatile ExecutorService executor;

    public static TagWorkRegistry getInstance() {
        return INSTANCE;
    }

    public TagConfig getConfig() {
        return config;
    }

    public void setConfig(TagConfig config) {
        this.config = config;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    /** Runs the tag upload now; a failed one is tried again later ({@link TagScheduler}). */
    public void enqueueWork(String name, Data inputData) {
        TagScheduler.schedule(inputData, 0L);
    }
}
