/*
 * Shows a preference page with one checkbox, inside a titled group, that edits the not-convert-JPG
 * flag. The workbench calls init before createFieldEditors, so the plug-in's store is bound before
 * the editor is added and loaded.
 */
package com.selnelor.fastplay.preferences;

import com.selnelor.fastplay.Messages;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class FastplayPreferencePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage, PreferenceConstants {

	public FastplayPreferencePage() {
		super(GRID);
	}

	public void init(IWorkbench workbench) {
		setPreferenceStore(FastplayPreferences.getPreferenceStore());
	}

	protected void createFieldEditors() {
		Composite parent = getFieldEditorParent();
		parent.setLayout(new GridLayout(1, false));

		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setText(Messages.LogoComposite_MakeLogSetting);
		addField(new BooleanFieldEditor(IS_NOT_CONVERT_JPG,
				Messages.LogoComposite_IsConvertJPG, group));
		// The group's layout is read back after addField and given 10-pixel spacing and margins;
		// group.layout() then arranges the children with these values.
		GridLayout gl = ((GridLayout) group.getLayout());
		gl.verticalSpacing = 10;
		gl.marginHeight = 10;
		gl.marginWidth = 10;
		group.layout();
	}
}
