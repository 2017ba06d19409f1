package app.io.buffer;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ChunkedByteStream extends OutputStream {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public final List<byte[]> buffers = new ArrayList<>();
    public int filledBytes;
    public byte[] buffer;
    public int bufferIndex;
    public int count;

    public ChunkedByteStream() {
        this(1024);
    }

    public ChunkedByteStream(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Negative initial size: " + size);
        } else {
            synchronized (this) {
                ensureCapacity(size);
            }
        }
    }

    public void close() {
    }

    @Deprecated
    public String toString() {
        return new String(toByteArray(), Charset.defaultCharset());
    }

    public synchronized void write(int b) {
        int inBufferPos = count - filledBytes;
        if (inBufferPos == buffer.length) {
            ensureCapacity(count + 1);
            inBufferPos = 0;
        }
        buffer[inBufferPos] = (byte) b;
        count++;
    }

    public void write(byte b[], int off, int len) {
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            if (len != 0) {
                synchronized (this) {
                    int newcount = count + len;
                    int remaining = len;
                    int inBufferPos = count - filledBytes;
                    while (remaining > 0) {
                        int part = Math.min(remaining, buffer.length - inBufferPos);
                        System.arraycopy(b, off + len - remaining, buffer, inBufferPos, part);
                        remaining -= part;
                        if (remaining > 0) {
                            ensureCapacity(newcount);
                            inBufferPos = 0;
                        }
                    }
                    count = newcount;
                }
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    public synchronized byte[] toByteArray() {
        int remaining = count;
        if (remaining == 0) {
            return EMPTY_BYTES;
        } else {
            byte newbuf[] = new byte[remaining];
            int pos = 0;
            for (byte[] buf : buffers) {
                int c = Math.min(buf.length, remaining);
                System.arraycopy(buf, 0, newbuf, pos, c);
                pos += c;
                remaining -= c;
                if (remaining == 0) {
                    break;
                }
            }
            return newbuf;
        }
    }

    public final void ensureCapacity(int minCapacity) {
        if (bufferIndex < buffers.size() - 1) {
            //Reuse an already allocated buffer
            filledBytes += buffer.length;
            bufferIndex++;
            buffer = buffers.get(bufferIndex);
        } else {
            //Allocate new buffer
            byte[] newBuffer;
            int newBufferSize;
            if (buffer == null) {
                newBufferSize = minCapacity;
                filledBytes = 0;
            } else {
                newBufferSize = Math.max(buffer.length << 1, minCapacity - filledBytes);
                filledBytes += buffer.length;
            }

            bufferIndex++;
            buffer = newBuffer = new byte[newBufferSize];
            buffers.add(newBuffer);
        }
    }
}
