package anywheresoftware.b4a.objects;

/** Stand-in for the B4A runtime's MediaPlayerWrapper: html only constructs it. */
public class MediaPlayerWrapper {
}
