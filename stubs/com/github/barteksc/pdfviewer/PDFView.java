// Stand-in for AndroidPdfViewer's PDFView (barteksc; the Configurator's obfuscated a(boolean) to
// d(boolean) are kept, as use does not show which settings they are). PDFBox opens the stream and
// counts the pages on a background thread; results are posted to the main looper. The view draws a
// plain placeholder page (PDFBox renders via java.awt).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.shockwave.pdfium.PdfPasswordException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.InputStream;

public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) return;
        float w = getWidth(), h = getHeight(), m = Math.min(w, h) / 12;
        canvas.drawColor(Color.LTGRAY);
        paint.setColor(Color.WHITE);
        canvas.drawRect(m, m, w - m, h - m, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Only this text is drawn, never page content; AndroidPdfViewer renders the pages
        // themselves with Pdfium.
        canvas.drawText("Page 1/" + pageCount, w / 2, h / 2, paint);
    }

    public class Configurator {
        private final InputStream stream;
        private String password;
        private OnLoadCompleteListener loadListener;
        private OnRenderListener renderListener;
        private OnPageChangeListener pageListener;
        private OnErrorListener errorListener;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        // swipe, double tap, ...: accepted, unused
        public Configurator a(boolean v) { return this; }
        public Configurator b(boolean v) { return this; }
        public Configurator c(boolean v) { return this; }
        public Configurator d(boolean v) { return this; }
        public Configurator password(String p) { password = p; return this; }
        public Configurator onLoad(OnLoadCompleteListener l) { loadListener = l; return this; }
        public Configurator onRender(OnRenderListener l) { renderListener = l; return this; }
        public Configurator onPageChange(OnPageChangeListener l) { pageListener = l; return this; }
        public Configurator onError(OnErrorListener l) { errorListener = l; return this; }

        /** Loads the document off the UI thread and reports back on the main looper. */
        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (PDDocument doc = PDDocument.load(stream, password == null ? "" : password)) {
                    int n = doc.getNumberOfPages();
                    main.post(() -> loaded(n));
                } catch (InvalidPasswordException e) {
                    main.post(() -> failed(new PdfPasswordException(e.getMessage())));
                } catch (Throwable e) {
                    main.post(() -> failed(e));
                }
            }, "PDFView-load").start();
        }

        private void loaded(int n) {
            pageCount = n;
            invalidate();
            if (loadListener != null) loadListener.loadComplete(n);
            if (renderListener != null) renderListener.onInitiallyRendered(n);
            // Fires once, for page 0; with no scrolling here it never fires again, while
            // AndroidPdfViewer reports each page the user moves to.
            if (pageListener != null) pageListener.onPageChanged(0, n);
        }

        private void failed(Throwable t) {
            pageCount = 0;
            invalidate();
            if (errorListener != null) errorListener.onError(t);
        }
    }
}
