/*
 * Boots the Titanium application once, in onCreate: it installs the fixed app metadata, an asset
 * decryptor, a V8 JavaScript runtime with three native modules and a stylesheet, then records
 * descriptive info for those modules. The order matters, because the runtime is initialized only
 * after the asset helper and all modules are set up, and postOnCreate runs only once the
 * stylesheet exists.
 */
package com.oblebex;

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
	public void onCreate() {
		super.onCreate();

		// Assigned before postAppInfo so that the published info comes from UtmAppInfo's fixed
		// values.
		appInfo = new UtmAppInfo(this);
		postAppInfo();

		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		
		// Setup the runtime and register the external modules
		V8Runtime runtime = new V8Runtime();
		// Each first argument is the module id that scripts use, and it matches the second
		// argument of the corresponding KrollModuleInfo below.
		runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
		runtime.addExternalModule("facebook", FacebookBootstrap.class);
		runtime.addExternalModule("com.logicallabs.inappproducts", InappproductsBootstrap.class);
		// Called only after all three modules have been added to the runtime, so they are
		// registered when it starts.
		KrollRuntime.init(this, runtime);
		
		stylesheet = new ApplicationStylesheet();

		postOnCreate();

		// Descriptive info is added after postOnCreate, one entry per module registered above.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "2.2.1", "Image Factory", "Alex Example", "Apache License, Version 2.0", "Copyright (c) 2013 by Appcelerator,  Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.2", "Allows facebook integration for Titanium apps", "Sam Sample", "Apache Public License v2", "Copyright (c) 2009-2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("inappproducts", "com.logicallabs.inappproducts", "73aa27db-3ac1-4a22-a24f-9fb47c4262f4", "1.0.1", "Logical Labs Android In-App Products Module", "Chris Placeholder", "Logical Labs commercial license", "Logical Labs (c) 2013"));
	}
	
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
