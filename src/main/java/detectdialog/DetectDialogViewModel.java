/*
 * View-model state for the detect dialog: observable strings that a layout can bind to the
 * dialog's texts, an observable dark-mode flag, and the Dialog it was built for. Setting any
 * observable notifies the views bound to it, and close dismisses that dialog.
 */
package detectdialog;

import android.app.Dialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * View model of detect_dialog: its texts, its colour mode, and the dialog it closes.
 */
public class DetectDialogViewModel {
    public final ObservableField<String> text1 = new ObservableField<>();
    public final ObservableField<String> text2 = new ObservableField<>();
    public final ObservableField<String> text3 = new ObservableField<>();
    public final ObservableField<String> text4 = new ObservableField<>();
    public final ObservableField<String> text5 = new ObservableField<>();
    public final ObservableField<String> text6 = new ObservableField<>();
    public final ObservableField<String> text8 = new ObservableField<>();
    public final ObservableField<String> text9 = new ObservableField<>();
    public final ObservableBoolean isDarkMode = new ObservableBoolean();

    /**
     * Set once at construction; close calls dismiss on it, so it must not be null.
     */
    private final Dialog dialog;

    public DetectDialogViewModel(Dialog dialog) {
        this.dialog = dialog;
    }

    public void close() {
        dialog.dismiss();
    }
}
