// Stand-in for AndroidX appcompat AlertDialog; its Builder wraps the framework AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder b;

        public Builder(Context context) {
            b = new android.app.AlertDialog.Builder(context);
        }

        // setMessage
        public Builder a(CharSequence message) {
            b.setMessage(message);
            return this;
        }

        // setCustomTitle
        public Builder a(View title) {
            b.setCustomTitle(title);
            return this;
        }

        // setPositiveButton
        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setPositiveButton(text, listener);
            return this;
        }

        // setNegativeButton
        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setNegativeButton(text, listener);
            return this;
        }

        // show
        public android.app.AlertDialog c() {
            return b.show();
        }
    }
}
