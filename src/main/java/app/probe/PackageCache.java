package app.probe;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** What {@link PackageListHook} keeps of a package list. */
public final class PackageCache {
    private PackageCache() {
    }

    /** A package list and the time it was taken, stored as a parcel. */
    public static final class PackageSnapshot implements Parcelable {
        public final ArrayList<PackageInfo> pkgList = new ArrayList<>();
        public long timestamp;

        public PackageSnapshot() {
        }

        PackageSnapshot(Parcel in) {
            in.readTypedList(pkgList, PackageInfo.CREATOR);
            timestamp = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(pkgList);
            out.writeLong(timestamp);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PackageSnapshot> CREATOR = new Creator<PackageSnapshot>() {
            @Override
            public PackageSnapshot createFromParcel(Parcel in) {
                return new PackageSnapshot(in);
            }

            @Override
            public PackageSnapshot[] newArray(int size) {
                return new PackageSnapshot[size];
            }
        };
    }
}
