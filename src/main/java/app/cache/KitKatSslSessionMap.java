package app.cache;

/** The SSL session map that {@code app.cache.CacheFiles} puts in place from API 19 (same rule as {@link SslSessionMap}). */
public class KitKatSslSessionMap extends SslSessionMap {
}
