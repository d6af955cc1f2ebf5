/*
 * Editor input wrapping an optional project: getName shows the project's name, or a fixed message
 * when there is none, and exists and getPersistable report nothing to restore.
 */
package com.selnelor.fastplay.editor;

import com.selnelor.fastplay.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the fastplay editor, optionally for the project of the chosen folder.
 */
public class FastplayEditorInput implements IEditorInput {

	private final IProject project;

	public FastplayEditorInput() {
		this(null);
	}

	public FastplayEditorInput(IProject project) {
		this.project = project;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		// The project is returned only for a type it is an instance of; with a null project
		// isInstance is false, so every request gets null.
		return adapter.isInstance(project) ? adapter.cast(project) : null;
	}

	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return project == null ? Messages.FastplayEditorInput_1 : project.getName();
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return Messages.FastplayEditorInput_2;
	}
}
