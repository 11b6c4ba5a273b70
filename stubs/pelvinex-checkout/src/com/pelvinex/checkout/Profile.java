/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

/**
 * build() copies the builder's key, environment URL, profile name and display name into a Profile;
 * the data-level, country and country-code setters ignore their argument.
 */
public final class Profile {
    final String apiKey;
    final String environmentUrl;
    final String profileName;
    final String displayName;

    private Profile(ProfileBuilder builder) {
        apiKey = builder.apiKey;
        environmentUrl = builder.environmentUrl;
        profileName = builder.profileName;
        displayName = builder.displayName;
    }

    public static final class ProfileBuilder {
        private final String apiKey;
        private final String environmentUrl;
        private String profileName;
        private String displayName;

        public ProfileBuilder(String apiKey, String environmentUrl) {
            this.apiKey = apiKey;
            this.environmentUrl = environmentUrl;
        }

        public ProfileBuilder setProfileName(String profileName) {
            this.profileName = profileName;
            return this;
        }

        public ProfileBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public ProfileBuilder setDataLevel(String dataLevel) {
            return this;
        }

        public ProfileBuilder setShippingCountries(String[] countries) {
            return this;
        }

        public ProfileBuilder setBillingCountries(String[] countries) {
            return this;
        }

        public ProfileBuilder setCountryCode(String countryCode) {
            return this;
        }

        public Profile build() {
            return new Profile(this);
        }
    }
}
