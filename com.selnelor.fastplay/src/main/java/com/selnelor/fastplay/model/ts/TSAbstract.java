/*
 * Holds a lazily created list of startup images.
 */
package com.selnelor.fastplay.model.ts;

import java.util.ArrayList;
import java.util.List;

public class TSAbstract {
	private List<StartupImage> startupImages;
	
	public List<StartupImage> getStartupImages() {
		// Also replaces a null set through the setter, so the getter never returns null.
		if (startupImages == null) {
			startupImages = new ArrayList<StartupImage>();
		}
		return startupImages;
	}
	
	public void setStartupImages(List<StartupImage> startupImages) {
		this.startupImages = startupImages;
	}
}
