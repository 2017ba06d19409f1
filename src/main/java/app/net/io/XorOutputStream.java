package app.net.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes each byte xor-ed with a key byte (the upload bodies' masking). */
public class XorOutputStream extends FilterOutputStream {
    private final byte key;

    public XorOutputStream(OutputStream out, byte key) {
        super(out);
        this.key = key;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b ^ key);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        for (int i = off; i < off + len; i++) {
            out.write(b[i] ^ key);
        }
    }
}
