package app.settings;

import java.util.List;

import kotlin.Pair;

/**
 * The phone state that requests carry in their header bundle: the charge snapshot and the walker status, as the
 * app last recorded them with {@link #record}; null until then.
 */
public final class Startup {
    private static volatile Pair<Snapshot, Snapshot> snapshot;

    public static Pair<Snapshot, Snapshot> getSnapshot() {
        return snapshot;
    }

    public static void record(Snapshot charge, Snapshot walker) {
        snapshot = new Pair<>(charge, walker);
    }

    public static final class Snapshot {
        public final int count;
        public final int level;
        public final List<Item> items;

        public Snapshot(int count, int level, List<Item> items) {
            this.count = count;
            this.level = level;
            this.items = items;
        }

        public int getCount() {
            return count;
        }

        public int getLevel() {
            return level;
        }

        public List<Item> getItems() {
            return items;
        }
    }

    public static final class Item {
        public final String name;
        public final String code;

        public Item(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
