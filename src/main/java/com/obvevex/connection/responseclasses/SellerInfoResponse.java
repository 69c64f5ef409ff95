/*
 * Holds a seller's profile, rating figures and store-type texts, and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens every field in one fixed order, and the
 * protected Parcel constructor reads them back in that same order. CREATOR calls that constructor
 * when the platform rebuilds the object. Most fields are public and set directly; only nick,
 * percentage and processCount also have setters.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

public class SellerInfoResponse implements Parcelable {

    public String nick;
    public boolean favorite;
    public int sellerBadge;
    public boolean isAskQuestionDisabled;
    public String askQuestionInfoMessage;
    public String productStoreTypeDescription;
    public String productStoreTypeCargoDescription;
    public String productStoreTypeInternational;
    public String productStoreTypeInternationalInfoUrl;
    public String ribbonType;
    public int processCount;
    public int ratingPercentage;
    public int ratingCount;
    public String image;
    public int percentage;
    /**
     * These nested objects are written with writeParcelable, so their types must themselves be
     * Parcelable.
     */
    private Overview sellerOverview;
    private AuthorizedSeller authorizedSeller;
    private boolean officialStore;


    /**
     * Empty on purpose, so every field starts at its Java default (null, false or 0) until it is
     * set.
     */
    public SellerInfoResponse() {
    }

    public AuthorizedSeller getAuthorizedSeller() {
        return authorizedSeller;
    }

    public String getNick() {
        return nick;
    }

    public int getPercentage() {
        return this.percentage;
    }

    public int getProcessCount() {
        return this.processCount;
    }

    public Overview getSellerOverview() {
        return sellerOverview;
    }

    public boolean isAskQuestionDisabled() {
        return isAskQuestionDisabled;
    }

    public boolean isOfficialStore() {
        return officialStore;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setProcessCount(int processCount) {
        this.processCount = processCount;
    }

    /**
     * Prints only nick, ribbonType, processCount and percentage, one per line. For example, an
     * object with only nick set gives "nick: abc", "ribbonType: null", "processCount: 0" and
     * "percentage: 0".
     */
    @Override
    public String toString() {
        return "nick: " + nick + "\n" +
                "ribbonType: " + ribbonType + "\n" +
                "processCount: " + processCount + "\n" +
                "percentage: " + percentage;
    }

    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as a single byte, 1 for true and 0 for false. The order of writes is the
     * format itself. Adding, removing or moving a field here needs the same change in the Parcel
     * constructor, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nick);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sellerBadge);
        dest.writeByte(this.isAskQuestionDisabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.askQuestionInfoMessage);
        dest.writeString(this.productStoreTypeDescription);
        dest.writeString(this.productStoreTypeCargoDescription);
        dest.writeString(this.productStoreTypeInternational);
        dest.writeString(this.productStoreTypeInternationalInfoUrl);
        dest.writeString(this.ribbonType);
        dest.writeInt(this.processCount);
        dest.writeInt(this.ratingPercentage);
        dest.writeInt(this.ratingCount);
        dest.writeString(this.image);
        dest.writeInt(this.percentage);
        dest.writeParcelable(this.sellerOverview, flags);
        dest.writeParcelable(this.authorizedSeller, flags);
        dest.writeByte(this.officialStore ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, and any nonzero byte counts as true.
     */
    protected SellerInfoResponse(Parcel in) {
        this.nick = in.readString();
        this.favorite = in.readByte() != 0;
        this.sellerBadge = in.readInt();
        this.isAskQuestionDisabled = in.readByte() != 0;
        this.askQuestionInfoMessage = in.readString();
        this.productStoreTypeDescription = in.readString();
        this.productStoreTypeCargoDescription = in.readString();
        this.productStoreTypeInternational = in.readString();
        this.productStoreTypeInternationalInfoUrl = in.readString();
        this.ribbonType = in.readString();
        this.processCount = in.readInt();
        this.ratingPercentage = in.readInt();
        this.ratingCount = in.readInt();
        this.image = in.readString();
        this.percentage = in.readInt();
        // Each nested value is read with its own class's loader, so the platform can find the
        // concrete class when it unflattens the value.
        this.sellerOverview = in.readParcelable(Overview.class.getClassLoader());
        this.authorizedSeller = in.readParcelable(AuthorizedSeller.class.getClassLoader());
        this.officialStore = in.readByte() != 0;
    }

    /**
     * The platform uses this to rebuild instances from a Parcel and to make typed arrays; newArray
     * returns an array whose elements are all null.
     */
    public static final Parcelable.Creator<SellerInfoResponse> CREATOR = new Parcelable.Creator<SellerInfoResponse>() {
        @Override
        public SellerInfoResponse createFromParcel(Parcel source) {
            return new SellerInfoResponse(source);
        }

        @Override
        public SellerInfoResponse[] newArray(int size) {
            return new SellerInfoResponse[size];
        }
    };
}
