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

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.c_2;
import com.facebook.ads.d_2;
import com.facebook.ads.e_2;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.facebook.ads.j;
import com.facebook.ads.l;
import com.facebook.ads.o;
import com.facebook.ads.q;
import com.facebook.ads.r;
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
 * Singleton built by getInstance(Activity). The static ad objects are created with the first
 * Activity passed in and live as long as the class.
 */
@SuppressLint("StaticFieldLeak")
public class AdManager extends PrefsConstants {

    public static int adLoadCount;
    public static int adImpressionCount;
    public static int adFailCount;
    public static int adClickCount;
    public static int adRequestCount;
    private static AdManager instance;
    private static j facebookInterstitialAd;
    private static InterstitialAd adMobInterstitial;
    private static RewardedVideoAd rewardedVideoAd;


    /**
     * Inflates native_ad_unit into container inside the a(ad) callback. The container is made
     * visible only then. Each success appends another view, so clearing the container is the
     * caller's job. An exception while binding skips the final listener.a(ad) and is not passed
     * on.
     */
    public void loadNativeAd(final Context context, final ViewGroup container, final q listener) {

        final o nativeAd = new o(context, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.a(new q() {
            @Override
            public void a(com.facebook.ads.a_2 ad) {
                try {
                    // The listener hears a(ad) early only when the callback's ad is not nativeAd.
                    // It always hears it again after binding.
                    if (nativeAd != ad)
                        listener.a(ad);
                    nativeAd.w();

                    LayoutInflater inflater = LayoutInflater.from(context);
                    View adView = inflater.inflate(R.layout.native_ad_unit, container, false);
                    // The view is inflated with attachToRoot false so it can be added explicitly
                    // here.
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);

                    // Add the ad choices view into its container
                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    com.facebook.ads.b_2 adOptionsView = new com.facebook.ads.b_2(context, nativeAd, true);
                    // Index 0 puts the options view first in its container.
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdSocialContext.setText(nativeAd.q());
                    nativeAdCallToAction.setText(nativeAd.p());
                    // INVISIBLE keeps the button's space in the layout, whereas GONE would
                    // collapse it.
                    nativeAdCallToAction.setVisibility(nativeAd.l() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeAd.n());
                    nativeAdBody.setText(nativeAd.o());
                    sponsoredLabel.setText(nativeAd.r());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdIcon);
                    clickableViews.add(nativeAdMedia);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the icon, media and CTA button to listen for clicks.
                    nativeAd.a(container, nativeAdMedia, nativeAdIcon, clickableViews);
                    nativeAd.j();
                    listener.a(ad);
                } catch (Exception e) {

                }
            }

            @Override
            public void a(com.facebook.ads.a_2 ad, c_2 error) {
                try {
                    // Errors are forwarded. Anything the listener throws is caught here.
                    listener.a(ad, error);

                } catch (Exception e) {

                }
            }

            @Override
            public void b(com.facebook.ads.a_2 ad) {

            }

            @Override
            public void c(com.facebook.ads.a_2 ad) {

            }

            @Override
            public void d(com.facebook.ads.a_2 ad) {

            }
        });

