package app.media.model.record.media;

/** One segment of a playlist: its address (or, once saved, its file name) and its duration in seconds. */
public class RecordEntry {
    private String name;
    private final float score;

    public RecordEntry(String name, float score) {
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getScore() {
        return score;
    }
}
