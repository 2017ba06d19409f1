package app.report.upload;

public abstract class UploadRequest {

    public boolean isCompressed(){
        return false;
    }

    public abstract String getContentType();

    public abstract byte[] getBody();
}
