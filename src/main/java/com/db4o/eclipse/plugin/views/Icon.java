/*
 * Maps each view icon to an image file inside the plugin bundle and builds a JFace descriptor or
 * SWT image on demand; nothing is cached, so every call looks the file up again.
 */
package com.db4o.eclipse.plugin.views;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.Bundle;

public enum Icon {
	CLASS("icons/class_obj.gif"),
	DATABASE("icons/database.gif"),
	INSTANCE("icons/bean.png"),
	OPEN_DB_FILE("icons/openFile.gif"),
	FIELD("icons/field_public_obj.gif"),
	INTERFACE("icons/int_obj.gif"),
	UNKNOWN("icons/linkto_help.gif");
	
	private String path;
	
	Icon(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}
	
	/**
	 * The path is resolved against the root of the plugin bundle.
	 */
	public ImageDescriptor getImageDescriptor() {
		Bundle bundle = Platform.getBundle("com.db4o.eclipse.plugin");
		URL url = FileLocator.find(bundle, new Path(path), null);
		return ImageDescriptor.createFromURL(url);
	}
	
	/**
	 * Each call creates a new SWT Image backed by an OS resource, which the caller owns and must
	 * dispose.
	 */
	public Image getImage() {
		return getImageDescriptor().createImage();
	}

}
