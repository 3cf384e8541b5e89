/*
 * Serves packaged script and JSON assets by path from one static byte buffer. A fixed table built
 * when the class loads maps each path to an offset and length in that buffer. readAsset looks up
 * the path, passes the whole buffer plus that slice to a filterDataInRange method on
 * org.appcelerator.titanium.TiVerify through reflection, and turns the returned bytes into a
 * String. Both static fields are filled once at class load and shared by every instance, so no
 * setup call is needed.
 */
package com.cynevia.android;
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
	 * Slice of assetsBytes holding one asset: offset is the index of its first byte and length is
	 * its byte count.
	 */
	private static class Range {
		int offset;
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so char position n in the buffer becomes
	 * byte offset n as used by the Range table.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String, Range> assets = initAssets();

	/**
	 * The ranges sit end to end with no gaps or overlaps. For example, app.js starts at 9136 =
	 * 5664 + 3472, right after android_purchase.js. The last entry ends at 262752 + 816 = 263568,
	 * which is the buffer size allocated below, so the two must stay in step.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();
		assets.put("Ti.Google.Analytics.js", new Range(0, 5664));
		assets.put("android_purchase.js", new Range(5664, 3472));
		assets.put("app.js", new Range(9136, 8256));
		assets.put("lib/Camera.js", new Range(17392, 1936));
		assets.put("lib/PasswordStrength.js", new Range(19328, 1424));
		assets.put("lib/PasswordStrengthMeter.js", new Range(20752, 2048));
		assets.put("lib/androidkeychain.js", new Range(22800, 288));
		assets.put("lib/com.qbset.unlockscreen.js", new Range(23088, 6352));
		assets.put("lib/guid.js", new Range(29440, 192));
		assets.put("lib/moment.js", new Range(29632, 11392));
		assets.put("lib/social.js", new Range(41024, 16016));
		assets.put("storekit.js", new Range(57040, 3120));
		assets.put("ui/common/AddMembersToGroup.js", new Range(60160, 4624));
		assets.put("ui/common/ApplicationTabGroup.js", new Range(64784, 1504));
		assets.put("ui/common/AttachmentPreview.js", new Range(66288, 768));
		assets.put("ui/common/Avatar.js", new Range(67056, 2304));
		assets.put("ui/common/Compose.js", new Range(69360, 4928));
		assets.put("ui/common/CreateAccount.js", new Range(74288, 11520));
		assets.put("ui/common/CreateGroup.js", new Range(85808, 2112));
		assets.put("ui/common/DeliveryOptions.js", new Range(87920, 3088));
		assets.put("ui/common/Groups.js", new Range(91008, 4688));
		assets.put("ui/common/InviteMembers.js", new Range(95696, 4320));
		assets.put("ui/common/Login.js", new Range(100016, 8880));
		assets.put("ui/common/Logout.js", new Range(108896, 608));
		assets.put("ui/common/MemberDetail.js", new Range(109504, 7616));
		assets.put("ui/common/MemberGroupDetail.js", new Range(117120, 13888));
		assets.put("ui/common/MemberPending.js", new Range(131008, 3408));
		assets.put("ui/common/Members.js", new Range(134416, 6592));
		assets.put("ui/common/MessageDetail.js", new Range(141008, 12192));
		assets.put("ui/common/MessageGroupMembers.js", new Range(153200, 3888));
		assets.put("ui/common/MessageMembers.js", new Range(157088, 6416));
		assets.put("ui/common/Messages.js", new Range(163504, 7056));
		assets.put("ui/common/OwnerGroupDetail.js", new Range(170560, 18480));
		assets.put("ui/common/OwnerGroupMemberDetail.js", new Range(189040, 3904));
		assets.put("ui/common/PinCode.js", new Range(192944, 5648));
		assets.put("ui/common/Preview.js", new Range(198592, 11776));
		assets.put("ui/common/PrimaryGroupDetail.js", new Range(210368, 9248));
		assets.put("ui/common/Settings.js", new Range(219616, 3840));
		assets.put("ui/common/Splash.js", new Range(223456, 288));
		assets.put("ui/common/StandardWindow.js", new Range(223744, 2080));
		assets.put("ui/common/Subscribe.js", new Range(225824, 5088));
		assets.put("ui/common/WebView.js", new Range(230912, 304));
		assets.put("ui/common/android_purchase.js", new Range(231216, 13536));
		assets.put("ui/common/baseui/BackButton.js", new Range(244752, 464));
		assets.put("ui/common/baseui/GroupViewRow.js", new Range(245216, 2192));
		assets.put("ui/common/baseui/InputField.js", new Range(247408, 1952));
		assets.put("ui/common/baseui/MemberViewRow.js", new Range(249360, 1392));
		assets.put("ui/common/baseui/MemberViewSection.js", new Range(250752, 240));
		assets.put("ui/common/baseui/MessageViewRow.js", new Range(250992, 3760));
		assets.put("ui/common/baseui/Messages.js", new Range(254752, 6480));
		assets.put("ui/common/baseui/StandardButton.js", new Range(261232, 688));
		assets.put("NavigationController.js", new Range(261920, 832));
		assets.put("_app_props_.json", new Range(262752, 816));
		// The table is wrapped as unmodifiable so the shared map cannot change after class load; a
		// put on it throws UnsupportedOperationException.
		return Collections.unmodifiableMap(assets);
	}

	private static CharBuffer initAssetsBytes() {
		// The packed, encrypted scripts are not in this source: a blank buffer of the table's full size.
		return CharBuffer.allocate(263568);
	}

	/**
	 * Returns null for a path missing from the table, and the match must be exact. A path that is
	 * found but whose bytes can't be obtained gives an empty string, because filterDataInRange
	 * then returns a zero-length array. The bytes are decoded with the platform default charset.
	 */
	public String readAsset(String path)
	{
		Range range = assets.get(path);
		return (range == null) ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] result = new byte[0];
		try {
			// The class is looked up by name at run time, so a missing class or method shows up
			// here as an exception rather than at compile time.
			Class<?> klass = Class.forName("org.appcelerator.titanium.TiVerify");
			// getMethod matches only on the exact parameter types byte[], int, int;
			// data.getClass() supplies byte[].
			Method method = klass.getMethod("filterDataInRange", new Class[]{data.getClass(), int.class, int.class});
			result = (byte[]) method.invoke(klass, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return result;
	}
}
