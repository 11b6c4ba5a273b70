/*
 * Stand-in for the Airship push SDK (com.urbanairship), which no registry serves: the options the
 * app takes off with (keys, notification look, log levels, production or development).
 */
package com.urbanairship;

public class AirshipConfigOptions {

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final int notificationIcon;
    public final int notificationLargeIcon;
    public final int notificationAccentColor;
    public final String notificationChannel;
    public final int logLevel;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        appKey = inProduction ? builder.productionAppKey : builder.developmentAppKey;
        appSecret = inProduction ? builder.productionAppSecret : builder.developmentAppSecret;
        notificationIcon = builder.notificationIcon;
        notificationLargeIcon = builder.notificationLargeIcon;
        notificationAccentColor = builder.notificationAccentColor;
        notificationChannel = builder.notificationChannel;
        logLevel = inProduction ? builder.productionLogLevel : builder.developmentLogLevel;
    }

    public static class Builder {
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private boolean inProduction;
        private int notificationIcon;
        private int notificationLargeIcon;
        private int notificationAccentColor;
        private String notificationChannel;
        private String[] urlAllowListScopeOpenUrl;
        private int developmentLogLevel;
        private int productionLogLevel;

        public Builder setDevelopmentAppKey(String value) { developmentAppKey = value; return this; }
        public Builder setDevelopmentAppSecret(String value) { developmentAppSecret = value; return this; }
        public Builder setProductionAppKey(String value) { productionAppKey = value; return this; }
        public Builder setProductionAppSecret(String value) { productionAppSecret = value; return this; }
        public Builder setInProduction(boolean value) { inProduction = value; return this; }
        public Builder setNotificationIcon(int value) { notificationIcon = value; return this; }
        public Builder setNotificationLargeIcon(int value) { notificationLargeIcon = value; return this; }
        public Builder setNotificationAccentColor(int value) { notificationAccentColor = value; return this; }
        public Builder setNotificationChannel(String value) { notificationChannel = value; return this; }
        /**
         * The open-URL allow list set here reaches no field of the built options, unlike Airship's
         * builder, which carries it into the options for its URL allow list.
         */
        public Builder setUrlAllowListScopeOpenUrl(String[] value) { urlAllowListScopeOpenUrl = value; return this; }
        public Builder setDevelopmentLogLevel(int value) { developmentLogLevel = value; return this; }
        public Builder setProductionLogLevel(int value) { productionLogLevel = value; return this; }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
