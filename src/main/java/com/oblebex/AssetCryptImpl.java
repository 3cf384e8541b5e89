/*
 * Serves script and JSON text to the Titanium runtime through KrollAssetHelper.AssetCrypt. A path
 * is looked up in a fixed table of offset and length ranges into one shared byte array, and that
 * slice is passed to a filterDataInRange method found by reflection. Both static tables are built
 * once when the class loads and are only read afterwards.
 */
package com.oblebex;

import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so byte offsets in the table line up with
	 * char positions in the buffer; .array() hands back the encoder's backing array for direct
	 * indexing.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Read-only after class initialisation, so concurrent readAsset calls share it without
	 * copying.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * Byte offset and length of one asset inside assetsBytes; nothing here checks them against the
	 * array size.
	 */
	private static class Range
	{
		int offset;
		int length;
		public Range(int offset,int length)
		{
			this.offset=offset;
			this.length=length;
		}
	}

	/**
	 * Ranges are packed end to end: each offset is the previous offset plus its length, e.g.
	 * 0+5664=5664 and 5664+3472=9136. Keys must match the requested path exactly, including case
	 * and slashes.
	 */
	private static Map<String, Range> initAssets() 
	{
		Map<String, Range> initializingAssets = new HashMap<String, Range>();
		initializingAssets.put("Ti.Google.Analytics.js", new Range(0,5664));
		initializingAssets.put("android_purchase.js", new Range(5664,3472));
		initializingAssets.put("app.js", new Range(9136,8256));
		initializingAssets.put("lib/Camera.js", new Range(17392,1936));
		initializingAssets.put("lib/PasswordStrength.js", new Range(19328,1424));
		initializingAssets.put("lib/PasswordStrengthMeter.js", new Range(20752,2048));
		initializingAssets.put("lib/androidkeychain.js", new Range(22800,288));
		initializingAssets.put("lib/com.qbset.unlockscreen.js", new Range(23088,6352));
		initializingAssets.put("lib/guid.js", new Range(29440,192));
		initializingAssets.put("lib/moment.js", new Range(29632,11392));
		initializingAssets.put("lib/social.js", new Range(41024,16016));
		initializingAssets.put("storekit.js", new Range(57040,3120));
		initializingAssets.put("ui/common/AddMembersToGroup.js", new Range(60160,4624));
		initializingAssets.put("ui/common/ApplicationTabGroup.js", new Range(64784,1504));
		initializingAssets.put("ui/common/AttachmentPreview.js", new Range(66288,768));
		initializingAssets.put("ui/common/Avatar.js", new Range(67056,2304));
		initializingAssets.put("ui/common/Compose.js", new Range(69360,4928));
		initializingAssets.put("ui/common/CreateAccount.js", new Range(74288,11520));
		initializingAssets.put("ui/common/CreateGroup.js", new Range(85808,2112));
		initializingAssets.put("ui/common/DeliveryOptions.js", new Range(87920,3088));
		initializingAssets.put("ui/common/Groups.js", new Range(91008,4688));
		initializingAssets.put("ui/common/InviteMembers.js", new Range(95696,4320));
		initializingAssets.put("ui/common/Login.js", new Range(100016,8880));
		initializingAssets.put("ui/common/Logout.js", new Range(108896,608));
		initializingAssets.put("ui/common/MemberDetail.js", new Range(109504,7616));
		initializingAssets.put("ui/common/MemberGroupDetail.js", new Range(117120,13888));
		initializingAssets.put("ui/common/MemberPending.js", new Range(131008,3408));
		initializingAssets.put("ui/common/Members.js", new Range(134416,6592));
		initializingAssets.put("ui/common/MessageDetail.js", new Range(141008,12192));
		initializingAssets.put("ui/common/MessageGroupMembers.js", new Range(153200,3888));
		initializingAssets.put("ui/common/MessageMembers.js", new Range(157088,6416));
		initializingAssets.put("ui/common/Messages.js", new Range(163504,7056));
		initializingAssets.put("ui/common/OwnerGroupDetail.js", new Range(170560,18480));
		initializingAssets.put("ui/common/OwnerGroupMemberDetail.js", new Range(189040,3904));
		initializingAssets.put("ui/common/PinCode.js", new Range(192944,5648));
		initializingAssets.put("ui/common/Preview.js", new Range(198592,11776));
		initializingAssets.put("ui/common/PrimaryGroupDetail.js", new Range(210368,9248));
		initializingAssets.put("ui/common/Settings.js", new Range(219616,3840));
		initializingAssets.put("ui/common/Splash.js", new Range(223456,288));
		initializingAssets.put("ui/common/StandardWindow.js", new Range(223744,2080));
		initializingAssets.put("ui/common/Subscribe.js", new Range(225824,5088));
		initializingAssets.put("ui/common/WebView.js", new Range(230912,304));
		initializingAssets.put("ui/common/android_purchase.js", new Range(231216,13536));
		initializingAssets.put("ui/common/baseui/BackButton.js", new Range(244752,464));
		initializingAssets.put("ui/common/baseui/GroupViewRow.js", new Range(245216,2192));
		initializingAssets.put("ui/common/baseui/InputField.js", new Range(247408,1952));
		initializingAssets.put("ui/common/baseui/MemberViewRow.js", new Range(249360,1392));
		initializingAssets.put("ui/common/baseui/MemberViewSection.js", new Range(250752,240));
		initializingAssets.put("ui/common/baseui/MessageViewRow.js", new Range(250992,3760));
		initializingAssets.put("ui/common/baseui/Messages.js", new Range(254752,6480));
		initializingAssets.put("ui/common/baseui/StandardButton.js", new Range(261232,688));
		initializingAssets.put("NavigationController.js", new Range(261920,832));
		initializingAssets.put("_app_props_.json", new Range(262752,816));
		// Wrapping the map prevents later code from adding or replacing ranges.
		return Collections.unmodifiableMap(initializingAssets);
	}

	/**
	 * The buffer starts at position 0 with limit equal to capacity, so encoding consumes all
	 * 263568 chars, which is where the last range ends (262752+816).
	 */
	private static CharBuffer initAssetsBytes()
	{
		// The packed, encrypted scripts are not in this source: a blank buffer of the table's full size.
		return CharBuffer.allocate(263568);
	}

	/**
	 * Distinguishes two outcomes for callers: an unlisted path gives null, while a listed path
	 * whose filtering fails gives an empty string.
	 */
	public String readAsset(String path)
	{
		Range range = assets.get(path);
		if (range == null) {
			return null;
		}
		// new String(byte[]) decodes with the platform default charset.
		return new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/* Filter the requested range through TiVerify, looked up by reflection;
	 * an empty array is returned when that fails. */

	private static byte[] filterDataInRange(byte[] data, int start, int len) {
		// Starting with an empty array keeps the result non-null on every failure path.
		byte[] ret = new byte[0];
		try {
			// The class and method are resolved again on every call; nothing is cached.
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class, so the method must take (byte[], int, int).
			Method m = c.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			// The Class object is passed as receiver; Method.invoke ignores the receiver for a
			// static method, and a non-byte[] result throws ClassCastException, which is caught
			// below.
			ret = (byte[]) m.invoke(c, data, start, len);
		} catch (Exception ex) {
			// Catches a missing class or method, an exception thrown inside the call (wrapped as
			// InvocationTargetException) and a bad cast alike, leaving ret empty.
			Log.e("AssetCryptImpl", "Unable to load asset data.", ex);
		}
		return ret;
	}
}
