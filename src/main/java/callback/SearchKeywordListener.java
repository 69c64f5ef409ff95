package callback;

/**
 * What the main activity does for the screens that hold it as a SearchKeywordListener.
 */
public interface SearchKeywordListener {
    void openSearchKeyword(String search, boolean shouldTrackImpression);
}
