package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Třída pro práci se soubory.
 */

public class FileUtils {

    // Kopíruje soubory.
    public static boolean copyFile(File source, File dest) {
        // Any failure, including a missing source, returns false; dest may already be created or
        // partly written by then.
        try {
            try (InputStream is = new FileInputStream(source)) {
                try (OutputStream os = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((length = is.read(buffer)) > 0) {
                        os.write(buffer, 0, length);
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    // Maže soubory.
    public static boolean deleteFile(File file) {
        // A missing file counts as deleted.
        if (file.exists()) {
            return file.delete();
        }
        // Mazat soubor, kterí neexistuje nemá žádný smysl.
        return true;
    }

    // Zjistuje, zda soubor existuje a má nějaký obsah.
    public static boolean hasContent(String fileName) {
        File file = new File(fileName);
        // Missing and empty files both give false.
        return file.exists() && file.length() > 0;
    }

}
