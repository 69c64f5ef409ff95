/*
 * A plain mutable holder with one getter and one setter per field and no checks, so any value,
 * null included, is stored as given.
 */
package inbox;

/**
 * A message of the tracker's notification inbox, as the push payload brought it and the message
 * store keeps it: its category, title, text, link, picture, read state, date and expiry.
 */
public class InboxMessage {
    /**
     * Every field except ttl is a String that stays null until its setter runs.
     */
    private String id;
    /**
     * The only numeric field; it reads as 0 if never set, and callers cannot tell that from an
     * explicit 0.
     */
    private int ttl;
    private String category;
    private String title;
    private String message;
    private String deepLink;
    private String image;
    /**
     * Read state is kept as text, so its values are whatever the payload sent and comparisons are
     * string comparisons.
     */
    private String readStatus;
    /**
     * The date is stored unparsed; no format is checked here.
     */
    private String date;
    private String channel;
    private String inboxId;
    /**
     * Held as a String, unlike ttl, so any numeric use needs the caller to parse it.
     */
    private String timeout;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getInboxId() {
        return inboxId;
    }

    public void setInboxId(String inboxId) {
        this.inboxId = inboxId;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }
}
