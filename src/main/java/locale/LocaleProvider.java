package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.deeplink.Language;
import app.main.BaseApplication;

import java.util.Locale;

/**
 * The app's language: the one chosen in the settings, kept in Hawk under LANGUAGE_KEY, or else
 * the configured default language. applyLocale and wrapContext make a context use it.
 */
public class LocaleProvider {

    private static final String LANGUAGE_KEY = "com.jalmetix.zachranka.at.general.language";

    private static final LocaleProvider INSTANCE = new LocaleProvider();

    public static LocaleProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Never null. Before the settings are injected only the configured default is known.
     */
    public static Language getLanguage() {
        BaseApplication application = BaseApplication.getInstance();
        Language language = null;
        if (application != null && application.getSettings() != null) {
            language = application.getSettings().get(LANGUAGE_KEY);
        }
        return language != null ? language : Language.getDeviceDefault();
    }

    /**
     * Makes the context's resources and the JVM default locale use the app's language.
     */
    public static void applyLocale(Context context) {
        Locale locale = getInstance().getLocale();
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Returns a context whose resources use the app's language; the given context is not changed.
     */
    public static Context wrapContext(Context context) {
        Locale locale = getInstance().getLocale();
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public Locale getLocale() {
        return getLanguage().toLocale();
    }

    /**
     * The two-letter code, e.g. "de".
     */
    public String getLanguageCode() {
        return getLanguage().getCode();
    }
}
