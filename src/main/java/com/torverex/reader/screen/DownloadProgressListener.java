/*
 * Receives download progress for ResultActivity. It prints each chunk's running total to standard
 * output. When the total length is known, it turns the byte count into a percentage for
 * ResultActivity's progressBar. firstChunk makes the content length print only once per listener.
 */
package com.torverex.reader.screen;

class DownloadProgressListener implements ResultActivity.ProgressListener {
    boolean firstChunk;
    final ResultActivity activity;

    DownloadProgressListener(ResultActivity activity) {
        firstChunk = true;
        this.activity = activity;
    }

    @Override
    public void onProgress(long bytesRead, long contentLength, boolean done) {
        if (done) {
            System.out.println("completed");
        } else {
            if (firstChunk) {
                firstChunk = false;
                // A content length of -1 means the total is unknown. Percentages are then skipped,
                // and only byte counts print.
                if (contentLength == -1) {
                    System.out.println("content-length: unknown");
                } else {
                    System.out.format("content-length: %d\n", contentLength);
                }
            }
            System.out.println(bytesRead);
            if (contentLength != -1) {
                // Multiplying before dividing keeps integer precision. Example: 250 of 1000 bytes
                // gives 25000 / 1000 = 25, whereas dividing first would give 0.
                final long progress = (100 * bytesRead) / contentLength;
                System.out.format("%d%% done\n", progress);
                // onProgress may run on the thread reading the body, so the progress bar is
                // updated on the UI thread.
                activity.runOnUiThread(() -> activity.progressBar.setProgress((int) progress));
            }
        }
    }

}
