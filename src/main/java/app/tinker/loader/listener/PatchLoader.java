package app.tinker.loader.listener;

public interface PatchLoader<T> extends FileCallback {

    void load();

}
