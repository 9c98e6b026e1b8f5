/*
 * Wraps Facebook Audience Network, AdMob and StartApp ads behind one object, so screens can
 * request banners, native units, interstitials, rewarded video and splash screens. The first
 * getInstance call creates the singleton and starts loading the AdMob interstitial and the
 * rewarded video ad into static fields. showAdMobInterstitial and showRewardedVideo read those
 * fields, so getInstance must run before either of them. The other methods build a fresh ad object
 * on each call and pass its SDK callbacks to the caller's listener. They either return the view
 * for the caller to place or inflate it into a given container. Where these methods attach their
 * own listener, closing an interstitial or rewarded video starts the next load.
 */
package com.evtevia.blueiceeffect.icecubepiceffect.adsconfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The suppressed lint check concerns static fields such as the ad objects below. These are built
 * from the Activity passed to the first getInstance call and are kept for as long as the class is
 * loaded.
 */
@SuppressLint("StaticFieldLeak")
public class AdManager extends PrefsConstants {

    public static int adLoadCount;
    public static int adImpressionCount;
    public static int adFailCount;
    public static int adClickCount;
    public static int adRequestCount;
    /**
     * Set only by the first getInstance call and never reset here, so the ads preloaded there are
     * built once.
     */
    private static AdManager instance;
    private static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Null until getInstance has run, so showAdMobInterstitial must not be called before it.
     */
    private static InterstitialAd adMobInterstitial;
    /**
     * The shared rewarded video object from MobileAds. It is loaded in getInstance and reloaded by
     * showRewardedVideo, and it is null before getInstance runs.
     */
    private static RewardedVideoAd rewardedVideoAd;


    /**
     * Inflates native_ad_unit into container inside the onAdLoaded(ad) callback. The container is
     * made visible only then. Each success appends another view, so clearing the container is the
     * caller's job. An exception while binding skips the final listener.onAdLoaded(ad) and is not
     * passed on.
     */
    public void loadNativeAd(final Context context, final ViewGroup container, final NativeAdListener listener) {

        final NativeAd nativeAd = new NativeAd(context, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                try {
                    // The listener hears onAdLoaded(ad) early only when the callback's ad is not
                    // nativeAd. It always hears it again after binding.
                    if (nativeAd != ad)
                        listener.onAdLoaded(ad);
                    // Clears any earlier view registration of nativeAd before it is bound to the
                    // newly inflated layout.
                    nativeAd.unregisterView();

                    LayoutInflater inflater = LayoutInflater.from(context);
                    // attachToRoot is false, so the view gets the container's layout parameters
                    // but is attached only by the explicit addView below.
                    View adView = inflater.inflate(R.layout.native_ad_unit, container, false);
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);

                    // Add the ad choices view into its container
                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                    // Index 0 puts the ad choices view first in its container.
                    adChoicesContainer.addView(adChoicesView, 0);

                    // Create native UI using the ad metadata.
                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when an ad has no call to action.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdIcon);
                    clickableViews.add(nativeAdMedia);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the icon, media and CTA button to listen for clicks.
                    nativeAd.registerViewForInteraction(container, nativeAdMedia, nativeAdIcon, clickableViews);
                    nativeAd.downloadMedia();
                    listener.onAdLoaded(ad);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                try {
                    // Errors reach the caller unchanged. The container keeps whatever visibility
                    // it had, because only onAdLoaded makes it visible.
                    listener.onError(ad, error);

                } catch (Exception e) {

                }
            }

