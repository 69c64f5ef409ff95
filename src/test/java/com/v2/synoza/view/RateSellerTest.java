package com.v2.synoza.view;

import static com.elrino.SignedInMain.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.elrino.SignedInMain;
import com.v2.synoza.data.GetRateableSaleResponse;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.GetRateableSaleRequest;
import app.config2.RatingDsrQuestion;
import app.config2.RatingService;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.elmemex.DeepLinkHandler;
import app.sellerio.SynoZaViewModel;
import deeplink.rateandcomment.RateAndCommentDeepLinkData;
import payment.v2.token.SynoZaFormState;

/**
 * A member rates the seller of a received order: the rate-and-comment link (FRAGMENT_RATEANDCOMMENT) opens
 * SynoZaFragment for the sale, which loads the sale and the seller questions; with the recommendation, the emoji, the
 * comment and each question's score given as its views give them to the form, confirming sends the rating, and the
 * sale can no longer be rated. A form without the emoji is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RateSellerTest {
    private SignedInMain app;
    private SynoZaFragment rate;
    private SynoZaViewModel viewModel;

    @Before
    public void openTheRatingOfAReceivedOrder() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("demo", "demo1234");
        DeepLinkHandler.create(app.main, "FRAGMENT_RATEANDCOMMENT", new RateAndCommentDeepLinkData("900002")).navigate();
        settle();
        rate = (SynoZaFragment) app.shown();
        viewModel = new ViewModelProvider(rate, rate.synoZaVMFactory).get(SynoZaViewModel.class);
        assertEquals("kitapevi", viewModel.getRateState().getValue().getSellerTitle().split(" ")[0]);
        assertTrue(viewModel.getRateState().getValue().isRecommendedSeller());
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void sellerIsRatedOnce() throws Exception {
        SynoZaFormState form = viewModel.getSynoZaValidator();
        form.setNpsScore(9);
        form.setEmojiIndex(5);
        form.getCommentValidator().setAndValidate("Kitap özenle paketlenmişti.");
        form.setSelectedItems(Arrays.asList(new RatingDsrQuestion(1, 5), new RatingDsrQuestion(2, 4), new RatingDsrQuestion(3, 5)));
        form.setDsrChecked(true);
        viewModel.onConfirm();
        settle();

        GetRateableSaleResponse sale = new RatingService(new ApiModule().provideSynoZaApi(new ApiModule().provideRetrofit(
                HttpClientProvider.INSTANCE.provideOkHttpClient()))).getRateableSale(new GetRateableSaleRequest(900002)).blockingFirst();
        assertFalse(sale.getRatingState().getRateable());
    }

    @Test
    public void ratingWithoutEmojiIsNotSent() throws Exception {
        SynoZaFormState form = viewModel.getSynoZaValidator();
        form.setNpsScore(9);
        form.getCommentValidator().setAndValidate("Kitap özenle paketlenmişti.");
        viewModel.onConfirm();
        settle();

        GetRateableSaleResponse sale = new RatingService(new ApiModule().provideSynoZaApi(new ApiModule().provideRetrofit(
                HttpClientProvider.INSTANCE.provideOkHttpClient()))).getRateableSale(new GetRateableSaleRequest(900002)).blockingFirst();
        assertTrue(sale.getRatingState().getRateable());
    }
}
