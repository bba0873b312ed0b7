/*
 * Computes an MD5 digest of the string's bytes in the platform default charset and turns it into
 * lowercase hex text. If MD5 is unavailable, it reports the exception through CrashReporter and
 * returns an empty string. A null input throws NullPointerException.
 */
package util.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.diagnostics.CrashReporter;
import app.main.BaseApplication;

public class HashUtils {

    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest)
                hexString.append(Integer.toHexString(0xFF & aMessageDigest));
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            CrashReporter.recordException(BaseApplication.getInstance(), e);
            return "";
        }
    }

}
