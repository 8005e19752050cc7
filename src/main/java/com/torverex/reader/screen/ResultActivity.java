/*
 * Downloads the PDF at a Book's URL and shows it in a PDFView. onCreate reads the Book from the
 * "book" extra, sets the toolbar title and posts ResultReloadRunnable 300 ms later, which runs
 * loadPdf through reloadPdf. loadPdf builds an OkHttp client whose interceptor wraps each response
 * body in ProgressResponseBody, so DownloadProgressListener receives progress, and hands the
 * response to ResultCallback. showPdf feeds an InputStream to the viewer with load, render, page
 * and error listeners. The visibility of progressBar and bad_container decides which menu items
 * appear.
 */
package com.torverex.reader.screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torverex.reader.R;
import com.torverex.reader.app.AnalyticsApplication;
import com.torverex.reader.model.Book;
import com.torverex.reader.utils.CommonUtils;
import com.torverex.reader.utils.LogUtils;
import com.torverex.reader.utils.UserAgentInterceptor;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class ResultActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.ads_container)
    RelativeLayout adsContainer;

    @BindView(R.id.bad_container)
    LinearLayout bad_container;

    @BindView(R.id.msg_error)
    TextView tverror;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.page)
    TextView tvPage;

    /**
     * Set only when the intent has extras; shareBook, loadPdf and the toolbar title all
     * dereference it.
     */
    private Book book;
    private com.google.android.gms.analytics.Tracker analytics;

    String TAG = "ResultActivity";

    private AdView adController;
    /**
     * Created with the activity on the main thread, so runnables posted to it run there.
     */
    private Handler handler = new Handler();

    private int smallPadding = 8;
    private int largePadding = 16;

    private void setupToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Listener for response progress
     */
    interface ProgressListener {
        void onProgress(long progress, long total, boolean done);
    }

    /**
     * One listener instance is shared by every response body this activity downloads; it is given
     * this activity.
     */
    final ProgressListener progressListener = new DownloadProgressListener(this);

    /**
     * Response body whose source is wrapped to intercept the progress of the download
     */
    static class ProgressResponseBody extends ResponseBody {

        final ResponseBody responseBody;
        final ProgressListener listener;
        /**
         * Built on the first source() call and reused afterwards, so each body is wrapped at most
         * once.
         */
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        /**
         * Type and length come straight from the wrapped body; only reading goes through the
         * progress wrapper.
         */
        @Override public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override public long contentLength() {
            return responseBody.contentLength();
        }

        @Override public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }

        /**
         * ProgressSource receives this body along with the raw source it reads from.
         */
        private Source wrapSource(Source source) {
            return new ProgressSource(this, source);
        }
    }

    /**
     * Shares the book's title and URL as plain text through a chooser; book must be non-null.
     */
    private void shareBook(){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "" + book.getTitle());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, book.getTitle() + "\n" + book.getUrl());
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    /**
     * Called by PdfErrorListener before the error container shows.
     */
    void setupWrongPassword(InputStream stream){
        tverror.setText(R.string.wrong_password);
    }

    /**
     * Puts the screen into the loading state, then starts an asynchronous download whose result
     * ResultCallback handles.
     */
    private void loadPdf(){
        progressBar.setVisibility(View.VISIBLE);
        pdfView.setVisibility(View.GONE);
        // The progress bar is made visible first, so onPrepareOptionsMenu, rerun after this call,
        // hides refresh and share for the whole download.
        invalidateOptionsMenu();

        String url = book.getUrl();

        LogUtils.logInfo(TAG, url);

        try {
            // A null KeyStore makes the factory use the platform's default trust store; OkHttp
            // needs the socket factory paired with its X509TrustManager, taken from the first
            // trust manager.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            // Passes the system http.agent property to UserAgentInterceptor for the User-Agent.
            clientBuilder.addInterceptor(new UserAgentInterceptor(System.getProperty("http.agent")));
            // Wrap every response body so the download progress gets reported
            clientBuilder.addInterceptor(chain -> {
                // Only the body is replaced; newBuilder carries over the status and headers of the
                // original response.
                Response originalResponse = chain.proceed(chain.request());
                Response.Builder responseBuilder = originalResponse.newBuilder();
                responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                return responseBuilder.build();
            });
            // Redirects are followed, including switches between http and https, so a moved file
            // still downloads.
            clientBuilder.followRedirects(true);
            clientBuilder.followSslRedirects(true);
            // ResultHostnameVerifier defers each check to the platform default verifier.
            clientBuilder.hostnameVerifier(new ResultHostnameVerifier(this));

            OkHttpClient client = clientBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            // The download result is handed to ResultCallback.
            client.newCall(requestBuilder.build()).enqueue(new ResultCallback(this));
        } catch (Exception ex) {
            // No request could be started: handled as a failed download.
            new ResultCallback(this).onFailure(null, new IOException(ex));
        }
    }

    /**
     * Package-visible entry used by ResultReloadRunnable and the refresh menu item; each call
     * builds a new client and request.
     */
    void reloadPdf(){
        loadPdf();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        setupToolbar();
        adController = CommonUtils.createBannerAd(this, adsContainer);

        analytics = ((AnalyticsApplication)getApplication()).getTracker();

        Bundle b = getIntent().getExtras();
        // Without extras, book stays null and no download starts.
        if (b != null){
            book = (Book)b.getSerializable("book");

            // The bundle must contain a "book" Book, because the result of getSerializable is used
            // without a null check.
            getSupportActionBar().setTitle("" + book.getTitle());

            // The first load runs 300 ms later on the main-thread handler, not inline in onCreate.
            handler.postDelayed(new ResultReloadRunnable(this), 300);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_result, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up closes the screen, share sends the title and URL, and refresh restarts the download;
        // every item is also passed to the superclass.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_share){
            shareBook();
        } else if (id == R.id.action_refresh){
            reloadPdf();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        if (adController != null) {
            adController.pause();
        }
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // While loading, both actions are hidden. Afterwards refresh is always shown and share
        // only while bad_container is hidden. For example, progress GONE with bad_container
        // VISIBLE shows refresh only.
        if (progressBar.getVisibility() == View.VISIBLE){
            menu.findItem(R.id.action_refresh).setVisible(false);
            menu.findItem(R.id.action_share).setVisible(false);
        } else {
            menu.findItem(R.id.action_refresh).setVisible(true);
            if (bad_container.getVisibility() == View.VISIBLE){
                menu.findItem(R.id.action_share).setVisible(false);
            } else {
                menu.findItem(R.id.action_share).setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adController != null) {
            adController.resume();
        }
        // With no tracker, no screen view is sent.
        if (analytics != null) {
            analytics.setScreenName(TAG);
            analytics.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * Opens the stream without a password; a password problem goes to PdfErrorListener, which was
     * given the same stream.
     */
    void showPdf(InputStream file){
        showPdfWithPassword(file, null);
    }

    private void showPdfWithPassword(InputStream file, String password){
        PDFView.Configurator configurator = pdfView.fromStream(file);
        configurator.d(true);
        configurator.c(true);
        configurator.a(true);
        configurator.b(true);
        configurator.password(password);
        // PdfPageListener and PdfRenderListener hold this activity and are notified when the
        // document loads and renders.
        configurator.onLoad(new PdfPageListener(this));
        configurator.onRender(new PdfRenderListener(this));
        // The viewer's page index starts at zero, so page 0 of 12 shows as "1/12".
        configurator.onPageChange((page, pageCount) ->
                tvPage.setText("" + (1+page) + "/" + pageCount));
        configurator.onError(new PdfErrorListener(this, file));
        configurator.load();
    }

    private void onStreamReceived(InputStream stream) {

    }

}
