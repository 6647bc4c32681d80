package anywheresoftware.b4a.objects;

/** Stand-in for the B4A runtime's ButtonWrapper: html only constructs it. */
public class ButtonWrapper {
}
