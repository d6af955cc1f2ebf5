package com.selnelor.fastplay.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** Finds a composite's widgets and dismisses the modal dialogs a call opens. */
final class Ui {

    private Ui() {
    }

    /** Every control of the given type under root, in tree order. */
    static <T extends Control> List<T> all(Control root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Composite) {
            for (Control child : ((Composite) root).getChildren()) {
                found.addAll(all(child, type));
            }
        }
        return found;
    }

    /**
     * Runs action while closing every other shell that shows up (the dialogs it opens), and
     * returns the label texts of each closed dialog.
     */
    static List<String> dismissing(Shell own, Runnable action) {
        Display display = own.getDisplay();
        List<String> texts = new ArrayList<>();
        Runnable sweep = new Runnable() {
            public void run() {
                for (Shell shell : display.getShells()) {
                    if (shell != own && !shell.isDisposed() && shell.isVisible()) {
                        StringBuilder text = new StringBuilder(shell.getText());
                        all(shell, Label.class).forEach(l -> text.append('\n').append(l.getText()));
                        texts.add(text.toString());
                        shell.close();
                    }
                }
                display.timerExec(50, this);
            }
        };
        display.timerExec(50, sweep);
        try {
            action.run();
        } finally {
            display.timerExec(-1, sweep);
        }
        return texts;
    }
}
