package app.loyalty.view

import com.v2.ui.loyalty.model.LoyaltyFaq

/**
 * The loyalty page's FAQ widget (title and questions) for LoyaltyFaqView.
 */
data class FaqData(val faqWidget: LoyaltyFaq)
