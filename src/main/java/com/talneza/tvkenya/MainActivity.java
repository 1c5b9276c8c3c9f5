/*
 * Runs the main screen of a live TV channel browser. It installs a splash screen, asks for ad
 * consent, writes three parallel text files of stream data on first launch, loads them into shared
 * static lists and shows a three-column grid of channel tiles. Line i of file.txt, type.txt and
 * showing.txt together describe one stream, and populateChannels maps those indices to tiles, so
 * the three files and the 66-iteration loops must stay the same length. Ads start only through
 * initializeAds, which an atomic flag lets run once per instance; after that, onResume and
 * initializeAds call loadAd. The options menu opens a disclaimer screen, a feedback email or a web
 * page.
 */
package com.talneza.tvkenya;

import tasks.DelayedStartTask;
import tasks.ConsentCallback;

import androidx.core.app.ActivityCompat;

import consent.ConsentManager;
import consent.ConsentManagerHolder;
import consent.ConsentState;
import consent.ConsentRequestRunnable;
import consent.ConsentExecutor;

import adrequest.RequestBuilder;

import splash.SplashScreenHelper;

import splashcompat.LegacySplashHelper;

import session.LifecycleHelper;

import support.DecorViewHelper;
import support.ConsentParams;

import viewcompat.LegacyInsetsController;
import viewcompat.ApiInsetsController26;
import viewcompat.ApiInsetsController30;
import viewcompat.ApiInsetsController35;
import androidx.core.view.ViewCompat;

import listeners.ActionListener;

import adfactory.RequestFactory;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adsclient.InitTask;
import adsclient.InitRunnable;
import adsclient.InitCallback;
import adsclient.MobileAdsSettings;
import adsclient.AdConfig;

import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.h8;
import androidx.core.view.WindowCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import background.HostContext;

import androidx.appcompat.app.AppCompatActivity;

import adsutil.AdsInitializer;
import adsutil.AdsLog;

import interstitial.AdObject;

import insets.InsetsControllerBase;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import mainui.StationAdapter;
import mainui.StationItem;
import mainui.StartupDrawListener;
import mainui.AdLoadCallback;

/**
 * Holds per-instance UI and ad state, plus static stream lists that outlive any one instance and
 * are shared by every instance in the same process.
 */
public class MainActivity extends AppCompatActivity {

    public final Intent playIntent = new Intent().setAction("playTv");

    /**
     * The lifecycle helper.
     */
    public LifecycleHelper lifecycleHelper;

    /**
     * The Ad object.
     */
    public AdObject mInterstitialAd;

    /**
     * Obtained when the activity object is constructed, before onCreate runs; getInstance returns
     * the default shared Firestore instance, so every activity instance holds the same object.
     */
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    /**
     * Both are assigned in onCreate; the editor is used only to clear the first-run marker once
     * the three seed files are written.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public boolean flag;
    public boolean contentReady;

    /**
     * The Urls.
     */
    public static final ArrayList<String> urls = new ArrayList<>();
    public static final ArrayList<String> fetchedUrls = new ArrayList<>();
    /**
     * The stream types.
     */
    public static final ArrayList<String> streamTypes = new ArrayList<>();
    public static final ArrayList<String> fetchedStreamTypes = new ArrayList<>();
    /**
     * The Showing flags.
     */
    public static final ArrayList<Boolean> visibilityFlags = new ArrayList<>();
    public static final ArrayList<Boolean> fetchedVisibilityFlags = new ArrayList<>();

    // channel list
    public final ArrayList<StationItem> channels = new ArrayList<>();
    // define an adapter
    public StationAdapter channelAdapter;
    // define a RecyclerView
    public RecyclerView recyclerView;

    /**
     * Three-column grid assigned in onCreate; with the default vertical orientation, tiles fill
     * each row left to right in the order populateChannels adds them.
     */
    public GridLayoutManager layoutManager;

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set to true by the first initializeAds call and never reset in this class, so ad setup runs
     * at most once per activity instance; onResume reads it to decide whether to load an ad.
     */
    public final AtomicBoolean mInitStarted = new AtomicBoolean(false);

    /**
     * Filled in onCreate from the consent manager's holder; its lock guards updateRequested, and
     * its canRequestAds result decides whether ads start right away.
     */
    public ConsentState consentInformation;

