package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Activator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.internal.wizards.newresource.ResourceMessages;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

public class NewFileDialog extends WizardDialog {

	/**
	 * the wizard for the new file dialog
	 * 
	 */
	static class NewFileWizard extends BasicNewResourceWizard {

		private IFile newFile;
		private WizardNewFileCreationPage creationPage;

		private NewFileWizard() {
			super();
		}

		@Override
		public void addPages() {
			super.addPages();
			creationPage = new WizardNewFileCreationPage("newFilePage1", //$NON-NLS-1$
					getSelection());
			creationPage.setTitle(ResourceMessages.FileResource_pageTitle);
			creationPage
					.setDescription(ResourceMessages.FileResource_description);
			addPage(creationPage);
		}

		/*
		 * (non-Javadoc) Method declared on IWorkbenchWizard.
		 */
		@Override
		public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
			super.init(workbench, currentSelection);
			setWindowTitle(ResourceMessages.FileResource_shellTitle);
			setNeedsProgressMonitor(true);
		}

		/*
		 * (non-Javadoc) Method declared on Wizard.
		 */
		@Override
		public boolean performFinish() {

			// newFile stays null unless Finish is pressed, so getNewFile returns null after a
			// cancel.
			newFile = creationPage.createNewFile();

			return newFile != null;
		}

		/**
		 * Return the newly created file
		 * 
		 * @return the created file, or null if none was created
		 */
		public IFile getNewFile() {
			return newFile;
		}

	}

	private NewFileWizard wizard;

	/**
	 * 
	 * @param parentShell
	 * @param defaultFolder
	 *            a default folder, used to set the default selection in the
	 *            first page of the wizard
	 */
	public NewFileDialog(Shell parentShell, IFolder defaultFolder) {
		super(parentShell, new NewFileWizard());

		IWorkbench workbench = Activator.getDefault().getWorkbench();

		IStructuredSelection selection = null;

		if (defaultFolder != null) {
			selection = new StructuredSelection(defaultFolder);
		} else {
			// An empty selection, not null, keeps getSelection() non-null when addPages builds the
			// page.
			selection = new StructuredSelection();
		}

		// This selection is what addPages later reads through getSelection() to preselect the
		// folder on the creation page.
		wizard.init(workbench, selection);
	}

	@Override
	protected void setWizard(IWizard wizard) {
		super.setWizard(wizard);
		// WizardDialog's constructor calls setWizard, so this field is assigned during super(...)
		// and is ready for the init call in the constructor; giving the field an initializer would
		// reset it to null after that call.
		this.wizard = (NewFileWizard) wizard;
	}

	/**
	 * Return the newly created file
	 * 
	 * @return the created file, or null if none was created
	 */
	public IFile getNewFile() {
		return this.wizard.getNewFile();
	}
}
