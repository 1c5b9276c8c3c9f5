/*
 * Turns an AdRequestData into the AdRequestInfo used to load an ad. It copies the keywords,
 * network extras, custom targeting, category exclusions and content URLs from the request. It
 * flags the request as a test request when this device's id is in the request's list or in the
 * global RequestSettings. It also walks the current stack to find the class that called loadAd on
 * an ad type, and keeps that class only if it lies outside the app's shortened package name.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import common.Ordinals;
import config.RequestSettings;
import util.DeviceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestFactory {
    /**
     * Shared instance; buildAdRequest is static and does not read it.
     */
    public static final AdRequestFactory instance = new AdRequestFactory();

    public static AdRequestInfo buildAdRequest(Context context, AdRequestData request) {
        Set keywords = request.keywords;
        // An empty keyword set gives null here, not an empty list; otherwise the keywords are
        // copied into an unmodifiable list.
        List<String> testDevices = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywords)) : null;
        RequestSettings config = MobileAdsState.getInstance().requestSettings;
        DeviceUtil deviceUtil = ClientServices.instance.deviceUtil;
        boolean isTestDevice = false;
        String deviceId = DeviceUtil.getDeviceId(context);
        // Either list is enough, so a device listed only in the global settings still counts as a
        // test device for every request.
        if (request.testDeviceIds.contains(deviceId) || new ArrayList(config.testDeviceIds).contains(deviceId)) {
            isTestDevice = true;
        }
        // The extras stored under the AdMobAdapter class name; Bundle.getBundle gives null when
        // that key is absent.
        Bundle customEventExtras = request.networkExtras.getBundle(AdMobAdapter.class.getName());
        int i = 0;
        String callingClassName = null;
        // Without an application context this stays null, the stack scan is skipped, and null is
        // passed on as the caller name.
        String currentPackageName = context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : null;
        if (context.getApplicationContext() != null) {
            // Find the class that called one of the SDK's loadAd methods.
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            StackTraceElement callingElement = null;
            // Frame i+1 is the method that called frame i. The loop stops at the first frame whose
            // method is loadAd (case ignored) on one of the six ad class names and takes the frame
            // after it. The last frame is never tested, because it has no caller.
            while (true) {
                int next = i + 1;
                if (next < stackTraceElements.length) {
                    if ("loadAd".equalsIgnoreCase(stackTraceElements[i].getMethodName()) && (DeviceUtil.adViewClassName.equalsIgnoreCase(stackTraceElements[i].getClassName()) || DeviceUtil.adLoaderClassName.equalsIgnoreCase(stackTraceElements[i].getClassName()) || DeviceUtil.interstitialAdClassName.equalsIgnoreCase(stackTraceElements[i].getClassName()) || DeviceUtil.rewardedAdClassName.equalsIgnoreCase(stackTraceElements[i].getClassName()) || DeviceUtil.rewardedInterstitialAdClassName.equalsIgnoreCase(stackTraceElements[i].getClassName()) || DeviceUtil.appOpenAdClassName.equalsIgnoreCase(stackTraceElements[i].getClassName()))) {
                        callingElement = stackTraceElements[next];
                        break;
                    }
                    i = next;
                } else {
                    break;
                }
            }
            // The first token plus at most two more are kept, so "a.b.c.d" becomes "a.b.c" and
            // "a.b" is left as it is.
            int remaining = 2;
            if (callingElement != null) {
                callingClassName = callingElement.getClassName();
            }
            if (currentPackageName != null) {
                // Shorten the package name to its first three parts.
                StringTokenizer stringTokenizer = new StringTokenizer(currentPackageName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    while (true) {
                        int nextRemaining = remaining - 1;
                        if (remaining <= 0 || !stringTokenizer.hasMoreElements()) {
                            break;
                        }
                        sb.append(".").append(stringTokenizer.nextToken());
                        remaining = nextRemaining;
                    }
                    currentPackageName = sb.toString();
                }
                // Only callers outside the app's own package are kept.
                if (callingClassName != null && callingClassName.contains(currentPackageName)) {
                    // Matching is by substring, so with the prefix "a.b.c" a caller such as
                    // "a.b.c.Main" is dropped.
                    callingClassName = null;
                }
            } else {
                callingClassName = null;
            }
            // From here the variable holds the caller's class name or null, and that value goes
            // into AdRequestInfo.
            currentPackageName = callingClassName;
        }
        MobileAdsState.getInstance().requestSettings.getClass();
        // childDirectedTag is raised to at least -1. Collections.max compares null and "" by their
        // positions in RequestSettings.VALUE_ORDER and returns the one placed later. Category
        // exclusions are copied into an unmodifiable list, while content URLs are copied into a
        // mutable one.
        return new AdRequestInfo(8, -1, customEventExtras, -1, testDevices, isTestDevice, Math.max(request.childDirectedTag, -1), false, null, null, null, null, request.networkExtras, request.customTargeting, Collections.unmodifiableList(new ArrayList(request.categoryExclusions)), null, currentPackageName, request.designedForFamilies, null, -1, (String) Collections.max(Arrays.asList(new String[]{null, ""}), new ListOrderComparator()), new ArrayList(request.contentUrls), request.underAgeTag, null, Ordinals.valueAt(1), request.requestStartTime);
    }
}
