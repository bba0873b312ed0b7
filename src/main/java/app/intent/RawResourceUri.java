package app.intent;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class RawResourceUri {
    public Uri rawResourceUri(Context context, String fileName) {
        return Uri.parse("android.resource" + File.pathSeparator + File.separator + File.separator + context.getPackageName() + File.separator + "raw" + File.separator + fileName);
    }
}
