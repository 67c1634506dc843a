// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): who asks customer service, and from where.
package io.rong.imlib.cs.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only name and referrer, and parcels just those two; the SDK's class carries more of the
 * asker's details.
 */
public class CSCustomServiceInfo implements Parcelable {
    private final String name;
    private final String referrer;

    private CSCustomServiceInfo(String name, String referrer) {
        this.name = name;
        this.referrer = referrer;
    }

    public static class Builder {
        private String name;
        private String referrer;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo(name, referrer);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(referrer);
    }

    public static final Creator<CSCustomServiceInfo> CREATOR = new Creator<CSCustomServiceInfo>() {
        @Override
        public CSCustomServiceInfo createFromParcel(Parcel in) {
            return new CSCustomServiceInfo(in.readString(), in.readString());
        }

        @Override
        public CSCustomServiceInfo[] newArray(int size) {
            return new CSCustomServiceInfo[size];
        }
    };
}