        nativeAd.i();

    }

    /**
     * Same flow as loadNativeAd, but with native_banner_ad_unit. Only the title and the
     * call-to-action button are clickable, and the icon is passed separately.
     */
    public void loadNativeBannerAd(final Context context, final ViewGroup container, final q listener) {

        final r nativeBannerAd = new r(context, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");

        nativeBannerAd.a(new q() {
            @Override
            public void a(com.facebook.ads.a_2 ad) {
                try {
                    if (nativeBannerAd != ad)
                        listener.a(ad);
                    nativeBannerAd.w();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View adView = inflater.inflate(R.layout.native_banner_ad_unit, container, false);
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);

                    // Add the ad choices view into its container
                    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    com.facebook.ads.b_2 adOptionsView = new com.facebook.ads.b_2(context, nativeBannerAd, true);
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Setting the Text
                    nativeAdCallToAction.setText(nativeBannerAd.p());
                    nativeAdCallToAction.setVisibility(nativeBannerAd.l() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeBannerAd.n());
                    nativeAdSocialContext.setText(nativeBannerAd.q());
                    sponsoredLabel.setText(nativeBannerAd.r());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    nativeBannerAd.a(adView, nativeAdIcon, clickableViews);
                    nativeBannerAd.j();
                    listener.a(ad);
                } catch (Exception e) {

                }
            }

            @Override
            public void a(com.facebook.ads.a_2 ad, c_2 error) {
                try {
                listener.a(ad, error);
                } catch (Exception e) {

                }
            }

            @Override
            public void b(com.facebook.ads.a_2 ad) {

            }

            @Override
            public void c(com.facebook.ads.a_2 ad) {

            }

            @Override
            public void d(com.facebook.ads.a_2 ad) {

            }
        });

        nativeBannerAd.i();
    }

    /**
     * Returns a new object on each call, separate from the static one created in getInstance.
     */
    public j loadFacebookInterstitial(Activity activity) {
        j interstitialAd = new j(activity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.a();
        return interstitialAd;
    }

    /**
     * Every callback is forwarded unchanged except e, which first calls interstitialAd.a() again
     * on the same object. The same object is returned for chaining.
     */
    public j setFacebookInterstitialListener(final j interstitialAd, final l listener) {
        interstitialAd.a(new l() {
            @Override
            public void a(com.facebook.ads.a_2 ad, c_2 error) {
                listener.a(ad, error);
            }

            @Override
            public void a(com.facebook.ads.a_2 ad) {
                listener.a(ad);
            }

            @Override
            public void b(com.facebook.ads.a_2 ad) {
                listener.b(ad);
            }

            @Override
            public void c(com.facebook.ads.a_2 ad) {
                listener.c(ad);
            }

            @Override
            public void d(com.facebook.ads.a_2 ad) {
                listener.d(ad);
            }

            @Override
            public void e(com.facebook.ads.a_2 ad) {
                // Reload the interstitial before passing the callback on
                interstitialAd.a();
                listener.e(ad);
            }
        });
        return interstitialAd;
    }

    /**
     * All four callbacks are forwarded unchanged. The listener is attached before adView.a() is
     * called. The caller must add the returned view to a layout.
     */
    public g loadFacebookBanner(Context context, final d_2 listener) {
        g adView = new g(context, "YOUR_FB_BANNER_PLACEMENT_ID", f.c);
        adView.setAdListener(new d_2() {
            @Override
            public void a(com.facebook.ads.a_2 ad, c_2 error) {
                listener.a(ad, error);
            }

            @Override
            public void a(com.facebook.ads.a_2 ad) {
                listener.a(ad);
            }

            @Override
            public void b(com.facebook.ads.a_2 ad) {
                listener.b(ad);
            }

            @Override
            public void c(com.facebook.ads.a_2 ad) {
                listener.c(ad);
            }
        });
        adView.a();
        return adView;
    }

    /**
     * This is the same as loadFacebookBanner except for the size constant f.e.
     */
    public g loadFacebookMediumRectangle(Context context, final d_2 listener) {
        g adView = new g(context, "YOUR_FB_RECTANGLE_PLACEMENT_ID", f.e);
        adView.setAdListener(new d_2() {
            @Override
            public void a(com.facebook.ads.a_2 ad, c_2 error) {
                listener.a(ad, error);
            }

            @Override
            public void a(com.facebook.ads.a_2 ad) {
                listener.a(ad);
            }

            @Override
            public void b(com.facebook.ads.a_2 ad) {
                listener.b(ad);
            }

            @Override
            public void c(com.facebook.ads.a_2 ad) {
                listener.c(ad);
            }
        });
        adView.a();
        return adView;
    }

    /**
     * Uses a default request with no extras. The listener is attached before loadAd, and every
     * callback is forwarded unchanged. The caller must add the returned view to a layout.
     */
    public AdView loadAdMobBanner(Context context, final AdListener listener) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
        AdRequest.Builder builder = new AdRequest.Builder();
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

        adView.loadAd(builder.build());
        return adView;
    }

    /**
     * getInstance must have run first, otherwise adMobInterstitial is null. Each call replaces the
     * ad listener, so only the latest caller hears the callbacks.
     */
    public void showAdMobInterstitial(final AdListener listener) {
        if (adMobInterstitial.isLoaded()) {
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
                    // A new load starts before the close is forwarded, so a later call can find a
                    // loaded ad.
                    adMobInterstitial.loadAd(new AdRequest.Builder().build());
                    listener.onAdClosed();
                }
            });
            adMobInterstitial.show();
        } else {
            // Nothing is shown. A new load starts, and the caller gets onAdFailedToLoad(1) at
            // once, whatever the reason.
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            listener.onAdFailedToLoad(1);
        }
    }

    /**
     * getInstance must have run first, otherwise rewardedVideoAd is null. If nothing is loaded, a
     * load starts and the caller gets failure code 1 immediately. The wrapper listener is
     * installed on every call and replaces the previous caller's.
     */
    public void showRewardedVideo(final RewardedVideoAdListener listener) {
        if (rewardedVideoAd.isLoaded())
            rewardedVideoAd.show();
        else {
            rewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_ID", new AdRequest.Builder().build());
            listener.onRewardedVideoAdFailedToLoad(1);
        }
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
                // Starts the next load before the close is forwarded.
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

    public void initStartApp(Activity activity) {
        StartAppSDK.init(activity, "YOUR_STARTAPP_DEVELOPER_ID",
                "YOUR_STARTAPP_APP_ID", true);
    }

    /**
     * The listener callbacks do nothing. The caller must place the returned banner in its layout.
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
        final StartAppAd ad = new StartAppAd(activity);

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
     * The splash uses the app's own activity_splash layout.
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
        // Later calls return the existing instance and ignore their activity argument.
        if (instance == null) {
            instance = new AdManager();

            e_2.a("YOUR_FB_AD_SETTINGS_ID");

            facebookInterstitialAd = new j(activity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
            facebookInterstitialAd.a();

            adMobInterstitial = new InterstitialAd(activity);
            adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
            adMobInterstitial.loadAd(new AdRequest.Builder().build());

            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            rewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_ID", new AdRequest.Builder().build());
        }
        return instance;
    }
}
