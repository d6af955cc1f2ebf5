/*
 * Opens the fastplay editor for the project that holds a selected folder, acting as a view or
 * object action. The workbench calls init or setActivePart to record the window, then
 * selectionChanged to record the folder, and run uses both.
 */
package com.selnelor.fastplay.actions;

import com.selnelor.fastplay.editor.FastplayEditorInput;

import org.eclipse.core.resources.IFolder;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;

public class FastplayAction extends Action implements IViewActionDelegate,
		IObjectActionDelegate {

	/**
	 * Set by init or setActivePart; run reads its active page.
	 */
	private IWorkbenchWindow window;
	/**
	 * Holds the last folder selected; it keeps its value when a later selection holds no folder,
	 * so the action stays enabled.
	 */
	private IFolder imageFolder;
	
	@Override
	public void run(IAction action) {
		try {
			window.getActivePage().openEditor(new FastplayEditorInput(imageFolder.getProject()),
					"com.selnelor.fastplay.editor.FastplayEditor");
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection) selection).getFirstElement();	
			if (element instanceof IFolder) {
				imageFolder = (IFolder) element;
			}
		}
		action.setEnabled(imageFolder != null);
	}

	@Override
	public void init(IViewPart view) {
		window = view.getSite().getWorkbenchWindow();
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart part) {
		window = part.getSite().getWorkbenchWindow();
	}
}
