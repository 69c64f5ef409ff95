/*
 * Mutable record of one bidder: bidderId, nick and nickMask, percentage and processCount, bid
 * price, bid date string, an availability code and an isChecked flag. Each of these is both a
 * public field and reachable through a getter and setter, so code may read or change it either
 * way.
 */
package com.obvevex.connection.responseclasses;

public class ClsBidder {

	/**
	 * Codes for the available field; since that field is a plain int, values other than these two
	 * are not rejected.
	 */
	public static final int BIDDER_NOT_AVAILABLE = 0;
	public static final int BIDDER_AVAILABLE = 1;
	
	public int available;
	/**
	 * Starts false on every new instance; isChecked() and setChecked read and write it, the getter
	 * sharing the field's name.
	 */
	public boolean isChecked = false;
	public int bidderId;
	public String nick;
	public String nickMask;
	public int percentage;
	public int processCount;
	public double bidPrice;
	public String bidDate;	
	
	
	public int getAvailable() {
		return available;
	}
	public void setAvailable(int available) {
		this.available = available;
	}
	public int getBidderId() {
		return bidderId;
	}
	public void setBidderId(int bidderId) {
		this.bidderId = bidderId;
	}
	public String getNick() {
		return nick;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public String getNickMask() {
		return nickMask;
	}
	public void setNickMask(String nickMask) {
		this.nickMask = nickMask;
	}
	public int getProcessCount() {
		return processCount;
	}
	public void setProcessCount(int processCount) {
		this.processCount = processCount;
	}
	public int getPercentage() {
		return percentage;
	}
	public void setPercentage(int percentage) {
		this.percentage = percentage;
	}
	public double getBidPrice() {
		return bidPrice;
	}
	public void setBidPrice(double bidPrice) {
		this.bidPrice = bidPrice;
	}
	public String getBidDate() {
		return bidDate;
	}
	public void setBidDate(String bidDate) {
		this.bidDate = bidDate;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

}
