/*
 * Holds public mutable static strings for an app title, a preferences file name and three lock
 * keys, inherited by AdManager.
 */
package com.evtevia.blueiceeffect.icecubepiceffect.adsconfig;

public abstract class PrefsConstants {

    public static String appTitle = "SampleStudio";
    public static String prefsName = "AppPrefs";
    public static String prefsLock1 = "AppPrefsLock1";
    public static String prefsLock2 = "AppPrefsLock2";
    public static String prefsLock3 = "AppPrefsLock3";

}
