package com.v2.synoza.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.synoza.data.GetRateableSaleResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.GetRateableSaleRequest;
import app.config2.RatingService;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;

/**
 * A member rates the seller of a received order: the rate-and-comment link opens SynoZaFragment for the sale, which
 * loads the sale and the seller questions; with the recommendation's score, the emoji, the comment and each question's
 * stars given on the screen, its send button sends the rating, shows the thanks and leaves, and the sale can no longer be
 * rated: the same link then shows the refusal and leaves. A form without the emoji is refused before anything is sent,
 * with its message, and stays as it was filled.
 */
@RunWith(RobolectricTestRunner.class)
public class RateSellerTest {
    private SignedInMain app;
    private View rate;

    @Before
    public void openTheRatingOfAReceivedOrder() throws Exception {
        app = new SignedInMain();
        app.signIn("demo", "demo1234");
        app.open("gg://act/rateandcomment/900002");
        rate = app.shown(SynoZaFragment.class).requireView();
        assertTrue(SignedInMain.text(rate), SignedInMain.text(rate).contains("kitapevi"));
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void sellerIsRatedOnce() throws Exception {
        View nine = SignedInMain.find(rate.findViewById(R.id.recommend_seller_score_view), "9");
        SignedInMain.scrollTo(nine);
        SignedInMain.touch(nine);
        // each part of the form reads its title above it
        String page = SignedInMain.text(rate);
        assertTrue(page, page.contains("Alışverişiniz nasıldı?\nOlumsuz\nNötr\nOlumlu\nYorumunuz\nSatıcıyı puanlayın\nÜrün açıklamaya uygun muydu?\n"));
        View positive = rate.findViewById(R.id.rateAndCommentPositiveRB);
        SignedInMain.scrollTo(positive);
        SignedInMain.touch(positive);
        ((TextView) rate.findViewById(R.id.rateSellerCommentET)).setText("Kitap özenle paketlenmişti.");
        giveStars(rate.findViewById(R.id.brale_lia_view));
        SignedInMain.find(rate, "Gönder").performClick();

        // the thanks is shown and the rating screen leaves
        assertTrue(SignedInMain.waitForText(app.main.getWindow().getDecorView(), "Değerlendirmeniz için teşekkürler."));
        assertNull(app.shown(SynoZaFragment.class));
        // the same link again: the rated sale is refused with its reason, and the screen leaves
        app.open("gg://act/rateandcomment/900002");
        assertTrue(SignedInMain.confirmDialog().contains("Bu satıcıyı daha önce puanladınız."));
        assertNull(app.shown(SynoZaFragment.class));
    }

    @Test
    public void ratingWithoutEmojiIsNotSent() throws Exception {
        View nine = SignedInMain.find(rate.findViewById(R.id.recommend_seller_score_view), "9");
        SignedInMain.scrollTo(nine);
        SignedInMain.touch(nine);
        ((TextView) rate.findViewById(R.id.rateSellerCommentET)).setText("Kitap özenle paketlenmişti.");
        giveStars(rate.findViewById(R.id.brale_lia_view));
        SignedInMain.find(rate, "Gönder").performClick();

        // the form tells what is missing and stays as it was filled
        assertTrue(SignedInMain.waitForText(app.main.getWindow().getDecorView(), "Lütfen bir ifade seçin."));
        assertSame(rate, app.shown(SynoZaFragment.class).requireView());
        assertTrue(rateableSale().getRatingState().getRateable());
    }

    /** Each question's bar shows 5 stars; a finger's tap at its middle gives 3 of them. */
    private static void giveStars(View view) throws InterruptedException {
        if (view instanceof RatingBar) {
            SignedInMain.scrollTo(view);
            SignedInMain.touch(view);
            assertTrue("the bar is as wide as its 5 stars", view.getWidth() < ((View) view.getParent()).getWidth() && ((RatingBar) view).getNumStars() == 5);
            assertEquals(3f, ((RatingBar) view).getRating(), 0f);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) giveStars(((ViewGroup) view).getChildAt(i));
        }
    }

    private static GetRateableSaleResponse rateableSale() {
        return new RatingService(new ApiModule().provideSynoZaApi(new ApiModule().provideRetrofit(
                HttpClientProvider.INSTANCE.provideOkHttpClient()))).getRateableSale(new GetRateableSaleRequest(900002)).blockingFirst();
    }
}
