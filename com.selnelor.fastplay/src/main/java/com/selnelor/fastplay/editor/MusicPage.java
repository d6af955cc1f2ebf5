/*
 * Builds a FastplayEditor form page that wraps a MusicComposite, created with a new
 * PrepareSetting(null), in one title-bar section. Messages.MusicComposite_Page serves as both the
 * page title and the section title. The setup sequence is: fill layouts for body and client,
 * construct the composite, call setClient, recursively adapt the control tree to the form look,
 * then register a help context on the section.
 */
package com.selnelor.fastplay.editor;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.ui.MusicComposite;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class MusicPage extends FormPage  {
	public static final String ID = "com.selnelor.fastplay.editor.MusicPage"; //$NON-NLS-1$

	public MusicPage(FastplayEditor editor) {
		super(editor, ID, Messages.MusicComposite_Page);
	}

	@Override
	public FastplayEditor getEditor() {
		return (FastplayEditor)super.getEditor();
	}

	protected void createFormContent(IManagedForm managedForm) {

		ScrolledForm form = managedForm.getForm();
		FormToolkit toolkit = managedForm.getToolkit();
	    Composite body = form.getBody();
	    // FillLayout gives the only child, the section, the whole form body.
	    body.setLayout(new FillLayout());

		Section section = toolkit.createSection(body, ExpandableComposite.TITLE_BAR);
		section.setText(Messages.MusicComposite_Page);

		Composite sectionClient = toolkit.createComposite(section);
		sectionClient.setLayout(new FillLayout());
		Control control = new MusicComposite(sectionClient,new PrepareSetting(null));
		// The client must be a child of the section, as sectionClient is, for setClient to lay it
		// out.
		section.setClient(sectionClient);

		// give the whole control tree the form look
		adapt(toolkit, control);
		// Registers the section's context help id once the tree is built and styled.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(section, "com.selnelor.fastplay.fastplay_context_music"); //$NON-NLS-1$
	}

	private void adapt(FormToolkit toolkit, Control control) {
		toolkit.adapt(control, false, false);

		// Recursion stops at leaf controls and descends into each composite's current children.
		if (control instanceof Composite)
			for (Control child : ((Composite) control).getChildren())
				adapt(toolkit, child);
	}
}
