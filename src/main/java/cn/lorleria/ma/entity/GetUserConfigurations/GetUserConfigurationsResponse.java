/*
 * Models a user-configuration reply as five nested sections, each a static inner class that only
 * stores values. Multi-tenancy pairs a flag with two int sides, session exposes five int IDs
 * through getters only, localization holds a current language, a language list and an untyped
 * values object, auth keeps two String-to-String permission maps, and setting holds one untyped
 * values object. No method computes or checks anything, and each getter returns its field as
 * stored.
 */
package cn.lorleria.ma.entity.GetUserConfigurations;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.List;

/**
 * User configuration split into five sections. Any section not set is null, so check it before
 * reading nested values. Each section is Serializable, as is the whole.
 */
public class GetUserConfigurationsResponse implements Serializable {

    private MultiTenancyBean multiTenancy;
    private SessionBean session;
    private LocalizationBean localization;
    private AuthBean auth;
    private SettingBean setting;

    public MultiTenancyBean getMultiTenancy() {
        return multiTenancy;
    }

    public void setMultiTenancy(MultiTenancyBean multiTenancy) {
        this.multiTenancy = multiTenancy;
    }

    public SessionBean getSession() {
        return session;
    }

    public void setSession(SessionBean session) {
        this.session = session;
    }

    public LocalizationBean getLocalization() {
        return localization;
    }

    public void setLocalization(LocalizationBean localization) {
        this.localization = localization;
    }

    public AuthBean getAuth() {
        return auth;
    }

    public void setAuth(AuthBean auth) {
        this.auth = auth;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    /**
     * Holds an enabled flag plus a nested SidesBean; sides may be null whatever the flag says, as
     * nothing here ties the two together.
     */
    public static class MultiTenancyBean implements Serializable {

        private boolean isEnabled;
        private SidesBean sides;

        /**
         * The accessor pair is isIsEnabled/setIsEnabled, keeping the field's is prefix, so tools
         * that derive property names from accessors see a property called isEnabled.
         */
        public boolean isIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public SidesBean getSides() {
            return sides;
        }

        public void setSides(SidesBean sides) {
            this.sides = sides;
        }

        /**
         * Two int values, both 0 until set; no method here relates them to the enabled flag.
         */
        public static class SidesBean implements Serializable {

            private int host;
            private int tenant;

            public int getHost() {
                return host;
            }

            public void setHost(int host) {
                this.host = host;
            }

            public int getTenant() {
                return tenant;
            }

            public void setTenant(int tenant) {
                this.tenant = tenant;
            }
        }
    }

    /**
     * Has no setters and only the default constructor, so its five ints stay 0 unless something
     * writes the fields directly, such as reflection-based deserialization.
     */
    public static class SessionBean implements Serializable {

        private int userId;
        private int tenantId;
        private int impersonatorUserId;
        private int impersonatorTenantId;
        private int multiTenancySide;

        public int getUserId() {
            return userId;
        }

        public int getTenantId() {
            return tenantId;
        }

        public int getImpersonatorUserId() {
            return impersonatorUserId;
        }

        public int getImpersonatorTenantId() {
            return impersonatorTenantId;
        }

        public int getMultiTenancySide() {
            return multiTenancySide;
        }
    }

    public static class LocalizationBean implements Serializable {

        /**
         * Held apart from the languages list; nothing here checks that it is one of the list's
         * entries.
         */
        private Languages currentLanguage;
        private List<Languages> languages;
        /**
         * Declared as Object, so callers must test its runtime type before casting, and it may be
         * null.
         */
        private Object values;

        public List<Languages> getLanguages() {
            return languages;
        }

        public void setLanguages(List<Languages> languages) {
            this.languages = languages;
        }

        public Languages getCurrentLanguage() {
            return currentLanguage;
        }

        public void setCurrentLanguage(Languages currentLanguage) {
            this.currentLanguage = currentLanguage;
        }

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        public static class Languages implements Serializable {

            private String name;
            private String displayName;
            private String icon;
            /**
             * The getters keep the is prefix (isDefault, isDisabled, isRightToLeft) while the
             * setters drop it (setDefault, setDisabled, setRightToLeft), so accessor-derived
             * property names differ from the field names.
             */
            private boolean isDefault;
            private boolean isDisabled;
            private boolean isRightToLeft;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public void setDefault(boolean aDefault) {
                isDefault = aDefault;
            }

            public boolean isDisabled() {
                return isDisabled;
            }

            public void setDisabled(boolean disabled) {
                isDisabled = disabled;
            }

            public boolean isRightToLeft() {
                return isRightToLeft;
            }

            public void setRightToLeft(boolean rightToLeft) {
                isRightToLeft = rightToLeft;
            }
        }
    }

    public static class AuthBean implements Serializable {

        /**
         * Typed as Gson's LinkedTreeMap rather than the Map interface, so any value assigned must
         * be that class; it keeps entries in insertion order.
         */
        private LinkedTreeMap<String, String> allPermissions;
        /**
         * A separate map, and nothing here checks that its keys also appear in allPermissions.
         */
        private LinkedTreeMap<String, String> grantedPermissions;

        public LinkedTreeMap<String, String> getAllPermissions() {
            return allPermissions;
        }

        public void setAllPermissions(LinkedTreeMap<String, String> allPermissions) {
            this.allPermissions = allPermissions;
        }

        public LinkedTreeMap<String, String> getGrantedPermissions() {
            return grantedPermissions;
        }

        public void setGrantedPermissions(LinkedTreeMap<String, String> grantedPermissions) {
            this.grantedPermissions = grantedPermissions;
        }
    }

    public static class SettingBean implements Serializable {

        /**
         * Untyped like LocalizationBean.values; returned exactly as stored and may be null.
         */
        private Object values;

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }
    }
}
