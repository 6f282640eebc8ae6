/*
 * Collects device, app and network identifiers for statistics reporting and keeps each one in a
 * static string cache. An empty cache value means "not known yet", so each getter looks the value
 * up again on its next call until it gets a non-empty result. Lookups that touch device hardware
 * or the statistics SDK are throttled by a per-field timestamp compared against MS_INTERVAL.
 * Callers can also supply IMEI and Android ID through setValue. The GlobalConstants clean and
 * no-IMEI modes make the affected getters return "" before any cache or lookup is consulted.
 */
package com.selnolix.componentbase.utils;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.selnolix.componentbase.config.AdConfig;
import com.selnolix.componentbase.global.GlobalConstants;
import com.data.plus.statistic.plus.XNPlusApi;
import com.data.plus.statistic.plus.XNPlusTag;
import com.extra.info.data.plus.PlusApi;
import com.extra.info.data.plus.PlusTag;

import java.lang.reflect.Method;

public class BuriedCommonUtils {
    /**
     * Each cache starts as "" and is only ever set to a non-empty value by its getter, so a
     * non-empty value is kept for the life of the process. The public fields can also be written
     * directly by other code, and a non-empty value written there stops further lookups.
     */
    public static String sIMei = "";
    private static String sNetWorkType = "";
    private static String sOsVersion = "";
    private static String sPhoneModel = "";
    private static String sFirstInstallTime = "";
    private static String sLastUpdateTime = "";
    private static String sBrand = "";
    private static String sAppVersion = "";
    private static String sAppId = "";
    private static String sMarketName = "";
    private static String sProductName = "";
    private static String sAppPackageName = "";
    private static String sMac = "";
    public static String sNiuPlusUUID = "";
    private static String sOldUUID = "";
    private static String sAndroidId = "";
    private static String sFactory = "";
    public static String sOAid = "";

    /**
     * 两次请求时间间距
     */
    private static final long MS_INTERVAL = 30 * 1000L;
    /**
     * Time in milliseconds of the last lookup attempt for each throttled value. They start at 0,
     * so the first call always attempts the lookup because the current time minus 0 is far larger
     * than the interval.
     */
    private static long sNetWorkMs = 0;
    private static long sPlusUuidMs = 0;
    private static long sOldUuidMs = 0;
    private static long sImeiMs = 0;
    private static long sAndroidIdMs = 0;
    private static long sMacMs = 0;
    private static long sOaidMs = 0;

    public static String getMac() {
        // Both modes suppress the MAC entirely, and the check runs before the cache, so an already
        // cached MAC is still hidden while either mode is on.
        if (GlobalConstants.isModelNoImei() || GlobalConstants.isModelClean())
            return "";
        if (TextUtils.isEmpty(sMac)) {
            long now = System.currentTimeMillis();
            // Throttle example: a lookup at t = 100000 that finds nothing sets sMacMs = 100000. A
            // call at t = 110000 gives 10000, which is not above 30000, so "" is returned without
            // a lookup. A call at t = 131000 gives 31000 and retries.
            if (now - sMacMs > MS_INTERVAL) {
                sMacMs = now;
                // The timestamp is updated before the lookup, so a failed or empty lookup still
                // counts as an attempt.
                String s = DeviceUtils.getRealMacAddress();
                if (!TextUtils.isEmpty(s))
                    sMac = s;
            }
        }
        return sMac;
    }

