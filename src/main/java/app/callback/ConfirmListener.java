package app.callback;

/**
 * The two buttons of a confirm dialog: onConfirm for the confirm button, onCancel for the cancel
 * button.
 */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
