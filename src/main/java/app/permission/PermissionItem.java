package app.permission;

/**
 * Immutable pair of int title and description values with value equality: two items are equal only
 * when both ints match, and hashCode is title*31+desc, so (2, 5) hashes to 67.
 */
public final class PermissionItem {
    public final int title;
    public final int desc;

    public PermissionItem(int title, int desc) {
        this.title = title;
        this.desc = desc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionItem)) return false;
        PermissionItem that = (PermissionItem) other;
        if (this.title != that.title) return false;
        return this.desc == that.desc;
    }

    @Override
    public int hashCode() {
        return title * 31 + desc;
    }

    @Override
    public String toString() {
        return "PermissionBean(title=" + title + ", desc=" + desc + ")";
    }
}
