/*
 * Runs the app's launch screen: after a consent request it fetches Firebase Remote Config and
 * copies the values into shared static settings on AdsManager, Constants and Utils, which other
 * screens then read. Control goes onCreate → initData → consent callback → fetch completion →
 * loadDataRemoteConfig → update-dialog callback → showAds. From there it either shows a splash ad,
 * whose dismissal comes back through onAdDismissed, or calls goToNextScreen directly.
 * goToNextScreen then routes either to a screen named by the launching intent's TYPE_SCREEN extra
 * or to the language or intro screen.
 */
package com.cyrivia.liedetector.screen.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.cyrivia.liedetector.R
import com.cyrivia.liedetector.ads.AdsListener
import com.cyrivia.liedetector.ads.AdsManager
import com.cyrivia.liedetector.database.model.Sound
import com.cyrivia.liedetector.extension.hideBottomNavigationBar
import com.cyrivia.liedetector.extension.isPremiumUpgraded
import com.cyrivia.liedetector.extension.showUpdateVersionDialog
import com.cyrivia.liedetector.screen.eye.EyeDetectorActivity
import com.cyrivia.liedetector.screen.fingerprint.FingerScanActivity
import com.cyrivia.liedetector.screen.home.HomeActivity
import com.cyrivia.liedetector.screen.intro.IntroActivity
import com.cyrivia.liedetector.screen.language.LanguageActivity
import com.cyrivia.liedetector.screen.sound.FunnySoundActivity
import com.cyrivia.liedetector.screen.voice.VoiceDetectorActivity
import com.cyrivia.liedetector.utils.Constants
import com.cyrivia.liedetector.utils.MySharePreference
import com.cyrivia.liedetector.utils.Utils

class SplashActivity : AppCompatActivity(), AdsListener {

    private lateinit var sharePref: MySharePreference
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate and setContentView, so any locale it applies is in place
        // before the layout is inflated.
        Utils.setLanguageForApp(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // lateinit; it must be assigned here, before any path can reach goToNextScreen, which
        // writes through it.
        sharePref = MySharePreference(this)

        hideBottomNavigationBar(this)

        initData()
    }

