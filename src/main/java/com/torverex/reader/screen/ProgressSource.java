/*
 * Wraps an Okio source to count the bytes passing through a download body. After every read it
 * reports the running total, the body's content length and whether the stream ended to the owning
 * ProgressResponseBody's listener.
 */
package com.torverex.reader.screen;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    long bytesRead = 0;
    final ResultActivity.ProgressResponseBody owner;

    ProgressSource(ResultActivity.ProgressResponseBody progressResponseBody, Source source) {
        super(source);
        this.owner = progressResponseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // This local shadows the field and holds only this read's count, with -1 at end of stream.
        long bytesRead = super.read(sink, byteCount);
        // End of stream adds nothing. Example: reads of 8192 and 4000 bytes, then -1, report
        // totals of 8192, 12192 and 12192.
        this.bytesRead += (bytesRead != -1) ? bytesRead : 0;
        // The listener is called on every read, including the final one, where done is true.
        owner.listener.onProgress(this.bytesRead, owner.responseBody.contentLength(), bytesRead == -1);
        return bytesRead;
    }
}
