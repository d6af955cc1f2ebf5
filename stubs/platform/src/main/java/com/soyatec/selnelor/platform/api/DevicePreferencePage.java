/*
 * Stand-in for the host platform's device switch, which can't be had here: a preference page
 * (Window > Preferences > Device) with one field, the current device; OK or Apply switches to it.
 */
package com.soyatec.selnelor.platform.api;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class DevicePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	private Text device;

	@Override
	public void init(IWorkbench workbench) {
		noDefaultButton();
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		new Label(composite, SWT.NONE).setText("Current device:");
		device = new Text(composite, SWT.BORDER);
		device.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		device.setText(PlatformActivator.getDefault().getCurrentDevice());
		return composite;
	}

	@Override
	public boolean performOk() {
		PlatformActivator.getDefault().setCurrentDevice(device.getText().trim());
		return true;
	}
}
