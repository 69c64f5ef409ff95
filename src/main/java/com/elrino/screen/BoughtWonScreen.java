package com.elrino.screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.BaseActivity;
import com.elrino.Product;
import com.elrino.R;
import com.elrino.adapter.WatchingViewListAdapter;
import com.elrino.helper.ApplicationData;
import com.elrino.helper.ButtonClickListener;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;

import java.util.ArrayList;

/**
 * Shows the cached bought/won list with paging through a footer button; data events arrive in
 * parseWearData and all UI work is posted to the main-looper handler.
 */
public class BoughtWonScreen extends BaseActivity {

    /**
     * Message codes only need to be distinct within this screen's handler; their values have no
     * other meaning.
     */
    private static final int MESSAGE_DISMISS_FOOTER_PROGRESS = 3;
    private static final int MESSAGE_DISMISS_PROGRESS = 2;
    private WatchViewStub stub;
    private ListView boughtWonListView;
    private WatchingViewListAdapter boughtWonListAdapter;
    private View footerView;
    private Button loadMoreButton;
    private ProgressBar loadMoreProgress;
    private static final int MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN = 1;
    private static final int MESSAGE_NO_DATA_FOUND = 5;
    private static final int MESSAGE_REMOVE_FOOTER_VIEW = 4;
    private static final int MESSAGE_REFRESH_LIST = 6;

