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

        public Builder setMessage(CharSequence message) {
            b.setMessage(message);
            return this;
        }

        public Builder setCustomTitle(View title) {
            b.setCustomTitle(title);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setNegativeButton(text, listener);
            return this;
        }

        /**
         * The framework dialog is returned, while AndroidX's Builder.show returns its own
         * AlertDialog.
         */
        public android.app.AlertDialog show() {
            return b.show();
        }
    }
}
