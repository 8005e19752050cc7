// Stand-in for PdfiumAndroid's PdfPasswordException (a PDF needing a password it was not given).
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
