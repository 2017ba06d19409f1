package monitor;

import java.io.Serializable;

/** A broadcast snapshot of the engine's state: items by tag. */
public final class Snapshot {
    public static final class Item implements Serializable {
        public final String name;
        public final String value;

        public Item(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