    /*
        Aldıklarım / Kazandıklarım ekranındaki
        işlemlerin UI Thread'de çalıştırılması için tanımlanan handler
     */
    public Handler UIThreadBoughtWonScreenOperationshandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            // Codes with no case are ignored.
            switch (msg.what) {
                /*
                    Ürün detayı servisinden dönülen cevaba göre ürünün detayının görülmesi için
                    ilgili ekranı açan message flag'i
                 */
                case MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN:
                    Intent intent = new Intent(BoughtWonScreen.this, ProductDetailScreen.class);
                    startActivity(intent);
                    break;
                /*
                    Ürün detayı servisinden gelen cevap sonrasında
                    gösterilen progress'i kapatmak için kullanılan flag
                 */
                case MESSAGE_DISMISS_PROGRESS:
                    dismissDialog();
                    break;
                /*
                    "yeni ürünler yükle" butonuna basıldığında
                    gösterilen loading işaretini kaldırmak için kullanılan flag
                 */
                case MESSAGE_DISMISS_FOOTER_PROGRESS:
                    dismissFooterProgress();
                    break;
                /*
                    Yüklenecek başka ürün kalmadığında
                    "yeni ürünler yükle" butonunu kaldırmak için kullanılan flag
                 */
                case MESSAGE_REMOVE_FOOTER_VIEW:
                    removeFooterView();
                    break;
                case MESSAGE_REFRESH_LIST:
                    if (boughtWonListAdapter != null) {
                        boughtWonListAdapter.notifyDataSetChanged();
                    }
                    break;
                /*
                    Ürün listesinin boş olması durumunda bilgi mesajının gösterilmesi
                    için kullanılan flag
                 */
                case MESSAGE_NO_DATA_FOUND:
                    // The dialog's button closes the screen with the same exit animation as the
                    // navigation bar's left button.
                    showError(getString(R.string.no_bought_won_data_message), new ButtonClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                            overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
                        }
                    });
                    break;
            }
        }
    };

    /*
        Layout üzerindeki widgetlarda listelenme işlemleri için gerekli
        adapter tanımlamaları gibi işlemler (setAdapter) yapılıyor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*
            Activity açıldığı anda çalışacak layout gösteriliyor
         */
        setContentView(R.layout.watching_view_stub);

        /*
            Tüm layout'un üzerinde bulunduğu stub belirlenerek setOnLayoutInflatedListener tanımlanıyor
         */
        stub = (WatchViewStub) findViewById(R.id.watch_view_stub);

        // Views exist only after the stub inflates, so list, adapter and footer setup all happen
        // in this callback.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {

                /*
                    findViews ve setAdapter işlemleri
                 */
                boughtWonListView = (ListView) stub.findViewById(R.id.watchingListView);

                boughtWonListAdapter = new WatchingViewListAdapter(BoughtWonScreen.this);
                // The adapter is given the live cached list, so pages appended to it later show up
                // after notifyDataSetChanged.
                boughtWonListAdapter.setAdapterData(ApplicationData.getBoughtWonProductsList());
                boughtWonListView.setAdapter(boughtWonListAdapter);

                /*
                    Kullanıcı tıklama işlemini gerçekleştirdiğinde verilen i parametresini
                    setProductDetailData method'una gönderiyor ve seçilen ürünün detayını istiyoruz.
                 */
                boughtWonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (i >= ApplicationData.getBoughtWonProductsList().size()) {
                            return;
                        }
                        // Position and detail type are recorded before the detail request is sent.
                        ProductDetailScreen.setProductDetailData(i, ProductDetailScreen.DetailType.BoughtWon);
                        getProductDetail(ApplicationData.getBoughtWonProductsList().get(i).getId());
                    }
                });

                // The footer is decided from the list size and total count at inflation time and
                // is not re-added later.
                setFooterView();

                navigationBarSettings();

                /*
                    Listede ürün yoksa ekranda bir bilgi mesajı gösteriliyor.
                 */
                if (ApplicationData.getBoughtWonProductsList().size() == 0) {
                    // Queued on the main looper, so the message is shown after this callback
                    // returns.
                    UIThreadBoughtWonScreenOperationshandler.obtainMessage(MESSAGE_NO_DATA_FOUND, null).sendToTarget();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        /*
            BoughtWonScreen ekranındaki listeyi güncelliyor.
         */
        if (boughtWonListAdapter != null) {
            boughtWonListAdapter.notifyDataSetChanged();
        }
    }

    /*
        Navigation bar ayarları: sol buton ana ekrana dönüş yapıyor,
        sağ buton gösterilmiyor.
     */
    private void navigationBarSettings() {

        inflateNavigationBar(stub);

        getNavigationBarInstance().setLeftItem(true, "< Ana Ekran", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*
                    Anaekrana dönüş yapılıyor
                 */
                finish();
                overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
            }
        });

        // false hides the right item; the text and listener are unused.
        getNavigationBarInstance().setRightItem(false, null, null);
    }

    /*
        Aldıklarım / Kazandıklarım ekranında yüklenecek başka ürün varsa
        sayfalama için "yeni ürünler yükle" butonunu gösteriyoruz.
     */
    private void setFooterView() {

        // Footer only while items remain, e.g. 5 loaded of 12 shows it; an empty list with a total
        // of 0 gets none.
        if (ApplicationData.getBoughtWonProductsList().size() < ApplicationData.getBoughtWonTotalCount()) {

            footerView = getLayoutInflater().inflate(R.layout.watching_list_footer, null);

            loadMoreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
            loadMoreProgress = (ProgressBar) footerView.findViewById(R.id.loadMoreProgress);

            loadMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFooterProgress();
                    getBoughtWonItems();
                }
            });

            boughtWonListView.addFooterView(footerView);
        }
    }

    private void dismissFooterProgress() {
        // Footer fields are null if the footer was never added or has been removed; loadMoreButton
        // is always set and cleared together with loadMoreProgress.
        if (loadMoreProgress != null) {
            loadMoreProgress.setVisibility(View.GONE);
            loadMoreButton.setVisibility(View.VISIBLE);
        }
    }

    private void showFooterProgress() {
        // The progress and the button swap visibility so only one shows at a time.
        if (loadMoreProgress != null) {
            loadMoreProgress.setVisibility(View.VISIBLE);
            loadMoreButton.setVisibility(View.GONE);
        }
    }

    private void removeFooterView() {
        // Clearing the fields afterwards turns later show and dismiss calls into no-ops.
        if (footerView != null) {
            boughtWonListView.removeFooterView(footerView);
            footerView = null;
            loadMoreButton = null;
            loadMoreProgress = null;
        }
    }

    /*
        Bir sonraki sayfa için "/bought_won_items" yoluna, getBoughtWonServiceParams()
        ile oluşturulan parametrelerle mesaj gönderiliyor.
     */
    private void getBoughtWonItems() {

        // A failed send clears the footer progress; otherwise it is cleared when a
        // /bought_won_items data event arrives.
        wearConnection.sendMessage(new WearSendMessageListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {
            }

            @Override
            public void onFail(MessageApi.SendMessageResult sendMessageResult) {
                UIThreadBoughtWonScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_FOOTER_PROGRESS, null).sendToTarget();
            }
        }, "/bought_won_items", ApplicationData.getBoughtWonServiceParams());
    }

    /*
        Gelen veriler yollarına göre karşılanıyor: ürün detayı geldiğinde progress kapatılıp
        detay ekranı açılıyor, yeni sayfa geldiğinde footer'daki loading kaldırılıyor.
     */
    @Override
    public void parseWearData(DataEventBuffer dataEventBuffer) {
        for (DataEvent event : dataEventBuffer) {

            // Paths are matched by prefix, and only TYPE_CHANGED events are acted on.
            if (event.getDataItem().getUri().getPath().startsWith("/product_detail")) {
                if (event.getType() == DataEvent.TYPE_CHANGED) {

                    // The handler runs messages in order, so the progress closes before the detail
                    // screen starts.
                    UIThreadBoughtWonScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
                    UIThreadBoughtWonScreenOperationshandler.obtainMessage(MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN, null).sendToTarget();
                }

                /*
                    Gelen sayfadaki ürün sayısı sayfa boyutundan azsa
                    yüklenecek başka ürün kalmadığı için footer kaldırılıyor.
                 */
            } else if (event.getDataItem().getUri().getPath().startsWith("/bought_won_items")) {

                if (event.getType() == DataEvent.TYPE_CHANGED) {

                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    ArrayList<DataMap> dataVenues = dataMapItem.getDataMap().getDataMapArrayList("products");
                    // BaseActivity has already appended the page to the shared list that the
                    // adapter shows, so the list is redrawn first.
                    UIThreadBoughtWonScreenOperationshandler.obtainMessage(MESSAGE_REFRESH_LIST, null).sendToTarget();

                    /*
                        Cevap geldiği için "yeni ürünler yükle" butonundaki
                        loading görselini kaldırabiliriz.
                     */
                    UIThreadBoughtWonScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_FOOTER_PROGRESS, null).sendToTarget();

                    // A page shorter than the page size means nothing is left, e.g. 3 items with
                    // size 5; a full final page keeps the footer until a later request returns
                    // fewer.
                    if (dataVenues.size() < ApplicationData.getBoughtWonCount()) {
                        UIThreadBoughtWonScreenOperationshandler.obtainMessage(MESSAGE_REMOVE_FOOTER_VIEW, null).sendToTarget();
                    }
                }
            }
        }
    }

    /*
        Listedeki herhangi bir ürüne tıklandığında progress gösterilip
        "/product_detail" yoluna ürünün id'si ile mesaj gönderiliyor.
     */
    private void getProductDetail(String id) {
        // Progress stays up until a /product_detail event sends MESSAGE_DISMISS_PROGRESS; a failed
        // send also closes it.
        showProgress();
        wearConnection.sendMessage(new WearSendMessageListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {
            }

            @Override
            public void onFail(MessageApi.SendMessageResult sendMessageResult) {
                UIThreadBoughtWonScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
            }
        }, "/product_detail", id);
    }

}
