package app.media.model;

/** What an item code's segments are read with; the downloader fetches the segments of an item code that has one. */
public interface Serializer {
}
