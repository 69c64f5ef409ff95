package callback;

import app.elmemex.BoughtItemRecord;

/**
 * What the main activity does for the screens that hold it as a FeedbackFormListener.
 */
public interface FeedbackFormListener {
    void openFeedbackForm(BoughtItemRecord feedbackData);
}
