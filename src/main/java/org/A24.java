package org;

/** The SSL session map that {@code app.cache.CacheFiles} puts in place from API 19 (same rule as {@link A17}). */
public class A24 extends A17 {
}
