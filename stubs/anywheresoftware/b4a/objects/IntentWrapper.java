/*
 * Holds one Intent; WrapAsIntentChooser replaces it, so type and extras come first.
 */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

/** Stand-in for the B4A runtime's Intent object. */
public class IntentWrapper {
	public static final String ACTION_SEND = Intent.ACTION_SEND;
	public static final String ACTION_EDIT = Intent.ACTION_EDIT;
	private Intent intent;

	public void Initialize(String action, String uri) {
		intent = uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri));
	}

	public void SetType(String type) {
		intent.setType(type);
	}

	public void PutExtra(String name, Object value) {
		intent.putExtra(name, String.valueOf(value));
	}

	public void WrapAsIntentChooser(String title) {
		intent = Intent.createChooser(intent, title);
	}

	public Intent getObject() {
		return intent;
	}
}
