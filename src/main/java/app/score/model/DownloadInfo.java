/*
 * Holds the state of one download task and passes it between components as a Parcelable. An
 * instance is built empty, copied from a DownloadRequest, or rebuilt from a Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order and types for a round trip to work.
 * updateFrom refreshes the object from a newer DownloadRequest only when its taskId matches, so
 * taskId is the identity linking the two.
 */
package app.score.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.report.DownloadRequest;

public class DownloadInfo implements Parcelable {
    /**
     * Raw Creator returning Object. The Parcelable framework calls createFromParcel to rebuild an
     * instance and newArray to get a DownloadInfo array of the given size.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator() {
        public Object createFromParcel(Parcel parcel) {
            return new DownloadInfo(parcel);
        }

        public Object[] newArray(int i) {
            return new DownloadInfo[i];
        }
    };
    public long createTime;
    public String dirPath;
    public boolean deleted;
    public long currentBytes;
    public String failMsg;
    public String extraInfo;
    public int flags;
    public String fileName;
    public String iconUrl;
    public int httpCode;
    public String mimeType;
    public String url;
    public String packageName;
    public String remark;
    /**
     * Identity of the task: updateFrom applies a DownloadRequest only when its taskId equals this
     * one, and updateFrom never changes it.
     */
    public long taskId;
    public int sourceType;
    public long totalBytes;
    public int status;
    public String title;
    public int supportNetwork;
    public int type;
    public String extraData;

    @Override 
    public String toString() {
        // Prints only a subset of fields: url, iconUrl, packageName, createTime, sourceType,
        // flags, type, dirPath, extraInfo, extraData and deleted are left out.
        return "mId = " + this.taskId + ", title=" + this.title + ", mFileName=" + this.fileName + ", mStatus=" + this.status + ", mMimeType=" + this.mimeType + ", mFailMsg=" + this.failMsg + ", httpCode=" + this.httpCode + ", currentByte=" + this.currentBytes + " mTotalBytes = " + this.totalBytes + " mSupportNetWork = " + this.supportNetwork + " mRemark = " + this.remark;
    }

    /**
     * Fields not set here keep Java defaults: zero for numbers, false, and null for failMsg, url,
     * title, fileName and every other string except the four set to empty.
     */
    public DownloadInfo() {
        this.type = 0;
        this.dirPath = "";
        this.remark = "";
        this.extraInfo = "";
        this.extraData = "";
        this.deleted = false;
    }

    public DownloadInfo(DownloadRequest downloadRequest) {
        this.type = 0;
        this.dirPath = "";
        this.remark = "";
        this.extraInfo = "";
        this.extraData = "";
        this.deleted = false;
        this.createTime = downloadRequest.createTime;
        this.title = downloadRequest.title;
        this.mimeType = downloadRequest.mimeType;
        this.status = downloadRequest.status;
        this.fileName = downloadRequest.fileName;
        this.currentBytes = downloadRequest.currentBytes;
        this.totalBytes = downloadRequest.totalBytes;
        // These two are not copied from the request, so a fresh copy starts with httpCode -1 and
        // an empty failMsg.
        this.httpCode = -1;
        this.failMsg = "";
        this.taskId = downloadRequest.taskId;
        this.sourceType = downloadRequest.sourceType;
        this.supportNetwork = downloadRequest.supportNetwork;
        this.url = downloadRequest.url;
        this.iconUrl = downloadRequest.iconUrl;
        this.packageName = downloadRequest.packageName;
        this.flags = downloadRequest.flags;
        this.type = downloadRequest.type;
        this.dirPath = downloadRequest.dirPath;
        this.remark = downloadRequest.remark;
        this.extraInfo = downloadRequest.extraInfo;
        this.extraData = downloadRequest.extraData;
        this.deleted = downloadRequest.deleted;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with status, httpCode
     * and taskId; reading one type out of place shifts every later value. The empty-string
     * defaults above are overwritten, and readString returns null wherever null was written.
     */
    public DownloadInfo(Parcel parcel) {
        this.type = 0;
        this.dirPath = "";
        this.remark = "";
        this.extraInfo = "";
        this.extraData = "";
        boolean deltaRaw = false;
        this.deleted = false;
        this.status = parcel.readInt();
        this.httpCode = parcel.readInt();
        this.taskId = parcel.readLong();
        this.failMsg = parcel.readString();
        this.fileName = parcel.readString();
        this.currentBytes = parcel.readLong();
        this.totalBytes = parcel.readLong();
        this.sourceType = parcel.readInt();
        this.mimeType = parcel.readString();
        this.createTime = parcel.readLong();
        this.supportNetwork = parcel.readInt();
        this.url = parcel.readString();
        this.title = parcel.readString();
        this.iconUrl = parcel.readString();
        this.packageName = parcel.readString();
        this.flags = parcel.readInt();
        this.type = parcel.readInt();
        this.dirPath = parcel.readString();
        this.remark = parcel.readString();
        this.extraInfo = parcel.readString();
        this.extraData = parcel.readString();
        // deleted travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        if (parcel.readByte() != 0) {
            deltaRaw = true;
        }
        this.deleted = deltaRaw;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the format the Parcel constructor reads. A new field must be added
        // at the same place in both methods.
        parcel.writeInt(this.status);
        parcel.writeInt(this.httpCode);
        parcel.writeLong(this.taskId);
        parcel.writeString(this.failMsg);
        parcel.writeString(this.fileName);
        parcel.writeLong(this.currentBytes);
        parcel.writeLong(this.totalBytes);
        parcel.writeInt(this.sourceType);
        parcel.writeString(this.mimeType);
        parcel.writeLong(this.createTime);
        parcel.writeInt(this.supportNetwork);
        parcel.writeString(this.url);
        parcel.writeString(this.title);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.packageName);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.type);
        parcel.writeString(this.dirPath);
        parcel.writeString(this.remark);
        parcel.writeString(this.extraInfo);
        parcel.writeString(this.extraData);
        parcel.writeByte(this.deleted ? (byte) 1 : 0);
    }

    /**
     * Copies most fields from the request when both share a taskId; a null request or a different
     * taskId leaves this object untouched. httpCode, failMsg and taskId are never changed here, so
     * values set on them beforehand survive an update.
     */
    public void updateFrom(DownloadRequest downloadRequest) {
        if (downloadRequest != null && downloadRequest.taskId == this.taskId) {
            this.mimeType = downloadRequest.mimeType;
            this.status = downloadRequest.status;
            this.fileName = downloadRequest.fileName;
            this.currentBytes = downloadRequest.currentBytes;
            this.totalBytes = downloadRequest.totalBytes;
            this.sourceType = downloadRequest.sourceType;
            this.url = downloadRequest.url;
            this.createTime = downloadRequest.createTime;
            this.supportNetwork = downloadRequest.supportNetwork;
            this.title = downloadRequest.title;
            this.iconUrl = downloadRequest.iconUrl;
            this.packageName = downloadRequest.packageName;
            this.flags = downloadRequest.flags;
            this.type = downloadRequest.type;
            this.dirPath = downloadRequest.dirPath;
            this.remark = downloadRequest.remark;
            this.extraInfo = downloadRequest.extraInfo;
            this.extraData = downloadRequest.extraData;
            this.deleted = downloadRequest.deleted;
        }
    }
}
