/*
 * Holds three conversation counts (total, user and system) and flattens them into a Parcel in the
 * order total, system, user. The Parcel constructor reads that same order, and CREATOR calls it.
 */
package com.obvevex.connection.responseclasses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvevex.connection.responseclasses.BaseResponse;

public class ConversationCountResponse extends BaseResponse {

    private int totalCount;
    private int userCount;
    private int systemCount;

    /**
     * The getters box the primitive ints, so they never return null; a count that was never set
     * reads 0.
     */
    public Integer getSystemCount() {
        return systemCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getUserCount() {
        return userCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeInt(this.systemCount);
        dest.writeInt(this.userCount);
    }

    /**
     * Reads only the three counts, which matches writeToParcel because it writes nothing else.
     */
    protected ConversationCountResponse(Parcel in) {
        this.totalCount = in.readInt();
        this.systemCount = in.readInt();
        this.userCount = in.readInt();
    }

    public static final Parcelable.Creator<ConversationCountResponse> CREATOR = new Parcelable.Creator<ConversationCountResponse>() {
        @Override
        public ConversationCountResponse createFromParcel(Parcel source) {
            return new ConversationCountResponse(source);
        }

        @Override
        public ConversationCountResponse[] newArray(int size) {
            return new ConversationCountResponse[size];
        }
    };
}
