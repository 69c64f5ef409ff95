/*
 * Common response header made of an error code, a message and an elapsed time, which subclasses
 * extend with their own data. It implements Parcelable so Android can pass it between components.
 * writeToParcel and the Parcel constructor must handle err, msg and timeElapsed in the same order.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResponse implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; this one always builds a plain
     * BaseResponse through the protected Parcel constructor.
     */
    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        public BaseResponse createFromParcel(Parcel parcel) {
            return new BaseResponse(parcel);
        }

        public BaseResponse[] newArray(int i) {
            return new BaseResponse[i];
        }
    };
    public int err;
    public String msg;
    public long timeElapsed;

    public BaseResponse() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Copies only the three header fields from another response and leaves subclass data
     * untouched; a null argument throws NullPointerException.
     */
    public void copyBaseParams(BaseResponse baseResponse) {
        this.err = baseResponse.err;
        this.msg = baseResponse.msg;
        this.timeElapsed = baseResponse.timeElapsed;
    }

    public int getErr() {
        return this.err;
    }

    public String getMsg() {
        return this.msg;
    }

    public long getTimeElapsed() {
        return this.timeElapsed;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimeElapsed(long timeElapsed) {
        this.timeElapsed = timeElapsed;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.err);
        parcel.writeString(this.msg);
        parcel.writeLong(this.timeElapsed);
    }

    protected BaseResponse(Parcel parcel) {
        this.err = parcel.readInt();
        this.msg = parcel.readString();
        this.timeElapsed = parcel.readLong();
    }
}
