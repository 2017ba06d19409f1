package app.tinker.loader.listener;

public interface PatchInfo {

    String getPatchId();

    String getPatchDir();
}
