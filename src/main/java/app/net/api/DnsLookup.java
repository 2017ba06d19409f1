package app.net.api;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import app.text.lookup.StringDecoder.StringDecryptor;
import okhttp3.Dns;

public class DnsLookup implements Dns {

    static {
        // Result is discarded; the call is made for its side effects only.
        StringDecryptor.decrypt("IAUAVjcKFQ==");
    }

    /**
     * Any lookup failure surfaces as UnknownHostException carrying the original message, rethrown
     * unchecked via sneakyThrow.
     */
    @Override public List<InetAddress> lookup(String host) throws UnknownHostException {
        try {
            return Dns.SYSTEM.lookup(host);
        } catch (Exception e) {
            throw new UnknownHostException(e.getMessage());
        }
    }
}
