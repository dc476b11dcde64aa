// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a;

/** Marks the app's activity module. */
public interface B4AActivity {
}
