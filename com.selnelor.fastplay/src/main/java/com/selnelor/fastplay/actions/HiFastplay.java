/*
 * A menu contribution factory whose createContributionItems adds no items to the contribution
 * root.
 */
package com.selnelor.fastplay.actions;

import org.eclipse.ui.menus.ExtensionContributionFactory;
import org.eclipse.ui.menus.IContributionRoot;
import org.eclipse.ui.services.IServiceLocator;

public class HiFastplay extends ExtensionContributionFactory {

	@Override
	public void createContributionItems(IServiceLocator serviceLocator,
			IContributionRoot additions) {
	}

}
