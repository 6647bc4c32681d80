package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.objects.collections.List;

/** Stand-in for the B4A Phone library: the intents that it makes. */
public class Phone {
	public static class PhoneIntents {
		public Intent OpenBrowser(String uri) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		}
	}

	public static class Email {
		public List To = new List();

		public Email() {
			To.Initialize();
		}

		/** A send intent for a mail app, to the addresses in To. */
		public Intent GetIntent() {
			String[] to = new String[To.getSize()];
			for (int i = 0; i < to.length; i++)
				to[i] = String.valueOf(To.Get(i));
			return new Intent(Intent.ACTION_SEND).setType("message/rfc822").putExtra(Intent.EXTRA_EMAIL, to);
		}
	}
}
