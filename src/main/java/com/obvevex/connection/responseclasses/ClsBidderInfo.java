/*
 * Holds a bidder's nick, nickMask, percentage and processCount, each reachable directly and via a
 * getter and setter; it has the same four fields as ClsBidder, but none of ClsBidder's bid or
 * availability data.
 */
package com.obvevex.connection.responseclasses;

public class ClsBidderInfo {

	public String nick;
	public String nickMask;
	public int percentage;
	public int processCount;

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

}
