/*
 * Seller summary holding the nick, image, favorite flag, ribbon type and several counts and
 * percentages. Getters and setters cover only nick, ribbon type, process count and percentage, so
 * the other fields are read and written directly.
 */
package com.obvevex.connection.responseclasses;

public class ClsSeller {

    public String nick;

    public String image;

    public boolean favorite;

    public String ribbonType;

    public int processCount;

    public int percentage;

    public int ratingPercentage;

    public int ratingCount;

    public int sellerBadge;


    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRibbonType() {
        return ribbonType;
    }

    public void setRibbonType(String ribbonType) {
        this.ribbonType = ribbonType;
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

    /**
     * Builds a newline-separated dump of the four fields that have accessors; a null nick or
     * ribbon type prints as the text null.
     */
    @Override
    public String toString(){
        return "nick: " + nick + "\nribbonType: " + ribbonType + "\n" +
                "processCount: " + processCount + "\n" +
                "percentage: " + percentage;
    }

}
