/*
 * The end event is posted on a timer of the animation's duration, through the BA.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's Animation: a translation, whose E_animationend is raised once its duration has passed. */
public class AnimationWrapper {
	private TranslateAnimation animation;
	private BA ba;
	private String eventName;

	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
	}

	public void setDuration(long duration) {
		animation.setDuration(duration);
	}

	public void Start(View view) {
		final BA ba = this.ba;
		final String event = eventName + "_animationend";
		view.startAnimation(animation);
		BA.handler.postDelayed(() -> ba.raiseEvent(this, event), animation.getDuration());
	}
}
