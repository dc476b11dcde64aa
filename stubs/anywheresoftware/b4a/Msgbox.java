// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a;

/** Message boxes: nothing here shows one, so there is none to dismiss. */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean addToWaitingList) {
	}
}
