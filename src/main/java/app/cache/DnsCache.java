/*
 * Keeps the IP address chosen for each host stable across lookups by remembering earlier choices
 * in a serialized file per host and in an in-memory map. resolve receives freshly resolved
 * addresses and prefers one that was chosen before and is still present. Otherwise it picks one at
 * random and appends it to the file. The selected address is recorded in addressCache, which
 * SslSessionCache reads to build its session keys. When CacheFiles.isEnabled returns true, the
 * fresh list passes through untouched and nothing is stored.
 */
package app.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;

import app.analytics.report.IoUtils;
import app.common.ProcessNameResolver;
import app.text.lookup.StringDecoder.StringDecryptor;

public class DnsCache {
    /**
     * Used only to pick among fresh addresses when no stored address matches.
     */
    public static Random random = new Random(System.currentTimeMillis());
    /**
     * Maps host to the textual IP that resolve last picked; hosts never resolved return null,
     * which makes SslSessionCache.buildKey return null.
     */
    public static Map<String, String> addressCache = new HashMap();


    // 缓存已解析的IP
    public static String getCachedAddress(String host) {
        return addressCache.get(host);
    }


    // 结合缓存文件中的地址与传入的地址列表，选出一个地址返回
    public static List<InetAddress> resolve(String hostname, String host, List<InetAddress> latestAddress) {
        // 开关生效时直接返回传入的地址列表
        if (CacheFiles.isEnabled()) {
            return latestAddress; // 直接返回传入的地址
        }

        // 若 hostname 不包含 host，则从 hostname 中解析主机名
        if (!hostname.contains(host)) {
            // 从字符串解析的url中提取主机名
            try{
            // HttpUrl.parse returns null for text that is not a valid URL; the resulting exception
            // is caught and host keeps its passed-in value.
            host = HttpUrl.parse(hostname).host();
            }catch (Exception e){

        }
        }

        // 默认解析列表
        List<InetAddress> resolvedAddresses = new ArrayList<>();
        // 从缓存文件中读取原始 IP 地址列表
        List<InetAddress> cachedAddresses = readAddresses(host);

        // 1.优先使用缓存中且仍在最新地址列表里的地址
        if (cachedAddresses != null && latestAddress != null) {
            // Stored addresses are appended at the end and trimmed from the front, so this walks
            // them oldest first and the earliest stored address still in the fresh list wins;
            // InetAddress equality compares the IP.
            for (InetAddress ip : cachedAddresses) {
                if (latestAddress.contains(ip)) {
                    // 把 缓存地址和最新地址都存在的地址添加到默认解析列表
                    resolvedAddresses.add(ip);
                    break; // 只保留一个有效地址
                }
            }
        }

        // 2.若无缓存地址 则从最新地址随机选一个保存
        if (resolvedAddresses.isEmpty() && latestAddress != null && !latestAddress.isEmpty()) {
            // Reached only when nothing stored matches; with three fresh addresses, nextInt(3)
            // picks index 0, 1 or 2, and that address is appended to the stored list and written
            // back.
            InetAddress newAddr = latestAddress.get(random.nextInt(latestAddress.size()));
            resolvedAddresses.add(newAddr);
            // 保存新地址到文件（覆盖原有）
            if (cachedAddresses == null) {
                cachedAddresses = new ArrayList<>();
            }
            cachedAddresses.add(newAddr);
            // host=解析后的域名 缓存当前解析的IP地址列表
            saveAddresses(host, cachedAddresses);
        }

        // 3.记录选中的地址
        if (!resolvedAddresses.isEmpty()) {
            // Steps 1 and 2 each add at most one address, so the result holds zero or one entry;
            // it is empty when latestAddress is null or empty and nothing stored matched.
            addressCache.put(host, resolvedAddresses.get(0).getHostAddress());
        }
        // 4.返回处理后的解析地址列表
        return resolvedAddresses;
    }

    public static List<InetAddress> getAddresses(String host) {
        return readAddresses(host);
    }

    /**
     * Mixing in the process name gives each process its own file for the same host; the decimal
     * CRC32 text becomes the file name.
     */
    public static String hashKey(String host) {
        // 生成键值（包含进程名）
        return String.valueOf(CacheFiles.checksum((ProcessNameResolver.getProcessName() + StringDecryptor.decrypt("") + host).getBytes()));
    }

    public static List<InetAddress> readAddresses(String host) {
        File file = CacheFiles.getCacheFile(hashKey(host));
        // hashKey never returns null, so getCacheFile returns a non-null File here.
        if (!file.exists()) return null;

        List<InetAddress> addresses = null;
        // 从缓存文件中读取host对应的 IP地址列表
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            // Any failure, such as a corrupt file or an object of another type, returns null,
            // which resolve treats the same as an absent file.
            addresses = (ArrayList<InetAddress>) ois.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(ois);
        }
        return addresses;
    }

    public static void saveAddresses(String host, List<InetAddress> addresses) {
        // 更新文件记录（存储多个IP）
        while (addresses.size() > CacheFiles.getMaxEntries()) {
            addresses.remove(0); // 移除最早的IP 限制列表最多10个
        }
        File file = CacheFiles.getCacheFile(hashKey(host));

        ObjectOutputStream oos = null;
        // 将host对应的 IP地址列表写回到缓存文件中
        try {
            // Overwrites the whole file; an IOException is ignored.
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(addresses);
        } catch (IOException e) {
        } finally {
            IoUtils.closeQuietly(oos);
        }
    }
}