    private fun initData() {
        // All remote config work happens inside the consent callback, and mFirebaseRemoteConfig is
        // only assigned here, so loadDataRemoteConfig cannot run before this callback fires.
        AdsManager.requestConsentForm(this, application) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            // The completion listener runs on both success and failure. On failure the getters
            // return the last activated values or the XML defaults, so the settings are loaded
            // either way. Passing the activity scopes the listener to its lifecycle.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) {
                loadDataRemoteConfig()

                showUpdateVersionDialog {
                    showAds()
                }
            }
        }
    }

    private fun loadDataRemoteConfig() {
        // A key present in neither the fetched values nor the defaults reads as false for booleans
        // and 0 for numbers.
        AdsManager.isShowSplashAds = mFirebaseRemoteConfig.getBoolean("is_show_splash_ads")
        AdsManager.distanceTimeShowSameAds =
            mFirebaseRemoteConfig.getLong("distance_time_show_same_ads").toInt()
        AdsManager.distanceTimeShowOtherAds =
            mFirebaseRemoteConfig.getLong("distance_time_show_other_ads").toInt()
        AdsManager.isShowBannerAds = mFirebaseRemoteConfig.getBoolean("is_show_banner_ads")
        AdsManager.isShowCollapseAds =
            mFirebaseRemoteConfig.getBoolean("is_show_collapsible_banner_ads")
        AdsManager.isShowInterAds = mFirebaseRemoteConfig.getBoolean("is_show_inter_ads_from_ver27")
        AdsManager.isShowOpenAds = mFirebaseRemoteConfig.getBoolean("is_show_open_ads")
        AdsManager.isShowNativeLanguageAds =
            mFirebaseRemoteConfig.getBoolean("is_show_native_language")
        AdsManager.isShowNativeAds =
            mFirebaseRemoteConfig.getBoolean("is_show_native_ads")
        AdsManager.isShowLoadingAds =
            mFirebaseRemoteConfig.getBoolean("is_show_loading_ads")

        AdsManager.isShowRewardAds =
            mFirebaseRemoteConfig.getBoolean("is_show_reward_ads")

        AdsManager.isShowCollapFingerScanAds =
            mFirebaseRemoteConfig.getBoolean("is_show_collap_banner_finger_scan_ads")
        AdsManager.isShowCollapFingerScanTwoPlayersAds =
            mFirebaseRemoteConfig.getBoolean("is_show_collap_banner_finger_two_players_ads")
        AdsManager.isShowCollapseResultTwoPlayersAds =
            mFirebaseRemoteConfig.getBoolean("is_show_collap_result_two_players_ads")
        AdsManager.isShowCollapVoiceDetectorAds =
            mFirebaseRemoteConfig.getBoolean("is_show_collap_banner_voice_ads")
        AdsManager.isShowCollapEyeDetectorAds =
            mFirebaseRemoteConfig.getBoolean("is_show_collap_banner_eye_ads")
        AdsManager.isShowCollapFunnySoundAds =
            mFirebaseRemoteConfig.getBoolean("is_show_collap_banner_sound_ads")

        AdsManager.isShowInterSplashAds =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_splash_ads")
        AdsManager.isShowOpenSplashAds =
            mFirebaseRemoteConfig.getBoolean("is_show_open_splash_ads")
        AdsManager.isShowInterByTime = mFirebaseRemoteConfig.getBoolean("is_show_inter_by_time")
        AdsManager.isShowAdsWhenNextTwoScreenIntro =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_when_next_two_screen_intro")
        AdsManager.isShowCtaButtonAdsResultAtTop =
            mFirebaseRemoteConfig.getBoolean("is_show_cta_button_ads_result_at_top")
        AdsManager.isShowNewIntroScreen =
            mFirebaseRemoteConfig.getBoolean("is_show_new_intro_screen")
        AdsManager.numberOfClickButton =
            mFirebaseRemoteConfig.getLong("number_of_click_on_button").toInt()
        AdsManager.isShowCtaButtonAdsLanguageAtBottom =
            mFirebaseRemoteConfig.getBoolean("is_show_cta_button_ads_language_at_bottom")
        AdsManager.numberOfClickSoundToShowReward =
            mFirebaseRemoteConfig.getLong("number_of_click_sound_to_show_reward").toInt()

        // Unlike the AdsManager counters, these Constants values are kept as Long without
        // narrowing.
        Constants.MAX_TIME_AT_SPLASH = mFirebaseRemoteConfig.getLong("max_time_at_splash")
        Constants.CURRENT_VERSION_CODE = mFirebaseRemoteConfig.getLong("current_version")
        Constants.MINIMUM_VERSION_CODE = mFirebaseRemoteConfig.getLong("minimum_version")
        Constants.NUMBER_OF_SOUNDS = mFirebaseRemoteConfig.getLong("number_of_sounds").toInt()
        Constants.RATING_EXIT_TIMES =
            mFirebaseRemoteConfig.getLong("show_rating_when_exit_app_times")

        AdsManager.numberOfFreeSound =
            mFirebaseRemoteConfig.getLong("number_of_free_sound").toInt()
        AdsManager.permissionShowMode =
            mFirebaseRemoteConfig.getLong("permission_show_mode").toInt()
        AdsManager.isOnlyShowIntroIfUserReOpenApp =
            mFirebaseRemoteConfig.getBoolean("is_only_show_intro_if_user_reopen_app")
        AdsManager.isShowAdsWhenClickButtonBack =
            mFirebaseRemoteConfig.getBoolean("is_show_ads_when_click_button_back")
        AdsManager.ruleInter = mFirebaseRemoteConfig.getLong("rule_inter").toInt()
        Constants.BASE_URL = mFirebaseRemoteConfig.getString("domain_path")

        AdsManager.isShowLanguageScreenDefault =
            mFirebaseRemoteConfig.getBoolean("is_show_language_screen_default")
        AdsManager.maxAdClickEventCountForOneSessionPerUser =
            mFirebaseRemoteConfig.getLong("max_ad_click_event_count_for_one_session_per_user")
                .toInt()

        val gson = Gson()
        // The sound catalogue is a JSON array of Sound objects stored under a single key and
        // parsed with Gson. Malformed JSON makes fromJson throw, and nothing here catches it.
        val jsonString = mFirebaseRemoteConfig.getValue("sounds_ver35").asString()
        val sounds = gson.fromJson(jsonString, Array<Sound>::class.java)
        Log.d("zzzzzzz" ,"sound " + mFirebaseRemoteConfig.getValue("sounds_ver35").asString())

        // If Gson yields null, Constants.mSounds keeps whatever it held before.
        if (sounds != null) {
            // Clearing before addAll replaces the list rather than appending, so running the
            // splash again does not duplicate sounds.
            Constants.mSounds.clear()
            Constants.mSounds.addAll(sounds)
        }

        Constants.eye_detector_time_out = mFirebaseRemoteConfig.getLong("eye_detector_time_out")

        Utils.fingerScanFreeTimeRescan =
            mFirebaseRemoteConfig.getLong("finger_scan_free_time_rescan").toInt()
        Utils.twoPlayerScanFreeTimeRescan =
            mFirebaseRemoteConfig.getLong("two_player_free_time_rescan").toInt()
        Utils.voiceScanFreeTimeRescan =
            mFirebaseRemoteConfig.getLong("voice_detector_free_time_rescan").toInt()
        Utils.eyeScanFreeTimeRescan =
            mFirebaseRemoteConfig.getLong("eye_detector_free_time_rescan").toInt()
        Constants.RATING_AFTER_RESULT =
            mFirebaseRemoteConfig.getLong("times_show_ratting")

        Constants.VOICE_DETECTOR_TIME_FREE =
            mFirebaseRemoteConfig.getLong("voice_detector_free_time").toInt()
        Constants.OPTION_DIALOG_RATING =
            mFirebaseRemoteConfig.getLong("option_dialog_rating").toInt()
        Constants.IS_SHOW_RATING_AFTER_FIRST_RESULT =
            mFirebaseRemoteConfig.getBoolean("is_show_rating_after_first_result")

        AdsManager.isShowFullNativeIntro =
            mFirebaseRemoteConfig.getBoolean("is_show_full_native_intro_screen")
        AdsManager.typeNativeAdIntro = mFirebaseRemoteConfig.getLong("type_ad_intro_screen").toInt()
        AdsManager.typeCollapseAdFinger1Player = mFirebaseRemoteConfig.getLong("type_ad_finger1player_screen").toInt()
        AdsManager.typeCollapseAdVoiceDetector = mFirebaseRemoteConfig.getLong("type_ad_voice_detector_screen").toInt()
        AdsManager.typeCollapseAdEyeDetector = mFirebaseRemoteConfig.getLong("type_ad_eye_detector_screen").toInt()

        Constants.PRIVACY_LINK = mFirebaseRemoteConfig.getString("privacy_policy_link")
    }

    private fun showAds() {
        // The one-second delay runs on the main looper after the update dialog's callback, so the
        // ad or the navigation always starts at least one second later.
        Handler(Looper.getMainLooper()).postDelayed({
            // The ad is shown only when the remote flag is true and the user is not premium. A
            // premium user, or a false flag, goes straight to goToNextScreen.
            if (AdsManager.isShowSplashAds) {
                if (!isPremiumUpgraded(this)) {
                    // This activity is passed as the AdsListener, so the ad's dismissal returns
                    // through onAdDismissed and continues to navigation.
                    AdsManager.showSplashAds(this, this)
                } else {
                    goToNextScreen()
                }
            } else {
                goToNextScreen()
            }
        }, 1000)
    }

    private fun goToNextScreen() {
        // These preference writes happen before any activity is started, so the next screen
        // already sees the updated values.
        sharePref.setValueBoolean("OPEN_SPLASH_THE_FIRST", true)
        sharePref.setValueBoolean("CLICK_SHOW_DIALOG_RESULT", false)

        // Open ads are marked ready only here, once the splash flow has finished.
        AdsManager.isReadyShowOpenAds = true


        Utils.setFirstTimeOpenSplash(this, false)

        // -1 is the default when the launching intent carries no TYPE_SCREEN extra, and it selects
        // the normal language/intro route.
        val typeScreen = intent.getIntExtra("TYPE_SCREEN", -1)
        Log.d("66666666666", typeScreen.toString())

        if (typeScreen != -1) {
            // A specific screen was requested: open it on top of a fresh Home task
            val nextScreenIntent: Intent = when (typeScreen) {
                // Mapping: 0 finger scan, 1 funny sound, 2 voice detector, 3 eye detector. Any
                // other value except -1, such as 7, falls to HomeActivity.
                0 -> {
                    Intent(this, FingerScanActivity::class.java)
                }

                1 -> {
                    Intent(this, FunnySoundActivity::class.java)
                }

                2 -> {
                    Intent(this, VoiceDetectorActivity::class.java)
                }

                3 -> {
                    Intent(this, EyeDetectorActivity::class.java)
                }

                else -> {
                    Intent(this, HomeActivity::class.java)
                }
            }
            val homeScreenIntent = Intent(this, HomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK wipes the existing task, the splash included, and
            // makes Home its root.
            homeScreenIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(homeScreenIntent)
            // Started after Home, so the requested screen sits on top of it and Back returns to
            // Home. For an unmapped value, Home is started twice, one instance above the other.
            startActivity(nextScreenIntent)
        } else {
            // Both conditions must hold to skip the language screen. For example, a language that
            // is already set with the remote flag false still opens LanguageActivity.
            if (Utils.isLanguageSet(this) && AdsManager.isOnlyShowIntroIfUserReOpenApp) {
                startActivity(Intent(this, IntroActivity::class.java))
            } else {
                startActivity(Intent(this, LanguageActivity::class.java))
            }
            // Removes the splash from the back stack so Back from the next screen does not return
            // here.
            finish()
        }
    }

    override fun onAdDismissed() {
        // Runs when the splash ad is closed, continuing the same navigation as the no-ad path.
        goToNextScreen()
        Log.d("480184209v", "showAds: onAdDismissed")
    }

    /**
     * Intentionally empty; waiting for an ad needs no action on this screen.
     */
    override fun onWaitAds() {}

}
