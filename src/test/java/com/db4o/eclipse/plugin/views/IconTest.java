/*
 * Boots an embedded Equinox framework, installs the test classpath as bundles, starts the bundle
 * holding Platform, then checks each Icon's descriptor isn't the missing-image one.
 */
package com.db4o.eclipse.plugin.views;

import static org.junit.Assert.assertNotSame;

import java.io.File;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.launch.EquinoxFactory;
import org.junit.Test;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.wiring.FrameworkWiring;

public class IconTest {

	@Test
	public void findsEveryIconInThePluginBundle() throws Exception {
		// Boot delegation "*" with the application loader as parent lets bundles load classes the
		// test runner already has.
		Framework framework = new EquinoxFactory().newFramework(Map.of(
				"org.osgi.framework.bootdelegation", "*",
				"org.osgi.framework.bundle.parent", "app",
				"org.osgi.framework.storage.clean", "onFirstInit"));
		framework.start();
		var context = framework.getBundleContext();
		// The framework's own jar is skipped; it already runs as the system bundle.
		for (String entry : System.getProperty("surefire.test.class.path").split(File.pathSeparator))
			if (!entry.contains("/org.eclipse.osgi/"))
				context.installBundle("reference:file:" + entry);
		framework.adapt(FrameworkWiring.class).resolveBundles(null);
		// Rebuilds the "reference:file:" location used at install from Platform's code source URL.
		context.getBundle("reference:" + Platform.class.getProtectionDomain().getCodeSource().getLocation()).start();
		for (Icon icon : Icon.values())
			assertNotSame(icon.getPath(), ImageDescriptor.getMissingImageDescriptor(), icon.getImageDescriptor());
	}
}
