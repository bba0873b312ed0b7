// Stand-in for the PDF view library com.github.barteksc.pdfviewer (PDFView), which no registry
// serves and which renders pages with a native library. This view does not draw pages: loading
// checks that the file is a PDF (it starts with "%PDF-"), counts its pages (the "/Type /Page"
// objects) and shows the file's name and page count as text. A file that is missing, unreadable or
// not a PDF is reported to the error listener instead, on the main thread.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final TextView documentText;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        documentText = new TextView(context);
        documentText.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(documentText, params);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(File file, int pages) {
        documentText.setText(file.getName() + " (" + pages + (pages == 1 ? " page)" : " pages)"));
    }

    public class Configurator {
        private final File file;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        public void load() {
            int pages;
            try {
                byte[] content = Files.readAllBytes(file.toPath());
                String text = new String(content, StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) {
                    throw new IOException(file + " is not a PDF document");
                }
                pages = 0;
                Matcher matcher = PAGE.matcher(text);
                while (matcher.find()) {
                    pages++;
                }
            } catch (IOException | RuntimeException e) {
                documentText.setText("");
                OnErrorListener listener = onErrorListener;
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onError(e));
                }
                return;
            }
            show(file, pages);
        }
    }
}
