/*
 * Stand-in for the Titanium SDK's V8 runtime (no registry serves the SDK): it keeps the external
 * modules by name, but holds no JavaScript engine, so the scripts handed to it do not run.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String name, Class<?> bootstrap)
	{
		externalModules.put(name, bootstrap);
	}

	public Class<?> getExternalModule(String name)
	{
		return externalModules.get(name);
	}

	@Override
	public void runModule(String source, String filename)
	{
		// No JavaScript engine here: the script is not run.
	}
}
