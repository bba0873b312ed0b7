package app.text.decoding;

/**
 * Stands where the decoder of StringDecoder's table belongs. The table stays encoded: lookup reads
 * neither the key nor the table and decodes nothing. The server addresses, shared secrets and SMS
 * numbers come from the settings file assets/server-settings.json instead (see
 * app.configuration.ServerSettings).
 */
final class DecodeHelper {

    private DecodeHelper() {
    }

    /**
     * Always null.
     */
    static String lookup(long encoded, String[] encodedStrings) {
        return null;
    }
}