    /**
     * Only clean mode blocks the OAID; no-IMEI mode does not affect it.
     */
    public static String getOAid() {
        if (GlobalConstants.isModelClean())
            return "";
        if (TextUtils.isEmpty(sOAid)) {
            long now = System.currentTimeMillis();
            if (now - sOaidMs > MS_INTERVAL) {
                sOaidMs = now;
                // Up to four SDK classes are tried in turn, and each later block runs only while
                // sOAid is still empty. The first non-empty result wins and the rest are skipped.
                if (TextUtils.isEmpty(sOAid)) {
                    try {
                        // The SDK API is abstract in getTag, so a throwaway anonymous subclass
                        // returning null is created just to call getOaid.
                        String c = new XNPlusApi() {
                            @Override
                            public XNPlusTag getTag() {
                                return null;
                            }
                        }.getOaid();
                        if (!TextUtils.isEmpty(c))
                            sOAid = c;
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        // An Exception leaves sOAid unchanged, while any other Throwable, such as
                        // an error from a class missing at runtime, resets it to "". Either way
                        // the next block still gets its chance.
                        sOAid = "";
                    }
                }
                // Same attempt through the other XNPlusApi class of the same shape, reached by its
                // full package name.
                if (TextUtils.isEmpty(sOAid)) {
                    try {
                        String c = new com.xiaoniu.plus.statistic.plus.XNPlusApi() {
                            @Override
                            public com.xiaoniu.plus.statistic.plus.XNPlusTag getTag() {
                                return null;
                            }
                        }.getOaid();
                        if (!TextUtils.isEmpty(c))
                            sOAid = c;
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        sOAid = "";
                    }
                }
                if (TextUtils.isEmpty(sOAid)) {
                    try {
                        String c = new com.data.plus.statistic.plus.XNPlusApi() {
                            @Override
                            public com.data.plus.statistic.plus.XNPlusTag getTag() {
                                return null;
                            }
                        }.getOaid();
                        if (!TextUtils.isEmpty(c))
                            sOAid = c;
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        sOAid = "";
                    }
                }
                // Last fallback through PlusApi, which has the same getTag and getOaid shape.
                if (TextUtils.isEmpty(sOAid)) {
                    try {
                        String c = new com.extra.info.data.plus.PlusApi() {
                            @Override
                            public com.extra.info.data.plus.PlusTag getTag() {
                                return null;
                            }
                        }.getOaid();
                        if (!TextUtils.isEmpty(c))
                            sOAid = c;
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        sOAid = "";
                    }
                }
            }
        }
        return sOAid;
    }

    /**
     * Not throttled: it is read from the ad config on every call until the config exists and gives
     * a non-empty id.
     */
    public static String getAppID() {
        if (TextUtils.isEmpty(sAppId)) {
            AdConfig adConfig = GlobalConstants.sAdConfig;
            if (adConfig == null)
                return "";
            // If getAppId returns empty, the cache stays empty and the config is read again on the
            // next call.
            sAppId = adConfig.getAppId();
        }
        return sAppId;
    }

    /**
     * Only clean mode blocks the Android ID, unlike the MAC and IMEI, which no-IMEI mode also
     * blocks.
     */
    public static String getAndroidId() {
        if (GlobalConstants.isModelClean())
            return "";
        if (TextUtils.isEmpty(sAndroidId)) {
            long now = System.currentTimeMillis();
            if (now - sAndroidIdMs > MS_INTERVAL) {
                sAndroidIdMs = now;
                String androidId = DeviceUtils.getAndroidID();
                if (!TextUtils.isEmpty(androidId)) {
                    sAndroidId = androidId;
                }
            }
        }
        return sAndroidId;
    }

    /**
     * Same mode-first and throttled caching pattern as getMac, using DeviceUtils.getIMEI as the
     * source.
     */
    public static String getIMei() {
        if (GlobalConstants.isModelNoImei() || GlobalConstants.isModelClean()) {
            return "";
        }
        if (TextUtils.isEmpty(sIMei)) {
            long now = System.currentTimeMillis();
            if (now - sImeiMs > MS_INTERVAL) {
                sImeiMs = now;
                String imei = DeviceUtils.getIMEI();
                if (!TextUtils.isEmpty(imei))
                    sIMei = imei;
            }
        }
        return sIMei;
    }

    /**
     * Fills a cache only when it is still empty and the given value is not, so it never replaces a
     * value already found. A stored value is still hidden by the getters while clean or no-IMEI
     * mode is on.
     */
    public static void setValue(String imei, String android) {
        if (TextUtils.isEmpty(sIMei) && !TextUtils.isEmpty(imei))
            sIMei = imei;
        if (TextUtils.isEmpty(sAndroidId) && !TextUtils.isEmpty(android))
            sAndroidId = android;
    }

