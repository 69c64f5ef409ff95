package callback;

import data.FeedbackData;

/**
 * What the main activity does for the screens that hold it as a FeedbackFormListener.
 */
public interface FeedbackFormListener {
    void openFeedbackForm(FeedbackData feedbackData);
}
