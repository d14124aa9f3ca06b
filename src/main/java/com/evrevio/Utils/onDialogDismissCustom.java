package com.evrevio.Utils;

/**
 * Callbacks from DialogCommon's dialogs to the screen (or adapter) that opened them.
 */
public interface onDialogDismissCustom {
    boolean isFlag();

    void setFlag(boolean flag);

    boolean onDialogDismiss(boolean isDismiss);

    /**
     * position is the row the dialog was opened for, or -1.
     */
    void onDialogDismissFlag(boolean isDismiss, int position);
}
