package app.tinker.loader.listener;

import java.io.File;

public interface FileCallback {
    void accept(File file);
}
