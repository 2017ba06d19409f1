package app.logging.core.printer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link LogConfig} holding pretty-print settings, created through its {@link Builder}.
 */
public class PrettyFormatter implements LogConfig {

    /**
     * Returns a new instance of {@link Builder} to build
     * an instance of {@link PrettyFormatter} with default configs.
     *
     * @return new instance of {@link Builder}.
     */
    @NonNull
    public static PrettyFormatter.Builder newBuilder() {
        // Starts with methodCount 2, methodOffset 0, thread info shown, tag "PRETTY_LOGGER" and no
        // tag strategy.
        return new Builder();
    }

    public PrettyFormatter(@NonNull final Builder builder) {
        // Rejects a null builder before any field is read.
        Preconditions.requireNonNull(builder);

        int methodCount = builder.methodCount;
        int methodOffset = builder.methodOffset;
        boolean showThreadInfo = builder.showThreadInfo;
        TagStrategy tagStrategy = builder.tagStrategy;
        String tag = builder.tag;
    }

    /**
     * A builder for a {@link PrettyFormatter}
     */
    public static class Builder {

        @Nullable
        public String tag;
        @Nullable
        public TagStrategy tagStrategy;
        public int methodCount;
        public int methodOffset;
        public boolean showThreadInfo;

        /**
         * Defaults apply until a setter overrides them; methodOffset and showThreadInfo have no
         * setters and can be changed only through the public fields.
         */
        public Builder() {
            methodCount = 2;
            showThreadInfo = true;
            methodOffset = 0;
            tag = "PRETTY_LOGGER";
        }

        /**
         * Set the number of maximum stacks to be shown.
         *
         * @param count number of stacks to be shown.
         * @return this Builder object to allow for chaining of
         * calls to set methods.
         */
        @NonNull
        public Builder setMethodCount(final int count) {
            // The count is stored without a range check, so zero or negative values pass through
            // unchanged.
            methodCount = count;
            return this;
        }

        /**
         * Sets a custom tag.
         *
         * @param tag custom tag.
         * @return this {@code Builder} object to allow for chaining of
         * calls to set methods.
         */
        @NonNull
        public Builder setTag(@Nullable final String tag) {
            // Null is accepted and replaces the default tag.
            this.tag = tag;
            return this;
        }

        /**
         * @return the constructed {@link PrettyFormatter}.
         */
        @NonNull
        public PrettyFormatter build() {
            // Fills in the default here rather than in the constructor, so a builder used to build
            // once keeps that strategy in later builds; a strategy set on the public field is
            // kept.
            if (tagStrategy == null) {
                tagStrategy = new DefaultTagStrategy();
            }

            return new PrettyFormatter(this);
        }
    }
}
