/*
 * Defines a common ad handle with a single release call, plus enums describing ad kinds,
 * providers, the scope an ad lives in, and its API style. Each AdsType binds an integer code to an
 * API style, a scope and a lowercase label. toString on every enum here returns that label. The
 * int-based valueOf lookups scan values() linearly and return null when no constant has the code.
 */
package com.zenralix.uniads;

public interface UniAds {
    void release();

    enum AdsType {
        SPLASH(0, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "splash"),
        REWARD_VIDEO(1, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION, "reward_video"),
        FULLSCREEN_VIDEO(2, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION, "fullscreen_video"),
        NATIVE_EXPRESS(3, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "native_express"),
        DRAW_EXPRESS(4, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "draw_express"),
        /**
         * INTERSTITIAL_EXPRESS is the only type with ACTIVITY scope; EXT_INTERSTITIAL_EXPRESS
         * keeps APPLICATION scope.
         */
        INTERSTITIAL_EXPRESS(5, AdsApiStyle.STANDALONE_ADS, AdsScope.ACTIVITY, "interstitial_express"),
        EXT_INTERSTITIAL_EXPRESS(6, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION, "ext_interstitial_express"),
        BANNER_EXPRESS(7, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "banner_express"),
        NATIVE(8, AdsApiStyle.NATIVE_ADS, AdsScope.APPLICATION, "native"),
        CONTENT_EXPRESS(9, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "content_express"),
        ;

        public final int value;
        public final AdsApiStyle apiStyle;
        public final AdsScope scope;
        /**
         * This field is distinct from Enum.name(): SPLASH.name() gives "SPLASH", while SPLASH.name
         * and SPLASH.toString() give "splash".
         */
        public final String name;

        AdsType(int value, AdsApiStyle apiStyle, AdsScope scope, String name) {
            this.value = value;
            this.apiStyle = apiStyle;
            this.scope = scope;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Overloads the generated valueOf(String). valueOf(3) returns NATIVE_EXPRESS, and
         * valueOf(10) returns null, so callers must null-check.
         */
        public static AdsType valueOf(int value) {
            for (AdsType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    enum AdsProvider{
        TT(0, "TT"),
        GDT(1, "GDT"),
        BAIDU(2, "BAIDU"),
        MOBRAIN(3, "MOBRAIN"),
        DP(4, "DP"),
        KS(5, "KS"),
        SIGMOB(6, "SIGMOB"),
        KS_CONTENT(7, "KS_CONTENT"),
        ;

        public final int value;
        public final String name;
        AdsProvider(int value, String name) {
            this.value = value;
            this.name = name;
        }
        @Override
        public String toString() {
            return name;
        }

        /**
         * Same lookup as AdsType: valueOf(7) returns KS_CONTENT, and any code outside 0..7 returns
         * null.
         */
        public static AdsProvider valueOf(int value) {
            for (AdsProvider type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }

    }

    enum AdsScope {
        APPLICATION("application"),
        ACTIVITY("activity");

        public final String name;

        AdsScope(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    enum AdsApiStyle {
        STANDALONE_ADS("standalone"),
        EXPRESS_ADS("express"),
        NATIVE_ADS("native");

        public final String name;

        AdsApiStyle(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