    /**
     * Sources are tried in order, and each is skipped once sOldUUID is set. The first is a stored
     * preference, followed by up to four SDK classes. All failures are swallowed, so the result is
     * "" until one source succeeds.
     */
    public static String getOldUUID() {
        if (TextUtils.isEmpty(sOldUUID)) {
            long now = System.currentTimeMillis();
            if (now - sOldUuidMs > MS_INTERVAL) {
                sOldUuidMs = now;
                if (TextUtils.isEmpty(sOldUUID)) {
                    try {
                        if (ContextUtils.getContext() != null) {
                            // Mode 0 is Context.MODE_PRIVATE. A missing key yields the "" default,
                            // which leaves the cache empty.
                            SharedPreferences deviceInfoDataSp = ContextUtils.getContext().getSharedPreferences("NIU_DATA_PROVIDER", 0);
                            String c = deviceInfoDataSp.getString("UUID", "");
                            if (!TextUtils.isEmpty(c)) {
                                sOldUUID = c;
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
                if (TextUtils.isEmpty(sOldUUID)) {
                    try {
                        com.data.plus.statistic.plus.XNPlusApi api = new XNPlusApi() {
                            @Override
                            public com.data.plus.statistic.plus.XNPlusTag getTag() {
                                return null;
                            }
                        };

                        // getOldUuidInner is looked up by name at runtime, because getMethod finds
                        // public methods, including inherited ones. If the method is absent, the
                        // NoSuchMethodException is caught below and the next source is tried.
                        Method m = api.getClass().getMethod("getOldUuidInner");
                        if (m != null) {
                            Object c = m.invoke(api);
                            if (c != null) {
                                // A non-String result would throw ClassCastException here, which
                                // the Throwable catch absorbs.
                                String v = (String) c;
                                if (!TextUtils.isEmpty(v)) {
                                    sOldUUID = v;
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
                if (TextUtils.isEmpty(sOldUUID)) {
                    try {
                        com.xiaoniu.plus.statistic.plus.XNPlusApi api = new com.xiaoniu.plus.statistic.plus.XNPlusApi() {
                            @Override
                            public com.xiaoniu.plus.statistic.plus.XNPlusTag getTag() {
                                return null;
                            }
                        };

                        Method m = api.getClass().getMethod("getOldUuidInner");
                        if (m != null) {
                            Object c = m.invoke(api);
                            if (c != null) {
                                String v = (String) c;
                                if (!TextUtils.isEmpty(v)) {
                                    sOldUUID = v;
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
                if (TextUtils.isEmpty(sOldUUID)) {
                    try {
                        XNPlusApi api = new XNPlusApi() {
                            @Override
                            public XNPlusTag getTag() {
                                return null;
                            }
                        };

                        Method m = api.getClass().getMethod("getOldUuidInner");
                        if (m != null) {
                            Object c = m.invoke(api);
                            if (c != null) {
                                String v = (String) c;
                                if (!TextUtils.isEmpty(v)) {
                                    sOldUUID = v;
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
                if (TextUtils.isEmpty(sOldUUID)) {
                    try {
                        com.extra.info.data.plus.PlusApi api = new com.extra.info.data.plus.PlusApi() {
                            @Override
                            public com.extra.info.data.plus.PlusTag getTag() {
                                return null;
                            }
                        };

                        Method m = api.getClass().getMethod("getOldUuidInner");
                        if (m != null) {
                            Object c = m.invoke(api);
                            if (c != null) {
                                String v = (String) c;
                                if (!TextUtils.isEmpty(v)) {
                                    sOldUUID = v;
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return sOldUUID;
    }

    /**
     * Same ordered, throttled fallback as getOAid, but calling getUuid on each SDK class.
     */
    public static String getNiuPlusUUID() {
        if (TextUtils.isEmpty(sNiuPlusUUID)) {
            long now = System.currentTimeMillis();
            if (now - sPlusUuidMs > MS_INTERVAL) {
                sPlusUuidMs = now;
                if (TextUtils.isEmpty(sNiuPlusUUID)) {
                    try {
                        String c = new XNPlusApi() {
                            @Override
                            public XNPlusTag getTag() {
                                return null;
                            }
                        }.getUuid();
                        if (!TextUtils.isEmpty(c))
                            sNiuPlusUUID = c;
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        // Unlike the Exception case, a non-Exception Throwable explicitly clears
                        // the cache before the next source is tried.
                        sNiuPlusUUID = "";
                    }
                }
                if (TextUtils.isEmpty(sNiuPlusUUID)) {
                    try {
                        String c = new com.xiaoniu.plus.statistic.plus.XNPlusApi() {
                            @Override
                            public com.xiaoniu.plus.statistic.plus.XNPlusTag getTag() {
                                return null;
                            }
                        }.getUuid();
                        if (!TextUtils.isEmpty(c))
                            sNiuPlusUUID = c;
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        sNiuPlusUUID = "";
                    }
                }
                if (TextUtils.isEmpty(sNiuPlusUUID)) {
                    try {
                        String c = new com.data.plus.statistic.plus.XNPlusApi() {
                            @Override
                            public com.data.plus.statistic.plus.XNPlusTag getTag() {
                                return null;
                            }
                        }.getUuid();
                        if (!TextUtils.isEmpty(c))
                            sNiuPlusUUID = c;
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        sNiuPlusUUID = "";
                    }
                }
                if (TextUtils.isEmpty(sNiuPlusUUID)) {
                    try {
                        String c = new com.extra.info.data.plus.PlusApi() {
                            @Override
                            public com.extra.info.data.plus.PlusTag getTag() {
                                return null;
                            }
                        }.getUuid();
                        if (!TextUtils.isEmpty(c))
                            sNiuPlusUUID = c;
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        sNiuPlusUUID = "";
                    }
                }
            }
        }
        return sNiuPlusUUID;
    }

    /**
     * The channel from the ad config is used as the market name, cached the same unthrottled way
     * as getAppID.
     */
    public static String getMarketName() {
        if (TextUtils.isEmpty(sMarketName)) {
            AdConfig adConfig = GlobalConstants.sAdConfig;
            if (adConfig == null) {
                return "";
            }
            sMarketName = adConfig.getChannel();
        }
        return sMarketName;
    }

    /**
     * Not cached: the current global value is read on every call unless clean mode is on.
     */
    public static String getLongitude() {
        if (GlobalConstants.isModelClean()) {
            return "";
        }
        // Appending "" converts the stored value to its text form.
        return GlobalConstants.sLongitude + "";
    }

    public static String getLatitude() {
        if (GlobalConstants.isModelClean()) {
            return "";
        }
        return GlobalConstants.sLatitude + "";
    }

    /**
     * Values from DeviceUtils.getNetworkState are mapped to labels. A code outside the listed
     * ones, for example 0 or 5, leaves the cache empty, so the state is asked for again after the
     * interval.
     */
    public static String getNetWorkType() {
        if (TextUtils.isEmpty(sNetWorkType)) {
            long now = System.currentTimeMillis();
            if (now - sNetWorkMs > MS_INTERVAL) {
                sNetWorkMs = now;
                int networkType = DeviceUtils.getNetworkState();
                // The codes are not in ascending network order: 2 maps to 4G and 4 maps to 2G.
                if (networkType == 1) {
                    sNetWorkType = "wifi";
                } else if (networkType == 4) {
                    sNetWorkType = "2G";
                } else if (networkType == 3) {
                    sNetWorkType = "3G";
                } else if (networkType == 2) {
                    sNetWorkType = "4G";
                } else if (networkType == 6) {
                    sNetWorkType = "5G";
                } else if (networkType == -1) {
                    // Code -1 gets a fixed catch-all label, which is cached like any other label.
                    sNetWorkType = "其他";
                }
            }
        }
        return sNetWorkType;
    }


    /**
     * Product id from the ad config, cached once it is non-empty.
     */
    public static String getProductName() {
        if (TextUtils.isEmpty(sProductName)) {
            AdConfig adConfig = GlobalConstants.sAdConfig;
            if (adConfig == null) {
                return "";
            }
            sProductName = adConfig.getProductId();
        }
        return sProductName;
    }

    /**
     * Empty until a context is available, and then cached from the context's package name.
     */
    public static String getPackageName() {
        if (TextUtils.isEmpty(sAppPackageName)) {
            if (ContextUtils.getContext() == null) {
                return "";
            }
            sAppPackageName = ContextUtils.getContext().getPackageName();
        }
        return sAppPackageName;
    }

    /**
     * Appending "" turns a null RELEASE into the text "null" instead of null.
     */
    public static String getOsVersion() {
        if (TextUtils.isEmpty(sOsVersion)) {
            sOsVersion = Build.VERSION.RELEASE + "";
        }
        return sOsVersion;
    }

    /**
     * Constant value with no caching or lookup.
     */
    public static String getMediationId() {
        return "mds";
    }

    /**
     * Not throttled, so an empty model is read again on every call.
     */
    public static String getPhoneModel() {
        if (TextUtils.isEmpty(sPhoneModel)) {
            try {
                String m = Build.MODEL;
                // Null or empty becomes "", and any other value is stored trimmed of surrounding
                // whitespace.
                if (TextUtils.isEmpty(m))
                    sPhoneModel = "";
                else
                    sPhoneModel = m.trim();
            } catch (Exception e) {

            }
        }
        return sPhoneModel;
    }

    /**
     * Constant value, returned the same on every device.
     */
    public static String getOsSystem() {
        return "1";
    }

    /**
     * Delegates to AppUtils.getUserActivateTime and caches the result once it is non-empty.
     */
    public static String getFirstInstallTime() {
        if (TextUtils.isEmpty(sFirstInstallTime)) {
            sFirstInstallTime = AppUtils.getUserActivateTime();
        }
        return sFirstInstallTime;
    }

    /**
     * Delegates to AppUtils.getLastUpdateTime and caches the result once it is non-empty.
     */
    public static String getLastUpdateTime() {
        if (TextUtils.isEmpty(sLastUpdateTime)) {
            sLastUpdateTime = AppUtils.getLastUpdateTime();
        }
        return sLastUpdateTime;
    }

    /**
     * Build.BRAND is stored as it is, without trimming, unlike the phone model.
     */
    public static String getBrand() {
        if (TextUtils.isEmpty(sBrand)) {
            sBrand = Build.BRAND;
        }
        return sBrand;
    }

    /**
     * Version name from AppUtils, read again on each call while it is empty.
     */
    public static String getAppVersion() {
        if (TextUtils.isEmpty(sAppVersion)) {
            sAppVersion = AppUtils.getVersionName();
        }
        return sAppVersion;
    }

    /**
     * Prefixing "" produces a string whatever the type of SDK_VERSION_NAME.
     */
    public static String getMidasVersion() {
        return "" + GlobalConstants.SDK_VERSION_NAME;
    }

    /**
     * Maps the device maker to a code from "1" to "7", with "0" when no check matches. The checks
     * run in a fixed order and the first match wins, so a device that passes two checks gets the
     * earlier code.
     */
    public static String getFactory() {
        if (TextUtils.isEmpty(sFactory)) {
            if (DeviceUtils.isMIUI()) {
                sFactory = "1";
            }
            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isHuawei()) {
                sFactory = "2";
            }
            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isVivo()) {
                sFactory = "3";
            }
            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isOppo()) {
                sFactory = "4";
            }
            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isMeizu()) {
                sFactory = "5";
            }
            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isSamsung()) {
                sFactory = "6";
            }
            if (TextUtils.isEmpty(sFactory) && DeviceUtils.isSmartisan()) {
                sFactory = "7";
            }
            // The result is never empty after this line, so the checks run only once per process.
            if (TextUtils.isEmpty(sFactory)) {
                sFactory = "0";
            }
        }
        return sFactory;
    }
}
