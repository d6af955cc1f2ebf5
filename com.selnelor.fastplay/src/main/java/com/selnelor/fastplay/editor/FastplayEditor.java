package com.selnelor.fastplay.editor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Form editor with one page for each image kind; each page creates its own file, so there is
 * nothing to save.
 */
public class FastplayEditor extends FormEditor {

	@Override
	protected void addPages() {
		try {
			addPage(new BaseparamPage(this));
			addPage(new LogoPage(this));
			addPage(new ANIPage(this));
			addPage(new DVBPage(this));
			addPage(new MusicPage(this));
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
