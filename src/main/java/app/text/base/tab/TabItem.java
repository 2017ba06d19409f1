package app.text.base.tab;

import java.util.Objects;

import app.text.lookup.StringDecoder.StringDecryptor;

public final class TabItem {
    public final int index;
    public final String title;
    public final String url;
    public final int flags;

    public TabItem(int index, String title, String url, int flags) {
        super();
        this.index = index;
        this.title = title;
        this.url = url;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof TabItem)) {
            return false;
        }

        TabItem other = (TabItem) o;
        if(this.index != other.index) {
            return false;
        }
        if(!Objects.equals(this.title, other.title)) {
            return false;
        }
        if(!Objects.equals(this.url, other.url)) {
            return false;
        }
        return this.flags == other.flags;
    }

        @Override
        public int hashCode() {
            return ((this.index * 31 + this.title.hashCode()) * 31 + this.url.hashCode()) * 31 + this.flags;
        }

        @Override
        public String toString() {
            return StringDecryptor.decrypt("")+
                    this.index+StringDecryptor.decrypt("")+
                    this.title+StringDecryptor.decrypt("")+
                    this.url+StringDecryptor.decrypt("")+
                    this.flags+")";
        }

        public final int getIndex() {
            return this.index;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getTitle() {
            return this.title;
        }

    public final int getFlags() {
        return this.flags;
    }
}
