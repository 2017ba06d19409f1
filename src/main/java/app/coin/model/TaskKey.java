/*
 * Immutable pair of a task name and an integer progress. It compares by both values and hashes to
 * match, so it can serve as a map or set key.
 */
package app.coin.model;

import app.text.lookup.StringDecoder.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class TaskKey {

    public final String taskName;
    public final int progress;

    public TaskKey(String taskName, int progress) {
        // Rejects a null name up front, so equals and hashCode can rely on taskName never being
        // null.
        Intrinsics.checkNotNullParameter(taskName, StringDecryptor.decrypt("AxYPSRY="));
        this.taskName = taskName;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskKey)) return false;

        TaskKey taskKey = (TaskKey) other;
        if (!Intrinsics.areEqual((Object) taskName, (Object) taskKey.taskName)) return false;
        return progress == taskKey.progress;
    }

    @Override
    public int hashCode() {
        int result = taskName.hashCode();
        // Standard 31-multiplier combination; for example, a name hash of 2 and a progress of 5
        // give 67.
        result = 31 * result + progress;
        return result;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("IxYPSRYtElYeIQhHGhAfGwMWD0kWWQ==") + (taskName) + StringDecryptor.decrypt("X0QWQRoeA2cKFAMO") + (progress) + ")";
    }

    public final String getTaskName() {
        return this.taskName;
    }

}
