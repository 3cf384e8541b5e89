/*
 * Checks, under Robolectric, that building UtmActivity starts UtmApplication, leaving three module
 * bootstraps registered by name on the V8 runtime, their ids among the custom module infos, and a
 * version log line. It also checks asset reads through KrollAssetHelper: an unlisted path gives
 * null, while app.js gives an empty string and a load-failure log.
 */
package com.cynevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.logicallabs.inappproducts.InappproductsBootstrap;

import facebook.FacebookBootstrap;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ti.imagefactory.ImageFactoryBootstrap;

/**
 * Robolectric starts the application that the manifest names, as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class UtmActivityTest
{
	/**
	 * Matches by containment, so any prefix around the text, such as the log's leading label, does
	 * not matter.
	 */
	private static boolean logged(String tag, String text)
	{
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startsTheAppFromItsManifest()
	{
		// setup() drives create, start and resume, so onCreate has run before the checks.
		UtmActivity activity = Robolectric.buildActivity(UtmActivity.class).setup().get();

		assertTrue(activity.getApplication() instanceof UtmApplication);
		assertTrue(activity.isResumed());
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertSame(ImageFactoryBootstrap.class, runtime.getExternalModule("ti.imagefactory"));
		assertSame(FacebookBootstrap.class, runtime.getExternalModule("facebook"));
		assertSame(InappproductsBootstrap.class, runtime.getExternalModule("com.logicallabs.inappproducts"));
		List<String> ids = new ArrayList<String>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			ids.add(info.id);
		}
		// containsAll ignores order and any further ids.
		assertTrue(ids.containsAll(List.of("ti.imagefactory", "facebook", "com.logicallabs.inappproducts")));
		assertTrue(logged("TiApplication", "UTM 2.1.3 (com.cynevia.android, production)"));
	}

	@Test
	public void readsOnlyListedAssetsThroughTheAppsLoader()
	{
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// An empty string rather than null separates a listed asset from an unlisted one.
		assertEquals("", KrollAssetHelper.readAsset("app.js"));
		assertTrue(logged("AssetCryptImpl", "Unable to load asset data."));
	}
}
