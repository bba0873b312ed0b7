package formatting;

import locale.LocaleProvider;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/**
 * Formats the dates shown to the user (guardian angel end, outing dates, last updates) in the
 * short date and time style of the app's language.
 */
public class GuardianFormatter {

    /**
     * For example 31.12.24 18:30 in Czech, or 12/31/24 6:30 PM in English.
     */
    public static String format(LocalDateTime dateTime) {
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                .withLocale(LocaleProvider.getInstance().getLocale())
                .format(dateTime);
    }
}
