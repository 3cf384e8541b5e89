/*
 * Starts the application in a fixed sequence. It runs base-class setup, installs the metadata
 * object, sets the asset crypt helper, registers three native modules on a V8 runtime, starts that
 * runtime and installs the stylesheet. After postOnCreate it adds descriptive info for the same
 * three modules.
 */
package com.cynevia.android;

import com.logicallabs.inappproducts.InappproductsBootstrap;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.imagefactory.ImageFactoryBootstrap;

public final class UtmApplication extends TiApplication
{

	private static final String TAG = "UtmApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();

		// appInfo is assigned before postAppInfo is called, so the metadata object is in place for
		// that step.
		appInfo = new UtmAppInfo(this);

        postAppInfo();

		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime v8runtime = new V8Runtime();
		// Each call pairs a JavaScript module id with its bootstrap class; the ids match the
		// second argument of the KrollModuleInfo records below.
		v8runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
		v8runtime.addExternalModule("facebook", FacebookBootstrap.class);
		v8runtime.addExternalModule("com.logicallabs.inappproducts", InappproductsBootstrap.class);
		// The runtime is handed to KrollRuntime.init only after all three modules are registered
		// on it.
		KrollRuntime.init(this, v8runtime);
		stylesheet = new ApplicationStylesheet();

		postOnCreate();

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "2.2.1", "Image Factory", "Jane Doe", "Apache License, Version 2.0", "Copyright (c) 2013 by Appcelerator,  Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.2", "Allows facebook integration for Titanium apps", "John Roe", "Apache Public License v2", "Copyright (c) 2009-2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("inappproducts", "com.logicallabs.inappproducts", "73aa27db-3ac1-4a22-a24f-9fb47c4262f4", "1.0.1", "Logical Labs Android In-App Products Module", "Alex Poe", "Logical Labs commercial license", "Logical Labs (c) 2013"));
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
