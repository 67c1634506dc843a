// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): a read receipt as it crosses a binder.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadReceiptInfoV5 implements Parcelable {
    private final String messageUId;

    public ReadReceiptInfoV5(String messageUId) {
        this.messageUId = messageUId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageUId);
    }

    public static final Creator<ReadReceiptInfoV5> CREATOR = new Creator<ReadReceiptInfoV5>() {
        @Override
        public ReadReceiptInfoV5 createFromParcel(Parcel in) {
            return new ReadReceiptInfoV5(in.readString());
        }

        @Override
        public ReadReceiptInfoV5[] newArray(int size) {
            return new ReadReceiptInfoV5[size];
        }
    };
}
