/*
 * Lists the selectable app languages with their codes and turns codes back into constants. Each
 * constant has two display names: getName gives the name in the current app language, and
 * getNativeName gives the name in the language itself. asOption wraps a constant in a
 * LanguageOption whose list label is the native name, so the same enum can feed two kinds of
 * picker. Unknown codes fall back to the default language from RegionRules.defaultConfig.
 */
package app.deeplink;

import android.content.Context;

import app.configuration.RegionRules;
import items.AreaListItem;
import eu.jalmetix.notruf.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public enum Language implements AreaListItem.Named {
    CZECH("cs"),
    ENGLISH("en"),
    BULGARIAN("bg"),
    CROATIAN("hr"),
    DANISH("da"),
    DUTCH("nl"),
    ESTONIAN("et"),
    FINNISH("fi"),
    GERMAN("de"),
    GREEK("el"),
    HUNGARIAN("hu"),
    NORWEGIAN("no"),
    IRISH("ga"),
    ITALIAN("it"),
    LATVIAN("lv"),
    LITHUANIAN("lt"),
    MALTESE("mt"),
    POLISH("pl"),
    PORTUGUESE("pt"),
    ROMANIAN("ro"),
    SLOVAK("sk"),
    SLOVENIAN("sl"),
    SERBIAN("sr"),
    SPANISH("es"),
    SWEDISH("sv"),
    UKRAINIAN("uk"),
    VIETNAMESE("vi");

    /**
     * Two-letter code used for the lookup in fromCode and as the language part of toLocale.
     */
    private final String code;

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Every constant has a case, so null comes back only for a constant added without one. The
     * string comes from the context's resources, so it follows that context's locale.
     */
    @Override
    public String getName(Context context) {
        switch (this) {
            case CZECH:
                return context.getString(R.string.general_languageczech);
            case ENGLISH:
                return context.getString(R.string.general_languageenglish);
            case BULGARIAN:
                return context.getString(R.string.general_languagebulgarian);
            case CROATIAN:
                return context.getString(R.string.general_languagecroatian);
            case DANISH:
                return context.getString(R.string.general_languagedanish);
            case DUTCH:
                return context.getString(R.string.general_languagedutch);
            case ESTONIAN:
                return context.getString(R.string.general_languageestonian);
            case FINNISH:
                return context.getString(R.string.general_languagefinnish);
            case GERMAN:
                return context.getString(R.string.general_languagegerman);
            case GREEK:
                return context.getString(R.string.general_languagegreek);
            case HUNGARIAN:
                return context.getString(R.string.general_languagehungarian);
            case NORWEGIAN:
                return context.getString(R.string.general_languagenorwegian);
            case IRISH:
                return context.getString(R.string.general_languageirish);
            case ITALIAN:
                return context.getString(R.string.general_languageitalian);
            case LATVIAN:
                return context.getString(R.string.general_languagelatvian);
            case LITHUANIAN:
                return context.getString(R.string.general_languagelithuanian);
            case MALTESE:
                return context.getString(R.string.general_languagemaltese);
            case POLISH:
                return context.getString(R.string.general_languagepolish);
            case PORTUGUESE:
                return context.getString(R.string.general_languageportuguese);
            case ROMANIAN:
                return context.getString(R.string.general_languageromanian);
            case SLOVAK:
                return context.getString(R.string.general_languageslovak);
            case SLOVENIAN:
                return context.getString(R.string.general_languageslovenian);
            case SERBIAN:
                return context.getString(R.string.general_languageserbian);
            case SPANISH:
                return context.getString(R.string.general_languagespanish);
            case SWEDISH:
                return context.getString(R.string.general_languageswedish);
            case UKRAINIAN:
                return context.getString(R.string.general_languageukrainian);
            case VIETNAMESE:
                return context.getString(R.string.general_languagevietnamese);
            default:
                return null;
        }
    }

    /**
     * Builds a language-only Locale with no country; for example, SLOVAK gives a Locale for "sk".
     */
    public Locale toLocale() {
        return new Locale(getCode());
    }

    /**
     * Uses the "native" resource for each language, unlike getName; LanguageOption takes its label
     * from here. Every constant has a case, so null comes back only for a constant added without
     * one.
     */
    public String getNativeName(Context context) {
        switch (this) {
            case CZECH:
                return context.getString(R.string.general_languagenativeczech);
            case ENGLISH:
                return context.getString(R.string.general_languagenativeenglish);
            case BULGARIAN:
                return context.getString(R.string.general_languagenativebulgarian);
            case CROATIAN:
                return context.getString(R.string.general_languagenativecroatian);
            case DANISH:
                return context.getString(R.string.general_languagenativedanish);
            case DUTCH:
                return context.getString(R.string.general_languagenativedutch);
            case ESTONIAN:
                return context.getString(R.string.general_languagenativeestonian);
            case FINNISH:
                return context.getString(R.string.general_languagenativefinnish);
            case GERMAN:
                return context.getString(R.string.general_languagenativegerman);
            case GREEK:
                return context.getString(R.string.general_languagenativegreek);
            case HUNGARIAN:
                return context.getString(R.string.general_languagenativehungarian);
            case NORWEGIAN:
                return context.getString(R.string.general_languagenativenorwegian);
            case IRISH:
                return context.getString(R.string.general_languagenativeirish);
            case ITALIAN:
                return context.getString(R.string.general_languagenativeitalian);
            case LATVIAN:
                return context.getString(R.string.general_languagenativelatvian);
            case LITHUANIAN:
                return context.getString(R.string.general_languagenativelithuanian);
            case MALTESE:
                return context.getString(R.string.general_languagenativemaltese);
            case POLISH:
                return context.getString(R.string.general_languagenativepolish);
            case PORTUGUESE:
                return context.getString(R.string.general_languagenativeportuguese);
            case ROMANIAN:
                return context.getString(R.string.general_languagenativeromanian);
            case SLOVAK:
                return context.getString(R.string.general_languagenativeslovak);
            case SLOVENIAN:
                return context.getString(R.string.general_languagenativeslovenian);
            case SERBIAN:
                return context.getString(R.string.general_languagenativeserbian);
            case SPANISH:
                return context.getString(R.string.general_languagenativespanish);
            case SWEDISH:
                return context.getString(R.string.general_languagenativeswedish);
            case UKRAINIAN:
                return context.getString(R.string.general_languagenativeukrainian);
            case VIETNAMESE:
                return context.getString(R.string.general_languagenativevietnamese);
            default:
                return null;
        }
    }

    /**
     * Each call creates a new inner instance bound to this constant, so two options for the same
     * language are distinct objects. LanguageOption does not override equals.
     */
    public LanguageOption asOption() {
        return new LanguageOption();
    }

    /**
     * Only Czech and Slovak are paired, each pointing to the other. Every other language gets an
     * empty immutable list rather than null.
     */
    public List<Language> getSimilarLanguages() {
        switch (this) {
            case CZECH:
                return Collections.singletonList(SLOVAK);
            case SLOVAK:
                return Collections.singletonList(CZECH);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Taken from the languages of RegionRules.defaultConfig on each call.
     */
    static public Language getDeviceDefault() {
        return RegionRules.defaultConfig.languages().defaultLanguage();
    }

    /**
     * Linear scan with an exact, case-sensitive comparison: "sk" gives SLOVAK, while "SK" and null
     * give null.
     */
    static public Language fromCode(String code) {
        if (code != null) {
            for (Language language : values()) {
                if (language.code.equals(code)) {
                    return language;
                }
            }
        }
        return null;
    }

    /**
     * Example: "xx" matches nothing and yields getDeviceDefault(), while "de" yields GERMAN.
     */
    static public Language fromCodeOrDefault(String code) {
        Language language = fromCode(code);
        return (language != null) ? language : getDeviceDefault();
    }

    /**
     * A non-static inner class, so each option keeps a reference to the Language that created it
     * and reads everything through Language.this.
     */
    public class LanguageOption implements AreaListItem.Named {

        public Language getLanguage() {
            return Language.this;
        }

        /**
         * Shows the native name, so a list built from options shows each entry in its own
         * language.
         */
        @Override
        public String getName(Context context) {
            return Language.this.getNativeName(context);
        }
    }
}