            // Clicks, impressions and media downloads are not passed on to the caller's listener.
            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }
        });

        nativeAd.loadAd();

    }

    /**
     * Follows the same flow as loadNativeAd, using the native_banner_ad_unit layout. The caller
     * hears an early onAdLoaded when the callback's ad differs and a final onAdLoaded after
     * binding. The container is shown only on success, and a binding exception is caught without
     * the final callback. This layout has no media view and no body text.
     */
    public void loadNativeBannerAd(final Context context, final ViewGroup container, final NativeAdListener listener) {

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");

        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                try {
                    if (nativeBannerAd != ad)
                        listener.onAdLoaded(ad);
                    nativeBannerAd.unregisterView();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View adView = inflater.inflate(R.layout.native_banner_ad_unit, container, false);
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);

                    // Add the ad choices view into its container
                    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(context, nativeBannerAd, true);
                    adChoicesContainer.addView(adChoicesView, 0);

                    // Create native UI using the ad metadata.
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Setting the Text
                    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    // Here the title and the call-to-action are clickable, while the icon is
                    // passed separately as the icon view.
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
                    nativeBannerAd.downloadMedia();
                    listener.onAdLoaded(ad);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                try {
                listener.onError(ad, error);
                } catch (Exception e) {

                }
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }
        });

        nativeBannerAd.loadAd();
    }

    /**
     * Starts loading a new Facebook interstitial and returns it at once, before it is ready. No
     * listener is attached here, so pair it with setFacebookInterstitialListener to learn when it
     * loads.
     */
    public com.facebook.ads.InterstitialAd loadFacebookInterstitial(Activity activity) {
        com.facebook.ads.InterstitialAd interstitialAd =
                new com.facebook.ads.InterstitialAd(activity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();
        return interstitialAd;
    }

    /**
     * Every callback is forwarded unchanged except onInterstitialDismissed, which first calls
     * interstitialAd.loadAd() again on the same object. The same object is returned for chaining.
     */
    public com.facebook.ads.InterstitialAd setFacebookInterstitialListener(
            final com.facebook.ads.InterstitialAd interstitialAd, final InterstitialAdListener listener) {
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                listener.onError(ad, error);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                listener.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                listener.onLoggingImpression(ad);
            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                listener.onInterstitialDisplayed(ad);
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Reload the interstitial before passing the callback on
                interstitialAd.loadAd();
                listener.onInterstitialDismissed(ad);
            }
        });
        return interstitialAd;
    }

    /**
     * All four callbacks are forwarded unchanged. The listener is attached before adView.loadAd()
     * is called. The caller must add the returned view to a layout.
     */
    public com.facebook.ads.AdView loadFacebookBanner(Context context, final com.facebook.ads.AdListener listener) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, "YOUR_FB_BANNER_PLACEMENT_ID",
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                listener.onError(ad, error);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                listener.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                listener.onLoggingImpression(ad);
            }
        });
        adView.loadAd();
        return adView;
    }

    /**
     * This is the same as loadFacebookBanner except for the size constant RECTANGLE_HEIGHT_250.
     */
    public com.facebook.ads.AdView loadFacebookMediumRectangle(Context context, final com.facebook.ads.AdListener listener) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, "YOUR_FB_RECTANGLE_PLACEMENT_ID",
                com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                listener.onError(ad, error);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                listener.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                listener.onLoggingImpression(ad);
            }
        });
        adView.loadAd();
        return adView;
    }

    /**
     * Builds an AdMob view of BANNER size and passes all seven AdListener callbacks on unchanged.
     * It starts loading with a default AdRequest before returning, and the caller must still add
     * the view to a layout.
     */
    public AdView loadAdMobBanner(Context context, final AdListener listener) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                listener.onAdFailedToLoad(i);

            }

            @Override
            public void onAdLeftApplication() {
                listener.onAdLeftApplication();

            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();

            }

            @Override
            public void onAdImpression() {
                listener.onAdImpression();

            }
        });

        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /**
     * If the shared interstitial is loaded, installs a forwarding listener and shows it. Otherwise
     * it starts a load and reports onAdFailedToLoad(1) to the caller at once, so the caller can go
     * on without waiting.
     */
    public void showAdMobInterstitial(final AdListener listener) {
        if (adMobInterstitial.isLoaded()) {
            // Each showing call replaces the listener, so only the latest caller hears later
            // callbacks. This includes onAdLoaded from the reload started in onAdClosed.
            adMobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    listener.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    listener.onAdFailedToLoad(i);

                }

                @Override
                public void onAdOpened() {
                    listener.onAdOpened();

                }

                @Override
                public void onAdLeftApplication() {
                    listener.onAdLeftApplication();

                }

                @Override
                public void onAdClosed() {
                    // Because the reload comes before onAdClosed is passed on, a fresh ad is
                    // requested even if the caller's callback throws.
                    adMobInterstitial.loadAd(new AdRequest.Builder().build());
                    listener.onAdClosed();
                }
            });
            adMobInterstitial.show();
        } else {
            // This path attaches no new listener. Callbacks from this load go to whichever wrapper
            // an earlier call installed, or to none if there is none.
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            listener.onAdFailedToLoad(1);
        }
    }

    /**
     * Shows the shared rewarded video if it is loaded. Otherwise it starts a load and reports
     * onRewardedVideoAdFailedToLoad(1) at once.
     */
    public void showRewardedVideo(final RewardedVideoAdListener listener) {
        if (rewardedVideoAd.isLoaded())
            rewardedVideoAd.show();
        else {
            rewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_ID", new AdRequest.Builder().build());
            listener.onRewardedVideoAdFailedToLoad(1);
        }
        // On either branch, the forwarding listener is attached after show or loadAd has been
        // called, and it replaces any earlier listener on the shared object. Its close callback
        // requests the next video before passing the close on.
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                listener.onRewardedVideoAdLoaded();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                listener.onRewardedVideoAdOpened();
            }

            @Override
            public void onRewardedVideoStarted() {
                listener.onRewardedVideoStarted();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                rewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_ID", new AdRequest.Builder().build());
                listener.onRewardedVideoAdClosed();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                listener.onRewarded(rewardItem);

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                listener.onRewardedVideoAdLeftApplication();

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                listener.onRewardedVideoAdFailedToLoad(i);

            }

            @Override
            public void onRewardedVideoCompleted() {
                listener.onRewardedVideoCompleted();

            }
        });
    }

    /**
     * Initializes the StartApp SDK for the given activity with the developer and app ids.
     */
    public void initStartApp(Activity activity) {
        StartAppSDK.init(activity, "YOUR_STARTAPP_DEVELOPER_ID",
                "YOUR_STARTAPP_APP_ID", true);
    }

    /**
     * Returns a new StartApp banner whose receive, fail and click callbacks are all empty. The
     * caller therefore gets no load result and must add the banner to a layout itself.
     */
    public Banner createStartAppBanner(Activity activity) {
        return new Banner(activity, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {

            }

            @Override
            public void onFailedToReceiveAd(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Creates a new StartAppAd on every call, and showAd runs once loadAd has received the ad; a
     * failed load is reported as adNotDisplayed. Any mode not
     * listed, including FULLPAGE, uses FULLPAGE. A null adMode makes the switch throw
     * NullPointerException.
     */
    public void showStartAppAd(Activity activity, StartAppAd.AdMode adMode, final AdDisplayListener listener) {
        // Each call builds its own StartAppAd. It is final so that showWhenLoaded can show this
        // exact object.
        final StartAppAd ad = new StartAppAd(activity);

        // Passes all four display callbacks on unchanged. It is also used to report a failed load.
        final AdDisplayListener adDisplayListener = new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                listener.adHidden(ad);
            }

            @Override
            public void adDisplayed(Ad ad) {
                listener.adDisplayed(ad);

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                listener.adNotDisplayed(ad);

            }

            @Override
            public void adClicked(Ad ad) {
                listener.adClicked(ad);
            }
        };
        AdEventListener showWhenLoaded = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad loadedAd) {
                ad.showAd(adDisplayListener);
            }

            @Override
            public void onFailedToReceiveAd(Ad loadedAd) {
                // A load failure is reported as adNotDisplayed with the ad passed to this
                // callback. The caller therefore hears adNotDisplayed whether loading or display
                // fails.
                adDisplayListener.adNotDisplayed(loadedAd);
            }
        };
        switch (adMode) {
            case VIDEO:
                ad.loadAd(StartAppAd.AdMode.VIDEO, showWhenLoaded);
                break;
            case AUTOMATIC:
                ad.loadAd(StartAppAd.AdMode.AUTOMATIC, showWhenLoaded);
                break;
            case OFFERWALL:
                ad.loadAd(StartAppAd.AdMode.OFFERWALL, showWhenLoaded);
                break;
            default:
                ad.loadAd(StartAppAd.AdMode.FULLPAGE, showWhenLoaded);
        }
    }

    /**
     * Shows StartApp's splash with the USER_DEFINED theme, so the app's activity_splash layout
     * serves as the splash screen. savedInstance is passed on to the SDK.
     */
    public void showStartAppSplash(Activity activity, Bundle savedInstance) {
        StartAppAd.showSplash(activity, savedInstance,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.USER_DEFINED)
                        .setCustomScreen(R.layout.activity_splash)// user's custom splash screen
        );
    }


    // Creates the singleton once and preloads the interstitial and rewarded ads
    public static AdManager getInstance(Activity activity) {
        // The null check is not synchronized. Every preloaded ad keeps the Activity from the first
        // call, and later calls return the same instance while ignoring their activity argument.
        if (instance == null) {
            instance = new AdManager();

            // Registers a test device id with Audience Network before the Facebook interstitial is
            // created.
            AdSettings.addTestDevice("YOUR_FB_AD_SETTINGS_ID");

            facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
            // Starts loading at once; no listener is attached here.
            facebookInterstitialAd.loadAd();

            adMobInterstitial = new InterstitialAd(activity);
            adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
            adMobInterstitial.loadAd(new AdRequest.Builder().build());

            // Takes the rewarded video object that MobileAds provides for this activity and starts
            // its first load, so showRewardedVideo can find it ready.
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            rewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_ID", new AdRequest.Builder().build());
        }
        return instance;
    }
}
