package app.report.upload;

import java.util.List;

public interface UploadBatch {

    boolean isBatched();

    void flush();

    int getRequestCount();

    List<UploadRequest> getRequests();

    byte getFlags();

    String getTag();

}
