/*
 * Stand-in for the support library's AlertDialog (c) and its Builder (c.a) under their shrunk
 * names: it builds a platform AlertDialog.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class c extends AlertDialog {

    c(Context context) {
        super(context);
    }

    public static class a {
        private final c dialog;

        public a(Context context) {
            dialog = new c(context);
        }

        /** Sets the title. */
        public a a(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        /** Sets the message. */
        public a b(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        /** Its arguments are hidden in the code: sets nothing. */
        public a a() {
            return this;
        }

        /** Its arguments are hidden in the code: sets nothing. */
        public a b() {
            return this;
        }

        /** The positive button. */
        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public a a(int textId, DialogInterface.OnClickListener listener) {
            return a(dialog.getContext().getText(textId), listener);
        }

        /** The negative button. */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public a b(int textId, DialogInterface.OnClickListener listener) {
            return b(dialog.getContext().getText(textId), listener);
        }

        public a a(DialogInterface.OnCancelListener listener) {
            dialog.setOnCancelListener(listener);
            return this;
        }

        /** Creates the dialog. */
        public c c() {
            return dialog;
        }
    }
}
