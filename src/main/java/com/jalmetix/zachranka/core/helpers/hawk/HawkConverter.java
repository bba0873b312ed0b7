package com.jalmetix.zachranka.core.helpers.hawk;

/**
 * {@link Converter} that keeps the class name of each value with its serialized text and passes
 * both through the encryption of {@link HawkFacade}. Before encryption the text reads
 * "class name@serialized value"; a class name never contains '@'.
 */
public class HawkConverter implements Converter {

    private static final String DELIMITER = "@";

    /**
     * An enum constant is named by its enum class, so a constant with a body reads back as its
     * enum. Returns null when the value cannot be encrypted.
     */
    @Override
    public <T> String format(String key, T value) {
        Validations.checkNotNull("Value", value);
        Class<?> type = value instanceof Enum ? ((Enum<?>) value).getDeclaringClass() : value.getClass();
        String plainText = type.getName() + DELIMITER + HawkFacade.serializer().serialize(value);
        try {
            return HawkFacade.encryption().encrypt(key, plainText);
        } catch (Exception e) {
            HawkFacade.logger().log("Hawk.put -> Encryption failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns null when the text cannot be decrypted or has no class name.
     */
    @Override
    public ParsedValue parse(String key, String value) {
        String plainText;
        try {
            plainText = HawkFacade.encryption().decrypt(key, value);
        } catch (Exception e) {
            HawkFacade.logger().log("Hawk.get -> Decryption failed: " + e.getMessage());
            return null;
        }
        int index = plainText.indexOf(DELIMITER);
        if (index <= 0) {
            HawkFacade.logger().log("Hawk.get -> No type stored for " + key);
            return null;
        }
        return new ParsedValue(plainText.substring(0, index), plainText.substring(index + 1), HawkFacade.serializer());
    }
}
