/*
 * Opens the fastplay editor in the active page of the workbench window when the command runs,
 * passing it an editor input built with no arguments.
 */
package com.selnelor.fastplay;

import com.selnelor.fastplay.editor.FastplayEditorInput;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class FastplayHandler extends AbstractHandler {
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The window comes from the event's context first; when the event carries none, the
		// workbench's active window is used instead.
		IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindow(event);
		if (window == null) {
			window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		}
		try {
			window.getActivePage().openEditor(new FastplayEditorInput(),
					"com.selnelor.fastplay.editor.FastplayEditor");
		} catch (PartInitException e) {
			e.printStackTrace();
		}
		return null;
	}
}
