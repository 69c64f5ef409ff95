/*
 * Main menu of the watch app, reached by tapping one of four panels. The search panel starts
 * speech recognition and hands the candidate phrases to SearchProductScreen. The watching,
 * bought/won and received-message panels each reset their paging state in ApplicationData, show a
 * progress dialog and send a first-page request over wearConnection. When a data event whose path
 * starts with the same prefix arrives in parseWearData, the main-looper handler closes the
 * progress and opens the matching list screen. Boolean flags on the launching or a later intent
 * choose whether a login-expired message or peer-disconnected content is shown.
 */
package com.elrino.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.LinearLayout;

import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.BaseActivity;
import com.elrino.R;
import com.elrino.helper.ApplicationData;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageApi;

import java.util.ArrayList;

public class MainScreen extends BaseActivity {

    /**
     * Links the startActivityForResult call in displaySpeechRecognizer to the check in
     * onActivityResult; both must use this same value.
     */
    private static final int SPEECH_REQUEST_CODE = 1000;
    /**
     * The message codes only need to differ from one another, because the handler switches on
     * msg.what; their order carries no meaning.
     */
    private static final int MESSAGE_OPEN_WATCHING_SCREEN = 1;
    private static final int MESSAGE_OPEN_BOUGHT_WON_SCREEN = 3;
    private static final int MESSAGE_OPEN_RECEIVED_MESSAGE_SCREEN = 4;
    private static final int MESSAGE_DISMISS_PROGRESS = 2;
    /**
     * Both extras are read as booleans defaulting to false in parseIntent, so an intent without
     * them shows nothing extra.
     */
    public static final String SHOW_LOGIN_EXPIRED_DIALOG_FROM_INTENT = "show_dialog";
    public static final String SHOW_PEER_DISCONNECTED_CONTENT_FROM_INTENT = "peer_disconnected_content";