    /**
     * Recursively delete everything in {@code dir}.
     */
    public static boolean deleteRecursively(File dir) {
        // One branch handles both null and non-directories; the && chain stops before isFile when
        // dir is null, so no call is made on a null reference.
        if (dir == null || !dir.isDirectory())
            return dir != null && dir.isFile() && dir.delete();
        for (String child : dir.list()) {
            // Stopping at the first failed child is enough, because File.delete returns false for
            // a directory that still has contents, so trying the parent would fail anyway.
            if (!deleteRecursively(new File(dir, child))) {
                return false;
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }

    /**
     * Runs the whole startup in a fixed order. The steps are splash, consent request, ad start if
     * allowed, a delayed task, status bar styling, first-run seeding of the stream files, loading
     * them into the static lists, building the grid, the notification permission request and
     * system bar appearance. The files must exist before they are read, and the lists must be
     * filled before populateChannels indexes into them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 31 and above take the SplashScreenHelper path; older levels use LegacySplashHelper,
        // with the constant 7 passed through as it stands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenHelper splashScreenHelper = new SplashScreenHelper(this);
            splashScreenHelper.install();
        } else {
            new LegacySplashHelper(7, this).install();
        }

        // The layout must be in place before any findViewById call below and before the pre-draw
        // listener is attached to the content view.
        setContentView(R.layout.activity_main);

        // Set the consent request parameters.
        ConsentParams params = new ConsentParams(19);

        // Get a consent information instance
        consentInformation = (ConsentState) ((ConsentManagerHolder) ConsentManager.get(this).informationHolder).get();

        // Define callbacks to handle the update result.
        ConsentCallback onConsentUpdateSuccessListener = new ConsentCallback(this);
        // A separate ActionListener instance serves as the consent failure callback; another
        // instance of the same class becomes the insets listener further down.
        ActionListener onConsentUpdateFailureListener = new ActionListener();

        // Trigger the consent information request
        synchronized (consentInformation.lock) {
            // updateRequested is set under the state's own lock before the request is queued, so
            // any reader holding that lock sees the update as pending before the executor can act
            // on it.
            consentInformation.updateRequested = true;
        }
        ConsentManager consentManager = consentInformation.manager;
        // The request bundles the manager, this activity, the parameters and both callbacks, with
        // the trailing 0 passed as it stands. It runs on the manager's executor, so its outcome
        // arrives through the callbacks, not as a value here.
        ConsentRequestRunnable consentRequest = new ConsentRequestRunnable(consentManager, this, params,
                onConsentUpdateSuccessListener, onConsentUpdateFailureListener, 0);
        ((ConsentExecutor) consentManager.executor).execute(consentRequest);

        // Initialize ads right away if they can already be requested.
        if (consentInformation.canRequestAds()) {
            // When consent is not yet enough, ads are not started here; the mInitStarted guard
            // inside initializeAds keeps any later call from repeating setup.
            initializeAds();
        }

        // onCreate runs on the main thread, so this is the main looper, and the delayed task below
        // runs on the main thread too.
        Looper myLooper = Looper.myLooper();

        // DelayedStartTask receives this activity and runs once, 3500 ms after this point. It is
        // posted whatever the consent outcome turns out to be.
        new Handler(myLooper).postDelayed(new DelayedStartTask(this), 3500L);

        // Get the root content view of the activity/fragment
        final View contentView = findViewById(android.R.id.content);

        // Add a OnPreDrawListener to the view tree observer
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        // The listener receives both the activity and the content view. Returning false from
        // onPreDraw cancels that drawing pass, so this listener can hold back frames until it
        // returns true.
        observer.addOnPreDrawListener(new StartupDrawListener(this, contentView));

        // Get the window object
        Window window = getWindow();

        // Add the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS window flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Clear the FLAG_TRANSLUCENT_STATUS window flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The white colour resource goes to the status bar here; the branch for levels below 34
        // near the end of onCreate sets it again with Color.WHITE.
        int color = getResources().getColor(R.color.white);

        window.setStatusBarColor(color);

        // The preference file is private to the app. isShowingFirstTime defaults to true, so the
        // seeding block runs on a fresh install or after app data is cleared.
        preferences = getSharedPreferences("SharedPref", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        if (preferences.getBoolean("isShowingFirstTime", true)) {
            // file.txt gets one stream URL per line. Its 66 lines line up by position with
            // type.txt and showing.txt, and the line position is the index populateChannels uses.
            // Adding or removing a line here means changing type.txt, the showing loop count and
            // every 66 in the read loops as well.
            File directory1 = new File(getFilesDir(), "file.txt");
            FileWriter fileWriter1 = null;
            try {
                // FileWriter without an append flag truncates an existing file, so running this
                // block again replaces the old list rather than adding to it.
                fileWriter1 = new FileWriter(directory1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            BufferedWriter bufferedWriter1 = new BufferedWriter(fileWriter1);
            try {
                bufferedWriter1.write("https://5f864cb734bf0.streamlock.net/k24/myStream/playlist.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/embed/video/x6shkab?autoPlay=1?rel=0&showinfo=0");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://dmw8s2a40732h.cloudfront.net/out/v1/839bd79d74d2442fa6a49085afaa2cdd/index_11.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.youtube.com/embed/live_stream?channel=UCKVsdeoHExltrWMuK0hOWmg&autoplay=1&rel=0&showinfo=0&rel=0&autohide=0&modestbranding=1&showinfo=0&iv_load_policy=3");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/embed/video/x74211t?queue-enable=false&autoPlay=1");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://embed.twitch.tv/?autoplay=false&channel=tv47kenya&height=400&layout=video&parent=embed.example.com&parent=othersite.example.com&parent=tv47.co.ke&referrer=https%3A%2F%2Ftv47.co.ke%2Flive%2F&width=600");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/6048a479b9b3b/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/embed/video/x81qb1p");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/602cbb61093af/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/embed/video/x6ol8sj&autoplay=1");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/embed/video/x7tcqmp?autoplay=1");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/embed/video/x7sxle3?autoplay=1");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/embed/video/x67n3k1?autoplay=1");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://hckenya.mmdlive.lldns.net/hckenya/5e0ecdf7481b4670813f04790feca6c8/manifest.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://stream-09.dc3.dailymotion.com/sec(IbeXB-fEZXft8Mu82uFOZTtwioLaoXESDCqMd0F43rc)/dm/3/x7tq8iw/s/live-0.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://video.ibm.com/embed/23367184");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://ok.ru/videoembed/488866848445?autoplay=1&modestbranding=1&rel=0&wmode=transparent&nochat=1");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/6045ccbac3484/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/603ddaed35ca7/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/602cb01b0531e/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/60755313b36db/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/60ded6bf726ef/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/video/x7opfez");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/602d651bad71c/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/603e24f96b9ba/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/604f5ae2767da/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/602cf0903d120/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/6049f726546e1/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/60360f7313db4/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/607d7842ec626/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/602cd2e3a8653/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://g4wlk9n8y23a-hls-live.5centscdn.com/mutongoitv/d0dbe915091d400bd8ee7f27f0791303.sdp/chunks.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.youtube.com/embed/live_stream?channel=UCkWr5PLM8hp8M4WNIkjpKsQ&autoplay=1&rel=0&showinfo=0&rel=0&autohide=0&modestbranding=1&showinfo=0&iv_load_policy=3");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/602e262518b4b/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/6116921fbcc24/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/60d5a5d76af64/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.dailymotion.com/embed/video/x7t23ue?autoplay=1");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://africanews-en-p28-cdn.hexaglobe.net/2867ec10d48457558de417fef19d135c/617ebd58/africanews/africanews-africanews-website-web-universal-1/afrnabren_eng.smil/afrnabren_eng_480p.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/61557714d7f3a/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("http://203.0.113.10/live/2026_480p1128kbs/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://c223d9abb67d57c7.mediapackage.eu-west-1.amazonaws.com/out/v1/1222fa75d0e84f2da995726e0249856f/index_5.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://onlinetv.africa:8443/live/618a0bcd31a22-1/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://hckenya.mmdlive.lldns.net/hckenya/5e0ecdf7481b4670813f04790feca6c8/playlist.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://www.youtube.com/embed/live_stream?channel=UCCNLMSCk_V_MIKs3cDD-tGw");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/63a19a651bd12/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/635ce94d358fb/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://streaming.jambufm.com:5443/WebRTCApp/streams/jambutvcom.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://player.twitch.tv/b9a47399-b1dc-4c52-821b-18004d30a2d7");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/638b253c187c7/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/6268e317152cc/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://apps.digitaltv.co.ke/live/2009_480p1128kbs/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://apps.digitaltv.co.ke/live/2027_480p1128kbs/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://apps.digitaltv.co.ke/live/2004_480p1128kbs/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://apps.digitaltv.co.ke/live/2003_480p1128kbs/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/62b3ffb71a3d6/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/63ba65c8b8b51/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/63ebc0ce3131f/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/63ad464a4f311/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/63d840dfa71b4/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/637b77e826c49/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/6389d571d20af/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("ok.ru/videoembed/5270734052880");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/63b92ce4270b9/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/639be0c6161ef/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/63f8b23d95ebd/index.m3u8");
                bufferedWriter1.newLine();
                bufferedWriter1.write("https://goliveafrica.media:9998/live/627e198474bd1/index.m3u8");
                bufferedWriter1.newLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // close also releases the file handle; until the writer is flushed or closed,
                // lines may still sit in its buffer and not yet be in the file.
                bufferedWriter1.flush();
                bufferedWriter1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // type.txt holds one single-letter code per stream, either n or w, in the same order
            // as file.txt, and exactly 66 lines; StationItem receives the letter unchanged.
            File directory2 = new File(getFilesDir(), "type.txt");
            FileWriter fileWriter2 = null;
            try {
                fileWriter2 = new FileWriter(directory2);
            } catch (IOException e) {
                e.printStackTrace();
            }

            BufferedWriter bufferedWriter2 = new BufferedWriter(fileWriter2);
            try {
                // For example, entry 0 is n, entries 1 to 5 are w and entry 6 is n, matching
                // positions 0 to 6 in file.txt.
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("w");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
                bufferedWriter2.write("n");
                bufferedWriter2.newLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bufferedWriter2.flush();
                bufferedWriter2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // showing.txt starts with every flag set: the loop below writes the literal true once
            // per stream, 66 lines, matching the other two files.
            File directory3 = new File(getFilesDir(), "showing.txt");
            FileWriter fileWriter3 = null;
            try {
                fileWriter3 = new FileWriter(directory3);
            } catch (IOException e) {
                e.printStackTrace();
            }

            BufferedWriter bufferedWriter3 = new BufferedWriter(fileWriter3);
            // Each write has its own try, so an IOException on one line is logged and the loop
            // still goes on to the next line.
            for (int i = 0; i < 66; i++) {
                try {
                    bufferedWriter3.write("true");
                    bufferedWriter3.newLine();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                bufferedWriter3.flush();
                bufferedWriter3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The marker is cleared only after all three files have been closed. apply writes it
            // to disk in the background, so onCreate does not wait for the write.
            preferencesEditor.putBoolean("isShowingFirstTime", false);
            preferencesEditor.apply();
        }
        // The grid and toolbar come from the layout; the toolbar becomes the action bar, which is
        // where onCreateOptionsMenu places its items.
        recyclerView = findViewById(R.id.recyclerView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // load the stream urls
        try {
            // These lists are static and outlive this instance, so they are cleared first. Without
            // the clear, a recreated activity would append a second copy, and fixed indices would
            // still read the first copy.
            urls.clear();
            File directory4 = new File(getFilesDir(), "file.txt");
            BufferedReader reader4 = new BufferedReader(new FileReader(directory4));

            // Exactly 66 lines are read, one per stream. readLine returns null past the end of the
            // file, so a shorter file leaves null entries instead of shrinking the list.
            for (int i = 0; i < 66; i++) {
                urls.add(reader4.readLine());
            }
            reader4.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // load the stream types
        try {
            streamTypes.clear();
            File directory5 = new File(getFilesDir(), "type.txt");
            BufferedReader reader5 = new BufferedReader(new FileReader(directory5));

            // Same 66-line rule as the URL loop; entries keep the file's order so index i pairs
            // with URL i.
            for (int i = 0; i < 66; i++) {
                streamTypes.add(reader5.readLine());
            }
            reader5.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // load the showing flags
        try {
            visibilityFlags.clear();
            File directory6 = new File(getFilesDir(), "showing.txt");
            BufferedReader reader6 = new BufferedReader(new FileReader(directory6));

            for (int i = 0; i < 66; i++) {
                // Boolean.valueOf returns true only for the text true in any letter case; any
                // other text, or null past the end of the file, becomes false.
                visibilityFlags.add(Boolean.valueOf(reader6.readLine()));
            }
            reader6.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Called only after all three lists are loaded, since it reads fixed indices from each of
        // them.
        populateChannels();

        channelAdapter = new StationAdapter();
        // The adapter gets its own copy of the channel list, so later changes to channels do not
        // reach the grid unless items is replaced.
        channelAdapter.items = new ArrayList<>(channels);

        // Three columns per row; the 66 tiles fill exactly 22 rows.
        layoutManager = new GridLayoutManager(this, 3);

        // RecyclerView lays out nothing until both an adapter and a layout manager are attached,
        // so the grid appears once both calls here have run.
        recyclerView.setAdapter(channelAdapter);
        recyclerView.setLayoutManager(layoutManager);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the notification permission is requested at runtime with request
            // code 0. This happens on every onCreate; once the permission is granted, the system
            // returns the result without showing a dialog again.
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.POST_NOTIFICATIONS
            }, 0);
        }

        // Get the root view and window
        final View rootView = findViewById(android.R.id.content);
        Window window1 = getWindow();

        // On API 34 and above the content is drawn edge to edge: the decor stops fitting system
        // windows and ActionListener receives inset changes on the root view. Lower levels keep
        // the decor fitting system windows and set a white status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            WindowCompat.setDecorFitsSystemWindows(window1, false);

            // Set up a listener for when the window insets change
            final ActionListener callback = new ActionListener();

            // Attach the listener to the root view
            ViewCompat.setOnApplyWindowInsetsListener(rootView, callback);

            // Set up a controller for the system bars
            View decorView = window1.getDecorView();
            // DecorViewHelper wraps the decor view and is handed to whichever controller class is
            // chosen below.
            DecorViewHelper helper = new DecorViewHelper(decorView);

            // Choose the appropriate version of the InsetsController class
            InsetsControllerBase insetsController;
            // Controller classes are tried from the newest SDK level down. The API 35 and API 30
            // variants both take the platform insets controller and also get the window assigned
            // after construction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ApiInsetsController30 controller = new ApiInsetsController35(window1.getInsetsController(), helper);
                controller.window = window1;
                insetsController = controller;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ApiInsetsController30 controller = new ApiInsetsController30(window1.getInsetsController(), helper);
                controller.window = window1;
                insetsController = controller;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                insetsController = new ApiInsetsController26(window1, helper);
            } else {
                insetsController = new LegacyInsetsController(window1, helper);
            }

            // Set the appearance of the system bars
            insetsController.setAppearanceLightStatusBars(true);
            // In this edge-to-edge branch the navigation bar gets the same light-appearance flag
            // as the status bar; the other branch sets only the status bar.
            insetsController.setAppearanceLightNavigationBars(true);
        } else {
            // Here the window keeps fitting system windows, so no insets listener is attached.
            WindowCompat.setDecorFitsSystemWindows(window1, true);

            // This replaces the colour set from the resource earlier in onCreate with the
            // framework's white constant.
            int statusBarColor = Color.WHITE;
            window1.setStatusBarColor(statusBarColor);


            // Set up a controller for the system bars
            View decorView = window1.getDecorView();
            DecorViewHelper helper = new DecorViewHelper(decorView);

            // Choose the appropriate version of the InsetsController class
            InsetsControllerBase insetsController;
            // Same newest-first controller choice as in the edge-to-edge branch, wrapping this
            // branch's decor view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ApiInsetsController30 controller = new ApiInsetsController35(window1.getInsetsController(), helper);
                controller.window = window1;
                insetsController = controller;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ApiInsetsController30 controller = new ApiInsetsController30(window1.getInsetsController(), helper);
                controller.window = window1;
                insetsController = controller;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                insetsController = new ApiInsetsController26(window1, helper);
            } else {
                insetsController = new LegacyInsetsController(window1, helper);
            }


            // Set the appearance of the system bars
            insetsController.setAppearanceLightStatusBars(true);

        }

    }

    /**
     * Returning true makes the inflated menu show in the action bar.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Releases the lifecycle helper if one is set, then deletes the app's cache directory itself
     * along with its contents. deleteRecursively stops at its first failure, and any exception it
     * throws is logged rather than allowed to escape onDestroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The field starts null and is not assigned in this class, so the check keeps release from
        // being called on an unset helper.
        if (lifecycleHelper != null) {
            lifecycleHelper.release();

        }
        try {
            deleteRecursively(getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles three menu ids and returns true for each; any other id falls through to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            startActivity(new Intent(this, DisclaimerActivity.class));
            return true;
        } else if (id == R.id.report_bug) {


            // The feedback mail body carries the app label and version name, the device maker and
            // model, and the Android release, then a blank line for the user's own text.
            String subject = "TV KENYA APP FEEDBACK";
            String body = "App Version: ";
            try {
                // If getPackageInfo throws, the label appended on the line before stays in the
                // body and the version is left out; the exception is only logged.
                body = body + getApplicationInfo().loadLabel(getPackageManager()).toString();
                body = body + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            body = body + "\nDevice Name: " + Build.MANUFACTURER + " " + Build.MODEL;
            body = body + "\nAndroid Version: " + Build.VERSION.RELEASE;
            body = body + "\n\n";
            String to = "feedback@mail.example";
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mailto
            // links; the recipient, subject and body travel as extras.
            Intent email = new Intent(Intent.ACTION_SENDTO);

            email.setData(Uri.parse("mailto:"));

            email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});

            email.putExtra(Intent.EXTRA_TEXT, body);

            email.putExtra(Intent.EXTRA_SUBJECT, subject);

            try {
                // When no app resolves the intent, this branch does nothing and shows no message;
                // the toast appears only if startActivity throws ActivityNotFoundException.
                if ((email.resolveActivity(getPackageManager())) != null) {
                    startActivity(Intent.createChooser(email, "Send Mail..."));
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == R.id.share_app) {

            // The share_app item opens this page for viewing; it does not start a share intent.
            final String pageUrl = "https://web.facebook.com/sample-page-0000000000";
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse(pageUrl));
            startActivity(intent2);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs every time the activity leaves the foreground, with the same null guard on the
     * lifecycle helper as onDestroy.
     */
    @Override
    public final void onPause() {
        super.onPause();

        if (lifecycleHelper != null) {
            lifecycleHelper.release();

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An ad load is attempted on resume only once initializeAds has run after consent.
        if (mInitStarted.get()) {
            loadAd();
        }
        // Each resume starts a fresh thread that runs HostContext with this activity, off the main
        // thread.
        Thread thread = new Thread(new HostContext(this));
        thread.start();
    }

    /**
     * This builds the display list from fixed indices into urls, streamTypes and visibilityFlags. Display order
     * differs from file order: for example, "KTN Home" uses entry 32 and is shown fourth. Every
     * index must be below 66, or get() throws once the lists are loaded.
     */
    public final void populateChannels() {

        // channels is cleared first, so a repeated call rebuilds the list rather than appending
        // another 66 tiles.
        channels.clear();
        // Each tile reads the same index from all three lists, so a URL, its type letter and its
        // flag always travel together. Across all the calls, each index from 0 to 65 is used
        // exactly once.
        channels.add(new StationItem(
                R.drawable.k24tv, "K24 Tv", urls.get(0), streamTypes.get(0), visibilityFlags.get(0)));
        channels.add(new StationItem(
                R.drawable.ntn, "NTv", urls.get(1), streamTypes.get(1), visibilityFlags.get(1)));
        channels.add(new StationItem(
                R.drawable.citizen, "Citizen Tv", urls.get(2), streamTypes.get(2), visibilityFlags.get(2)));
        channels.add(new StationItem(
                R.drawable.ktnhome, "KTN Home", urls.get(32), streamTypes.get(32), visibilityFlags.get(32)));
        channels.add(new StationItem(
                R.drawable.ktnnews, "KTN News", urls.get(3), streamTypes.get(3), visibilityFlags.get(3)));

        channels.add(new StationItem(
                R.drawable.kbc, "KBC Tv", urls.get(4), streamTypes.get(4), visibilityFlags.get(4)));

        channels.add(new StationItem(
                R.drawable.africanews, "Africa News", urls.get(37), streamTypes.get(37), visibilityFlags.get(37)));

        channels.add(new StationItem(
                R.drawable.tv47, "TV47", urls.get(5), streamTypes.get(5), visibilityFlags.get(5)));
        channels.add(new StationItem(
                R.drawable.inoorotv, "Inooro Tv", urls.get(7), streamTypes.get(7), visibilityFlags.get(7)));

        channels.add(new StationItem(
                R.drawable.ramogitv, "Ramogi Tv", urls.get(40), streamTypes.get(40), visibilityFlags.get(40)));
        channels.add(new StationItem(
                R.drawable.tandao, "Tandao Tv", urls.get(45), streamTypes.get(45), visibilityFlags.get(45)));
        channels.add(new StationItem(
                R.drawable.jambutv, "Jambu Tv", urls.get(46), streamTypes.get(46), visibilityFlags.get(46)));
        channels.add(new StationItem(
                R.drawable.ndurumeni, "Ndurumeni Tv", urls.get(60), streamTypes.get(60), visibilityFlags.get(60)));
        channels.add(new StationItem(
                R.drawable.tvstones3, "3 Stones Tv", urls.get(6), streamTypes.get(6), visibilityFlags.get(6)));
        channels.add(new StationItem(
                R.drawable.kasstv, "Kass Tv", urls.get(20), streamTypes.get(20), visibilityFlags.get(20)));

        channels.add(new StationItem(
                R.drawable.njata, "Njata Tv", urls.get(8), streamTypes.get(8), visibilityFlags.get(8)));
        channels.add(new StationItem(
                R.drawable.ebntv, "EBN Tv", urls.get(25), streamTypes.get(25), visibilityFlags.get(25)));
        channels.add(new StationItem(
                R.drawable.kamametv, "Kameme Tv", urls.get(9), streamTypes.get(9), visibilityFlags.get(9)));
        channels.add(new StationItem(
                R.drawable.kidstv, "Akili Kids", urls.get(10), streamTypes.get(10), visibilityFlags.get(10)));
        channels.add(new StationItem(
                R.drawable.switchtv, "Switch Tv", urls.get(11), streamTypes.get(11), visibilityFlags.get(11)));

        channels.add(new StationItem(
                R.drawable.ebrutv, "Ebru Tv", urls.get(12), streamTypes.get(12), visibilityFlags.get(12)));
        channels.add(new StationItem(
                R.drawable.hopetv, "Hope Tv", urls.get(13), streamTypes.get(13), visibilityFlags.get(13)));
        channels.add(new StationItem(
                R.drawable.mbcitv, "MBCI Tv", urls.get(14), streamTypes.get(14), visibilityFlags.get(14)));
        channels.add(new StationItem(
                R.drawable.hopechannel, "Hope Channel", urls.get(42), streamTypes.get(42), visibilityFlags.get(42)));
        // Index 65 is the last line of each file; any index beyond it needs longer files and
        // larger read loops first.
        channels.add(new StationItem(
                R.drawable.pillartv, "Pillar Tv", urls.get(65), streamTypes.get(65), visibilityFlags.get(65)));
        channels.add(new StationItem(
                R.drawable.y254tv, "Y 254 Tv", urls.get(36), streamTypes.get(36), visibilityFlags.get(36)));

        channels.add(new StationItem(
                R.drawable.familytv, "Family Tv", urls.get(15), streamTypes.get(15), visibilityFlags.get(15)));
        channels.add(new StationItem(
                R.drawable.kingdomtv, "Kingdom Tv", urls.get(16), streamTypes.get(16), visibilityFlags.get(16)));
        channels.add(new StationItem(
                R.drawable.gbstv, "GBS Tv", urls.get(17), streamTypes.get(17), visibilityFlags.get(17)));

        channels.add(new StationItem(
                R.drawable.uvoro, "Uvoro Tv", urls.get(39), streamTypes.get(39), visibilityFlags.get(39)));
        channels.add(new StationItem(
                R.drawable.sayaretv, "Sayare Tv", urls.get(18), streamTypes.get(18), visibilityFlags.get(18)));
        channels.add(new StationItem(
                R.drawable.merutv, "Meru Tv", urls.get(38), streamTypes.get(38), visibilityFlags.get(38)));
        channels.add(new StationItem(
                R.drawable.heaventv, "HeavenBound Tv", urls.get(19), streamTypes.get(19), visibilityFlags.get(19)));

        channels.add(new StationItem(
                R.drawable.elisam, "Elisam Tv", urls.get(21), streamTypes.get(21), visibilityFlags.get(21)));
        channels.add(new StationItem(
                R.drawable.farmerstv, "Farmers Tv", urls.get(22), streamTypes.get(22), visibilityFlags.get(22)));
        channels.add(new StationItem(
                R.drawable.raiatv, "Raia Tv", urls.get(23), streamTypes.get(23), visibilityFlags.get(23)));

        channels.add(new StationItem(
                R.drawable.horizontv, "Horizon Tv", urls.get(24), streamTypes.get(24), visibilityFlags.get(24)));

        channels.add(new StationItem(
                R.drawable.lolwetv, "Lolwe Tv", urls.get(26), streamTypes.get(26), visibilityFlags.get(26)));
        channels.add(new StationItem(
                R.drawable.utvtv, "Utv", urls.get(27), streamTypes.get(27), visibilityFlags.get(27)));
        channels.add(new StationItem(
                R.drawable.capuchin, "Capuchin Tv", urls.get(28), streamTypes.get(28), visibilityFlags.get(28)));
        channels.add(new StationItem(
                R.drawable.lookuptv, "LookUp Tv", urls.get(29), streamTypes.get(29), visibilityFlags.get(29)));

        channels.add(new StationItem(
                R.drawable.nissitv, "Nissi Tv", urls.get(33), streamTypes.get(33), visibilityFlags.get(33)));
        channels.add(new StationItem(
                R.drawable.elevatetv, "Elevate Tv", urls.get(34), streamTypes.get(34), visibilityFlags.get(34)));
        channels.add(new StationItem(
                R.drawable.breakinglimits, "BreakingLimits Tv", urls.get(35), streamTypes.get(35), visibilityFlags.get(35)));

        channels.add(new StationItem(
                R.drawable.getembetv, "Getembe Tv", urls.get(41), streamTypes.get(41), visibilityFlags.get(41)));
        channels.add(new StationItem(
                R.drawable.githimatv, "Githima Tv", urls.get(44), streamTypes.get(44), visibilityFlags.get(44)));
        channels.add(new StationItem(
                R.drawable.tumainitv, "Tumaini Tv", urls.get(47), streamTypes.get(47), visibilityFlags.get(47)));
        channels.add(new StationItem(
                R.drawable.truthtv, "Truth Tv", urls.get(48), streamTypes.get(48), visibilityFlags.get(48)));
        channels.add(new StationItem(
                R.drawable.soatv, "Soa Tv", urls.get(49), streamTypes.get(49), visibilityFlags.get(49)));
        channels.add(new StationItem(
                R.drawable.oracletv, "Oracle Tv", urls.get(50), streamTypes.get(50), visibilityFlags.get(50)));
        channels.add(new StationItem(
                R.drawable.goshen, "Goshen Wonders Tv", urls.get(51), streamTypes.get(51), visibilityFlags.get(51)));
        channels.add(new StationItem(
                R.drawable.destinytv, "Destiny Voices Tv", urls.get(52), streamTypes.get(52), visibilityFlags.get(52)));

        channels.add(new StationItem(
                R.drawable.thstonestv, "Thstones Tv", urls.get(53), streamTypes.get(53), visibilityFlags.get(53)));
        channels.add(new StationItem(
                R.drawable.muugitv, "Muugi Tv", urls.get(54), streamTypes.get(54), visibilityFlags.get(54)));
        channels.add(new StationItem(
                R.drawable.nicetv, "Nice Tv", urls.get(55), streamTypes.get(55), visibilityFlags.get(55)));
        channels.add(new StationItem(
                R.drawable.firetv, "Fire Tv", urls.get(56), streamTypes.get(56), visibilityFlags.get(56)));

        channels.add(new StationItem(
                R.drawable.elshadaitv, "Elshaddai Tv", urls.get(57), streamTypes.get(57), visibilityFlags.get(57)
        ));
        channels.add(new StationItem(
                R.drawable.gtntv, "GTN Tv", urls.get(58), streamTypes.get(58), visibilityFlags.get(58)));
        channels.add(new StationItem(
                R.drawable.dgtv, "DG Tv", urls.get(59), streamTypes.get(59), visibilityFlags.get(59)));

        channels.add(new StationItem(
                R.drawable.muthingi, "Muthingi Tv", urls.get(61), streamTypes.get(61), visibilityFlags.get(61)
        ));
        channels.add(new StationItem(
                R.drawable.urejeshotv, "Urejesho Tv", urls.get(62), streamTypes.get(62), visibilityFlags.get(62)));
        channels.add(new StationItem(
                R.drawable.yawehs, "Yaweh's Tv", urls.get(63), streamTypes.get(63), visibilityFlags.get(63)));
        channels.add(new StationItem(
                R.drawable.cmtv, "CM Tv", urls.get(64), streamTypes.get(64), visibilityFlags.get(64)));

        channels.add(new StationItem(
                R.drawable.metropoltv, "Metropol Tv", urls.get(43), streamTypes.get(43), visibilityFlags.get(43)
        ));
        channels.add(new StationItem(
                R.drawable.nyotatv, "Nyota Tv", urls.get(30), streamTypes.get(30), visibilityFlags.get(30)));
        // This last call brings the list to 66 tiles; a tile's position in the grid is set by
        // where its call sits here, not by its index.
        channels.add(new StationItem(
                R.drawable.mutongoitv, "Mutongoi Tv", urls.get(31), streamTypes.get(31), visibilityFlags.get(31)));

    }

    /**
     * Starts the ads SDK once, then requests an ad. getAndSet returns the previous value, so only
     * the first caller on this instance sees false and goes on. Every later call, from any thread,
     * returns at once without loading an ad.
     */
    public final void initializeAds() {
        if (mInitStarted.getAndSet(true)) {
            return;
        }
        // Initialize the Mobile Ads SDK unless it is already starting or started.
        MobileAdsSettings settings = MobileAdsSettings.getInstance();
        boolean startInitialization;
        synchronized (settings.stateLock) {
            // The check and the setting of initializing happen under one lock, so two callers
            // cannot both see the SDK idle and both start it. A caller that loses this race skips
            // setup but still reaches loadAd.
            startInitialization = !settings.initializing && !settings.initialized;
            if (startInitialization) {
                settings.initializing = true;
            }
        }
        if (startInitialization) {
            synchronized (settings.managerLock) {
                try {
                    // A RemoteException from connecting or registering the listener and adapter
                    // creator is logged, and setup goes on to choosing where initialization runs.
                    settings.connect(this);
                    settings.manager.setInitListener(new InitCallback(0, settings));
                    settings.manager.setAdapterCreator(new Ga());
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                H7.a(this);
                // Two configuration checks decide where initialization runs: on the primary
                // executor, on the secondary executor, or on this thread when neither check
                // passes.
                if ((Boolean) h8.a.p() && (Boolean) AdConfig.instance.flags.get(H7.hb)) {
                    AdsLog.info("Initializing on bg thread");
                    AdsInitializer.primaryExecutor.execute(new InitRunnable(settings, 0));
                } else if ((Boolean) h8.b.p() && (Boolean) AdConfig.instance.flags.get(H7.hb)) {
                    AdsInitializer.secondaryExecutor.execute(new InitRunnable(settings, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    settings.initializeOnCallingThread();
                }

                // Three InitTask objects are built with this activity and none is kept, so any
                // effect they have comes from their constructors.
                new InitTask(this);

                new InitTask(this);

                new InitTask(this);
            }
        }

        // Reached even when the SDK was already starting or started elsewhere, so the first
        // initializeAds call on an instance always requests an ad.
        loadAd();
    }

    public final void loadAd() {

        // An ad is requested only while mInterstitialAd is null. The request is built through
        // RequestFactory around a RequestBuilder, and the outcome goes to AdLoadCallback with this
        // activity.
        if (mInterstitialAd == null) {
            AdObject.load(this, "ca-app-pub-0000000000000000/0000000000", new RequestFactory(new RequestBuilder(20)), new AdLoadCallback(this));

        }

    }

}
