/*
 * Builds a perspective that hides the editor area, puts the Fastplay view in a folder above it and
 * makes that view impossible to close.
 */
package com.selnelor.fastplay.perspectives;

import com.selnelor.fastplay.views.FastplayView;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class FastplayPerspective implements IPerspectiveFactory {

	String editorArea = null;

	public void createInitialLayout(IPageLayout layout) {
		// The editor area id is read first because addViews places the folder relative to it.
		editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(false);
		addViews(layout);
		updateCloseAble(layout);
	}

	private void addViews(IPageLayout layout) {
		IFolderLayout topFolder = layout.createFolder("topFolder",
				IPageLayout.TOP, 0.05F, editorArea);
		topFolder.addView(FastplayView.ID);
	}

	private void updateCloseAble(IPageLayout layout) {
		layout.getViewLayout(FastplayView.ID).setCloseable(false);
	}
}