    /*
        Servis cevabı geldikten sonra progress'i kapatan ve ilgili ekranı açan
        kodun UIThread'de çalışması için tanımlanan handler
     */
    public Handler UIThreadMainScreenOperationshandler = new Handler(Looper.getMainLooper()) {
        // The handler is bound to the main looper, so a message sent from any thread makes
        // dismissDialog and startActivity run on the UI thread.
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MESSAGE_OPEN_WATCHING_SCREEN:
                    Intent watchingScreenIntent = new Intent(MainScreen.this, WatchingScreen.class);
                    startActivity(watchingScreenIntent);
                    break;
                case MESSAGE_OPEN_BOUGHT_WON_SCREEN:
                    Intent boughtWonScreenIntent = new Intent(MainScreen.this, BoughtWonScreen.class);
                    startActivity(boughtWonScreenIntent);
                    break;
                case MESSAGE_OPEN_RECEIVED_MESSAGE_SCREEN:
                    Intent receivedMessageScreen = new Intent(MainScreen.this, ReceivedMessageScreen.class);
                    startActivity(receivedMessageScreen);
                    break;
                case MESSAGE_DISMISS_PROGRESS:
                    dismissDialog();
                    break;
            }
        }
    };

    /*
        LinearLayout'lara tıklama özelliği veriliyor ve intent ile gelen bayraklar işleniyor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*
            Activity açıldığı anda çalışacak layout gösteriliyor
         */
        setContentView(R.layout.main_view_stub);

        /*
            Tüm layout'un üzerinde bulunduğu stub belirlenerek setOnLayoutInflatedListener tanımlanıyor
         */
        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);

        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {

                /*
                    LinearLayout tanımlamaları
                 */
                LinearLayout searchPanel = (LinearLayout) stub.findViewById(R.id.searchPanel);
                LinearLayout messagePanel = (LinearLayout) stub.findViewById(R.id.messagePanel);
                LinearLayout watchingPanel = (LinearLayout) stub.findViewById(R.id.watchingPanel);
                LinearLayout boughtWonPanel = (LinearLayout) stub.findViewById(R.id.coughtWonPanel);

                /*
                    LinearLayout tanımlamalarına onClick yüklemesinin yapıldığı bloklar
                 */
                searchPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The result arrives later in onActivityResult, not here.
                        displaySpeechRecognizer();
                    }
                });

                watchingPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each panel tap starts a fresh request from the first page instead of
                        // continuing an earlier one.
                        getWatchingItems();
                    }
                });

                boughtWonPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBoughtWonItems();
                    }
                });

                messagePanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getReceivedMessages();
                    }
                });
            }
        });

        // Flags on the creating intent are handled once here; flags on intents delivered to a
        // running instance go through onNewIntent.
        parseIntent(getIntent());
    }

    /*
        MainScreen ekranındaki "SpeechToText" işleminin başlatıldığı method
     */
    private void displaySpeechRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        startActivityForResult(intent, SPEECH_REQUEST_CODE);
    }

    /*
        "SpeechToText" işlemi gerçekleştikten sonra sonuç cevabı burada işleniyor.
        Bu işlemin tamamlanması sonucunda SearchProduct ekranı açılmaktadır.
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match, so a cancelled or failed recognition
        // opens no search screen.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            Intent searchScreen = new Intent(this, SearchProductScreen.class);
            // EXTRA_RESULTS holds the recognizer's candidate phrases; the whole list is forwarded
            // under the "search_result" key rather than only the first entry.
            ArrayList<String> suggestedWords = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            searchScreen.putStringArrayListExtra("search_result", suggestedWords);
            startActivity(searchScreen);
        }
        // The superclass gets every result, including ones this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
        Önceki listeyi temizleyip progress gösteriyor ve "/watching_items" yoluna
        getWatchingServiceParams() ile oluşturulan parametrelerle mesaj gönderiyor.
     */
    private void getWatchingItems() {
        // Clearing first empties the shared list and sets start back to 0, so with the page size
        // of 5 the parameter string below is "0:5:true" and the list screen begins with only the
        // first page.
        ApplicationData.clearWatchingData();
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
                // A failed send only closes the progress; success does nothing here because the
                // screen opens when the matching data event arrives.
                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
            }
        }, "/watching_items", ApplicationData.getWatchingServiceParams());
    }

    /*
        Önceki listeyi temizleyip progress gösteriyor ve "/bought_won_items" yoluna
        getBoughtWonServiceParams() ile oluşturulan parametrelerle mesaj gönderiyor.
     */
    private void getBoughtWonItems() {
        // After the reset, start is 0 and the page size is 5, so the request carries "0:5:true".
        ApplicationData.clearBoughtWonData();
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
                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
            }
        }, "/bought_won_items", ApplicationData.getBoughtWonServiceParams());
    }

    /*
        Önceki listeyi temizleyip progress gösteriyor ve "/received_message" yoluna
        getReceivedMessageServiceParams() ile oluşturulan parametrelerle mesaj gönderiyor.
     */
    private void getReceivedMessages() {
        // After the reset, start is 0 and the message page size is 10, so the request carries
        // "0:10:true".
        ApplicationData.clearReceivedMessageData();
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
                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
            }
        }, "/received_message", ApplicationData.getReceivedMessageServiceParams());
    }

    /*
        Gelen verinin yoluna göre progress kapatılıp sıradaki ekran açılıyor.
     */
    @Override
    public void parseWearData(DataEventBuffer dataEventBuffer) {
        // Events are matched by path prefix only; each matching event in the buffer queues its own
        // dismiss-and-open pair.
        for (DataEvent event : dataEventBuffer) {
            if (event.getDataItem().getUri().getPath().startsWith("/watching_items")) {

                // Dismiss is queued before open on the same looper, so the progress dialog closes
                // before the list screen starts.
                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_OPEN_WATCHING_SCREEN, null).sendToTarget();

            } else if (event.getDataItem().getUri().getPath().startsWith("/bought_won_items")) {

                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_OPEN_BOUGHT_WON_SCREEN, null).sendToTarget();

            } else if (event.getDataItem().getUri().getPath().startsWith("/received_message")) {

                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
                UIThreadMainScreenOperationshandler.obtainMessage(MESSAGE_OPEN_RECEIVED_MESSAGE_SCREEN, null).sendToTarget();
            }
        }

    }

    /*
        Intent ile gelen bayraklara göre oturum süresi dolduğu mesajını
        ya da bağlantı kopma içeriğini gösteren method
     */
    private void parseIntent(Intent intent) {
        boolean showLoginDialog = intent.getBooleanExtra(SHOW_LOGIN_EXPIRED_DIALOG_FROM_INTENT, false);
        boolean showPeerDisconnectedContent = intent.getBooleanExtra(SHOW_PEER_DISCONNECTED_CONTENT_FROM_INTENT, false);

        // The else-if makes the login-expired message take precedence: when both flags are true,
        // the peer-disconnected content is not shown.
        if (showLoginDialog) {
            showLoginMessage(getString(R.string.login_expired_dialog_message));
        } else if (showPeerDisconnectedContent) {
            showPeerDisconnectedContent();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it rather than the one the
        // activity was created with.
        setIntent(intent);
        parseIntent(intent);
    }
}
