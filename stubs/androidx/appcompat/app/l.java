// Stand-in for AndroidX appcompat AlertDialog (obfuscated `l`); its Builder `a_2` wraps the
// framework AlertDialog.Builder.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class l {

    public static class a_2 {
        private final AlertDialog.Builder b;

        public a_2(Context context) {
            b = new AlertDialog.Builder(context);
        }

        // setMessage
        public a_2 a(CharSequence message) {
            b.setMessage(message);
            return this;
        }

        // setCustomTitle
        public a_2 a(View title) {
            b.setCustomTitle(title);
            return this;
        }

        // setPositiveButton
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setPositiveButton(text, listener);
            return this;
        }

        // setNegativeButton
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setNegativeButton(text, listener);
            return this;
        }

        // show
        public AlertDialog c() {
            return b.show();
        }
    }
}
