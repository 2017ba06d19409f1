package app.report.upload;

import com.google.flatbuffers.FlatBufferBuilder;

/** A part of an upload whose body is a FlatBuffer that the subclass builds. */
public abstract class BufferRequest extends UploadRequest {

    public abstract void build(FlatBufferBuilder builder);

    @Override
    public byte[] getBody() {
        FlatBufferBuilder builder = new FlatBufferBuilder(1024);
        build(builder);
        return builder.sizedByteArray();
    }
}
